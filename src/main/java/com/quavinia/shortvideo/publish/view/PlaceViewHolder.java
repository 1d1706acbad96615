/*
 * Shows one place choice as a row in a pick list, choosing one of three layouts from the item's
 * type and resizing the row to fit. setModel needs its five TextView fields set first, which
 * PlaceViewHolder_ViewBinding does from the inflated row. Every call resets visibility, text and
 * height, so a reused row keeps nothing from its previous item.
 */
package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.place.model.PlaceItem;

public class PlaceViewHolder extends BaseViewHolder<PlaceItem> {
    public static final int LAYOUT = R.layout.view_place_pick_item;

    TextView mNoPlaceText;
    TextView mCity;
    TextView mName;
    TextView mAddress;
    TextView mDistance;

    public PlaceViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setModel(PlaceItem item) {
        super.setModel(item);
        // Set in each branch so the row height always follows the current type: 40dp when only the
        // no-place text or a city shows, and 60dp for name, address and distance.
        int height;
        // type -1: no place, 1: city only, anything else: a specific place
        if (item.getType() == -1) {
            mNoPlaceText.setVisibility(View.VISIBLE);
            mCity.setVisibility(View.GONE);
            mName.setVisibility(View.GONE);
            mAddress.setVisibility(View.GONE);
            mDistance.setVisibility(View.GONE);
            height = AppUtils.dpToPx(40.0F);
        }else if(item.getType()==1){
            mNoPlaceText.setVisibility(View.GONE);
            mCity.setVisibility(View.VISIBLE);
            mName.setVisibility(View.GONE);
            mAddress.setVisibility(View.GONE);
            mDistance.setVisibility(View.GONE);
            mCity.setText(item.getCity());
            height = AppUtils.dpToPx(40.0F);
        }else{
            mNoPlaceText.setVisibility(View.GONE);
            mCity.setVisibility(View.GONE);
            mName.setVisibility(View.VISIBLE);
            mAddress.setVisibility(View.VISIBLE);
            mDistance.setVisibility(View.VISIBLE);
            mName.setText(item.getName());
            mAddress.setText(item.getAddress());
            // The unit is appended here as a literal "m" after whatever AppUtils.formatDistance
            // returns.
            mDistance.setText(AppUtils.formatDistance(item.getDistance())+"m");
            height = AppUtils.dpToPx(60.0F);
        }
        // Changes the height on the row's existing layout params and passes them back through
        // setLayoutParams so the new size takes effect.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = height;
        itemView.setLayoutParams(layoutParams);
    }
}

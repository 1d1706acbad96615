/*
 * Shows one collected place with a cover, name, address and city. Taps on the whole row go through
 * a PlaceItemClickListener built around this holder. The list owner supplies a PlaceActionListener
 * through setOnClickListenr.
 */
package com.quavinia.shortvideo.me.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.place.model.PlaceInfo;

public class PlaceCollectionListViewHolder extends BaseViewHolder<PlaceInfo> {

    public final static int LAYOUT = R.layout.view_holder_place_collection;

    SimpleDraweeView mCover;

    TextView mName;

    TextView mAddress;

    TextView mCity;

    /**
     * Holds the listener passed to setOnClickListenr; this class only stores it and never calls
     * it.
     */
    PlaceActionListener mOnClickListenr;

    public PlaceCollectionListViewHolder(Context context, View itemView) {
        super(context, itemView);
        // The row listener is attached once per holder, so it keeps working as the holder is
        // rebound with new models.
        itemView.setOnClickListener(new PlaceItemClickListener(this));
    }

    @Override
    public void setModel(PlaceInfo model) {
        super.setModel(model);

        mCover.setImageURI(model.getCoverUrl());
        mName.setText(model.getName());
        mAddress.setText(model.getAddress());
        mCity.setText(model.getCity());
    }


    public void setOnClickListenr(PlaceActionListener listenr) {
        mOnClickListenr = listenr;
    }

    public interface PlaceActionListener {

        void onItemClick(PlaceInfo item);

    }
}

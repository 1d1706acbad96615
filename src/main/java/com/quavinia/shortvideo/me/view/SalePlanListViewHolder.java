/*
 * Displays one sale plan as a list row, showing its content text and its validity range, and
 * forwards the row's delete and edit buttons to a SalePlanClickListener.
 * SalePlanListViewHolder_ViewBinding fills the view fields and routes button taps into
 * onClickDeleteBtn and onClickEditBtn, which pass on whichever plan setModel bound last.
 */
package com.quavinia.shortvideo.me.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

public class SalePlanListViewHolder extends BaseViewHolder<SalePlan> {
    public final static int LAYOUT = R.layout.view_holder_sale_plan;
    TextView mContent;
    TextView mTime;
    /**
     * Must be set through setOnClickListener before either button is tapped, because both click
     * methods call it directly.
     */
    SalePlanClickListener mOnClickListener;

    public SalePlanListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void onClickDeleteBtn() {
        mOnClickListener.onDelete(mModel);
    }

    public void onClickEditBtn() {
        mOnClickListener.onEdit(mModel);
    }

    /**
     * Both dates use the pattern yyyy-MM-dd in the device time zone; multiplying by the long 1000L
     * makes the product long milliseconds, e.g. 1,500,000,000 s becomes 1,500,000,000,000 ms,
     * which an int could not hold.
     */
    @Override
    public void setModel(SalePlan model) {
        super.setModel(model);
        mContent.setText(model.getContent());
        // start and end times are in seconds
        mTime.setText("有效期：" + DateFormat.format("yyyy-MM-dd", model.getStartTime() * 1000L) + " 至 " + DateFormat.format("yyyy-MM-dd", model.getEndTime() * 1000L));
    }

    public void setOnClickListener(SalePlanClickListener listener) {
        mOnClickListener = listener;
    }


    public interface SalePlanClickListener {
        public void onDelete(SalePlan salePlan);

        public void onEdit(SalePlan salePlan);

    }
}

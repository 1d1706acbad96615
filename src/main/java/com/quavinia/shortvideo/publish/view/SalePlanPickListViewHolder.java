/*
 * Shows one sale plan in a pick list with its content and validity period. A tap on the radio
 * button flips the model's selected flag, syncs the button to it and reports the new state to the
 * listener. The companion binding class fills the view fields and routes the tap here.
 */
package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

/**
 * 选择优惠方案
 */

public class SalePlanPickListViewHolder extends BaseViewHolder<SalePlan> {
    public static final int LAYOUT = R.layout.view_holder_sale_plan_pick;

    TextView mContent;
    TextView mTime;
    RadioButton mRadioButton;

    public void onClickRadioBtn(View v) {
        // The model's flag is the source of truth, and the button is set from it rather than from
        // its own checked state.
        mModel.setSelected(!mModel.isSelected());
        mRadioButton.setChecked(mModel.isSelected());
        mOnSelectChangeListener.onSelectChanged(mModel.isSelected());
    }

    public SalePlanPickListViewHolder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(new ItemClickListener(this));
    }

    @Override
    public void setModel(SalePlan model) {
        super.setModel(model);
        mContent.setText(model.getContent());
        // Times are stored in seconds, and the cast to long comes before multiplying by 1000 so
        // the millisecond value is computed in 64 bits rather than int.
        mTime.setText("有效期：" + DateFormat.format("yyyy年MM月dd日", ((long) model.getStartTime()) * 1000l) + " 至 " + DateFormat.format("yyyy年MM月dd日", ((long) model.getEndTime()) * 1000l));
    }

    public interface OnSelectChangeListener {
        void onSelectChanged(boolean isSelect);
    }

    OnSelectChangeListener mOnSelectChangeListener;

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        mOnSelectChangeListener = onSelectChangeListener;
    }
}

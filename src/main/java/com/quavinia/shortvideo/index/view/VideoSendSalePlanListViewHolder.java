/*
 * Shows one sale plan as a title and a radio button whose checked state follows the plan's
 * selected flag. Tapping the button flips the flag, redraws the button and reports the new state
 * to the registered listener. The views and the click routing come from the matching binding
 * class.
 */
package com.quavinia.shortvideo.index.view;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

public class VideoSendSalePlanListViewHolder extends BaseViewHolder<SalePlan> {

    public static final int LAYOUT = R.layout.view_holder_video_send_sale_plan;

    TextView mTitle;

    RadioButton mRadioButton;

    public VideoSendSalePlanListViewHolder(Context context, View view) {
        super(context, view);
    }

    /**
     * The model must already be set and a listener registered before the first tap, because both
     * are used here without a null check.
     */
    public void onClickRadioBtn(View view){
        mModel.setSelected(!mModel.isSelected());
        mRadioButton.setChecked(mModel.isSelected());
        mOnSelectChangeListener.onSelectChanged(mModel.isSelected());
    }

    @Override
    public void setModel(SalePlan salePlan) {
        super.setModel(salePlan);
        mTitle.setText(salePlan.getTitle());
        // Reads the state from the model, so a recycled holder shows this plan's selection rather
        // than the state left by the previous plan.
        mRadioButton.setChecked(mModel.isSelected());
    }

    OnSelectChangeListener mOnSelectChangeListener;

    public void setOnSelectChangeListener(OnSelectChangeListener listener){
        mOnSelectChangeListener = listener;
    }

    /**
     * Receives the new selected state after each toggle, for example so the caller can track which
     * plans are chosen.
     */
    public interface OnSelectChangeListener{
        void onSelectChanged(boolean isSelected);
    }
}

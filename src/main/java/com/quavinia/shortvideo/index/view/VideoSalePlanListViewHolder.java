/*
 * Shows one SalePlan as a row with a colored tag before its title, a validity range, a received
 * count and a claim button. A button press hands the holder's plan to an OnGetClickListener.
 */
package com.quavinia.shortvideo.index.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

public class VideoSalePlanListViewHolder extends BaseViewHolder<SalePlan> {
    public static final int LAYOUT = R.layout.view_holder_video_sale_plan;

    Button mGetButton;
    TextView mGotNum;
    TextView mTitle;
    TextView mValidTime;

    OnGetClickListener mOnClickListener;



    public VideoSalePlanListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Passes mModel to the listener. setOnClickListener must be called before any tap, because a
     * null listener makes this call throw.
     */
    public void onClickGetButton(View view) {
        mOnClickListener.onGetClick(mModel);

    }

    @Override
    public void setModel(SalePlan model) {
        super.setModel(model);

        String content = "#优惠 " + model.getTitle();
        SpannableString title = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_indicator));
        // Indices 0 to 3 cover the three-character tag, which ends before the space, so only the
        // tag is colored.
        title.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTitle.setText(title);
        // times are in seconds
        mValidTime.setText("有效期："+DateFormat.format("yyyy年MM月dd日", model.getStartTime() * 1000L)+" 至 "+DateFormat.format("yyyy年MM月dd日", model.getEndTime() * 1000L));
        // Both branches set the label and the enabled state, so a later setModel with another plan
        // never keeps the previous button state. A disabled button cannot deliver a click.
        if (model.isReceived()) {
            mGetButton.setText("已领取");
            mGetButton.setEnabled(false);
        } else {
            mGetButton.setText("免费领");
            mGetButton.setEnabled(true);
        }

        mGotNum.setText("已领"+model.getReceivedNum());

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnClickListener(OnGetClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnGetClickListener {
        void onGetClick(SalePlan salePlan);
    }
}

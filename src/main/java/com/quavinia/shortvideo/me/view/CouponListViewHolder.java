/*
 * Binds one coupon row with an avatar, nickname, plan title, validity range and claim date. It
 * also shows a status label whose text comes from the model and whose color depends on the numeric
 * status.
 */
package com.quavinia.shortvideo.me.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.plan.model.CouponModel;

public class CouponListViewHolder extends BaseViewHolder<CouponModel> {

    public final static int LAYOUT = R.layout.view_holder_coupon;

    SimpleDraweeView mHeadPic;

    TextView mNickname;

    TextView mPlanTitle;

    TextView mValidTime;

    TextView mAddTime;

    TextView mStatus;

    public CouponListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setModel(CouponModel model) {
        super.setModel(model);

        mHeadPic.setImageURI(model.getHeadPic());
        mNickname.setText(model.getNickname());
        mPlanTitle.setText(model.getTitle());
        // Model times are in seconds. Multiplying by the long literal 1000L gives milliseconds in
        // long arithmetic, which DateFormat then renders as year.month.day.
        mValidTime.setText("有效期：" + DateFormat.format("yyyy.MM.dd", model.getStartTime() * 1000L) + " - " + DateFormat.format("yyyy.MM.dd", model.getEndTime() * 1000L));
        mAddTime.setText("领取时间：" + DateFormat.format("yyyy.MM.dd", model.getAddTime() * 1000L));

        mStatus.setText(model.getStatusText());
        // Status 0 uses the accent color and 1 the indicator color. Every other value, negatives
        // included, falls to gray.
        if (model.getStatus() == 0) {
            mStatus.setTextColor(mContext.getResources().getColor(R.color.color_accent));
        } else if (model.getStatus() == 1) {
            mStatus.setTextColor(mContext.getResources().getColor(R.color.color_indicator));
        } else {
            mStatus.setTextColor(mContext.getResources().getColor(R.color.color_text_color_gray1));
        }
    }
}

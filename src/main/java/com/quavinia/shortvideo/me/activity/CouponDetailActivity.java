/*
 * Shows one coupon passed in the intent: owner name and avatar, title, usage text and validity
 * range. The QR code is produced on a background thread.
 */
package com.quavinia.shortvideo.me.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.plan.model.CouponModel;

public class CouponDetailActivity extends BaseActivity {

    View mTopBarLine;
    TextView mTopBarTitle;
    TextView mNickname;
    SimpleDraweeView mHeadPic;
    TextView mTitle;
    ImageView mQrCode;
    TextView mContent;
    TextView mValidTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The top bar's line and title are hidden on this page.
        mTopBarLine.setVisibility(View.GONE);
        mTopBarTitle.setVisibility(View.GONE);

        // The intent must carry a serialized CouponModel under "model"; without it, the next line
        // throws NullPointerException.
        CouponModel couponModel = (CouponModel) getIntent().getSerializableExtra("model");

        mNickname.setText(couponModel.getNickname());
        mHeadPic.setImageURI(couponModel.getHeadPic());
        mTitle.setText(couponModel.getTitle());
        // 在后台生成二维码
        new QrCodeLoadThread(this, couponModel).start();
        mContent.setText("使用说明：" + couponModel.getContent());
        // Start and end are seconds, multiplied by 1000 into milliseconds for DateFormat. The long
        // literal keeps the product in long arithmetic: for example, 3,000,000 s gives
        // 3,000,000,000 ms, which is beyond int range.
        mValidTime.setText("有效期：" + DateFormat.format("yyyy.MM.dd", couponModel.getStartTime() * 1000l) +
                " - " + DateFormat.format("yyyy.MM.dd", couponModel.getEndTime() * 1000l));
    }
}

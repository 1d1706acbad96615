/*
 * Binds a mobile number to the account using an SMS code. Sending a code starts a 60-second
 * lockout held in the static smsCountdown, which outlives the activity. onDestroy hands the
 * remaining seconds to a static timer, and onCreate takes them back and resumes the on-screen
 * count. The SMS button looks active only when there is no lockout and at least 11 characters are
 * typed. The login icon switches as the code field fills.
 */
package com.quavinia.shortvideo.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.RequestManager;

public class MobileBindActivity extends BaseActivity {

    ViewGroup mTopBar;
    TextView mMobileInput;
    TextView mSmsCode;
    TextView mSmsBtn;
    ImageButton mLoginBtn;

    /**
     * Static so a lockout started on one visit still applies when the page is opened again.
     * countDownTimer drives the visible count; sharedTimer keeps decrementing the value after the
     * page has been destroyed.
     */
    static int smsCountdown = 0;
    private CountDownTimer countDownTimer;
    private static CountDownTimer sharedTimer;

    // 离开页面时保存剩余的倒计时
    private static void saveCountdown(int countdown) {
        // Cancels any earlier background timer so two timers never decrement smsCountdown at once.
        if (sharedTimer != null) sharedTimer.cancel();
        smsCountdown = countdown;
        sharedTimer = new CountDownTimer(countdown * 1000, 1000) {
            @Override
            public void onTick(long l) {
                --smsCountdown;
            }

            @Override
            public void onFinish() {
            }
        };
        sharedTimer.start();
    }

    // 更新发送短信按钮的颜色
    final void updateSmsButton() {
        // For example, ten characters keep the hint colour; eleven with no lockout turn the button
        // white.
        if (smsCountdown == 0 && mMobileInput.getText().toString().length() >= 11) {
            mSmsBtn.setTextColor(Color.WHITE);
        } else {
            mSmsBtn.setTextColor(getResources().getColor(R.color.color_hint1));
        }
    }

    // 开始计数
    private void startCountdown() {
        // Expects smsCountdown to be above zero. The label shows the remaining seconds and is
        // redrawn on each tick.
        mSmsBtn.setText(smsCountdown + "");

        countDownTimer = new CountDownTimer(smsCountdown * 1000, 1000) {
            @Override
            public void onTick(long l) {
                --smsCountdown;
                mSmsBtn.setText(smsCountdown + "");
            }

            @Override
            public void onFinish() {
                // Forced to 0 rather than relying on the ticks having counted exactly down to it;
                // this also restores the button's look.
                smsCountdown = 0;
                updateSmsButton();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_bind;
    }

    public void onClickLoginBtn(View view) {
        // Only an empty number is refused here; the code is sent as typed, even when empty.
        if (mMobileInput.getText().toString().isEmpty()) return;

        ApiRequest apiRequest = new ApiRequest(this);
        apiRequest.setUrl("/login/bindMobile");
        apiRequest.addParam("mobile", mMobileInput.getText().toString());
        apiRequest.addParam("vcode", mSmsCode.getText().toString());
        apiRequest.setShowLoading(true);
        apiRequest.setCallback(new BindMobileRequestListener(this));
        RequestManager.send(apiRequest);
    }

    public void onMobileTextChanged(CharSequence s, int start, int before, int count) {
        updateSmsButton();
    }

    public void onSmsCodeTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty()) {
            mLoginBtn.setImageDrawable(getResources().getDrawable(R.drawable.login));
        } else {
            mLoginBtn.setImageDrawable(getResources().getDrawable(R.drawable.login_active));
        }
    }

    public void onClickSmsBtn(View view) {
        String smsMobile = mMobileInput.getText().toString();

        // Same rule as updateSmsButton: fewer than 11 characters or a running lockout ignores the
        // tap.
        if (smsMobile.length() < 11) return;

        if (smsCountdown > 0) return;

        ApiRequest apiRequest = new ApiRequest(this);
        apiRequest.setUrl("/login/getSmsVCode");
        apiRequest.addParam("mobile", smsMobile);

        RequestManager.send(apiRequest);

        // The lockout starts right after the request is sent, without waiting for its outcome.
        smsCountdown = 60;
        updateSmsButton();
        startCountdown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopBar.setBackgroundColor(Color.TRANSPARENT);

        // 如果是重复进入的话，需要重新处理计数时间
        if (smsCountdown > 0) {
            // Stops the background timer so only this page's timer decrements smsCountdown, then
            // shows and counts down the rest. For example, leaving with 40 seconds and returning
            // after 15 resumes near 25.
            if (sharedTimer != null) sharedTimer.cancel();
            sharedTimer = null;
            startCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This page's timer is stopped so it no longer writes to the destroyed activity's views.
        if (countDownTimer != null) countDownTimer.cancel();

        if (smsCountdown > 0) saveCountdown(smsCountdown);
    }
}

package com.quavinia.shortvideo.me.activity;

import android.os.CountDownTimer;

/**
 * The sms button's countdown on the business verification screen: the shared seconds go down
 * with each tick and show on the button; at the end the button asks for a code again.
 */
class SmsCountdownTimer extends CountDownTimer {

    private final BusinessVerifyActivity activity;

    SmsCountdownTimer(BusinessVerifyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        --BusinessVerifyActivity.smsCountdownSeconds;
        activity.smsBtn.setText("" + BusinessVerifyActivity.smsCountdownSeconds);
    }

    @Override
    public void onFinish() {
        BusinessVerifyActivity.smsCountdownSeconds = 0;
        activity.smsBtn.setText("获取验证码");
        activity.updateSmsButtonColor();
    }
}

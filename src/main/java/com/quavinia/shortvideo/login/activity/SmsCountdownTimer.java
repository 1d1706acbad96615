package com.quavinia.shortvideo.login.activity;

import android.os.CountDownTimer;

/**
 * Counts the SMS cooldown down on the login screen's button; at the end the button asks for a
 * code again.
 */
class SmsCountdownTimer extends CountDownTimer {

    private final LoginActivity activity;

    SmsCountdownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LoginActivity.smsCountdownSeconds = (int) (millisUntilFinished / 1000);
        activity.mSmsBtn.setText(LoginActivity.smsCountdownSeconds + "");
    }

    @Override
    public void onFinish() {
        LoginActivity.smsCountdownSeconds = 0;
        activity.mSmsBtn.setText("获取验证码");
        activity.updateSmsButtonColor();
    }
}

package com.quavinia.shortvideo.login.activity;

import android.os.CountDownTimer;

/**
 * Counts the SMS cooldown down while no login screen is open.
 */
class StaticCountdownTimer extends CountDownTimer {

    StaticCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LoginActivity.smsCountdownSeconds = (int) (millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        LoginActivity.smsCountdownSeconds = 0;
    }
}

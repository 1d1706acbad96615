/*
 * Turns a TextView into a resend-code countdown: each second it disables the view and shows the
 * seconds left, then restores its text, color and clickability when time runs out.
 */
package com.raltelix.myutils.uiTools;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountUtils extends CountDownTimer {
    private TextView textView;

    public TimeCountUtils(TextView textView) {
        super(60 * 1000, 1000);//60s,1s
        this.textView = textView;
    }

    public TimeCountUtils(long time, TextView textView) {
        super(time, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setTextColor(Color.parseColor("#606266"));
        // Integer division floors the remaining time, so 59999 ms shows 59s.
        textView.setText("重发验证码（" + millisUntilFinished / 1000 + "s）");
    }

    @Override
    public void onFinish() {
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText("获取验证码");
        textView.setClickable(true);
        cancel();
    }
}

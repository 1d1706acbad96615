package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quavinia.shortvideo.R;

/**
 * The record button: a round button while idle, a square one while recording.
 */
public class ComposeRecordBtn extends ImageView {

    public ComposeRecordBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRecording(false);
    }

    public void setRecording(boolean recording) {
        setImageResource(recording ? R.drawable.record_btn_recording : R.drawable.record_btn_idle);
    }
}

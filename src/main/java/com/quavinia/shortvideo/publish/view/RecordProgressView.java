package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The recorded time against the longest video, as a bar across the recorder (style it
 * horizontal; max and progress in ms).
 */
public class RecordProgressView extends ProgressBar {

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}

package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Where the preview is in the video, as a bar under it (max and progress in ms).
 */
public class VideoProgressView extends ProgressBar {

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}

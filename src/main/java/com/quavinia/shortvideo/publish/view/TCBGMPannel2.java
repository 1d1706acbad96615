package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The recorder's background music panel; it stays hidden: the recorder records without music.
 */
public class TCBGMPannel2 extends FrameLayout {

    public TCBGMPannel2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The recorder's beauty filter panel; it stays hidden: the video SDK stand-in applies no filters.
 */
public class BeautySettingPannel extends FrameLayout {

    public BeautySettingPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The recorder's sound effects panel; it stays hidden: the video SDK stand-in applies no sound effects.
 */
public class SoundEffectsSettingPannel extends FrameLayout {

    public SoundEffectsSettingPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

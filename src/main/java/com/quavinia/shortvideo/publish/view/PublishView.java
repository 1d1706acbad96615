package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A screen area of the publishing flow; its callers only hold it.
 */
public class PublishView extends FrameLayout {

    public PublishView(Context context) {
        super(context);
    }

    public PublishView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

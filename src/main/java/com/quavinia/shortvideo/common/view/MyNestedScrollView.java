package com.quavinia.shortvideo.common.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class MyNestedScrollView extends NestedScrollView {

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * While this view can still scroll downward, it takes the whole dy before the nested child
     * does, and then super runs.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (canScrollVertically(1)) {
            scrollBy(0, dy); // as it says, scroll this view by dy pixels
            consumed[1] = dy; // say we used them!
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }
}

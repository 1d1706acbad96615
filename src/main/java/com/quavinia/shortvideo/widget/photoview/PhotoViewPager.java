/*
 * ViewPager that catches IllegalArgumentException and ArrayIndexOutOfBoundsException raised while
 * deciding on touch interception and returns false instead, which the class comment ties to zoom
 * gestures.
 */
package com.quavinia.shortvideo.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 拦截触摸事件时忽略缩放引起的异常的 ViewPager
 */

public final class PhotoViewPager extends android.support.v4.view.ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            // Returning false leaves the gesture with the child view instead of crashing.
            return false;
        }
    }
}

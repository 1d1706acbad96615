package com.quavinia.shortvideo.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A support ViewPager whose swiping can be switched off: while slideEnabled is false, both touch
 * callbacks return false, so drags neither are intercepted nor turn pages. Setting the page from
 * code still goes through the parent class.
 */
public class ViewPager extends android.support.v4.view.ViewPager {
    /**
     * Swiping is on by default.
     */
    private boolean slideEnabled = true;


    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!slideEnabled){
            // Returning false leaves the touch to child views instead of starting a page drag.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!slideEnabled){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setSlideEnabled(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }
}

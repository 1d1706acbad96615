package com.quavinia.shortvideo.publish.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the content input scroll its own text inside the scrolling form: while a finger is on it
 * and it can scroll, the form keeps out.
 */
class InputTouchListener implements View.OnTouchListener {

    private final DetailAddActivity activity;

    InputTouchListener(DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean scrollable = v.canScrollVertically(1) || v.canScrollVertically(-1);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        } else if (scrollable) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}

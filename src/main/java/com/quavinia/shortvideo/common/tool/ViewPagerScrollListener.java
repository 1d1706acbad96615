package com.quavinia.shortvideo.common.tool;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Pages of a ViewPagerLayoutManager coming and going: the first page attached is the start
 * (onInit), a page detached was left towards the next one when the last scroll step went forward
 * (onPageReleased).
 */
class ViewPagerScrollListener implements RecyclerView.OnChildAttachStateChangeListener {

    private final ViewPagerLayoutManager manager;

    ViewPagerScrollListener(ViewPagerLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (manager.pageChangeListener != null && manager.getChildCount() == 1) {
            manager.pageChangeListener.onInit();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (manager.pageChangeListener != null) {
            manager.pageChangeListener.onPageReleased(manager.scrollOffset >= 0, manager.getPosition(view));
        }
    }
}

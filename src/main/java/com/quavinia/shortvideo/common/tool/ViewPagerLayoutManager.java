package com.quavinia.shortvideo.common.tool;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Type:LayoutManager
 */

public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Callbacks for page changes. Of these, only onPageSelected is called from this class's own
     * methods.
     */
    public interface PageChangeListener {

        /**
         * 初始化
         */
        void onInit();

        /**
         * 选中页面切换
         *
         * @param postion
         * @param isBottom
         */
        void onPageSelected(int postion, boolean isBottom);

        /**
         * 释放位置
         *
         * @param isNext
         * @param position
         */
        void onPageReleased(boolean isNext, int position);
    }

    private RecyclerView recyclerView;
    private PagerSnapHelper snapHelper;
    PageChangeListener pageChangeListener;
    /**
     * Holds the dx or dy from the latest call to scrollHorizontallyBy or scrollVerticallyBy below.
     * Each call overwrites it, so it only reflects the most recent step.
     */
    int scrollOffset;

    private RecyclerView.OnChildAttachStateChangeListener scrollListener = new ViewPagerScrollListener(this);

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }


    /**
     * Returns null when the snap helper yields no view. recyclerView is assigned only in
     * onAttachedToWindow(RecyclerView), so a call made before that throws NullPointerException
     * once a view is found.
     */
    public RecyclerView.ViewHolder getCurrentViewHolder() {
        View centerView = snapHelper.findSnapView(this);
        if (centerView == null) {
            return null;
        }
        int currentPosition = getPosition(centerView);
        return recyclerView.findViewHolderForLayoutPosition(currentPosition);
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * The snap helper is attached, then the view is stored, then the scroll listener is added.
     * This is the only place recyclerView is set.
     */
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(scrollListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    /**
     * Only SCROLL_STATE_IDLE is handled and other values are ignored. The listener fires only when
     * one child is laid out. isBottom is true when position equals getItemCount() - 1.
     */
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View centerView = snapHelper.findSnapView(this);
                if (centerView == null) {
                    return;
                }
                int position = getPosition(centerView);
                if (pageChangeListener != null && getChildCount() == 1) {
                    pageChangeListener.onPageSelected(position, position == getItemCount() - 1);
                }
                break;
        }
    }

}

package com.quavinia.shortvideo.common.tool;

import android.content.Context;
import android.support.v7.widget.Da;
import android.support.v7.widget.LinearLayoutManager;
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
    private Da snapHelper;
    PageChangeListener pageChangeListener;
    /**
     * Holds the dx or dy from the latest call to a or b below. Each call overwrites it, so it only
     * reflects the most recent step.
     */
    int scrollOffset;

    private RecyclerView.k scrollListener = new ViewPagerScrollListener(this);

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new Da();
    }


    /**
     * Returns null when the snap helper yields no view. recyclerView is assigned only in
     * b(RecyclerView), so a call made before that throws NullPointerException once a view is
     * found.
     */
    public RecyclerView.y getCurrentViewHolder() {
        View centerView = snapHelper.c(this);
        if (centerView == null) {
            return null;
        }
        int currentPosition = l(centerView);
        RecyclerView.y viewHolder = recyclerView.c(currentPosition);
        return viewHolder;
    }


    @Override
    public int a(int dx, RecyclerView.p recycler, RecyclerView.v state) {
        scrollOffset = dx;
        return super.a(dx, recycler, state);
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public int b(int dy, RecyclerView.p recycler, RecyclerView.v state) {
        scrollOffset = dy;
        return super.b(dy, recycler, state);
    }

    /**
     * The snap helper is attached, then the view is stored, then the scroll listener is added.
     * This is the only place recyclerView is set.
     */
    @Override
    public void b(RecyclerView view) {
        super.b(view);
        snapHelper.a(view);
        recyclerView = view;
        recyclerView.a(scrollListener);
    }

    @Override
    public void e(RecyclerView.p recycler, RecyclerView.v state) {
        super.e(recycler, state);
    }

    /**
     * Only state 0 is handled and other values are ignored. The listener fires only when e()
     * returns 1. isBottom is true when position equals j() - 1.
     */
    @Override
    public void g(int state) {
        switch (state) {
            case 0:
                View centerView = snapHelper.c(this);
                if (centerView == null) {
                    return;
                }
                int position = l(centerView);
                if (pageChangeListener != null && e() == 1) {
                    pageChangeListener.onPageSelected(position, position == j() - 1);
                }
                break;
        }
    }

}

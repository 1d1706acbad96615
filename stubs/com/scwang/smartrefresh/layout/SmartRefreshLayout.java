/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here
 * serves: only the members the app calls. It wraps the content of the layout XML. autoRefresh()
 * (while refresh is enabled) shows a "refreshing" bar on top (or the RefreshHeader view given as the
 * layout's first child) and calls the refresh listener;
 * scrolling a wrapped RecyclerView to its end shows a "loading" bar at the bottom and calls the
 * load-more listener. finishRefresh()/finishLoadMore() hide the bars again. There is no pull
 * gesture.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View header;
    private TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In this stub, refresh starts only through autoRefresh. Unlike SmartRefreshLayout, no touch
     * handling is added, so pulling the content down does nothing.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            watchEnd(getChildAt(i));
        }
        if (getChildCount() > 0 && getChildAt(0) instanceof RefreshHeader) {
            header = getChildAt(0);
            header.setVisibility(GONE);
        } else {
            header = addBar("正在刷新…", Gravity.TOP);
        }
        footer = addBar("正在加载…", Gravity.BOTTOM);
    }

    private TextView addBar(String text, int gravity) {
        TextView bar = new TextView(getContext());
        bar.setText(text);
        bar.setTextSize(14);
        bar.setTextColor(Color.DKGRAY);
        bar.setBackgroundColor(0xEEFFFFFF);
        bar.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(0, padding, 0, padding);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    private void watchEnd(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchEnd(group.getChildAt(i));
            }
        }
    }

    private void loadMore() {
        if (!enableLoadMore || loadMoreListener == null || loading || refreshing) {
            return;
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    /**
     * The success flag is ignored in this stub, unlike SmartRefreshLayout, which passes it on to
     * the header so the header can show how the refresh ended.
     */
    public void finishRefresh(boolean success) {
        finishRefresh();
    }

    public void finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public RefreshHeader getRefreshHeader() {
        return header instanceof RefreshHeader ? (RefreshHeader) header : null;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }
}

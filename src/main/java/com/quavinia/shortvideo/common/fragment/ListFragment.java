/*
 * A fragment that shows a pull-to-refresh, paged RecyclerView filled from API requests. Callers
 * configure it through the setters before its view is created, and onViewCreated then wires in the
 * adapter, layout manager, decoration and refresh flags and may start the first load. loadData
 * sends an ApiRequest whose "page" parameter comes from the page field, and a PageLoadCallback
 * that holds this fragment. The requesting flag stops a second request from being sent while it is
 * set. ItemAdapter builds each row's view holder by reflection, using the holder class and layout
 * id of the first item seen with that view type.
 */
package com.quavinia.shortvideo.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.core.ItemModel;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 列表片段
 */
public class ListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * The three view fields are assigned by ListFragment_ViewBinding from the inflated layout and
     * set back to null when it unbinds.
     */
    SmartRefreshLayout mPullToRefreshLayout;

    View mLoadingView;

    RecyclerView mRecyclerView;

    /**
     * Read only in onViewCreated, so setting either field after the view exists changes nothing
     * until the view is created again.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Pushed to the refresh layout only in onViewCreated.
     */
    private boolean enableLoadMore = true;
    boolean enableRefresh = true;

    /**
     * Set to true once a request has been handed to RequestManager and reported by isLoading.
     */
    boolean loading;
    private String url; // 请求的API接口
    /**
     * When true, onViewCreated calls reload. loadData also sets it to true when the user is not
     * logged in, so the next view creation loads.
     */
    private boolean autoLoad = true; // 是否一开始就自动加载数据

    Class responseClass; // 请求的响应类
    /**
     * Sent as the "page" request parameter; reload resets it to 0, and page 0 is the only case
     * that shows the loading view.
     */
    int page; // 当前请求的页面
    /**
     * While true, loadData returns at once, so repeated load-more gestures do not stack requests.
     */
    boolean requesting;
    /**
     * loadData writes "page" into this map. After setParams, that is the caller's own map.
     */
    HashMap params = new HashMap(); // 请求的参数

    ItemAdapter adapter;

    private ReadyListener readyListener;
    LoadListener loadListener;
    ViewTypeResolver viewTypeResolver;
    private ItemCreatedListener itemCreatedListener;

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setViewTypeResolver(ViewTypeResolver viewTypeResolver) {
        this.viewTypeResolver = viewTypeResolver;
    }

    public void setItemCreatedListener(ItemCreatedListener itemCreatedListener) {
        this.itemCreatedListener = itemCreatedListener;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more uses the current page value as it stands and does not reset it, unlike
        // onRefresh.
        loadData();
    }

    public void setResponseClass(Class responseClass) {
        this.responseClass = responseClass;
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    /**
     * Replaces the whole map, so keys added earlier with putParam are dropped.
     */
    public void setParams(HashMap params) {
        this.params = params;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 0 through reload.
        reload();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * 获取列表滚动范围
     */
    public int getScrollRange() {
        // Returns 0 before the view is bound or after unbind has cleared the field.
        if (getRecyclerView() == null) {
            return 0;
        }
        // Direction 0 is checked like a downward scroll. When more content lies below, the height
        // of the refresh layout's child at index 2 is added: a range of 1200 with that child 150
        // high gives 1350.
        if (getRecyclerView().canScrollVertically(0)) {
            return getRecyclerView().computeVerticalScrollRange() + (getRefreshLayout().getChildAt(2).getHeight());
        }
        return getRecyclerView().computeVerticalScrollRange();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public int getPage() {
        return page;
    }

    public HashMap getParams() {
        return params;
    }

    @Override
    public void onDestroyView() {
        // The layoutManager field outlives the view and is reused in the next onViewCreated.
        // Detaching it here keeps it from staying attached to the old RecyclerView, since a
        // LayoutManager may belong to only one RecyclerView.
        mRecyclerView.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment handles both the refresh and the load-more gestures.
        mPullToRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The cast assumes the layout's refresh header is a MaterialHeader; any other header type
        // throws ClassCastException here.
        MaterialHeader mat = (MaterialHeader) mPullToRefreshLayout.getRefreshHeader();
        mat.setColorSchemeResources(R.color.color_primary);
        // The adapter is created once and kept, so its items survive when the view is destroyed
        // and created again.
        if (adapter == null) {
            adapter = new ItemAdapter(getContext());
        }
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(adapter);
        }
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext());
        }
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(layoutManager);
        }
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        // 允许嵌套滚动
        mRecyclerView.setNestedScrollingEnabled(true);
        mPullToRefreshLayout.setEnableLoadMore(enableLoadMore);
        mPullToRefreshLayout.setEnableRefresh(enableRefresh);
        // Runs before readyListener fires, so the first request is already sent when onReady is
        // called.
        if (autoLoad) {
            reload();
        }
        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mPullToRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadData() {
        // When isLoggedIn is false, nothing is sent; only autoLoad is set, so the list loads the
        // next time its view is created.
        if (!isLoggedIn()) {
            setAutoLoad(true);
        } else {
            if (requesting) return;
            requesting = true;
            // The loading view is shown only for the first page, and only while the refresh
            // layout is not refreshing.
            if (page == 0 && !mPullToRefreshLayout.isRefreshing()) {
                mLoadingView.setVisibility(View.VISIBLE);
            }
            // The page is sent as a string, so page 3 becomes "3".
            params.put("page", String.valueOf(page));
            ApiRequest ar = new ApiRequest(getContext());
            ar.setResponseClass(responseClass);
            ar.setCallback(new PageLoadCallback(this));
            ar.setUrl(url);
            ar.setParams(params);
            RequestManager.send(ar);
            // Set after RequestManager.send returns, so it stays false if send throws.
            loading = true;
        }
    }

    public void reload() {
        page = 0;
        loadData();
    }

    /**
     * Holds the row models and two per-view-type caches. getItemViewType fills the caches, and
     * onCreateViewHolder reads them.
     */
    public class ItemAdapter extends RecyclerView.Adapter {
        protected Context context;
        protected ArrayList<ItemModel> items = new ArrayList();
        protected HashMap<Integer, Class> viewClasses = new HashMap();
        protected HashMap<Integer, Integer> layoutIds = new HashMap();

        public ItemAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Appends and then redraws the whole list rather than notifying just the inserted range.
         */
        public void addItems(ArrayList<ItemModel> list) {
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            ItemModel item = items.get(position);
            // The first item seen for a view type fixes its holder class and layout id. Later
            // items with the same type but a different class or layout still get the cached ones.
            if (viewClasses.get(item.getViewType()) == null) {
                viewClasses.put(item.getViewType(), item.getHolderClass());
                layoutIds.put(item.getViewType(), item.getLayoutId());
            }
            return item.getViewType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // This depends on getItemViewType having already cached this type. The layout's root
            // must be a ViewGroup or the cast fails.
            ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(layoutIds.get(viewType), parent, false);
            BaseViewHolder holder = null;
            try {
                // 通过反射创建该类型对应的 ViewHolder
                Constructor constructor = viewClasses.get(viewType).getDeclaredConstructor(Context.class, View.class);
                holder = (BaseViewHolder) constructor.newInstance(getContext(), view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (itemCreatedListener != null) {
                itemCreatedListener.onItemCreated(holder);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BaseViewHolder itemHolder = (BaseViewHolder) holder;
            ItemModel item = items.get(position);
            // Only the item's inner model is passed to the holder; the ItemModel wrapper itself is
            // not.
            itemHolder.setModel(item.getModel());
        }

        public void setItems(ArrayList<ItemModel> items) {
            // Keeps the caller's list itself, so later changes to that list show up here after the
            // next notify.
            this.items = items;
            notifyDataSetChanged();
        }

        public ArrayList<ItemModel> getItems() {
            return this.items;
        }
    }

    /**
     * Called from onCreateViewHolder for each new holder, before it is returned to RecyclerView.
     */
    public interface ItemCreatedListener {
        // 当子项布局创建完成时的回调
        void onItemCreated(BaseViewHolder viewHolder);
    }

    public interface ViewTypeResolver {
        Class resolveViewClass(int viewType, Object model);
    }

    public interface ReadyListener {
        void onReady();
    }

    public interface LoadListener {
        void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData);
    }
}

package com.quavinia.shortvideo.common.fragment;

import android.view.View;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.core.ItemModel;
import com.quavinia.shortvideo.api.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to one page request of a ListFragment. The page's models become rows: every row of a
 * reply has view type 0, and the fragment's ViewTypeResolver names the holder class for it. Page
 * 0 replaces the adapter's rows and a later page appends to them; a page with rows moves the
 * fragment on to the next one. Whatever the reply, the request is over: the loading view and the
 * refresh layout's bars go, and the LoadListener hears of it.
 */
class PageLoadCallback implements ApiRequest.Callback {

    static final int ROW_VIEW_TYPE = 0;

    private final ListFragment fragment;

    PageLoadCallback(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiResponse response) {
        int page = fragment.page;
        ArrayList<ItemModel> items = new ArrayList<>();
        ArrayList models = new ArrayList();
        if (response.isSuccess() && response.getData() instanceof List) {
            models.addAll((List) response.getData());
            for (Object model : models) {
                Class holderClass = fragment.viewTypeResolver.resolveViewClass(ROW_VIEW_TYPE, model);
                items.add(new ItemModel(ROW_VIEW_TYPE, holderClass, model));
            }
            if (page == 0) {
                fragment.adapter.setItems(items);
            } else {
                fragment.adapter.addItems(items);
            }
            if (!items.isEmpty()) {
                fragment.page++;
            }
        }
        finish(page, response, items, models);
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        finish(fragment.page, response, new ArrayList<ItemModel>(), new ArrayList());
    }

    private void finish(int page, ApiResponse response, ArrayList<ItemModel> items, ArrayList models) {
        fragment.requesting = false;
        fragment.loading = false;
        // The view may be gone by the time the reply is in.
        if (fragment.mLoadingView != null) {
            fragment.mLoadingView.setVisibility(View.GONE);
            fragment.mPullToRefreshLayout.finishRefresh();
            fragment.mPullToRefreshLayout.finishLoadMore();
        }
        if (fragment.loadListener != null) {
            fragment.loadListener.onDataLoaded(page, response.getMessage(), items, models);
        }
    }
}

package com.quavinia.shortvideo.main.fragment;

import com.quavinia.shortvideo.index.fragment.IndexFragment;

/**
 * The index page's calls: its search button is the main page's action, passed to the host.
 */
class MainIndexListener implements IndexFragment.IndexListener {

    private final MainFragment fragment;

    MainIndexListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int tab) {
        // 同城 and 推荐 are both the index tab: nothing changes for the host.
    }

    @Override
    public void onSearch() {
        if (fragment.mainListener != null) {
            fragment.mainListener.onMainAction();
        }
    }

    @Override
    public void onRefresh() {
    }
}

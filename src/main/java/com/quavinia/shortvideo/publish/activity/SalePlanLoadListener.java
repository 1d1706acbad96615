package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import com.quavinia.shortvideo.common.fragment.ListFragment;

import java.util.ArrayList;

/**
 * With no plans yet the picker shows its empty notice and its button adds one ("立即添加");
 * otherwise the button confirms the picked plans.
 */
class SalePlanLoadListener implements ListFragment.LoadListener {

    private final SalePlanPickActivity activity;

    SalePlanLoadListener(SalePlanPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        if (page != 0) {
            return;
        }
        boolean empty = itemData.isEmpty();
        activity.mPlaceHolder.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.mSubmitBtn.setText(empty ? "立即添加" : "确定");
    }
}

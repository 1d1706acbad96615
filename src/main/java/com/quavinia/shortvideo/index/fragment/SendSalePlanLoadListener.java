package com.quavinia.shortvideo.index.fragment;

import android.view.View;

import com.quavinia.shortvideo.common.fragment.ListFragment;

import java.util.ArrayList;

/**
 * With no plans of mine the panel shows its empty notice and its button adds one ("立刻添加");
 * otherwise the button sends the picked plan.
 */
class SendSalePlanLoadListener implements ListFragment.LoadListener {

    private final VideoSendSalePlanFragment fragment;

    SendSalePlanLoadListener(VideoSendSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        if (page != 0 || fragment.getView() == null) {
            return;
        }
        boolean empty = itemData.isEmpty();
        fragment.mPlaceHolder.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.mSubmitBtn.setText(empty ? "立刻添加" : "发送");
    }
}

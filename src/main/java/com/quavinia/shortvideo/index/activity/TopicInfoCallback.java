package com.quavinia.shortvideo.index.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.content.model.TopicModel;

/**
 * The reply of /topic/getInfo: the topic's name and use count show, and its two video lists
 * (which need the topic's id) go into the pager.
 */
class TopicInfoCallback implements ApiRequest.Callback {

    private final TopicDetailActivity activity;

    TopicInfoCallback(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        TopicModel topic = (TopicModel) response.getData();
        activity.topicModel = topic;
        activity.mName.setText("#" + topic.getName());
        activity.mUsedNum.setText(topic.getUsedNum() + "人参与");
        activity.mViewPager.setAdapter(activity.new TopicPagerAdapter(activity.getSupportFragmentManager()));
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}

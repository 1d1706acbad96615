/*
 * Handles the reply of the detail request by storing the detail on the activity and filling the
 * card. Contact and content come from the activity's video model, telephone and address from the
 * reply. The picture pager is sized square and its counter reset to the first page.
 */
package com.quavinia.shortvideo.index.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.video.model.VideoDetailInfo;

/**
 * The reply of /video/getDetail: the contact, telephone, address and content fill the card and
 * the pictures the pager, a square as wide as the screen.
 */
class DetailCallback implements ApiRequest.Callback {

    private final VideoDetailActivity activity;

    DetailCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        VideoDetailInfo detail = (VideoDetailInfo) response.getData();
        // Kept on the activity so later actions can read the loaded detail.
        activity.detailInfo = detail;
        // The contact shown is the video model's nickname, not a field of the reply.
        activity.mContact.setText(activity.videoModel.getNickname());
        activity.mTelephone.setText(detail.getTelephone());
        activity.mAddress.setText(detail.getAddress());
        activity.mContent.setText(activity.videoModel.getContent());
        // Passing the screen width as the height makes the pager square.
        activity.setImageViewHeight(activity.screenWidth);
        activity.mImagePageIndex.setText("1");
        // The total is the adapter's page count at the time of this reply.
        activity.mImageTotalPage.setText(String.valueOf(activity.mImageViewPager.getAdapter().getCount()));
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}

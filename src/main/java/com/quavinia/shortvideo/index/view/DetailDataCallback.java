package com.quavinia.shortvideo.index.view;

import android.view.View;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.video.model.VideoDetailInfo;
import com.quavinia.shortvideo.video.model.VideoInfo;

import java.util.HashMap;

/**
 * The video's detail (/video/getDetailCommonInfo) fills the card: the cover, the address as its
 * title and the visits; the card then shows in place of the detail button.
 */
class DetailDataCallback implements ApiRequest.Callback {

    private final FullscreenVideoListViewHolder holder;

    DetailDataCallback(FullscreenVideoListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            return;
        }
        VideoInfo video = holder.get();
        HashMap data = new HashMap();
        data.put("pic", video.getCover());
        data.put("visitedNum", video.getVisitNum());
        holder.mVideoDetailData = data;
        holder.mDetailView.setData(data);
        holder.mDetailView.setTitle(((VideoDetailInfo) response.getData()).getAddress());
        holder.mDetailView.setVisibility(View.VISIBLE);
        holder.mDetailBtn.setVisibility(View.GONE);
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
    }
}

package com.quavinia.shortvideo.business.video.model.response;

import com.quavinia.shortvideo.business.video.model.VideoModel;

import java.util.List;

/**
 * One page of videos; is_complate tells whether the viewer's resume is complete.
 */
public class VideoListResponseBean {
    private List<VideoModel> data;
    private boolean is_complate;

    public List<VideoModel> getData() {
        return data;
    }

    public boolean is_complate() {
        return is_complate;
    }
}

/*
 * Defines the presenter and view pair for the user's own video list: one load call, success and
 * failure callbacks, and navigation to a player by position.
 */
package com.quavinia.shortvideo.business.mine.sample;

import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.shehuan.easymvp.base.BaseView;

public interface MyVideoListContract {

    interface MyVideoListPresenter {
        public void getMyVideoList();
    }

    interface MyVideoListView extends BaseView {
        public void goToVideoPlayerActivity(int position);

        public void getOneVideosSucc(VideoListResponseBean videoListResponseBean);
        public void getOneVideosFail();
    }
}

/*
 * Pairs a presenter that loads one page of videos with a view that receives the list with a
 * refresh flag and can open a player by index.
 */
package com.quavinia.shortvideo.business.video.sample;

import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface VideoListMainContract {
    interface VideoListMainPresenter {
        void getVideoListFromServer(int page);
    }

    interface VideoListMainView extends BaseView {
        void getVideoListSucc(List<VideoModel> data, boolean isRefresh);

        void goToVideoPlayerActivity(int videoIndex);
    }


}

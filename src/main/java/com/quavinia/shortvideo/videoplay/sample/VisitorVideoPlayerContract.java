/*
 * Declares the contract between the visitor video player screen and its presenter. The presenter
 * loads pages of videos, counts views and opens the job-list and login dialogs. The view gets the
 * loaded video lists back and is told when to open phone login.
 */
package com.quavinia.shortvideo.videoplay.sample;

import android.support.v4.app.FragmentManager;

import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface VisitorVideoPlayerContract {

    interface VisitorVideoPlayerView extends BaseView {
        void getVideoListSuccess(List<VideoModel> videolist);

        void getMoreVideoListSuccess(List<VideoModel> videolist);

        void showDetailInfo(VideoModel videoModel);

        void hideDetailInfo();

        void goToPhoneLoginActivity();

        void showRobot();

        void showLoginButton();

    }

    /**
     * Implemented by VisitorVideoPlayerPresenterImp, which answers through the
     * VisitorVideoPlayerView callbacks.
     */
    interface VisitorVideoPlayerPresenter {
        void videoLookAddOne(int itemId);

        void getVideoList(String lat, String lng);

        void getMoreVideoList(int pageIndex);

        void showJobInfoDetailDialog(FragmentManager fragmentManager, BaseInfoModel model);

        void showLoginDialog();


    }
}

/*
 * Defines the presenter and view for a video player screen. The presenter pages and refreshes the
 * video list, counts views, and handles like, comment, follow, report and more actions. The view
 * receives new pages, shows or hides detail info, and switches between person, company and robot
 * layouts. Several presenter actions take widgets or an Activity directly, so implementations
 * update those widgets themselves.
 */
package com.quavinia.shortvideo.business.video.sample;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.VideoParamsModel;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

/**
 * VideoPlayMainContract
 */

public interface VideoPlayMainContract {
    interface VideoPlayMainPresenter {
        void getMoreVideoList(int page);


        void commentVideoAction(VideoModel videoModel, TextView messageCommentCount);

        void moreAction(String role, VideoModel videoModel, int videoId, Activity activity);

        void videoLookAddOne(int videoId);

        /**
         * Refresh results come back through refreshVideoListSucc, while getMoreVideoList reports
         * through getMoreVideoSucc or getMoreVideoFail; refresh has no failure callback.
         */
        void refreshVideoListFromServer(int page);

        void likeVideoAction(String role, VideoModel videoModel, ImageView praiseIcon, TextView
                praiseCount);

        /**
         * Follow and report identify their target by list position rather than by a VideoModel.
         */
        void addFollowAction(String role, int position);

        void showJobInfoDetailDialog(FragmentManager fragmentManager, BaseInfoModel baseInfoModel);

        void resportVideoAction(String role, int position);


    }

    interface VideoPlayMainView extends BaseView {

        void getMoreVideoSucc(List<VideoModel> data);

        void getMoreVideoFail();

        void refreshVideoListSucc(List<VideoModel> data);

        void showDetailInfo();

        void hideDetailInfo();

        /**
         * Person info also carries a VideoParamsModel, while showCompanyVideoInfo gets only the
         * model and group id.
         */
        void showPersonVideoInfo(BaseInfoModel personModel, int groupId, VideoParamsModel videoParamsModel);

        void showCompanyVideoInfo(BaseInfoModel companyModel, int groupId);

        void showRobotView();

        void showCompanyView();

        void showUererView();

        void goToOnlineResumeActivity();

        void goToPositionList();


    }
}

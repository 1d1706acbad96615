/*
 * Declares the contract for the main short-video player. The View receives video details, view
 * counts, like state, video lists and deletion results. The Presenter takes viewing, follow, like,
 * comment, report and "more" actions, most of which receive the caller's role string along with
 * the video and list position.
 */
package com.quavinia.shortvideo.videoplay.sample;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.VideoParamsModel;
import com.quavinia.shortvideo.videoplay.model.request.VideoInfoRequestBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoCompanyInfoResponseBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoResumeInfoResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

/**
 * 短视频播放页面的契约类，包括其View接口和business接口的声明等
 */

public interface VodPlayerContract {
    public interface View extends BaseView {

        void onSuccess();

        void onError();

        /**
         * The two overloads of showCompanyVideoInfo differ in their input. This one takes a
         * BaseInfoModel with its group id, and the other takes the full
         * VideoCompanyInfoResponseBean.
         */
        void showCompanyVideoInfo(BaseInfoModel data, int groupId);

        void showPersonVideoInfo(BaseInfoModel data, int groupId, VideoParamsModel paramsModel);

        void showCompanyVideoInfo(VideoCompanyInfoResponseBean data);

        void showPersonVideoInfo(VideoResumeInfoResponseBean data);

        void showLookVideoNum(int count);

        void showDetailInfo();

        void hideDetailInfo();

        void showVisitorView();

        void showCompanyView();

        void showUererView();

        /**
         * The caller passes in the ImageView to update, so the view needs no lookup of its own for
         * the item at that position.
         */
        void likeOrNotLikeVideo(int position, ImageView iv);

        void getVideoListSuccess(List<VideoModel> videolist);

        void goToPhoneLoginActivity();

        /**
         * The position lets the view remove the deleted video from its list in place.
         */
        void deleteVideoSucc(int position);

    }

    public interface Presenter {
        /**
         * Both overloads record one view per call: one takes a prepared request, the other only
         * the video id.
         */
        void videoLookAddOne(VideoInfoRequestBean requestBean);//视频被看次数，每加一次调用一次

        void videoLookAddOne(int videoId);//视频被看次数，每加一次调用一次

        void getPersonInfoByVideoId(int videoId);

        void geCompanyInfoByVideoId(int videoId);

        void addFollowAction(String userRole, int position);//视频关注接口

        void showJobInfoDetailDialog(FragmentManager fragmentManager, BaseInfoModel data);

        /**
         * Takes the role along with a total, a free allowance, the number already viewed and a
         * threshold, and returns an int for the caller to act on.
         */
        int checkLookNumForVisitor(String role, int total, int freeNum, int lookedNum, int threshold);

        /**
         * 给视频评论
         *
         * @param data
         * @param userRole
         */
        void commentVideoAction(VideoModel data, String userRole, TextView commentSum);

        /**
         * 给视频点赞或者取消点赞
         *
         * @param userRole
         * @param data
         */
        void likeVideoAction(String userRole, VideoModel data, ImageView iv_like, TextView tv_likesum);

        /**
         * 更多功能
         *
         * @param userRole
         * @param data
         */
        void moreAction(String userRole, VideoModel data, final int position, final String videoFrom, final Activity activity);

        /**
         * Opens the report options for the video at position; a visitor gets the login prompt
         * instead.
         */
        void resportVideoAction(String userRole, int position);

        void showLoginDialog();

        /**
         * Takes no arguments, unlike the visitor contract's getVideoList(lat, lng), so any
         * location must come from the implementation itself.
         */
        void getVideoListFromServer();

    }
}

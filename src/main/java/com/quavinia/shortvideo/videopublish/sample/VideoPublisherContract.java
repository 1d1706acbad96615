package com.quavinia.shortvideo.videopublish.sample;

import com.quavinia.shortvideo.videopublish.model.JobBindModel;
import com.quavinia.shortvideo.videopublish.model.request.PublishVideoRequestBean;
import com.quavinia.shortvideo.videopublish.uploadutils.UGCPublishTypeDef;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

/**
 * MVP contract for the publish screen. The presenter drives View.
 */
public interface VideoPublisherContract {

    interface View extends BaseView{
        void onShowProgressToUI(int progress);
        /**
         * result carries the failure details from the upload step, as defined in
         * UGCPublishTypeDef.
         */
        void publishNotOK(UGCPublishTypeDef.TXPublishResult result);
        void allUploadCompelete();
        void publishComplete();
        void getJobListSucc(List<JobBindModel> list);
        void showSelectBindJob(JobBindModel jobBindModel);
        void finishActivity();
    }

    interface Presenter{
        void getMineJobList();
        void showBindJobDialog(List<JobBindModel> jobBindList);
        void unregisterReciver();
        /**
         * videoPath and coverPath are the local files to upload; the uploaded URLs and file id are
         * then set on the request bean.
         */
        void publishVideo(String videoPath,String coverPath,PublishVideoRequestBean requestBean);
        void back();
    }
}

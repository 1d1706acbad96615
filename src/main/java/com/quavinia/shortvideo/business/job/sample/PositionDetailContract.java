/*
 * Declares the job detail screen. The presenter loads a job's detail for a person, collects or
 * uncollects the job, shares it from an activity, applies to it and fetches suggested jobs. The
 * view gets callbacks for the detail, each collect change and the suggestions.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.response.JobDetailResponseBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.shehuan.easymvp.base.BaseView;

public interface PositionDetailContract {
    public interface PositionDetailView extends BaseView
    {
        void jobDetailSucc(JobDetailResponseBean responseBean);
        void jobConllectSucc();
        void jobConllectCancelSucc();
        void getSuggestJobSucc(JobListResponseBean responseBean);
    }
    public interface PositionDetailPresenter
    {
        void getPositionDetail(String puiId,String jobId);
        void collectJob(String jobId);
        void notCollectJob(String jobId);
        void shareJob(Activity context, JobShareInfoModel jobInfo);
        void applyJob(String jobId,String puiId,int comUserId);
        void getSuggestJob();
    }
}

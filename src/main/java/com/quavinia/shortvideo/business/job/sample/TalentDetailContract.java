/*
 * Contract for the talent (resume) detail screen. The presenter loads a talent's details from a
 * TalentModelBean, adds or removes the resume from favourites by its int resume id, and shares it.
 * The view receives one success callback for each network action: details loaded, resume collected
 * and collection cancelled. Sharing has no view callback.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.job.model.response.TalentDetailResponseBean;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.shehuan.easymvp.base.BaseView;

public interface TalentDetailContract {

     interface TalentDetailPresenter{
         /**
          获取人才详情
          **/
         void getTalentDetail(TalentModelBean talentModelBean);
         /**
          收藏简历
          * @param resumeId : 简历id
          **/
         void collectResume( int resumeId);
         /**
          取消收藏简历
          * @param resumeId : 简历id
          **/
         void notCollectResume(int resumeId);
         /**
          分享简历
          * @param activity : 上下文
          * @param talentShareInfoModel : 简历信息封装类，用以分享
          **/
         void shareTalent(Activity activity,JobShareInfoModel talentShareInfoModel);

    }

    interface TalentDetailView extends BaseView{
        /**
         人才详情请求成功
         **/
        void talentsDetailSucc(TalentDetailResponseBean responseBeans);
        /**
         简历收藏成功
         **/
        void collectSucc();
        /**
         取消收藏简历成功
         **/
        void cancelCollectSucc();

    }
}

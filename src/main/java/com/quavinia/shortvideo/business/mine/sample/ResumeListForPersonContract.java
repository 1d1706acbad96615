package com.quavinia.shortvideo.business.mine.sample;

import com.quavinia.shortvideo.bean.response.InterViewListRespanseBean;
import com.shehuan.easymvp.base.BaseView;

/**
 * Presenter and view for the list pages on the person side.
 */
public interface ResumeListForPersonContract {
    interface ResumeListForPersonPresenter {
        /**
         * The caller passes in the token and type, instead of having them read from the cache
         * here.
         */
        public void getApplyJobList(String token, String type);
        public void getJobCollectList(String token, String type);
        public void getJobList(String token, String type);
    }

    interface ResumeListForPersonView extends BaseView {
        /**
         * The three loaders share this single success and failure pair.
         */
        public void getInterViewListSuccess(InterViewListRespanseBean data);
        public void getInterViewListFailed();
    }
}

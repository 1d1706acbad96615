package com.quavinia.shortvideo.business.mine.sample;

import com.quavinia.shortvideo.bean.response.InterViewListRespanseBean;
import com.shehuan.easymvp.base.BaseView;

/**
 * Presenter and view for the list pages on the person side.
 */
public interface ResumeListForPersonContract {
    interface ResumeListForPersonPresenter {
        /**
         * The caller passes in the list type and the page; the token is read from the cache
         * here.
         */
        public void getApplyJobList(String type, String page);
        public void getJobCollectList(String type, String page);
        public void getJobList(String type, String page);
    }

    interface ResumeListForPersonView extends BaseView {
        /**
         * The three loaders share this single success and failure pair.
         */
        public void getInterViewListSuccess(InterViewListRespanseBean data);
        public void getInterViewListFailed();
    }
}

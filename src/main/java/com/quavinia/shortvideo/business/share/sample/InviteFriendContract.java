package com.quavinia.shortvideo.business.share.sample;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.share.model.ResumePosterResponseBean;
import com.shehuan.easymvp.base.BaseView;

/**
 * Pairs the invite-poster view with its presenter; the presenter hands poster data back through
 * initPosterView.
 */
public interface InviteFriendContract {
    interface InviteFriendView extends BaseView {
        void initPosterView(ResumePosterResponseBean bean);
    }

    interface InviteFriendPresenter {
        void getResumePoster();
        /**
         * Share mode 0 saves the poster image, 1 shares a WeChat link, and any other value does
         * nothing.
         */
        void shareAndSave(Activity activity , int shareMode , JobShareInfoModel model , RelativeLayout rlResumePoster);
    }
}

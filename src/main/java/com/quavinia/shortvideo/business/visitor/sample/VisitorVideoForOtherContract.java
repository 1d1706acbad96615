/*
 * Defines the view and presenter pair for the visitor video screen.
 */
package com.quavinia.shortvideo.business.visitor.sample;

import android.support.v4.app.FragmentManager;

import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.shehuan.easymvp.base.BaseView;

/**
 * The view shows or hides detail info and the robot entry and opens login, while the presenter
 * shows the prompts.
 */
public interface VisitorVideoForOtherContract {

  interface VisitorVideoForOtherView extends BaseView{

    void showDetailInfo(VideoModel videoModel);

    void hideDetailInfo();

    void showRobot();

    void goToPhoneLoginActivity();

  }

  interface VisitorVideoForOtherPresenter{
    void showLoginDialog();

    /**
     * The presenter opens the dialog on the fragment manager that the caller passes in.
     */
    void showJobInfoDetailDialog(FragmentManager fragmentManager, BaseInfoModel baseInfoModel);
  }
}

/*
 * Presenter for the visitor video screen, with two jobs. showLoginDialog shows a login prompt
 * whose login button closes it and asks the view to open phone login, and whose cancel button only
 * closes it. showJobInfoDetailDialog builds a bundle from a video's base info and shows a company
 * job list dialog with it.
 */
package com.quavinia.shortvideo.business.visitor.sample;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.videoplay.dialog.CompanyJobListDialog;
import com.quavinia.shortvideo.videoplay.dialog.HintLoginDialog;
import com.shehuan.easymvp.base.BasePresenter;

public class VisitorVideoForOtherPresenterImp extends BasePresenter<VisitorVideoForOtherContract.VisitorVideoForOtherView> implements VisitorVideoForOtherContract.VisitorVideoForOtherPresenter {

    public VisitorVideoForOtherPresenterImp(VisitorVideoForOtherContract.VisitorVideoForOtherView view) {
        super(view);
    }

    @Override
    public void showLoginDialog() {
        HintLoginDialog hintLoginDialog = new HintLoginDialog(context);
        hintLoginDialog.setOnSelectClickListener(new HintLoginDialog.OnSelectClickListener() {
            @Override
            public void onCancel() {
                hintLoginDialog.dismiss();
            }

            @Override
            public void onLogin() {
                if (view == null) {
                    return;
                }
                hintLoginDialog.dismiss();
                //登录
                view.goToPhoneLoginActivity();
            }
        });
        hintLoginDialog.show();
    }

    @Override
    public void showJobInfoDetailDialog(FragmentManager fragmentManager, BaseInfoModel baseInfoModel) {

        // Nothing is shown once the view is gone, even though the steps below do not call the
        // view.
        if (view == null){
            return;
        }

        // The bundle carries the video group id and the company name, and is_visitor is set to
        // true on every call.
        Bundle bundle = new Bundle();
        bundle.putInt("video_groupid", baseInfoModel.getGroup_id());
        bundle.putString("company_name", baseInfoModel.getCom_company_name());
        bundle.putBoolean("is_visitor", true);
        CompanyJobListDialog companyJobListDialog = CompanyJobListDialog.newInstance(bundle);
        companyJobListDialog.show(fragmentManager, "12");
    }
}

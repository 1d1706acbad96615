/*
 * Shows the role choice after login: tapping company or person passes account type 1 or 2 to the
 * presenter, which answers through these navigation methods. The person and company routes open
 * their data pages in a fresh task; the visitor route opens the video player and closes this page.
 */
package com.quavinia.shortvideo.business.login;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.activity.EnterpriseDataActivity;
import com.quavinia.shortvideo.business.login.sample.RoleSelectContract;
import com.quavinia.shortvideo.business.login.sample.RoleSelectPresenterImp;
import com.quavinia.shortvideo.business.personalrole.PersonInfoInputActivity;
import com.quavinia.shortvideo.videoplay.VisitorVideoPlayerActivity;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

/**
 * 角色选择：企业（招人）或个人（求职）
 */
public class RoleSelectActivity extends BaseMvpActivity<RoleSelectPresenterImp> implements RoleSelectContract.RoleSelectView {

    @Override
    protected RoleSelectPresenterImp initPresenter() {
        return new RoleSelectPresenterImp(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_role_select;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.tvCompany, R.id.tvPerson})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCompany:
                // In this switch, 1 stands for company and 2 for person.
                presenter.doAccountType(1);
                break;
            case R.id.tvPerson:
                presenter.doAccountType(2);
                break;
        }
    }

    @Override
    public void goToPersonInfoInputActivity() {
        Intent intent = new Intent(this, PersonInfoInputActivity.class);
        // Clear-task plus new-task empties the back stack, so back from the data page cannot
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 新的企业账号先填写企业资料
     */
    @Override
    public void goToCompanyMainActivity() {
        Intent intent = new Intent(this, EnterpriseDataActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void goToVideoPlayActivity() {
        Intent intent = new Intent(this, VisitorVideoPlayerActivity.class);
        // The visitor role is passed as text, and this page finishes, so back skips it.
        intent.putExtra("user_role", "value_user_role_visitor");
        startActivity(intent);
        finish();
    }
}

/*
 * Runs the phone-number login screen. The next button is enabled only at 11 characters and hands
 * the number to the presenter, which answers through the view methods here: open the code page,
 * the main page, role choice, or the personal or company data pages. WeChat login fetches the
 * user's profile through the share SDK and passes its openid to the presenter. A visitor job id
 * from the starting intent is cached for the main page.
 */
package com.quavinia.shortvideo.business.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.bean.request.WeixinLoginRequestBean;
import com.quavinia.shortvideo.business.companyrole.activity.EnterpriseDataActivity;
import com.quavinia.shortvideo.business.companyrole.activity.JobPostedActivity;
import com.quavinia.shortvideo.business.login.sample.PhoneLoginContract;
import com.quavinia.shortvideo.business.login.sample.PhoneLoginPresenterImp;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.PersonInfoInputActivity;
import com.quavinia.shortvideo.videoplay.model.FinishBusModel;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 手机号登录：输入手机号，发送验证码后进入验证码页面；或微信登录
 */
public class PhoneLoginActivity extends BaseMvpActivity<PhoneLoginPresenterImp> implements PhoneLoginContract.PhoneLoginView {

    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    protected PhoneLoginPresenterImp initPresenter() {
        return new PhoneLoginPresenterImp(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData() {
        // 游客从职位详情来登录时带上职位id，MainActivity从缓存读取
        String visitJobId = getIntent().getStringExtra("visit_job_id");
        // The id is stored only when the extra is present, so an earlier cached id stays if the
        // intent carries none.
        if (visitJobId != null) {
            ACache.get(this).put("visit_job_id", visitJobId);
        }
    }

    @Override
    protected void initView() {
        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters enables the button with its active style; 10 or 12
                // characters disable it and grey it out.
                if (s.length() == 11) {
                    btnNext.setEnabled(true);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_3072f6_20r));
                    btnNext.setTextColor(getResources().getColor(R.color.COLOR_FFFFFF));
                } else {
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_f8f8fa_20r));
                    btnNext.setTextColor(getResources().getColor(R.color.COLOR_777));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.llBack, R.id.ivClear, R.id.btnNext, R.id.tvAccountLogin, R.id.tvWeChatLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.ivClear:
                clearEditView();
                break;
            case R.id.btnNext:
                // The raw text is passed as typed; the button can only be pressed when the text
                // has length 11.
                presenter.doLoginAction(etPhoneNum.getText().toString());
                break;
            case R.id.tvAccountLogin:
                goToAccountLoginActivity();
                break;
            case R.id.tvWeChatLogin:
                weChatLogin();
                break;
        }
    }

    /** Asks the sign-in SDK for the WeChat user, then logs in with its openid. */
    private void weChatLogin() {
        // All callbacks come from the SDK; only onComplete continues the login, while an error or
        // a cancel just shows a toast.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                WeixinLoginRequestBean requestBean = new WeixinLoginRequestBean();
                // The openid is read from the returned map; if the key is absent, the request
                // carries null.
                requestBean.setOpenid(data.get("openid"));
                presenter.loginDoWeiXin(requestBean);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                showToast("已取消微信登录");
            }
        });
    }

    @Override
    public void goToAuthCodeActivity() {
        Intent intent = new Intent(this, AuthCodeActivity.class);
        // The code page receives the typed number and code type 1.
        intent.putExtra("phone_number", etPhoneNum.getText().toString());
        intent.putExtra("auth_code_type", 1);
        startActivity(intent);
    }

    @Override
    public void clearEditView() {
        etPhoneNum.setText("");
    }

    @Override
    public void goToAccountLoginActivity() {
        startActivity(new Intent(this, AccountLoginActivity.class));
    }

    @Override
    public void goToMainActivity(String userRole) {
        // FinishBusModel is posted before the main page starts so subscribed screens can close.
        // Clear-task plus new-task then empties the back stack, so pressing back on the main page
        // does not return here.
        EventBus.getDefault().post(new FinishBusModel());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("user_role", userRole);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToRoleSelectActivity() {
        // Unlike the other routes, this one keeps the task and only finishes this screen, so back
        // from the role page does not return here.
        startActivity(new Intent(this, RoleSelectActivity.class));
        finish();
    }

    @Override
    public void goToPersonInfoView(int step) {
        // step is not used; the personal data page always opens in a fresh task.
        Intent intent = new Intent(this, PersonInfoInputActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void goToCompanyInfoView(int step) {
        // Step 1 opens the company data page; any other step, e.g. 2, opens job posting.
        Intent intent = new Intent(this, step == 1 ? EnterpriseDataActivity.class : JobPostedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}

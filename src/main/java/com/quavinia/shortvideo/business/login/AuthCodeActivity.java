/*
 * Verification-code screen opened with a phone number and a code type. When the code box reports a
 * complete code, type 1 checks it and logs in, and any other type checks it for password recovery,
 * both through the presenter. The presenter then calls back into the navigation methods to reach
 * the main screen, role selection, a profile step or the new-password screen. A 60-second
 * CountDownTimer keeps the resend button disabled and shows the seconds left; it is started on
 * open and again on every resend, and cancelled when the screen is destroyed. initView relies on
 * initData having already built the timer and the hint text.
 */
package com.quavinia.shortvideo.business.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.GlobeApp;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.activity.EnterpriseDataActivity;
import com.quavinia.shortvideo.business.companyrole.activity.JobPostedActivity;
import com.quavinia.shortvideo.business.login.sample.AuthCodeContract;
import com.quavinia.shortvideo.business.login.sample.AuthCodePresenterImp;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.PersonInfoInputActivity;
import com.quavinia.shortvideo.commons.widget.AuthCodeInputView;
import com.quavinia.shortvideo.videoplay.model.FinishBusModel;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入验证码
 */

public class AuthCodeActivity extends BaseMvpActivity<AuthCodePresenterImp> implements AuthCodeContract.AuthCodeView{
    @BindView(R.id.tvAuthCodeHint)
    TextView tvAuthCodeHint;
    @BindView(R.id.etAuthCodeInput)
    AuthCodeInputView etAuthCodeInput;
    @BindView(R.id.btnReGetAuthCode)
    Button btnReGetAuthCode;
    private String mPhoneNumber;
    private String mPhoneNumber4;
    /**
     * Code type from the intent; when the extra is missing it defaults to 0, which takes the
     * recovery path.
     */
    private int mAuthCodeType;
    CountDownTimer countDownTimer ;
    @Override
    protected void initView() {
        // Starts the countdown and locks the resend button at once, because a code is assumed to
        // have been sent before this screen opened.
        countDownTimer.start();
        btnReGetAuthCode.setEnabled(false);
        tvAuthCodeHint.setText(mPhoneNumber4);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("phone_number");
        mAuthCodeType = intent.getIntExtra("auth_code_type", 0);
        // Keeps everything from index 7 on, so an 11-character number gives its last four
        // characters for the hint; a missing extra or one shorter than seven characters throws
        // here.
        mPhoneNumber4 = mPhoneNumber.substring(7);
        etAuthCodeInput.setOnCompleteListener(new AuthCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String code) {
                //1为登录，其它为找回密码
                if (mAuthCodeType == 1) {
                    presenter.checkAuthCodeAndLogin(code, mPhoneNumber);
                } else {
                    presenter.checkAuthCodeAndSeekPassword(code, mPhoneNumber);
                }
            }
        });
        // Runs 60000 ms with a tick every 1000 ms; integer division shows whole seconds, so 45300
        // ms left shows as 45s.
        countDownTimer= new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnReGetAuthCode.setText(millisUntilFinished/1000+"s");
            }

            @Override
            public void onFinish() {
                // When time runs out the button gets its label back and can be tapped again.
                btnReGetAuthCode.setText("获取验证码");
                btnReGetAuthCode.setEnabled(true);
            }
        };
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_auth_code;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected AuthCodePresenterImp initPresenter() {
        return new AuthCodePresenterImp(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobeApp.getApplication().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks once the screen is gone.
        countDownTimer.cancel();
    }

    @OnClick({R.id.llBack, R.id.btnReGetAuthCode, R.id.tvNoAuthCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.btnReGetAuthCode:
                // Asks for a new code with the same phone number and type, then locks the button
                // and restarts the countdown.
                presenter.reGetAuthCode(mPhoneNumber, mAuthCodeType);
                btnReGetAuthCode.setEnabled(false);
                countDownTimer.start();
                break;
            case R.id.tvNoAuthCode:
                // The presenter decides what happens when no code arrives; goToDial is the view
                // callback it can use.
                presenter.noAuthCode();
                break;
        }
    }

    @Override
    public void goToDial() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-0000000"));
        startActivity(intent);
    }

    @Override
    public void authCodeCheckOk(int authCodeType) {
        // The type argument is ignored; a successful check just closes the screen.
        finish();
    }

    @Override
    public void goToSeekPasswordInputPasswordActivity(String phoneNumber, String authCode) {
        // The new-password screen receives both the phone number and the code that was just
        // checked.
        Intent intent = new Intent(this, SeekPasswordInputPasswordActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("auth_code", authCode);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToMainActivity(String userRole) {
        // Posts FinishBusModel before the main screen starts, so subscribed screens can close
        // themselves.
        EventBus.getDefault().post(new FinishBusModel());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("user_role", userRole);
        //设置跳转前清除之前的所有acitivity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到角色选择页面
     */
    @Override
    public void goToRoleSelectActivity() {
        Intent intent = new Intent(this, RoleSelectActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到信息填写页面
     */
    @Override
    public void goToCompanyInfoView(int step) {
        Intent intent = new Intent();
        // Clearing the task and starting a new one makes the profile screen the only one left, so
        // Back cannot return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Step 1 opens EnterpriseDataActivity; any other step opens JobPostedActivity.
        if (step == 1) {
            intent.setClass(this, EnterpriseDataActivity.class);
        } else {
            intent.setClass(this, JobPostedActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void goToPersonInfoView(int step) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Either step value opens PersonInfoInputActivity, and the step is not passed on.
        if (step == 1) {
            intent.setClass(this, PersonInfoInputActivity.class);
        } else {
            intent.setClass(this, PersonInfoInputActivity.class);
        }
        startActivity(intent);
    }
}

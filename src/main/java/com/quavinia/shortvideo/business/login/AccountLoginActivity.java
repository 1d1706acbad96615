/*
 * Login screen where the user types a phone number and password and taps Login, which hands both
 * strings to the presenter's loginCheck. The presenter is built with this activity as its view,
 * and the view methods here open role selection, password recovery or the main screen. Taps on the
 * six bound views reach onClick through the generated binding class. The eye icon switches the
 * password field between masked and plain text.
 */
package com.quavinia.shortvideo.business.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.GlobeApp;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.login.sample.AccountLoginContract;
import com.quavinia.shortvideo.business.login.sample.AccountLoginPresenterImp;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.videoplay.model.FinishBusModel;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号登录
 */

public class AccountLoginActivity extends BaseMvpActivity<AccountLoginPresenterImp> implements AccountLoginContract.AccountLoginView {

    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivShowPassword)
    ImageView ivShowPassword;
    boolean isVisible = false;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_account_login;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected AccountLoginPresenterImp initPresenter() {
        // The presenter gets this activity as its view, so the navigation methods below are the
        // callbacks it can invoke.
        return new AccountLoginPresenterImp(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen in the application's activity list right after the base class has
        // set it up.
        GlobeApp.getApplication().addActivity(this);
    }
    /**
     * Back and the phone-login link both just close this screen, which returns to whatever screen
     * opened it.
     */
    @OnClick({R.id.btnNext, R.id.tvReGetPassword, R.id.tvPhoneLogin, R.id.ivClear, R.id.ivShowPassword, R.id.llBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.ivShowPassword:
                showAndHidePassword();
                break;
            case R.id.ivClear:
                clearPhoneEditView();
                break;
            //登录
            case R.id.btnNext:
                // No checks happen here: empty or malformed text is passed to the presenter
                // exactly as typed, and it is the presenter's job to reject it.
                String phoneNum = etPhoneNum.getText().toString();
                String password = etPassword.getText().toString();
                presenter.loginCheck(phoneNum, password);
                break;
            //重新获取密码
            case R.id.tvReGetPassword:
                goToSeekPasswordInputPhoneActivity();
                break;
            case R.id.tvPhoneLogin:
                finish();
                break;
        }
    }

    /**
     * 显示或隐藏密码
     */
    private void showAndHidePassword() {
        // If the field currently shows plain text it goes back to masked dots with the show icon;
        // otherwise, including the first tap, it becomes plain text with the hide icon.
        if (etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivShowPassword.setImageResource(R.mipmap.icon_show_pwd);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivShowPassword.setImageResource(R.mipmap.icon_hide_pwd);
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        etPassword.setSelection(etPassword.getText().length());
    }


    @Override
    public void goToRoleSelectActivity() {
        Intent intent = new Intent(this, RoleSelectActivity.class);
        startActivity(intent);
    }

    @Override
    public void goToSeekPasswordInputPhoneActivity() {
        Intent intent = new Intent(this, SeekPasswordInputPhoneActivity.class);
        startActivity(intent);
    }

    @Override
    public void clearPhoneEditView() {
        etPhoneNum.setText("");
    }

    @Override
    public void goToMainActivity(String userRole) {
        // The FinishBusModel event is posted before the main screen starts, so screens subscribed
        // to it can close themselves.
        EventBus.getDefault().post(new FinishBusModel());
        Intent intent = new Intent(this, MainActivity.class);
        // The main screen reads the role from the user_role extra.
        intent.putExtra("user_role", userRole);
        //设置跳转前清除之前的所有acitivity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing here as well closes this screen even before the task is cleared.
        finish();
    }

}

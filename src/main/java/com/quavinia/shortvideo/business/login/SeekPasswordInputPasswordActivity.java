/*
 * Second step of password recovery: takes the phone number and auth code from the launching
 * Intent, collects a new password twice, and hands all four strings to the presenter when the
 * confirm button is pressed. Every click on the bound views goes through the one onClick switch.
 * The two icon views toggle whether their password field shows its text. The presenter can call
 * goToAccountLoginActivity back through the view contract to leave the recovery flow.
 */
package com.quavinia.shortvideo.business.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.login.sample.SeekPasswordInputPasswordContract;
import com.quavinia.shortvideo.business.login.sample.SeekPasswordInputPasswordPresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.logUtils.Log;

/**
 * 输入新密码
 */
public class SeekPasswordInputPasswordActivity extends BaseMvpActivity<SeekPasswordInputPasswordPresenterImp>
        implements SeekPasswordInputPasswordContract.SeekPasswordInputPasswordView {
    /**
     * Used only as the log tag in onCreate.
     */
    private static final String tag = SeekPasswordInputPasswordActivity.class.getSimpleName();
    /**
     * These fields are assigned by SeekPasswordInputPasswordActivity_ViewBinding, so they are null
     * until binding has run and after unbind.
     */
    @BindView(R.id.etOncePassword)
    EditText etOncePassword;
    @BindView(R.id.etTwicePassword)
    EditText etTwicePassword;
    @BindView(R.id.ivClear02)
    ImageView ivClear02;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.ivClear01)
    ImageView ivClear01;

    /**
     * Both are null if the launching Intent lacks the extra, and are passed to the presenter
     * unchanged.
     */
    private String mPhoneNum;
    private String mAuthCode;

    @Override
    protected SeekPasswordInputPasswordPresenterImp initPresenter() {
        return new SeekPasswordInputPasswordPresenterImp(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // "phone_number" is the same key SeekPasswordInputPhoneActivity uses when it starts the
        // code screen, so the two must stay in step.
        mPhoneNum = intent.getStringExtra("phone_number");
        mAuthCode = intent.getStringExtra("auth_code");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_seek_password_input_password;
    }

    @Override
    protected void initView() {
        tvTittle.setText("找回密码");
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(tag, "设置密码");
    }

    @OnClick({R.id.llBack, R.id.btnOk, R.id.ivClear01, R.id.ivClear02})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack: {
                finish();
                break;
            }
            case R.id.btnOk: {
                // Both fields are read at click time and sent raw; nothing here checks that they
                // match or are non-empty.
                String oncePassword = etOncePassword.getText().toString();
                String twicePassword = etTwicePassword.getText().toString();

                presenter.modifyPassWord(mPhoneNum, mAuthCode, oncePassword, twicePassword);
                break;
            }
            case R.id.ivClear01: {
                // The two icons each toggle only their own field, so the fields can be shown or
                // hidden independently.
                showAndHidePassWord(etOncePassword, ivClear01);
                break;
            }
            case R.id.ivClear02: {
                showAndHidePassWord(etTwicePassword, ivClear02);
                break;
            }
            default:
        }
    }

    /**
     * 显示或者隐藏密码
     */
    private void showAndHidePassWord(EditText editText, ImageView imageView) {
        // The field counts as visible only when it uses HideReturnsTransformationMethod; any other
        // state, masked or with no transformation, counts as hidden, so that click reveals the
        // text.
        if (editText.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
            // 隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // The icon is swapped on every toggle so it always reflects the new state of its
            // field.
            imageView.setImageResource(R.mipmap.icon_show_pwd);
        } else {
            // 显示密码
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.icon_hide_pwd);
        }
        // Changing the transformation method can move the caret, so it is put back at the end of
        // the text, letting further typing append.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 去账号登录页面
     */
    @Override
    public void goToAccountLoginActivity() {
        Intent intent = new Intent(this, AccountLoginActivity.class);
        // With CLEAR_TOP, if an AccountLoginActivity is already in the task, every activity above
        // it, including this and the earlier recovery screens, is finished, so Back does not
        // return into the flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}

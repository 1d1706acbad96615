/*
 * Lets the user set a first password or change an existing one, chosen by the "mode" extra: 0
 * hides the old-password row, and 1 asks for the old and new passwords. A tap on the next button
 * validates the fields in getAllDate and fills a request bean with the cached token. The bean goes
 * through the Apis service on an IO thread, and the reply is handled on the main thread. Eye icons
 * toggle masking per field through showOrHidePws, each with its own status field. A successful set
 * posts event code 19 so the account screen learns a password now exists, and either success
 * closes the screen.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.setting.model.ResetPwdRequestBean;
import com.quavinia.shortvideo.business.setting.model.SetPwdRequestBean;
import com.quavinia.shortvideo.widget.ClearEditText;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.img_eye_1)
    ImageView imgEye1;
    @BindView(R.id.et_password_again)
    ClearEditText etPasswordAgain;
    @BindView(R.id.img_eye_2)
    ImageView imgEye2;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_old_password)
    ClearEditText etOldPassword;
    @BindView(R.id.img_eye_3)
    ImageView imgEye3;
    @BindView(R.id.layout_old_password)
    LinearLayout layoutOldPassword;

    /**
     * 0 runs the set-password flow and any other value the change flow; a missing extra counts as
     * 0.
     */
    private int mode;
    // 1: 下次点击显示密码; 其他: 下次点击隐藏密码
    private int eyeStatus1 = 1;
    /**
     * Same meaning as eyeStatus1. The fields start masked, so all three start at 1 and the first
     * tap on an eye reveals its field.
     */
    private int eyeStatus2 = 1;
    private int eyeStatus3 = 1;

    /**
     * Assigned in initData and read by getAllDate for the token, so getAllDate needs initData to
     * have run first or aCache is still null.
     */
    private ACache aCache;

    /**
     * Held only for the change request so onDestroy can cancel it and its callbacks do not run on
     * a destroyed activity.
     */
    private Disposable resetDisposable;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

        mode = getIntent().getIntExtra("mode", 0);
        if (mode == 0) {
            tvTittle.setText("设置密码");
            layoutOldPassword.setVisibility(View.GONE);

        } else {
            tvTittle.setText("修改密码");
            etPassword.setHint("输入新密码");
            etPasswordAgain.setHint("再次输入新密码");
        }
        aCache = ACache.get(this);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        if (resetDisposable != null) {
            resetDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.img_eye_1, R.id.img_eye_2, R.id.img_eye_3, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;

            case R.id.img_eye_1:
                // Each eye writes back the status returned for its own field, so the three toggles
                // never affect each other.
                eyeStatus1 = showOrHidePws(etPassword, imgEye1, eyeStatus1);
                break;
            case R.id.img_eye_2:
                eyeStatus2 = showOrHidePws(etPasswordAgain, imgEye2, eyeStatus2);
                break;
            case R.id.img_eye_3:
                eyeStatus3 = showOrHidePws(etOldPassword, imgEye3, eyeStatus3);
                break;
            case R.id.btn_next:
                getAllDate();
                break;

        }
    }


    /**
     * Checks run top to bottom, and the first failing one shows its toast and returns without
     * sending any request. Example in set mode: "abc" then "abd" passes both emptiness checks and
     * stops at the mismatch. TextUtils.isEmpty treats only null or zero length as empty, so a
     * password of spaces is accepted.
     */
    private void getAllDate() {
        if (mode == 0) { //设置密码
            SetPwdRequestBean requestBean = new SetPwdRequestBean();
            requestBean.setToken(aCache.getToken());
            String password = etPassword.getText().toString();
            String password1 = etPasswordAgain.getText().toString();
            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(password1)) {
                showToast("请再次输入新密码");
                return;
            }
            if (!password.equals(password1)) {
                showToast("两次录入密码不一致");
                return;
            }
            requestBean.setPass(password); //密码
            requestBean.setPass1(password1); //重复密码

            //do set pwd
            setPwd(requestBean);
        } else { //修改密码
            ResetPwdRequestBean bean = new ResetPwdRequestBean();
            bean.setToken(aCache.getToken());
            // The old password is checked first. Its value goes into the bean before the
            // new-password checks, but a later failure returns and the bean is dropped.
            String oldPassword = etOldPassword.getText().toString();
            String password = etPassword.getText().toString();
            String password1 = etPasswordAgain.getText().toString();
            if (TextUtils.isEmpty(oldPassword)) {
                showToast("输入旧密码");
                return;
            }
            bean.setPassword(oldPassword);
            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(password1)) {
                showToast("请再次输入新密码");
                return;
            }
            if (!password.equals(password1)) {
                showToast("两次录入密码不一致");
                return;
            }

            // Both copies are sent even though they were just found equal.
            bean.setPwdnew(password); //密码
            bean.setPwdnew2(password1); //重复密码

            //do reset pwd
            resetPwd(bean);
        }
    }

    private void resetPwd(ResetPwdRequestBean bean) {
        // The IO scheduler keeps the network call off the UI thread, and observing on the main
        // thread is needed because both callbacks touch views.
        resetDisposable = RetrofitManager.getInstance().create(Apis.class).resetPwd(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        showToast("密码修改成功");
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's message is shown as is; the full error goes to the log
                        // under the tag "TestImpl".
                        showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    private void setPwd(SetPwdRequestBean requestBean) {
        RetrofitManager.getInstance().create(Apis.class).setpassword(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        showToast("密码设置成功");
                        // BindingAccountActivity turns code 19 into pass 2, so its next password
                        // tap opens this screen in change mode. With EventBus's default delivery
                        // on the posting thread, that handler runs before finish.
                        EventBus.getDefault().post(new EventModel<>(19));
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }


    /**
     * Toggles masking on editText and swaps the eye icon. eyeStatus is the field's current status
     * and the return value is its next one: 1 shows the text and returns 0; anything else masks it
     * and returns 1.
     */
    private int showOrHidePws(ClearEditText editText, ImageView imageView, int eyeStatus) {
        int status = 1;
        if (eyeStatus == 1) {//显示密码
            // HideReturnsTransformationMethod shows the characters in clear text, replacing
            // PasswordTransformationMethod's dots.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            status = 0;//修改标记
            imageView.setImageResource(R.mipmap.icon_show_pwd);
        } else {//隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.icon_hide_pwd);
        }
        return status;
    }


}

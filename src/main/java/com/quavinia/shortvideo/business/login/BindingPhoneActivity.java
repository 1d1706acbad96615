/*
 * Phone-binding step after a login, driven by a LoginModel passed in the loginModel extra. The
 * user requests a code for an 11-character number, then submits the phone and code together with
 * the model's token through Retrofit calls made directly from the activity. On success the model
 * gets the new mobile, its fields are saved in ACache, and the user is routed by step and
 * userStatus to role selection, a company or personal profile step, or the main screen. Both
 * requests run on the IO scheduler and deliver results on the main thread, and a failure only
 * shows the error as a toast.
 */
package com.quavinia.shortvideo.business.login;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.SetMobileRequestBean;
import com.quavinia.shortvideo.business.companyrole.activity.EnterpriseDataActivity;
import com.quavinia.shortvideo.business.companyrole.activity.JobPostedActivity;
import com.quavinia.shortvideo.business.login.dialog.NoAuthCodeDialog;
import com.quavinia.shortvideo.business.login.model.request.SendCodeRequestBean;
import com.quavinia.shortvideo.business.login.model.response.LoginModel;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.PersonInfoInputActivity;
import com.quavinia.shortvideo.videoplay.model.FinishBusModel;
import com.quavinia.shortvideo.widget.ClearEditText;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.uiTools.TimeCountUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class BindingPhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_auth_code)
    ClearEditText etAuthCode;
    @BindView(R.id.tv_time_down)
    TextView tvTimeDown;
    @BindView(R.id.tv_no_code)
    TextView tvNoCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    /**
     * Filled in from the intent in initView; submitting reads its token, so the screen must be
     * opened with this extra.
     */
    private LoginModel loginModel;

    @Override
    protected void initData() {
        // Sets the title text shown in the shared header.
        tvTittle.setText("绑定手机号");
    }

    @Override
    protected void initView() {
        loginModel = getIntent().getParcelableExtra("loginModel");
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.tv_time_down, R.id.tv_no_code, R.id.btn_next, R.id.llBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_down:
                String phone = etPhone.getText().toString();
                // A number that is not exactly 11 characters is ignored without any message.
                if (phone != null && phone.length() == 11) {
                    sendAuthCode(phone);
                }
                break;
            case R.id.tv_no_code:
                noAuthCode();
                break;
            case R.id.btn_next:
                String authCode = etAuthCode.getText().toString();
                String phone2 = etPhone.getText().toString();
                // Validation runs in this order: phone length first, then a non-empty code, and
                // each failure shows a toast and stops the submit.
                if (TextUtils.isEmpty(phone2) || phone2.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(authCode)) {
                    showToast("请输入验证码");
                    return;
                }
                // The token from the login result goes with the phone and code, so the server can
                // tie the number to that session.
                setMobileCode(loginModel.getToken(), phone2, authCode);
                break;
            case R.id.llBack:
                finish();
                break;
        }
    }

    public void noAuthCode() {
        // context comes from the base activity; the dialog's callbacks decide whether to dismiss
        // it or open the dialer.
        NoAuthCodeDialog noAuthCodeDialog = new NoAuthCodeDialog(context);
        noAuthCodeDialog.setNoAuthCodeSelectListener(new NoAuthCodeDialog.NoAuthCodeSelectListener() {
            @Override
            public void onCancel() {
                noAuthCodeDialog.dismiss();
            }

            @Override
            public void onDial() {
                goToDial();
            }
        });
        noAuthCodeDialog.show();
    }

    public void goToDial() {
        // Opens the dialer with the number already filled in, without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-0000000"));
        startActivity(intent);
    }


    private void sendAuthCode(String phone) {
        // The countdown on the time-down label starts only after the server accepts the request,
        // and each success creates a new TimeCountUtils.
        RetrofitManager.getInstance()
                .create(Apis.class)
                .sendCodeBean(new SendCodeRequestBean(phone, "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        TimeCountUtils timeCountUtils = new TimeCountUtils(tvTimeDown);
                        timeCountUtils.start();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The raw exception text is what the user sees, and it is also written to
                        // the log under the TestImpl tag.
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());
                    }
                });

    }

    private void setMobileCode(String token, String phone, String code) {
        RetrofitManager.getInstance()
                .create(Apis.class)
                .setMobileCode(new SetMobileRequestBean(token, phone, code))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // Any response string is treated as success; the body is not examined.
                        onSetPhoneSuccess(phone);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());
                    }
                });

    }


    private void onSetPhoneSuccess(String phone) {
        // The bound number is written into the model first, so loginSuccess caches the new mobile.
        loginModel.setMobile(phone);
        loginSuccess(loginModel);
    }

    public void goToMainActivity(String userRole) {
        // FinishBusModel goes out before the main screen starts, so subscribed screens can close.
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
    public void goToRoleSelectActivity() {
        // Finishes this screen after starting role selection, so Back does not return here.
        Intent intent = new Intent(this, RoleSelectActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到信息填写页面
     */
    public void goToCompanyInfoView(int step) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Step 1 opens EnterpriseDataActivity and any other step opens JobPostedActivity; the new
        // cleared task replaces every earlier screen.
        if (step == 1) {
            intent.setClass(this, EnterpriseDataActivity.class);
        } else {
            intent.setClass(this, JobPostedActivity.class);
        }
        startActivity(intent);
    }

    public void goToPersonInfoView(int step) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Either step value opens PersonInfoInputActivity.
        if (step == 1) {
            intent.setClass(this, PersonInfoInputActivity.class);
        } else {
            intent.setClass(this, PersonInfoInputActivity.class);
        }
        startActivity(intent);
    }

    private void loginSuccess(LoginModel loginModel) {
        // Caches the session values under fixed keys: token, user_id, user, mobile and
        // user_nickname.
        ACache cache = ACache.get(context);
        cache.put("token", loginModel.getToken());
        cache.put("user_id", String.valueOf(loginModel.getUt_id()));
        cache.put("user", String.valueOf(loginModel.getUser()));
        cache.put("mobile", loginModel.getMobile());

        // When isEmpty reports the nickname empty, an empty string is stored instead of the
        // model's value.
        if (StringUtils.isEmpty(loginModel.getUserNickname()))
            cache.put("user_nickname", "");
        else
            cache.put("user_nickname", loginModel.getUserNickname());
        // Routing is a string switch on step, so a null step throws here. For example, step "2"
        // with userStatus 1 opens JobPostedActivity, and step "3" with userStatus 0 opens the main
        // screen as a person.
        switch (loginModel.getStep()) {
            case "0":
                goToRoleSelectActivity();
                break;
            case "1":
                // A userStatus of 1 takes the company path; every other value takes the personal
                // path.
                if (loginModel.getUserStatus() == 1)
                    goToCompanyInfoView(1);
                else
                    goToPersonInfoView(1);
                break;
            case "2":
                if (loginModel.getUserStatus() == 1) {
                    goToCompanyInfoView(2);
                } else {
                    goToPersonInfoView(2);
                }
                break;
            default:
                // Any step other than 0, 1 or 2 counts as a finished profile and goes to the main
                // screen with the role that matches userStatus.
                if (loginModel.getUserStatus() == 1)
                    goToMainActivity("value_user_role_company");
                else
                    goToMainActivity("value_user_role_person");
                break;
        }

    }
}

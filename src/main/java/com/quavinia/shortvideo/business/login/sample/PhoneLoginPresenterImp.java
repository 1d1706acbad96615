/*
 * Starts phone login. It asks the server whether the number is known, shows a privacy agreement
 * dialog when the answer is 0, then requests a verification code and opens the code screen. A
 * second path logs in with a Weixin request bean and either sends the user to bind a phone or
 * caches the session and routes by step and status. Every network call runs on the io scheduler
 * and delivers to the main thread, where the view is used.
 */
package com.quavinia.shortvideo.business.login.sample;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.WeixinLoginRequestBean;
import com.quavinia.shortvideo.business.login.BindingPhoneActivity;
import com.quavinia.shortvideo.business.login.dialog.PrivacyAgreeDialog;
import com.quavinia.shortvideo.business.login.model.request.CheckMobileRequestBean;
import com.quavinia.shortvideo.business.login.model.request.SendCodeRequestBean;
import com.quavinia.shortvideo.business.login.model.response.LoginModel;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PhoneLoginPresenterImp extends BasePresenter<PhoneLoginContract.PhoneLoginView> implements PhoneLoginContract.PhoneLoginPresenter {
    private static final String TAG = "PhoneLoginPresenterImp";

    public PhoneLoginPresenterImp(PhoneLoginContract.PhoneLoginView view) {
        super(view);

    }


    /**
     * The request bean is handed to Retrofit directly, unlike the send-code call, which builds a
     * JSON body by hand. A result of 0 shows the privacy dialog first; any other value sends the
     * code straight away.
     */
    @SuppressLint("CheckResult")
    public void doLoginAction(String phoneNum) {

        CheckMobileRequestBean  checkphone=new CheckMobileRequestBean();
        checkphone.setPhonenum(phoneNum);
        RetrofitManager.getInstance()
                .create(Apis.class)
                .checkMobile(checkphone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (view == null) return;
                        Log.i("test_tag_my_love_video", "checkMobile成功了：" + integer);
                        if (integer == 0) {
                            PrivacyAgreeDialog privacyAgreeDialog = new PrivacyAgreeDialog(context);
                            privacyAgreeDialog.setPrivacyAgreeSelectListner(new PrivacyAgreeDialog.PrivacyAgreeSelectListner() {
                                @Override
                                public void onDisagree() {
                                    privacyAgreeDialog.dismiss();
                                    view.finishActivity();
                                }

                                @Override
                                public void onAgree() {
                                    // sendAuthCode shows the loading dialog synchronously, so it
                                    // appears before this dialog is dismissed.
                                    sendAuthCode(phoneNum);
                                    privacyAgreeDialog.dismiss();
                                }
                            });
                            privacyAgreeDialog.show();
                        } else {
                            sendAuthCode(phoneNum);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure is logged and shown. No code is sent and the screen stays as it is.
                        Log.i("test_tag_my_love_video", "checkMobile失败了：" + throwable.getMessage());
                        if (view == null) return;
                        view.showToast(throwable.getMessage());

                    }
                });

    }

    @SuppressLint("CheckResult")
    private void sendAuthCode(String phoneNum) {
        view.showLoadingDialog(context);
        SendCodeRequestBean  requestBean=new SendCodeRequestBean();
        requestBean.setPhonenum(phoneNum);
        requestBean.setType("1");
        String requestBody = JSON.toJSONString(requestBean);

        RetrofitManager.getInstance()
                .create(Apis.class)
                .sendCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // If the view is gone, the loading dialog is neither hidden nor followed
                        // by navigation.
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingDialog();
                        Log.i("test_tag_my_love_video", "====onNext======\n");
                        // The code screen opens only after the server has accepted the send.
                        view.goToAuthCodeActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The code screen stays closed when sending fails, and the error toast
                        // is shown.
                        Log.e("test_tag_my_love_video", "error:" + e.toString());
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingDialog();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i("test_tag_my_love_video", "===========onComplete==============");
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void loginDoWeiXin(WeixinLoginRequestBean weixinLoginRequestBean){
        RetrofitManager.getInstance()
                .create(Apis.class)
                .loginDoWeiXin(weixinLoginRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginModel>() {
                    @Override
                    public void accept(LoginModel model) throws Exception {
                       if (TextUtils.isEmpty(model.getMobile())) {
                            Intent intent = new Intent(context, BindingPhoneActivity.class);
                            intent.putExtra("loginModel",model);
                            // Started from the presenter's context, not through a view method.
                            context.startActivity(intent);
                        } else {
                           loginSuccess(model);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        android.util.Log.e("TestImpl",throwable.toString());
                    }
                });

    }

    /**
     * Writes the same cache keys as code login and applies the same step and status routing, so
     * the two have to be changed together.
     */
    private void loginSuccess(LoginModel model) {

        ACache aCache = ACache.get(context);
        aCache.put("token", model.getToken());
        aCache.put("user_id", String.valueOf(model.getUt_id()));
        aCache.put("user", String.valueOf(model.getUser()));
        aCache.put("mobile", model.getMobile());
        if (StringUtils.isEmpty(model.getUserNickname())) {
            aCache.put("user_nickname", "");
        } else {
            aCache.put("user_nickname", model.getUserNickname());
        }
        // Step "0" picks a role. Steps "1" and "2" open company info when status is 1 and person
        // info otherwise, passing the step number. Anything else opens the main screen with a role
        // chosen the same way. A null step throws NullPointerException.
        switch (model.getStep()) {
            case "0":
                view.goToRoleSelectActivity();
                break;
            case "1":
                if (model.getUserStatus() == 1) {
                    view.goToCompanyInfoView(1);
                } else {
                    view.goToPersonInfoView(1);
                }
                break;
            case "2":
                if (model.getUserStatus() == 1) {
                    view.goToCompanyInfoView(2);
                } else {
                    view.goToPersonInfoView(2);
                }
                break;
            default:
                if (model.getUserStatus() == 1) {
                    view.goToMainActivity("value_user_role_company");
                } else {
                    view.goToMainActivity("value_user_role_person");
                }
                break;
        }
    }
}

/*
 * Drives the verification-code screen. It checks a code either to log in or to continue password
 * recovery, can ask for a new code, shows a help dialog and runs a countdown. Each network call
 * builds a request bean, turns it into JSON with fastjson, posts it through the shared Retrofit
 * client on the io scheduler and handles the reply on the main thread. A successful code login
 * writes the session into ACache and then routes by the returned step and user status. Recovery
 * only passes the phone and code on to the next screen.
 */
package com.quavinia.shortvideo.business.login.sample;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.login.dialog.NoAuthCodeDialog;
import com.quavinia.shortvideo.business.login.model.request.CheckCodeRequestBean;
import com.quavinia.shortvideo.business.login.model.request.LoginDoRequestBean;
import com.quavinia.shortvideo.business.login.model.request.SendCodeRequestBean;
import com.quavinia.shortvideo.business.login.model.response.LoginModel;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each public method starts its own independent subscription and nothing is kept on the presenter
 * between calls, so repeated calls from the view run side by side.
 */
public class AuthCodePresenterImp extends BasePresenter<AuthCodeContract.AuthCodeView> implements AuthCodeContract.AuthCodePresenter {
    private static final String TAG = "AuthCodePresenterImp";

    public AuthCodePresenterImp(AuthCodeContract.AuthCodeView view) {
        super(view);
    }

    /**
     * A fresh dialog is built on each call. Cancel dismisses it, while dial calls the view's
     * goToDial without dismissing it here.
     */
    public void noAuthCode() {
        NoAuthCodeDialog noAuthCodeDialog = new NoAuthCodeDialog(context);
        noAuthCodeDialog.setNoAuthCodeSelectListener(new NoAuthCodeDialog.NoAuthCodeSelectListener() {
            @Override
            public void onCancel() {
                noAuthCodeDialog.dismiss();
            }

            @Override
            public void onDial() {
                view.goToDial();
            }
        });
        noAuthCodeDialog.show();
    }

    /**
     * Code login reuses the same loginDo endpoint as password login, sending the code in the codes
     * field in place of a password.
     */
    @SuppressLint("CheckResult")
    @Override
    public void checkAuthCodeAndLogin(String authCode, String phoneNum) {

        LoginDoRequestBean requestBean=new LoginDoRequestBean();
        // The code is set before the phone number is parsed; a parse failure returns early, so the
        // half-built bean is simply dropped.
        requestBean.setCodes(authCode);
        // An empty or non-digit phoneNum makes Long.parseLong throw before the request is built;
        // it is shown as a toast.
        try {
            requestBean.setPhonenum(Long.parseLong(phoneNum));
        } catch (NumberFormatException e) {
            view.showToast("请输入正确的手机号");
            return;
        }
        String requestBody = JSON.toJSONString(requestBean);

        RetrofitManager.getInstance()
                .create(Apis.class)
                .loginDo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginModel model) {
                        // The session is cached before the view null check, so a reply that
                        // arrives after the screen has closed still stores the token and user
                        // fields.
                        ACache aCache = ACache.get(context);
                        aCache.put( "token",model.getToken());
                        aCache.put("user_id", String.valueOf(model.getUt_id()));
                        aCache.put("user", String.valueOf(model.getUser()));
                        aCache.put("mobile",  model.getMobile());
                        // An empty nickname is stored as an empty string and is not passed through
                        // from the model.
                        if (StringUtils.isEmpty(model.getUserNickname())){
                            aCache.put("user_nickname","");
                        }else {
                            aCache.put("user_nickname", model. getUserNickname());
                        }
                        if (view == null) return;
                        // step "0" goes to role selection. "1" and "2" open the info screen with
                        // that same number as step, and any other step goes to the main screen. A
                        // null step throws NullPointerException in this switch.
                        switch (model.getStep()){
                            case "0":
                                view.goToRoleSelectActivity();
                                break;
                            case "1":
                                // Within each step only user status 1 means company; any other
                                // status, including 2, is treated as person. For example step "2"
                                // with status 2 calls goToPersonInfoView(2).
                                if(model.getUserStatus()==1){
                                    view.goToCompanyInfoView(1);

                                }else {
                                    view.goToPersonInfoView(1);
                                }
                                break;
                            case "2":
                                if(model.getUserStatus()==1){
                                    view.goToCompanyInfoView(2);

                                }else {
                                    view.goToPersonInfoView(2);
                                }
                                break;
                            default:
                                // For example step "3" with status 1 opens the main screen with
                                // the company role.
                                if(model.getUserStatus()==1){
                                    view.goToMainActivity("value_user_role_company");

                                }else {
                                    view.goToMainActivity("value_user_role_person");
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and shown to the user if the view still exists.
                        Log.i("test_tag_my_love_video", "error:" + e.toString());
                        if (view == null) return;
                        view.showToast(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Counts down once per second without touching the view. interval emits 0 to 60 and the map
     * turns each value into 61 minus it, so the values run from 61 on the first tick to 1 on the
     * last. These values and the completion are only logged.
     */
    @SuppressLint("CheckResult")
    public void countDown(){
        Observable.interval(0,1, TimeUnit.SECONDS)   //每秒发射一次
                .take(61)   //从0开始发射,共发射61次
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 61-aLong;
                    }
                })
                .subscribeOn(Schedulers.computation())  //在计算线程中发射
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中订阅
                .subscribe(
                        new Consumer<Long>() {

                            @Override
                            public void accept(Long o) throws Exception {
                                Log.i("rxjava-cout-accept",
                                        ""+o);
                            }
                        },new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.i("rxjava-cout-error",
                                        ""+throwable.toString());
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                Log.i("rxjava-cout-compele", "完成");
                            }
                        }, new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        }
                );
    }

    /**
     * Checks the code against the checkCode endpoint and ignores the response string. Any success
     * passes the same phone and code on to the password-entry screen, as long as the view still
     * exists.
     */
    @SuppressLint("CheckResult")
    @Override
    public void checkAuthCodeAndSeekPassword(String authCode, String mPhoneNumber) {
        CheckCodeRequestBean checkCodeRequestBean=new CheckCodeRequestBean();
        checkCodeRequestBean.setCode(authCode);
        // Same digits-only rule as code login: a non-numeric or empty number is refused before the
        // request.
        try {
            checkCodeRequestBean.setPhonenum(Long.parseLong(mPhoneNumber));
        } catch (NumberFormatException e) {
            view.showToast("请输入正确的手机号");
            return;
        }

        String requestBody = JSON.toJSONString(checkCodeRequestBean);
        RetrofitManager.getInstance()
                .create(Apis.class)
                .checkCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        if (view == null) return;
                        view.goToSeekPasswordInputPasswordActivity(mPhoneNumber,authCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void reGetAuthCode(String phoneNum, int type) {
        // Unlike the login paths, the phone number is sent as a string without parsing, so no
        // digit check happens here. The int type becomes its decimal string, for example 1 becomes
        // "1".
        SendCodeRequestBean  requestBean=new SendCodeRequestBean();
        requestBean.setPhonenum(phoneNum);
        requestBean.setType(String.valueOf(type));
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
                        Log.i("test_tag_my_love_video", "====onNext======\n");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is logged once the view is gone, because the null check comes
                        // before the log call.
                        if (view == null) return;
                        Log.e("test_tag_my_love_video", "error:" + e.toString());
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i("test_tag_my_love_video", "===========onComplete==============");
                    }
                });

    }
}

/*
 * Requests a verification code for a phone number and, once the server accepts, hands the number
 * to the view to open code entry. checkPhoneAndGoToAuthCode rejects an empty number with a toast
 * and shows a loading dialog. It then posts a JSON send-code request on an IO thread and handles
 * the reply on the main thread.
 */
package com.quavinia.shortvideo.business.login.sample;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.login.model.request.SendCodeRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.tencent.cos.xml.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeekPasswordInputPhonePresenterImp extends BasePresenter<SeekPasswordInputPhoneContract.SeekPasswordInputPhoneView> implements SeekPasswordInputPhoneContract.SeekPasswordInputPhonePresenter {
    public SeekPasswordInputPhonePresenterImp(SeekPasswordInputPhoneContract.SeekPasswordInputPhoneView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkPhoneAndGoToAuthCode(final String phoneNum) {

        // With no view set, the method returns at once, with no request and no toast.
        if(view==null){
            return;
        }
        if(StringUtils.isEmpty(phoneNum)){
            view.showToast("请输入手机号");
            return;
        }
        // The dialog is shown before the request, and both callbacks below hide it unless the view
        // is gone by then.
        view.showLoadingDialog(context);
        SendCodeRequestBean requestBean = new SendCodeRequestBean();
        requestBean.setPhonenum(phoneNum);
        requestBean.setType("1");
        String json = JSON.toJSONString(requestBean);
        RetrofitManager.getInstance().create(Apis.class)
                .sendCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s){
                        if(view==null){
                            return;
                        }
                        view.hideLoadingDialog();
                        // phoneNum is final so that this callback can pass the same number on to
                        // the code-entry step.
                        view.goToAuthCodeActivity(phoneNum);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(view==null){
                            return;
                        }
                        // On failure the dialog is hidden first, then the throwable's message is
                        // shown as a toast.
                        view.hideLoadingDialog();
                        view.showToast(throwable.getMessage());
                    }
                });
    }
}

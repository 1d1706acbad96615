/*
 * Submits a password reset for a phone number and handles the server's reply on the main thread.
 * modifyPassWord parses the number, fills a request bean and sends it as JSON through the Apis
 * reset call on an IO thread. On success it shows a dialog whose OK button asks the view to open
 * account login; any error becomes a toast. Every callback first checks that the view is still
 * set.
 */
package com.quavinia.shortvideo.business.login.sample;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.login.dialog.ModifyPasswordSuccDialog;
import com.quavinia.shortvideo.business.login.model.request.ResetPwdRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeekPasswordInputPasswordPresenterImp extends BasePresenter<SeekPasswordInputPasswordContract.SeekPasswordInputPasswordView> implements SeekPasswordInputPasswordContract.SeekPasswordInputPasswordPresenter {
    public SeekPasswordInputPasswordPresenterImp(SeekPasswordInputPasswordContract.SeekPasswordInputPasswordView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void modifyPassWord(String phonenum, String code, String pwdnew, String pwdnew2) {
        ResetPwdRequestBean requestBean=new ResetPwdRequestBean();
        // Long.parseLong throws NumberFormatException on a null, empty or non-numeric phonenum. It
        // is caught here, before any request, and shown as a toast instead.
        try {
            requestBean.setPhonenum(Long.parseLong(phonenum));
        } catch (NumberFormatException e) {
            if (view != null) {
                view.showToast("请输入正确的手机号");
            }
            return;
        }
        // The code and both new passwords are sent as given; this method does not compare pwdnew
        // with pwdnew2 or check either one for empty.
        requestBean.setCode(code);
        requestBean.setPwdnew(pwdnew);
        requestBean.setPwdnew2(pwdnew2);
        String json = JSON.toJSONString(requestBean);
        // The network call runs on Schedulers.io(), and both callbacks run on the Android main
        // thread so they can touch the view and build a dialog. The returned Disposable is not
        // kept, which is why CheckResult is suppressed.
        RetrofitManager.getInstance().create(Apis.class)
                .codeResettPwd(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The response string is never read, so any successful emission counts as
                        // a completed reset.
                        if (view == null) {
                            return;
                        }
                        // The dialog is built with the presenter's context and held in a final
                        // local so that the listener below can dismiss it.
                        final ModifyPasswordSuccDialog modifyPasswordSuccDialog = new ModifyPasswordSuccDialog(context);
                        modifyPasswordSuccDialog.setModifyPasswordSussSelectListner(new ModifyPasswordSuccDialog.ModifyPasswordSussSelectListener() {
                            @Override
                            public void onCancel() {
                                if (view == null) {
                                    return;
                                }
                                // Cancel only closes the dialog and leaves the user on this
                                // screen.
                                modifyPasswordSuccDialog.dismiss();
                            }

                            @Override
                            public void onOk() {
                                if (view == null) {
                                    return;
                                }
                                // OK asks the view to navigate to account login and does not
                                // dismiss the dialog here.
                                view.goToAccountLoginActivity();
                            }


                        });
                        modifyPasswordSuccDialog.show();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // Network and server failures both reach the user as the throwable's
                        // message in a toast. A bad phone number never gets here, because the
                        // method returned before making the request.
                        view.showToast(throwable.getMessage());
                    }
                });
    }
}

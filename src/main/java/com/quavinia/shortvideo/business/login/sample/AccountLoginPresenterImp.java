/*
 * Checks the phone and password, posts them as JSON to the login endpoint, and on the main thread
 * caches the returned session and routes the screen by account status. The base presenter holds
 * the view, and each callback checks it for null because the reply can arrive after the screen is
 * gone. The cache keys written here are the same ones the code-login paths in this package write.
 */
package com.quavinia.shortvideo.business.login.sample;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.login.model.request.LoginDoRequestBean;
import com.quavinia.shortvideo.business.login.model.response.LoginModel;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountLoginPresenterImp extends BasePresenter<AccountLoginContract.AccountLoginView> implements AccountLoginContract.AccountLoginPresenter {

    public AccountLoginPresenterImp(AccountLoginContract.AccountLoginView view) {
        super(view);
    }

    /**
     * An empty phone or password is stopped with a toast before any request is built. Only when
     * both are present does the network call start, so the view sees either an immediate toast or
     * the outcome of that call.
     */
    @SuppressLint("CheckResult")
    public void loginCheck(String phoneNum, String password) {
        if (StringUtils.isEmpty(phoneNum)){
            view.showToast("请填写手机号");
            return;
        }
        if (StringUtils.isEmpty(password)){
            view.showToast("请输入密码");
            return;
        }

        LoginDoRequestBean requestBean=new LoginDoRequestBean();
        // The phone number is sent as a number, so it has to be all digits; for example "12345"
        // becomes the long 12345 in the JSON body.
        requestBean.setPhonenum(Long.parseLong(phoneNum));
        requestBean.setPassword(password);
        String requestBody = JSON.toJSONString(requestBean);

        RetrofitManager.getInstance()
                .create(Apis.class)
                .loginDo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginModel>() {
                    @Override
                    public void accept(LoginModel model) throws Exception {
                        if (view == null) return;
                        ACache aCache = ACache.get(context);
                        // Status 1 stores the full session and opens the main screen as company,
                        // and status 2 does the same as person. The two branches differ only in
                        // the role string passed on.
                        if(model.getUserStatus()==1){
                            aCache.put("user_id", String.valueOf(model.getUt_id()));
                            aCache.put("user", String.valueOf(model.getUser()));
                            aCache.put("token", model.getToken());
                            aCache.put("user_nickname", model. getUserNickname());
                            aCache.put("mobile",  model.getMobile());
                            view.goToMainActivity("value_user_role_company");

                        }else if(model.getUserStatus()==2){
                            aCache.put("user_id", String.valueOf(model.getUt_id()));
                            aCache.put("user", String.valueOf(model.getUser()));
                            aCache.put("token", model.getToken());
                            aCache.put("user_nickname", model. getUserNickname());
                            aCache.put("mobile",  model.getMobile());
                            view.goToMainActivity("value_user_role_person");

                        }else {
                            // Any other status, such as 0, keeps only the token and sends the user
                            // to pick a role, so user id, nickname and mobile are not written on
                            // this path.
                            aCache.put( "token",model.getToken());
                            view.goToRoleSelectActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) return;
                        Log.i("test_tag_my_love_video", "error:" + throwable.toString());
                        view.showToast(throwable.getMessage());

                    }
                });

    }
}

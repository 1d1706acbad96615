/*
 * Sends the chosen account type together with the cached token, then on the main thread routes the
 * screen by the choice that was sent and not by anything in the response.
 */
package com.quavinia.shortvideo.business.login.sample;

import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.SetAccountTypeRequestBean;
import com.quavinia.shortvideo.business.login.model.response.DoAccountTypeResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RoleSelectPresenterImp extends BasePresenter<RoleSelectContract.RoleSelectView> implements RoleSelectContract.RoleSelectPresenter {
    public RoleSelectPresenterImp(RoleSelectContract.RoleSelectView view) {
        super(view);
    }

    //state ==1 为选择公司，否则为选择个人
    public void doAccountType(int state) {
        // The token comes from the app cache via getToken; the login paths in this package write a
        // "token" entry before opening role selection.
        ACache aCache = ACache.get(context);
        RetrofitManager.getInstance()
                .create(Apis.class)
                .doAccountType(new SetAccountTypeRequestBean(state, aCache.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DoAccountTypeResponseBean>() {
                    @Override
                    public void accept(DoAccountTypeResponseBean doAccountTypeResponseBean) throws Exception {
                        if (view == null) return;
                        // The response bean is not inspected. A state of 1 opens the company main
                        // screen, and any other value, for example 2, opens personal info entry.
                        if(state==1){
                            view.goToCompanyMainActivity();
                        }else {
                            view.goToPersonInfoInputActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the screen stays where it is, showing the message as a toast
                        // and logging the error.
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }
}

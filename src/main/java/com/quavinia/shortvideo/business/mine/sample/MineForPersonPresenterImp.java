/*
 * Implements the personal "mine" presenter with two token-keyed RxJava requests. They run on the
 * io scheduler and report on the main thread. getPersonInfo fetches the user-center data and
 * reports either success with the response bean or a bare failure. setPujStatus posts a status
 * value. On success it shows a toast and then calls hideCVHint. On failure it shows the error
 * message as a toast. Each callback returns early when there is no view.
 */
package com.quavinia.shortvideo.business.mine.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.PuiStatusRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.mine.model.response.UserCenterResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MineForPersonPresenterImp extends BasePresenter<MineForPersonContract.MineForPersonView> implements MineForPersonContract.MineForPersonPresenter {

    public MineForPersonPresenterImp(MineForPersonContract.MineForPersonView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPersonInfo() {
        // The request body holds only the token read from ACache.
        TokenRequestBean bean = new TokenRequestBean(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class).getUserCenterIndex(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserCenterResponseBean>() {
                    @Override
                    public void accept(UserCenterResponseBean bean) throws Exception {
                        // The whole response is logged through its toString before the view check,
                        // so it is logged even when no view is attached.
                        Log.i("test_tag_my_love_video", "getUserCenterIndex成功：" + bean.toString());
                        if (view == null) {
                            return;
                        }
                        // The response bean is handed over unchanged; the view picks out the
                        // fields it needs.
                        view.getPersonInfoDataSucc(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "getUserCenterIndex失败了：" + throwable.getMessage());
                        if (view == null) {
                            return;
                        }
                        // The failure callback carries no details; the error message appears only
                        // in the log above.
                        view.getPersonInfoDataFail();
                    }
                });
    }

    @Override
    public void setPujStatus(int status) {
        // PuiStatusRequestBean pairs the cached token with the caller's status value, which is
        // sent as given without any checks.
        RetrofitManager.getInstance().create(Apis.class).setPujStatus(new PuiStatusRequestBean(ACache.get(context).getToken(),status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // The toast comes first, then hideCVHint, so the hint is hidden only after
                        // a successful response.
                        view.showToast("设置成功");
                        view.hideCVHint();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // The raw throwable message is shown to the user, and the full throwable
                        // is also written to the Android error log.
                        view.showToast(throwable.getMessage());
                        android.util.Log.e("TestImpl",throwable.toString());
                    }
                });
    }
}

/*
 * Sends a status change to the server and reports the result to the attached view. The request
 * body pairs the token read from ACache with the caller's status. The call runs on the io
 * scheduler and its result is delivered on the main thread, where either a success or an error
 * consumer updates the view.
 */
package com.quavinia.shortvideo.business.setting.sample;

import android.annotation.SuppressLint;
import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.PuiStatusRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PrivacySettingPresenterImp extends BasePresenter<PrivacySettingContract.PrivacySettingView> implements PrivacySettingContract.PrivacySettingPresenter{

    public PrivacySettingPresenterImp(PrivacySettingContract.PrivacySettingView view) {
        super(view);
    }

    /**
     * subscribe returns a Disposable that is not kept, so the lint check for an unused result is
     * silenced.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setPujStatus(int status) {
        // Builds a new Apis service from the shared RetrofitManager on each call.
        RetrofitManager.getInstance().create(Apis.class)
            .setPujStatus(new PuiStatusRequestBean(ACache.get(context).getToken(),status))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // The view is read when the response arrives, possibly long after the call, so
                    // a null view skips both the toast and the callback.
                    if(null==view){
                        return;
                    }
                    view.showToast("设置成功");
                    view.setPujStatusSucc();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if(null==view){
                        return;
                    }
                    // On failure the view shows the throwable's message, then gets
                    // setPujStatusFail, and the full error is logged under the tag TestImpl.
                    view.showToast(throwable.getMessage());
                    view.setPujStatusFail();
                    Log.e("TestImpl",throwable.toString());
                }
            });
    }
}

/*
 * Runs the main screen's network requests through Retrofit and RxJava. Each call builds a request
 * bean, subscribes on the IO scheduler and delivers results on the Android main thread, where the
 * dialog and view callbacks run. checkVersionCode sends the installed version code and may show
 * VersionCheckDialog. getUserPuiId sends the cached token and may open position details.
 * setPointLocation sends coordinates and reports success to the view, and failures in all three
 * are only logged.
 */
package com.quavinia.shortvideo.business.main.sample;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.SetLocationRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.main.dialog.VersionCheckDialog;
import com.quavinia.shortvideo.business.main.model.VersionResponseBean;
import com.quavinia.shortvideo.business.main.model.VesionRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainPresenterImp extends BasePresenter<MainContract.MainView> implements MainContract.MainPresenter {

    public MainPresenterImp(MainContract.MainView view) {
        super(view);
    }

    @Override
    public void checkVersionCode() {

        // Stays 0 when the package lookup fails, so the server then receives "0" as the version.
        long versionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
                // API 28 added the long version code; older releases only expose the int
                // versionCode field, which widens to long here.
                if (Build.VERSION.SDK_INT >= 28) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }

        Log.i("test_tag_my_love_video", "版本号：" + versionCode);

        VesionRequestBean vesionRequestBean = new VesionRequestBean();
        vesionRequestBean.setVersion(String.valueOf(versionCode));

        RetrofitManager.getInstance()
                .create(Apis.class)
                .getVersion(vesionRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VersionResponseBean>() {
                    @Override
                    public void accept(VersionResponseBean s) throws Exception {
                        Log.i("test_tag_my_love_video", "getVersion成功了：" + s.getNewUrl());
                        // Putting the constant first means a missing flag just skips the dialog;
                        // any flag other than "1" means no update prompt.
                        if ("1".equals(s.getFlage())) {
                            // The dialog gets the presenter's context, which it later uses to
                            // start the VIEW intent for newUrl.
                            VersionCheckDialog versionCheckDialog = new VersionCheckDialog(context, s.getNewUrl(), s.getDeclare());
                            versionCheckDialog.show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged, and no prompt appears.
                        Log.i("test_tag_my_love_video", "getVersion失败了：" + throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getUserPuiId() {

        // Reads the stored token from ACache at call time; the server answers with an Integer id.
        TokenRequestBean tokenRequestBean = new TokenRequestBean(ACache.get(context).getToken());

        RetrofitManager.getInstance()
                .create(Apis.class)
                .getPuiid(tokenRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer puiId) throws Exception {
                        // Only a positive id navigates; 0 or a negative value leaves the screen as
                        // it is.
                        if (puiId > 0) {
                            getView().goToPositionDetailActivity(puiId.toString());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("test_tag_my_love_video", "getPuiid失败了：" + throwable.getMessage(), throwable);
                    }
                });
    }


    /**
     * Called as (latitude, longitude, token); the request bean takes latitude first as well.
     */
    public void setPointLocation( String latitude, String longtitude, String token){
        // Sends the ACache token with the two coordinate strings as given, without parsing or
        // checking them.
        RetrofitManager.getInstance()
                .create(Apis.class)
                .setPointLocation(new SetLocationRequestBean(ACache.get(context).getToken(), latitude, longtitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String str) throws Exception {
                                   // Returns early when the presenter's view field is null, so
                                   // getLocationSuccess only runs while a view is held.
                                   if (view == null) {
                                       return;
                                   }
                                   getView().getLocationSuccess();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Log.e("TestImpl", throwable.toString());
                               }
                           }
                );
    }
}

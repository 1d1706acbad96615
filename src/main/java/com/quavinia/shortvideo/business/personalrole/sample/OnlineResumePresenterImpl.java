/*
 * Loads the signed-in user's resume and sends a status value to the server, with each request
 * carrying the token cached in ACache. Results arrive on the main thread and go to
 * OnLineResumeContract.View: the resume goes to showUserResume, and errors go to a toast and to
 * the error log. The contract's getTestData has an empty body.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.PuiStatusRequestBean;
import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.test.model.TestRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Bound through BasePresenter, which supplies the view and context fields.
 */
public class OnlineResumePresenterImpl extends BasePresenter<OnLineResumeContract.View> implements OnLineResumeContract.Presenter  {
    public OnlineResumePresenterImpl(OnLineResumeContract.View view) {
        super(view);
    }

    /**
     * Has no body; resume loading happens through getUserMessage.
     */
    @Override
    public void getTestData(TestRequestBean bean) {

    }

    /**
     * Fetches the resume for the cached token and shows a loading dialog that both callbacks hide.
     * Returns at once, sending no request, when no view is attached.
     */
    public void getUserMessage(){
        if(view == null){
            return;
        }
        view.showLoadingDialog(context);
        RetrofitManager.getInstance().create(Apis.class)
                .getUserResme(new TokenRequestBean(ACache.get(context).getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserResumePespanseBean>() {
                    // Hides the loader before handing the bean to showUserResume.
                    @Override
                    public void accept(UserResumePespanseBean bean) throws Exception {
                        if(view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        view.showUserResume(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        view.showToast(throwable.getMessage());
                        // The full throwable, including its class name, goes to logcat under
                        // TestImpl, while the user sees only its message.
                        Log.e("TestImpl",throwable.toString());
                    }
                });
    }

    /**
     * Sends the given status with the cached token, with no loading dialog and no up-front view
     * check. The reply is read as a String, and only success or failure is used.
     */
    public void setPujStatus(int status){
        RetrofitManager.getInstance().create(Apis.class)
                .setPujStatus(new PuiStatusRequestBean(ACache.get(context).getToken(),status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if(view == null){
                            return;
                        }
                        // The success toast reads 设置成功, meaning set successfully.
                        view.showToast("设置成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(view == null){
                            return;
                        }
                        view.showToast(throwable.getMessage());
                        Log.e("TestImpl",throwable.toString());
                    }
                });
    }
}

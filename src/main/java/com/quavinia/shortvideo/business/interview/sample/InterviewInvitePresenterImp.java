/*
 * Implements the invitation presenter with two Retrofit calls. Each call builds a request bean
 * carrying the cached token, runs on an IO thread and delivers its result on the main thread.
 * Results reach the view through getInterviewSucc or saveReceiveStatusSuccess. Failures are
 * logged, the loading dialog is hidden, and the message is shown as a toast. Every callback
 * returns early when the view is null, so a response arriving after the view is gone is dropped.
 */
package com.quavinia.shortvideo.business.interview.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.interview.model.request.InterviewRequestBean;
import com.quavinia.shortvideo.business.interview.model.request.SaveReceiveStatusRequestBean;
import com.quavinia.shortvideo.business.interview.model.response.InterviewMessageResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InterviewInvitePresenterImp extends BasePresenter<InterviewInviteContract.InterviewInviteView> implements InterviewInviteContract.InterviewInvitePresenter {

    public InterviewInvitePresenterImp(InterviewInviteContract.InterviewInviteView view) {
        super(view);
    }

    /**
     * The Disposable returned by subscribe is discarded, which is why the CheckResult lint warning
     * is suppressed.
     */
    @Override
    @SuppressLint("CheckResult")
    public void getInterviewDetail(String noticeId) {
        InterviewRequestBean requestBean = new InterviewRequestBean();
        // The token is read from ACache on every call rather than kept in the presenter, so a
        // changed token is picked up by the next request.
        requestBean.setToken(ACache.get(context).getToken());
        requestBean.setNotice_id(noticeId);

        RetrofitManager.getInstance().create(Apis.class)
                .getNoticeInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InterviewMessageResponseBean>() {
            @Override
            public void accept(InterviewMessageResponseBean bean) throws Exception {
                // Guards against the view having been cleared while the request was in flight.
                if (view == null) return;
                Log.i("test_tag_my_love_video", "getNoticeInfo成功了：" + bean.toString());
                view.getInterviewSucc(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (view == null) return;
                Log.i("test_tag_my_love_video", "getNoticeInfo失败了：" + e.getMessage());
                view.hideLoadingDialog();
                view.showToast(e.getMessage());
            }
        });
    }

    /**
     * 保存面试反馈信息
     * @param id 面试id
     * @param type 反馈类型
     */
    public void saveReceiveStatus(String id,String type){
        SaveReceiveStatusRequestBean bean = new SaveReceiveStatusRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setInterview_id(id);
        // type is passed through unchanged as the is_yes field and is not validated here.
        bean.setIs_yes(type);

        // The loading dialog opened here is closed by both the success and the error callback
        // below.
        view.showLoadingDialog(context);
        RetrofitManager.getInstance().create(Apis.class)
                .saveReceiveStatus(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                if (view == null) return;
                view.hideLoadingDialog();
                view.saveReceiveStatusSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (view == null) return;
                Log.i("test_tag_my_love_video", "getNoticeInfo失败了：" + e.getMessage());
                view.hideLoadingDialog();
                view.showToast(e.getMessage());
            }
        });

    }
}

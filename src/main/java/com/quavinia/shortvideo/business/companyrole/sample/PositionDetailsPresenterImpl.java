/*
 * Presenter for the position-details screen. It animates progress bars, asks for confirmation
 * before closing a position, and sends status-save and detail requests through Retrofit and
 * RxJava. Requests run on the io scheduler and report back on the Android main thread through
 * saveJobStatusSuccess, getDetialMessageSuccess or showToast. The confirmation reports through
 * warnSuccess. The animations and the dialog keep no state in the presenter.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.ProgressBar;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.dialog.OnResultSelectListener;
import com.quavinia.shortvideo.business.companyrole.dialog.ShowWarnDialog;
import com.quavinia.shortvideo.business.companyrole.model.JobDetialRepanseBean;
import com.quavinia.shortvideo.business.companyrole.model.JobDetileRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.SaveJobStatusRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.ShowBean;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PositionDetailsPresenterImpl extends BasePresenter<PositionDetailsContract.View> implements PositionDetailsContract.Presenter {

    public PositionDetailsPresenterImpl(PositionDetailsContract.View view) {
        super(view);
    }

    /**
     * Animates the bar from 0 to progress over 1000 ms; for example, progress 60 steps through the
     * ints 0..60.
     */
    public void setAnimation(ProgressBar progressBar, int progress) {
        // ofInt interpolates whole numbers, so each frame sets an int. With a progress of 0 the
        // animator only yields 0 and the bar stays empty.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Skips each frame when no bar was passed; the animator still runs its full
                // second.
                if (progressBar == null) return;
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Same 0-to-progress animation over 1000 ms for CircleProgressBar.
     */
    public void setAnimationCricle(CircleProgressBar progressBar, int progress) {
        ValueAnimator animator = ValueAnimator.ofInt(0, progress).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast to Integer holds because the animator was built with ofInt.
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Asks for confirmation before closing a position. Only the right button calls warnSuccess,
     * and the left button just dismisses the dialog.
     */
    public void showWarnDialog(Activity activity) {
        ShowWarnDialog warnDialog = new ShowWarnDialog(activity);
        warnDialog.show();
        warnDialog.setShowMode(new ShowBean("确定关闭职位吗", "关闭职位后将不再产生招聘效果"));
        warnDialog.setCompleteInfoSelect(new OnResultSelectListener() {
            @Override
            public void doLeft(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void doRight(Dialog dialog) {
                view.warnSuccess();
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the new job status. Success calls saveJobStatusSuccess, and failure shows the
     * throwable's message as a toast and logs it; no loading dialog is touched on either path.
     */
    public void saveJobStatus(SaveJobStatusRequestBean saveJobStatusRequestBean) {
        Apis apis = RetrofitManager.getInstance().create(Apis.class);
        apis.saveJobStatus(saveJobStatusRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // Returns early when no view is held, so a late response is dropped.
                        if (view == null) return;
                        view.saveJobStatusSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * Loads one job's details through the companyJobDerail endpoint and hands the parsed
     * JobDetialRepanseBean to the view unchanged.
     */
    public void getDetialMessage(JobDetileRequestBean detileRequestBean) {
        Apis apis = RetrofitManager.getInstance().create(Apis.class);
        apis.companyJobDerail(detileRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JobDetialRepanseBean>() {
                    @Override
                    public void accept(JobDetialRepanseBean jobDetialRepanseBean) throws Exception {
                        if (view == null) return;
                        view.getDetialMessageSuccess(jobDetialRepanseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, and only while a view is held, the error message is shown as
                        // a toast and also logged.
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

}

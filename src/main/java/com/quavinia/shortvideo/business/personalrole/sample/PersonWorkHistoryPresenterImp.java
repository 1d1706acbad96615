/*
 * Presenter for a job seeker's work-history form. It opens two year-and-month pickers, one for the
 * start date and one for the leave date, and a salary picker, and passes each choice back to the
 * inherited view. It also sends add, update and delete requests through Retrofit. Each request
 * runs on the io scheduler and is observed on the Android main thread. The picker fields are
 * shared between each show method and the finish-button listener it installs. Every request shows
 * the loading dialog first and hides it again in both the success consumer and the error consumer,
 * so a spinner is not left open.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.JobHistoryExpRequestBean;
import com.quavinia.shortvideo.business.companyrole.utils.PickerUtils;
import com.quavinia.shortvideo.business.personalrole.PersonEducationHistoryActivity;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.request.PujeIdRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.response.SortResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class PersonWorkHistoryPresenterImp extends BasePresenter<PersonWorkHistoryContract.PersonWorkHistoryView> implements PersonWorkHistoryContract.Presenter {
    /**
     * Hands the view to BasePresenter, which is where the view and context fields used throughout
     * this class come from.
     */
    public PersonWorkHistoryPresenterImp(PersonWorkHistoryContract.PersonWorkHistoryView personWorkHistoryView) {
        super(personWorkHistoryView);
    }

    /**
     * Kept as a field because the finish button's listener is created inside the builder callback,
     * before build() returns, and must reach the built picker later. Each call to
     * showStartTimePicker replaces it with a fresh picker.
     */
    TimePickerView pickerViewStartTime;
    TimePickerView pickerViewEndTime;

    @Override
    public void showStartTimePicker(Activity activity) {
        // The boolean array turns on only the year and month wheels, so the Date handed back
        // carries no meaningful day or time. Taps outside the picker do not close it, and the
        // picker is shown as a dialog with five visible rows and an alpha fade. When the view is
        // null the selection is silently dropped.
        pickerViewStartTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v){
                if (view == null){
                    return;
                }
                view.showStartTimeToUI(date);
            }
        }).setLayoutRes(R.layout.layout_custom_time_picker_01, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Both lookups rely on layout_custom_time_picker_01 containing tv_finish and
                // tvTittle; a missing id would make these null and crash on the next call.
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                tvTittle.setText("入职时间");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker fire onTimeSelect with the current wheel
                        // values, so it must run before dismiss. Dismissing alone would close the
                        // dialog without reporting a date.
                        pickerViewStartTime.returnData();
                        pickerViewStartTime.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setOutSideCancelable(false)
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLabel("年", "月", "", "", "", "")
                .build();

        // getDialog is only expected to be non-null because isDialog(true) was set above. The
        // container is then pinned full width to the bottom with no side margins, so it looks like
        // a bottom sheet.
        Dialog mDialog = pickerViewStartTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerViewStartTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The dialog slides in with the picker animation style, sits at the bottom and
                // dims the screen behind it to 30 percent.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
            // The window width is set to the display's pixel width, for example 1080 on a
            // 1080-pixel-wide screen. Without this the dialog window keeps its default narrower
            // width even though its content is MATCH_PARENT.
            Display d = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = d.getWidth();
            mDialog.getWindow().setAttributes(lp);
        }
        // Shown only after all layout and window changes, so the first frame already has the
        // bottom-sheet look.
        pickerViewStartTime.show();
    }

    @Override
    public void showEndTimePicker(Activity activity) {
        // A copy of the start picker with its own field, its own title and the showEndTimeToUI
        // callback. The two pickers share no state, so the start and end dates are not checked
        // against each other here.
        pickerViewEndTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v){
                if (view == null){
                    return;
                }
                view.showEndTimeToUI(date);
            }
        }).setLayoutRes(R.layout.layout_custom_time_picker_01, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                tvTittle.setText("离职时间");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As in the start picker, returnData must come before dismiss so that
                        // showEndTimeToUI receives the chosen month.
                        pickerViewEndTime.returnData();
                        pickerViewEndTime.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setOutSideCancelable(false)
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLabel("年", "月", "", "", "", "")
                .build();

        Dialog mDialog = pickerViewEndTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerViewEndTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
            Display d = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = d.getWidth();
            mDialog.getWindow().setAttributes(lp);
        }
        pickerViewEndTime.show();
    }

    @Override
    public void showSalaryPicker(Activity activity) {
        // PickerUtils builds and shows the pay picker. The chosen index and text are wrapped
        // together in a PersonEducationBean before they reach the view.
        PickerUtils.showJobPayPicker(
                activity, new PickerUtils.OnPickerSelectListener() {
                    @Override
                    public void onPickerSelect(int position, String salary) {
                        if (view == null){
                            return;
                        }
                        view.showSalarySelect(new PersonEducationBean(position, salary));
                    }
                }
        );
    }

    /**
     * 保存用户经历信息
     *
     * @param jobHistoryExpRequestBean
     */
    public void saveWorkExp(JobHistoryExpRequestBean jobHistoryExpRequestBean) {
        // Returning early here means no request is sent and no loading dialog is opened when there
        // is no view.
        if (view == null) {
            return;
        }
        view.showLoadingDialog(context);
        // The request runs on the io scheduler, and the result is observed on the main thread so
        // that the view calls in both consumers touch the UI from the UI thread.
        RetrofitManager.getInstance()
                .create(Apis.class)
                .addJobhunterExp(jobHistoryExpRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    @Override
                    public void accept(SortResponseBean responseBody) throws Exception {
                        // On success this shows a toast, hides the dialog and then starts
                        // PersonEducationHistoryActivity from the presenter's context, so saving
                        // leads on to the education step.
                        if (view != null) {
                            view.showToast("保存成功");
                            view.hideLoadingDialog();
                            Intent intent = new Intent(context, PersonEducationHistoryActivity.class);
                            context.startActivity(intent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showToast(throwable.getMessage());
                            view.hideLoadingDialog();
                        }
                        // Logged even when the view is already null, so failures after the screen
                        // has gone still appear in logcat.
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * 添加用户工作经历
     *
     * @param jobHistoryExpRequestBean
     */
    public void addWorkExp(JobHistoryExpRequestBean jobHistoryExpRequestBean) {
        if (view == null) {
            return;
        }
        view.showLoadingDialog(context);
        // Same endpoint as saveWorkExp. Success stays on this screen and lets the view react
        // through addExpSuccess.
        RetrofitManager.getInstance()
                .create(Apis.class)
                .addJobhunterExp(jobHistoryExpRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    @Override
                    public void accept(SortResponseBean responseBody) throws Exception {
                        if (view != null) {
                            view.showToast("保存成功");
                            // addExpSuccess is called before the loading dialog is hidden, so the
                            // view reacts while the spinner is still up.
                            view.addExpSuccess();
                            view.hideLoadingDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showToast(throwable.getMessage());
                            view.hideLoadingDialog();
                        }
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * 编辑用户信息
     *
     * @param jobHistoryExpRequestBean
     */
    public void editWorkExp(JobHistoryExpRequestBean jobHistoryExpRequestBean) {
        // There is no null check before this call, so the view must be attached when editWorkExp
        // is called.
        view.showLoadingDialog(context);
        // Uses the update endpoint instead of the add endpoint, but its success path ends in the
        // same addExpSuccess callback. The view therefore handles an edit the same way as an add,
        // after the toast and after the dialog is hidden.
        RetrofitManager.getInstance()
                .create(Apis.class)
                .updateJobhunterExp(jobHistoryExpRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    @Override
                    public void accept(SortResponseBean responseBody) throws Exception {
                        if (view != null) {
                            view.showToast("编辑成功");
                            view.hideLoadingDialog();
                            view.addExpSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showToast(throwable.getMessage());
                            view.hideLoadingDialog();
                        }
                        // As in the other requests, the error is logged whether or not a view is
                        // still attached.
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * 删除用户信息
     *
     * @param pujeid
     */
    public void deleteJobhunterExp(String pujeid) {
        // Like editWorkExp, this touches the view without a null check, so the view has to be
        // present.
        view.showLoadingDialog(context);
        RetrofitManager.getInstance()
                .create(Apis.class)
                .deleteJobhunterExp(new PujeIdRequestBean(ACache.get(context).getToken(), pujeid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String baseResult) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "addUserIntention成功了");
                        if (view != null) {
                            // No toast is shown on success. The view only gets addExpSuccess,
                            // followed by the dialog being hidden.
                            view.addExpSuccess();
                            view.hideLoadingDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "addUserIntention失败了：" + throwable.getMessage());
                        if (view != null) {
                            // On failure the dialog is hidden first and then the error message is
                            // shown as a toast.
                            view.hideLoadingDialog();
                            view.showToast(throwable.getMessage());
                        }
                    }
                });
    }
}

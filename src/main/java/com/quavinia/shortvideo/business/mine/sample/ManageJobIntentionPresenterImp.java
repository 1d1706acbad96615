/*
 * Implements the job-intention presenter with RxJava calls through the Retrofit Apis interface.
 * Each request carries the token from ACache, runs on the io scheduler and delivers its result on
 * the Android main thread. getJobIntentionList hands the resume list and the work statuses to the
 * view. selectWorkStatus builds and shows a bottom picker dialog that reports the chosen
 * WorkStatusBean back to the view. modifyWorkStatus posts a chosen status. Choosing and saving are
 * separate steps, so the caller has to invoke modifyWorkStatus after the view receives the pick.
 * The picker lives in a field because its own finish button needs to reach it.
 */
package com.quavinia.shortvideo.business.mine.sample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;
import com.quavinia.shortvideo.business.mine.model.WorkStatusBean;
import com.quavinia.shortvideo.business.mine.model.response.UserResumeListResponseBean;
import com.quavinia.shortvideo.business.mine.model.resquest.SavePersonJobStatusRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class ManageJobIntentionPresenterImp extends BasePresenter<ManageJobIntentionContract.ManageJobIntentionView> implements ManageJobIntentionContract.ManageJobIntentionPresenter {

    public ManageJobIntentionPresenterImp(ManageJobIntentionContract.ManageJobIntentionView view) {
        super(view);
    }

    /**
     * Kept as a field so the finish-button listener can call the picker that build() returns. A
     * local variable could not be referenced inside a listener created before it is assigned.
     */
    OptionsPickerView pvOptions;//自定义控件

    @SuppressLint("CheckResult")
    @Override
    public void getJobIntentionList() {
        // Each request in this class is keyed by the token that ACache stores for the current
        // context.
        TokenRequestBean bean = new TokenRequestBean(ACache.get(context).getToken());
        // Doing the work on Schedulers.io() and observing on the main thread lets the callbacks
        // touch the view directly.
        RetrofitManager.getInstance().create(Apis.class).getUserResumeList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserResumeListResponseBean>() {
                    @Override
                    public void accept(final UserResumeListResponseBean bean) throws Exception {
                        // The count is logged as 0 when the resume list is null, so this line runs
                        // before the view check without failing.
                        Log.i("test_tag_my_love_video", "getUserResumeList成功了：" + (bean.getResumeList() == null ? 0 : bean.getResumeList().size()));
                        if (view == null) {
                            return;
                        }
                        // A null resume list becomes an empty list, so the view never receives
                        // null here. The work statuses are passed exactly as received.
                        view.showGetJobIntentionListSucc(bean.getResumeList() == null
                                ? Collections.<PersonJobIntentModel>emptyList() : bean.getResumeList());
                        // Both view callbacks are made in order: the resume list first, then the
                        // statuses.
                        view.getWorkStatusSucc(bean.getWorkStatus());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is only logged. Neither view callback runs, so the
                        // view keeps whatever it showed before.
                        Log.i("test_tag_my_love_video", "getUserResumeList失败了：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void selectWorkStatus(Activity activity, final List<WorkStatusBean> mWorkStatusBean, int workStatus) {
        // The preselected row is the index of the last bean whose id equals workStatus, or 0 if
        // none matches. For example, with ids [1, 2, 3] and workStatus 3 the picker opens on index
        // 2, and with workStatus 9 it opens on index 0.
        int tempCheckedItem = 0;
        for (int i = 0; i < mWorkStatusBean.size(); i++) {
            if (workStatus == mWorkStatusBean.get(i).getId()) {
                tempCheckedItem = i;
            }
        }
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.i("test_tag_my_love_video", "选择了：" + mWorkStatusBean.get(options1).getName());
                if (view == null) {
                    return;
                }
                // options1 is the first-level wheel index into mWorkStatusBean. The chosen bean
                // goes to the view only; nothing is saved here.
                view.selectWorkStatus(mWorkStatusBean.get(options1));
            }
        })
                .setLayoutRes(R.layout.layout_custom_option_picker_01, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                        tvTittle.setText("求职状态");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() passes the wheel's current selection to the select
                                // listener above, and then dismiss() closes the picker.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setOutSideColor(Color.TRANSPARENT)
                .setSelectOptions(tempCheckedItem)
                .setOutSideCancelable(true)
                .isDialog(true)
                .isRestoreItem(true)
                .build();

        // The layout and window changes below apply only when the picker has a dialog. Otherwise
        // it is shown with the builder settings alone.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // Making the container fill its parent with bottom gravity and no side margins keeps
            // the picker content against the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A dim of 0.3 darkens the screen behind the dialog only lightly. The outside
                // colour itself was set transparent on the builder.
                dialogWindow.setDimAmount(0.3f);
            }

            //获取屏幕宽度
            Display display = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            // The window width is set to the full display width so the bottom sheet spans the
            // screen.
            lp.width = display.getWidth();

            mDialog.getWindow().setAttributes(lp);
        }
        // The options are supplied after the dialog is configured and just before it is shown. The
        // list indexes match the options1 values that the select listener receives.
        pvOptions.setPicker(mWorkStatusBean);
        pvOptions.show();
    }

    @SuppressLint("CheckResult")
    @Override
    public void modifyWorkStatus(WorkStatusBean bean) {
        // The request copies the bean's id and name, and then adds the token.
        SavePersonJobStatusRequestBean requestBean = new SavePersonJobStatusRequestBean();
        requestBean.setPui_status_job(bean.getId());
        requestBean.setPui_status_job_name(bean.getName());
        requestBean.setToken(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class).saveJobStatus(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        // A success only logs. No view callback is made, so the screen is not
                        // refreshed or notified from here.
                        Log.i("test_tag_my_love_video", "saveJobStatus成功了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "saveJobStatus失败了" + throwable.getMessage());
                    }
                });
    }
}

/*
 * Drives a job-intention screen. It builds bottom-docked option pickers for a salary range and a
 * work status, opens a work-mode dialog, and sends intention records to the server to add, edit or
 * delete them. Picker and dialog choices flow back to the view through callbacks, and so do
 * network results, which RxJava runs on an IO thread and delivers on the main thread. Every
 * callback that uses the view checks it for null first. The login token cached in ACache is
 * attached to each request.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.PuiIdRequestBean;
import com.quavinia.shortvideo.business.mine.model.WorkStatusBean;
import com.quavinia.shortvideo.business.personalrole.dialog.CompletePersonInfoDialog;
import com.quavinia.shortvideo.business.personalrole.dialog.WorkModeSelectDialog;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkModeModel;
import com.quavinia.shortvideo.business.personalrole.model.request.JobIntentionRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.response.SortResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter bound through BasePresenter, which supplies the inherited view and context fields used
 * throughout.
 */
public class JobIntentionPresenterImp  extends BasePresenter<JobIntentionContract.View> implements JobIntentionContract.Presenter {
    /**
     * Rebuilt on each showWorkStatusSelect call. It is kept as a field because the Finish button's
     * click listener is created inside the builder chain, before the picker exists, and must reach
     * the built picker when clicked.
     */
    private OptionsPickerView pvOptions;
    /**
     * Plays the same role for the salary picker built in showSalaryPicker.
     */
    private OptionsPickerView pvOptionsSalary;
    public JobIntentionPresenterImp(JobIntentionContract.View view) {
        super(view);
    }


    /**
     * Builds a two-column cascading salary picker. The first column is a lower bound from 1000 to
     * 13000 in steps of 1000. For each lower bound, the second column starts at that same amount
     * and ends with the open-ended 13000以上 entry. The activity is used only to read the display
     * width for the dialog.
     */
    @Override
    public void showSalaryPicker(Activity activity) {
        //准备数据源:
        final List<PersonEducationBean> options = new ArrayList<>();
        // Holds one inner list per first-column row, in the same order, so
        // salaryRanges.get(options1) is the second column shown for row options1.
        final List<List<PersonEducationBean>> salaryRanges = new ArrayList<>();
        // i runs from 1 to 13, giving ids 1 to 13 and labels 1000 to 13000.
        for (int i = 1 ; i<14; i++){
            options.add(new PersonEducationBean(i,(1000*i)+""));
            List<PersonEducationBean> option2 = new ArrayList<>();
            // j starts at i so the upper bound never falls below the lower one, and j = 14 is
            // always the last entry. Example: i = 3 gives ids 3 to 14, with labels 3000 through
            // 13000 plus 13000以上, twelve entries in all. i = 13 gives only 13000 and 13000以上.
            for(int j = i; j < 15; j++){
                if(j == 14){
                    option2.add(new PersonEducationBean(j,"13000以上"));
                }else{
                    option2.add(new PersonEducationBean(j,(1000*j)+""));
                }
            }
            salaryRanges.add(option2);
        }

        // The listener receives column indexes, not ids. They are mapped back to beans through the
        // two lists captured above.
        pvOptionsSalary = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if(JobIntentionPresenterImp.this.view == null){
                    return;
                }
                // The size check passes null instead of throwing when options2 lies past the end
                // of the chosen second column. Example: options1 = 2 and options2 = 0 report the
                // 3000 bean as both the lower and the upper bound.
                JobIntentionPresenterImp.this.view.showSalary(options.get(options1),salaryRanges.get(options1).size() > options2 ? salaryRanges.get(options1).get(options2) : null);
            }
        }).setLayoutRes(R.layout.layout_custom_option_picker_01, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout must contain tv_finish and tvTittle; otherwise findViewById
                // returns null and the calls below throw.
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView tvTittle = v.findViewById(R.id.tvTittle);
                tvTittle.setText("薪资范围");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker fire the select listener with its current
                        // positions, so the choice reaches the view before the dialog closes.
                        pvOptionsSalary.returnData();
                        pvOptionsSalary.dismiss();
                    }

                });
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setOutSideColor(Color.TRANSPARENT)
                .setSelectOptions( 0, 0 , 0)
                .setOutSideCancelable(true)
                .isDialog(true)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Left empty, so nothing is reported while the user scrolls; only Finish
                    // commits a choice.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();

        // The layout and window changes below apply only when the picker is backed by a dialog,
        // which isDialog(true) requests.
        Dialog mDialog = pvOptionsSalary.getDialog();
        if (mDialog != null) {
            // Makes the picker content fill the dialog, anchored to the bottom, with zero side
            // margins so it spans edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionsSalary.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A dim of 0.3 leaves a light shade behind the picker.
                dialogWindow.setDimAmount(0.3f);
            }
            // Only the width is changed in the window attributes; the height and the bottom
            // gravity set above are left as they are.
            Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();    //宽度设置为屏幕宽度
            mDialog.getWindow().setAttributes(p);     //设置生效

        }

        //二级联动效果
        pvOptionsSalary.setPicker(options, salaryRanges);
        // Data is attached after build and before show, and the inner lists must stay
        // index-aligned with options for the cascade to show the right second column.
        pvOptionsSalary.show();
    }

    /**
     * Builds a one-column picker of four fixed work statuses and hands the chosen bean to
     * view.selectWorkStatus. The dialog setup matches showSalaryPicker.
     */
    @Override
    public void showWorkStatusSelect(Activity activity) {

        // The list order is both the display order and the index the picker reports; ids 10 to 13
        // travel with each bean.
        final List<WorkStatusBean> mWorkStatusBean = new ArrayList<>();
        mWorkStatusBean.add(new WorkStatusBean(10,"离职-随时到岗"));
        mWorkStatusBean.add(new WorkStatusBean(11,"在职-月内到岗"));
        mWorkStatusBean.add(new WorkStatusBean(12,"在职-考虑机会"));
        mWorkStatusBean.add(new WorkStatusBean(13,"在职-暂不考虑"));

        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // This log runs before the view check, so the choice is logged even when no view
                // is attached.
                Log.i("test_tag_my_love_video","选择了："+mWorkStatusBean.get(options1).getName());
                if(JobIntentionPresenterImp.this.view == null){
                    return;
                }
                JobIntentionPresenterImp.this.view.selectWorkStatus(mWorkStatusBean.get(options1));
            }
        }).setLayoutRes(R.layout.layout_custom_option_picker_01, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView tvTittle = v.findViewById(R.id.tvTittle);
                tvTittle.setText("求职状态");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }

                });
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setOutSideColor(Color.TRANSPARENT)
                .setSelectOptions( 0)
                .setOutSideCancelable(true)
                .isDialog(true)
                .isRestoreItem(true)
                .build();

        // Uses the same full-width, bottom-docked dialog setup as the salary picker.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();    //宽度设置为屏幕宽度
            mDialog.getWindow().setAttributes(p);     //设置生效

        }

        // A single list makes this a one-column picker, so the listener uses only options1.
        pvOptions.setPicker(mWorkStatusBean);
        pvOptions.show();

    }

    /**
     * Opens the work-mode dialog; the listener passes the chosen list to view.showWorkMode and
     * then closes the dialog.
     */
    @Override
    public void showWorkModeSelect() {
        WorkModeSelectDialog workModeSelectDialog = new WorkModeSelectDialog(context);
        workModeSelectDialog.show();
        workModeSelectDialog.setWorkModeListener(new WorkModeSelectDialog.WorkModeListener() {
            @Override
            public void onSelect(List<WorkModeModel> workModeModelList) {
                if(JobIntentionPresenterImp.this.view == null){
                    return;
                }
                JobIntentionPresenterImp.this.view.showWorkMode(workModeModelList);
                workModeSelectDialog.dismiss();
            }
        });
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept, so the
     * request cannot be cancelled from here. On success the method shows CompletePersonInfoDialog,
     * which lets the user continue to work history or go to the main screen.
     */
    @SuppressLint("CheckResult")
    @Override
    public void showCompleteInfoDialog(JobIntentionRequestBean bean) {
        // The token is written into the bean before the view check, so the caller's bean changes
        // even when no request is sent.
        bean.setToken(ACache.get(context).getToken());
        if(JobIntentionPresenterImp.this.view == null){
            return;
        }
        // Shown before subscribing and hidden in both the success path and the error path.
        JobIntentionPresenterImp.this.view.showLoadingDialog(context);
        RetrofitManager.getInstance().create(Apis.class)
                .addUserIntention(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    // Runs on the main thread because of observeOn, so dialogs can be created
                    // here.
                    @Override
                    public void accept(SortResponseBean response) throws Exception {
                        Log.i("test_tag_my_love_video","addUserIntention成功了");
                        if(JobIntentionPresenterImp.this.view == null){
                            return;
                        }
                        JobIntentionPresenterImp.this.view.hideLoadingDialog();
                        // A new dialog is created for each successful submission, using the
                        // presenter's context.
                        final CompletePersonInfoDialog completePersonInfoDialog = new CompletePersonInfoDialog(context);
                        completePersonInfoDialog.show();
                        // Both choices navigate away and then dismiss the dialog.
                        completePersonInfoDialog.setCompleteInfoSelect(new CompletePersonInfoDialog.CompleteInfoSelect() {
                            @Override
                            public void continueInput() {
                                if(JobIntentionPresenterImp.this.view == null){
                                    return;
                                }
                                JobIntentionPresenterImp.this.view.goToWorkHistoryActivity();
                                completePersonInfoDialog.dismiss();
                            }

                            @Override
                            public void notContinueInput() {
                                if(JobIntentionPresenterImp.this.view == null){
                                    return;
                                }
                                JobIntentionPresenterImp.this.view.goToMainActivity();
                                completePersonInfoDialog.dismiss();
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    // Network and parsing errors end here, and the throwable's message, which can
                    // be null, becomes the toast text.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","addUserIntention失败了："+throwable.getMessage());
                        if(JobIntentionPresenterImp.this.view == null){
                            return;
                        }
                        JobIntentionPresenterImp.this.view.hideLoadingDialog();
                        JobIntentionPresenterImp.this.view.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the bean to the edit endpoint. Unlike showCompleteInfoDialog, it checks the view
     * before setting the token, and it reports success through view.editUserIntentionSuccess.
     */
    public void editUserIntention(JobIntentionRequestBean bean) {
        if(JobIntentionPresenterImp.this.view == null){
            return;
        }
        JobIntentionPresenterImp.this.view.showLoadingDialog(context);
        bean.setToken(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class)
                .editUserIntention(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    @Override
                    public void accept(SortResponseBean response) throws Exception {
                        Log.i("test_tag_my_love_video","addUserIntention成功了");
                        if(JobIntentionPresenterImp.this.view == null){
                            return;
                        }
                        // Success is reported before the loading dialog is hidden.
                        JobIntentionPresenterImp.this.view.editUserIntentionSuccess();
                        JobIntentionPresenterImp.this.view.hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","addUserIntention失败了："+throwable.getMessage());
                        if(JobIntentionPresenterImp.this.view == null){
                            return;
                        }
                        JobIntentionPresenterImp.this.view.hideLoadingDialog();
                        JobIntentionPresenterImp.this.view.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Follows the same flow as editUserIntention but calls the add endpoint. Success is also
     * reported through editUserIntentionSuccess, so the view handles an add and an edit the same
     * way.
     */
    public void addUserIntention(JobIntentionRequestBean bean) {
        if(JobIntentionPresenterImp.this.view == null){
            return;
        }
        JobIntentionPresenterImp.this.view.showLoadingDialog(context);
        bean.setToken(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class)
                .addUserIntention(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    @Override
                    public void accept(SortResponseBean response) throws Exception {
                        Log.i("test_tag_my_love_video","addUserIntention成功了");
                        if(JobIntentionPresenterImp.this.view == null){
                            return;
                        }
                        JobIntentionPresenterImp.this.view.editUserIntentionSuccess();
                        JobIntentionPresenterImp.this.view.hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","addUserIntention失败了："+throwable.getMessage());
                        if(JobIntentionPresenterImp.this.view == null){
                            return;
                        }
                        JobIntentionPresenterImp.this.view.hideLoadingDialog();
                        JobIntentionPresenterImp.this.view.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Deletes the intention with the given puiId and shows no loading dialog. The request goes out
     * whether or not a view is attached; only the callbacks check for one. The reply is read as a
     * plain String, and only its arrival matters.
     */
    public void deleteUserIntention(String puiId){
        RetrofitManager.getInstance().create(Apis.class)
                .deleteUserIntention(new PuiIdRequestBean(ACache.get(context).getToken(),puiId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        Log.i("test_tag_my_love_video","addUserIntention成功了");
                        if(JobIntentionPresenterImp.this.view == null){
                            return;
                        }
                        // Deletion also reports through editUserIntentionSuccess.
                        JobIntentionPresenterImp.this.view.editUserIntentionSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","addUserIntention失败了："+throwable.getMessage());
                        if(JobIntentionPresenterImp.this.view == null){
                            return;
                        }
                        JobIntentionPresenterImp.this.view.showToast(throwable.getMessage());
                    }
                });
    }

}

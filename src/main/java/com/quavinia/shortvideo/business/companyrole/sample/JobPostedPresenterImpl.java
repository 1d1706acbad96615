/*
 * Presenter for the job-posting screen. It builds bottom-sheet pickers for worker count and salary
 * range, and hands the work-year and education pickers to PickerUtils. It also shows confirmation
 * dialogs and sends add, edit, delete and address requests through Retrofit and RxJava. Results go
 * to the view interface, and most callbacks return early when no view is held. The pvOptions field
 * is shared by both locally built pickers and is replaced each time one of them opens. Network
 * calls run on the io scheduler and deliver their callbacks on the Android main thread.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.activity.CompleteInformationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.JobPostedActivity;
import com.quavinia.shortvideo.business.companyrole.dialog.OnResultSelectListener;
import com.quavinia.shortvideo.business.companyrole.dialog.ShowMessageInfoDialog;
import com.quavinia.shortvideo.business.companyrole.dialog.ShowWarnDialog;
import com.quavinia.shortvideo.business.companyrole.model.AddressGetBean;
import com.quavinia.shortvideo.business.companyrole.model.DelJobRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.EditJobRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.PostPositionBean;
import com.quavinia.shortvideo.business.companyrole.model.ShowBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.utils.PickerUtils;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the view and context fields inherited from BasePresenter. It implements the contract's
 * presenter side plus several public helpers the screen calls directly.
 */
public class JobPostedPresenterImpl extends BasePresenter<JobPostedContract.View> implements JobPostedContract.Presenter {

    /**
     * Holds the picker most recently built by showWorkerNumPicker or showSalaryPicker, and each
     * call overwrites it. The finish buttons in both custom layouts read this field when tapped,
     * by which time build() has returned and assigned it.
     */
    OptionsPickerView pvOptions;

    public JobPostedPresenterImpl(JobPostedContract.View view) {
        super(view);

    }

    /**
     * Wraps the picked id and label in a WorkYearsBean before giving it to the view, while
     * showEducationPicker passes them unwrapped.
     */
    @Override
    public void showWorkYearPicker(Activity activity) {
        PickerUtils.showWorkYearPicker(activity, new PickerUtils.OnPickerSelectListener() {
            @Override
            public void onPickerSelect(int id, String value) {
                if (view == null) return;
                view.shoWorkYearSelect(new WorkYearsBean(id, value));
            }
        });
    }

    /**
     * Builds and shows a one-column bottom-sheet picker of head counts. The chosen position maps
     * directly to the WorkYearsBean passed to showWorkerNumSelect.
     */
    public void showWorkerNumPicker(Activity activity) {
        //选项1
        List options1Items = new ArrayList<>();
        // Ids 30 to 40 run in step with the labels, eleven entries in all, the last being the
        // open-ended count; picking position 0 yields id 30 and position 10 yields id 40.
        options1Items.add(new WorkYearsBean(30, "1人"));
        options1Items.add(new WorkYearsBean(31, "2人"));
        options1Items.add(new WorkYearsBean(32, "3人"));
        options1Items.add(new WorkYearsBean(33, "4人"));
        options1Items.add(new WorkYearsBean(34, "5人"));
        options1Items.add(new WorkYearsBean(35, "6人"));
        options1Items.add(new WorkYearsBean(36, "7人"));
        options1Items.add(new WorkYearsBean(37, "8人"));
        options1Items.add(new WorkYearsBean(38, "9人"));
        options1Items.add(new WorkYearsBean(39, "10人"));
        options1Items.add(new WorkYearsBean(40, "10人以上"));
        //条件选择器
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (view == null) return;
                view.showWorkerNumSelect((WorkYearsBean) options1Items.get(options1));
            }
        })
                .setTitleText("选择人数")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setOutSideColor(Color.TRANSPARENT)
                .setSelectOptions(0, 0)//设置默认选中项
                .isDialog(true)
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setLayoutRes(R.layout.layout_custom_option_picker_01, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                        tvTittle.setText("选择人数");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the OnOptionsSelectListener above with the
                                // current wheel positions, so the result reaches the view before
                                // dismiss closes the sheet.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .build();

        // The layout changes below apply only when the picker has a dialog, which isDialog(true)
        // asks for.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // The container fills the dialog and anchors its content to the bottom, with zero side
            // margins so the sheet spans edge to edge.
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
                dialogWindow.setDimAmount(0.3f);
            }

            // The window width is set to the display width in pixels, so the dialog is not
            // narrowed to its default width.
            Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = mDialog.getWindow().getAttributes(); //获取对话框当前的参数值
            p.width = d.getWidth(); //宽度设置为屏幕
            mDialog.getWindow().setAttributes(p);     //设置生效
        }

        // setNPicker feeds the columns independently, and with the second and third lists null
        // only one wheel appears.
        pvOptions.setNPicker(options1Items, null, null);
        pvOptions.show();
    }

    /**
     * Passes the picked id and label straight to onEducationSelected, unlike the work-year picker,
     * which wraps them.
     */
    @Override
    public void showEducationPicker(Activity activity) {
        PickerUtils.showEducationPicker(activity, new PickerUtils.OnPickerSelectListener() {
            @Override
            public void onPickerSelect(int id, String value) {
                if (view == null) return;
                view.onEducationSelected(id,value);
            }
        });
    }

    /**
     * Builds a linked two-column salary picker: the first column is the lower bound and the second
     * lists only bounds at or above it, so a chosen range is never reversed.
     */
    @Override
    public void showSalaryPicker(Activity activity) {
        //选项1
        List options1Items = new ArrayList<>();

        //选项2
        List options2Items = new ArrayList<>();

        // The outer loop runs i from 1 to 13, giving start labels 1000 to 13000. For start i the
        // inner loop adds ends j from i to 14, where 14 carries the open-ended top label. Example:
        // i = 13 gives the ends 13000 and the top label, and i = 1 gives fourteen ends.
        for (int i = 1; i <14; i++) {
            options1Items.add(new PersonEducationBean(i, "" + i*1000));
            ArrayList<PersonEducationBean> endSalaryItems = new ArrayList<>();
            for (int j = i; j < 15; j++) {
                if (j==14){
                    endSalaryItems.add(new PersonEducationBean(j, "13000以上"));
                }else {
                    endSalaryItems.add(new PersonEducationBean(j, "" + j*1000));
                }
            }
            // options2Items holds one end list per start at the same index, which is the shape
            // setPicker's linked mode reads.
            options2Items.add(endSalaryItems);
        }

        //条件选择器
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (view == null) return;
                // Example: first-column position 2 is i = 3, the start 3000. Second-column
                // position 0 is then j = 3 (3000), and position 11 is j = 14, the top label.
                PersonEducationBean startSalary=(PersonEducationBean) options1Items.get(options1);
                // The size check yields null instead of throwing when the second position lies
                // past the end list for this start, so showSalary can receive a null end.
                PersonEducationBean endSalary=((List) options2Items.get(options1)).size()>option2?(PersonEducationBean) ((List) options2Items.get(options1)).get(option2):null;
                view.showSalary(startSalary,endSalary);
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setOutSideColor(Color.TRANSPARENT)
                .setSelectOptions(0, 0, 0)//设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(true)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setLayoutRes(R.layout.layout_custom_option_picker_01, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                        tvTittle.setText("薪资范围");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .build();

        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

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
                dialogWindow.setDimAmount(0.3f);
            }

            Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = mDialog.getWindow().getAttributes(); //获取对话框当前的参数值
            p.width = d.getWidth(); //宽度设置为屏幕
            mDialog.getWindow().setAttributes(p);     //设置生效
        }

        // Passing two lists links the columns: moving the first wheel swaps in options2Items at
        // that index, and isRestoreItem above resets the second wheel to its first entry.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }


    /**
     * Shows the dialog offered after a first job post. The left button restarts MainActivity with
     * the company role extra, and the right button opens CompleteInformationActivity.
     */
    public void showCompleteInfoDialog(JobPostedActivity activity) {
        ShowMessageInfoDialog completeInformationDialog = new ShowMessageInfoDialog(activity);
        completeInformationDialog.show();
        completeInformationDialog.setMessage(new ShowBean("恭喜你初步完成企业资料填写", "获得职位卡", R.mipmap.icon_position_card, "x1", "继续完善资料，再获得", "职位卡 x2", "先看看推荐简历", "完善资料，匹配更精准"));
        completeInformationDialog.setCompleteInfoSelect(new OnResultSelectListener() {
            @Override
            public void doLeft(Dialog dialog) {
                Intent intent = new Intent();
                intent.setClass(activity, MainActivity.class);
                intent.putExtra("user_role", "value_user_role_company");
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // pressing back in MainActivity cannot return to the posting flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void doRight(Dialog dialog) {
                activity.startActivity(CompleteInformationActivity.class);
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts a new job. Both the success and the failure path hide the loading dialog; on success
     * this comes after postJobSuccess.
     */
    public void addCompanyJob(PostPositionBean postPositionBean) {
        Apis apis = RetrofitManager.getInstance().create(Apis.class);
        // The request runs on the io scheduler and both callbacks are delivered on the main
        // thread, where the view can be updated.
        apis.addCompanyJob(postPositionBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // Returns early when no view is held, so a response that arrives after
                        // that does nothing.
                        if (view == null) return;
                        view.postJobSuccess();
                        view.hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                        view.hideLoadingDialog();
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * Same flow as addCompanyJob but for an edited job, reporting through the same postJobSuccess
     * callback.
     */
    public void editCompanyJob(EditJobRequestBean editJobRequestBean) {
        Apis apis = RetrofitManager.getInstance().create(Apis.class);
        apis.editCompanyJob(editJobRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        if (view == null) return;
                        view.postJobSuccess();
                        view.hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                        view.hideLoadingDialog();
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * Deletes a job. Unlike add and edit, neither path calls hideLoadingDialog; success calls
     * delJobSuccess and failure shows the error message as a toast.
     */
    public void delCompanyJob(DelJobRequestBean delJobRequestBean) {
        Apis apis = RetrofitManager.getInstance().create(Apis.class);
        apis.delJob(delJobRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        if (view == null) return;
                        view.delJobSuccess();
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
     * Asks for confirmation before a delete. Only the right button reaches the view, through
     * warnSuccess, and the left button just closes the dialog.
     */
    public void showWarnDialog(Activity activity) {
        ShowWarnDialog warnDialog = new ShowWarnDialog(activity);
        warnDialog.show();
        warnDialog.setShowMode(new ShowBean("确定删除职位吗", "删除职位后将不再产生招聘效果"));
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
     * Fetches the address using the token cached in ACache for the presenter's context. Success
     * goes to getAddressSuccess, while a failure is only logged and the view hears nothing.
     */
    public void getAddress() {
        Apis apis = RetrofitManager.getInstance().create(Apis.class);
        apis.getAddress(new TokenRequestBean(ACache.get(context).getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AddressGetBean>() {
                    @Override
                    public void accept(AddressGetBean addressBean) throws Exception {
                        if (view == null) return;
                        view.getAddressSuccess(addressBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) return;
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

}

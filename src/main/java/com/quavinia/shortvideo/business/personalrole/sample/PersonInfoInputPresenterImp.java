/*
 * Presenter for a personal-profile input screen. It opens bottom-sheet pickers for birth year,
 * education, work years and salary range, and it sends the entered profile to the server. Each
 * picker's choice is wrapped in a Date or a bean and pushed to the attached view, after checking
 * that a view is still attached. Both save methods show a loading dialog, run the request on an IO
 * thread and switch back to the main thread. They then either toast success and open the next
 * screen, or toast the error message.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.BaseUserSaveRequestBean;
import com.quavinia.shortvideo.business.companyrole.utils.PickerUtils;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.JobIntentionActivity;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.quavinia.shortvideo.business.personalrole.model.request.NewSaveBaseInfoBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The view and the context used for builders and intents come from BasePresenter, so both must be
 * set before any method here runs.
 */
public class PersonInfoInputPresenterImp extends BasePresenter<PersonInfoInputContract.View> implements PersonInfoInputContract.Presenter {

    public PersonInfoInputPresenterImp(PersonInfoInputContract.View view) {
        super(view);
    }

    /**
     * Kept in a field because the finish button's click listener is created during building but
     * must reach the picker after build() returns. Each call replaces it.
     */
    private TimePickerView pickerView;
    @Override
    public void showTimePicker(Activity activity) {
        //设置可以选择的时间范围
        Calendar startDate = Calendar.getInstance();
        // The end date is now, so no future year can be chosen.
        startDate.set(1959, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // The wheel starts on the current year, which is also the newest year allowed.
        selectedDate.setTime(new Date());
        // The listener is built with this.context, while the activity parameter is only used below
        // for the screen width. Keep both pointing at the same Activity.
        pickerView = new TimePickerBuilder(this.context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Skips the update when no view is attached.
                if (view == null){
                    return;
                }
                view.showBirthday(date);
            }
        })
                .setLayoutRes(R.layout.layout_custom_time_picker_01, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout must contain views with the ids tv_finish and
                        // tvTittle, otherwise findViewById returns null and the calls below throw.
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                        tvTittle.setText("出生年份");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current value to the
                                // OnTimeSelectListener above, and dismiss then closes the dialog,
                                // so a date is delivered only when the finish button is tapped.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .setRangDate(startDate,endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setOutSideCancelable(true)
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // With isDialog(true) the picker is shown inside a Dialog, and this block restyles that
        // dialog as a full-width sheet anchored to the bottom of the screen.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            // MATCH_PARENT with zero side margins lets the picker content fill the dialog's width
            // while sitting at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            //获取屏幕宽、高用
            Display display = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = display.getWidth();
            mDialog.getWindow().setAttributes(lp);
        }
        pickerView.show();
    }
    @Override
    public void showEducationPicker(Activity activity) {
        // PickerUtils builds and shows the list, and the chosen index and label are wrapped in a
        // PersonEducationBean for the view.
        PickerUtils.showEducationPicker(activity, new PickerUtils.OnPickerSelectListener() {
            @Override
            public void onPickerSelect(int index, String str) {
                if (view == null){
                    return;
                }
                view.showEducation(new PersonEducationBean(index, str));
            }
        });
    }

    @Override
    public void showWorkYearPicker(Activity activity) {
        // Same pattern as the education picker, but the index and label are wrapped in a
        // WorkYearsBean.
        PickerUtils.showWorkYearPicker(activity, new PickerUtils.OnPickerSelectListener() {
            @Override
            public void onPickerSelect(int index, String str) {
                if (view == null){
                    return;
                }
                view.shoWorkYearSelect(new WorkYearsBean(index, str));
            }
        });
    }

    /**
     * Kept in a field for the same reason as pickerView: the finish button's listener needs the
     * built salary picker.
     */
    private OptionsPickerView<PersonEducationBean> pvOptionsSalary;
    public void showSalaryPicker(Activity activity) {
        // First column holds 13 lower bounds with ids 1 to 13 and labels 1000 to 13000. The second
        // column holds, for each lower bound, the upper bounds from that bound upward plus id 14
        // for amounts above 13000.
        final List<PersonEducationBean> options = new ArrayList<>();
        final List<List<PersonEducationBean>> salaryDeatils = new ArrayList<>();


        // For i = 3 the first-column label is 3000, and the inner loop runs j = 3 to 14, giving
        // upper labels 3000 through 13000 and then the above-13000 entry, 12 items in all. For i =
        // 13 only 13000 and the above-13000 entry remain.
        for(int i = 1;i<14;i++){
            PersonEducationBean one = new PersonEducationBean(i, ""+i*1000);
            options.add(one);
            List<PersonEducationBean> detailsOne = new ArrayList<>();
            for (int j = i;j<15;j++){
                PersonEducationBean personEducationBean;
                // Id 14 gets a text label instead of a number, so it cannot be read back as an
                // amount.
                if (j==14){
                    personEducationBean = new PersonEducationBean(j, "13000以上");
                }else {
                    personEducationBean = new PersonEducationBean(j, ""+j*1000);
                }
                detailsOne.add(personEducationBean);
            }
            salaryDeatils.add(detailsOne);
        }

        //条件选择器初始化，自定义布局
        pvOptionsSalary = new OptionsPickerBuilder(this.context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (view == null){
                    return;
                }

                // options1 is a list index, not an id: index 0 is the 1000 entry whose id is 1.
                PersonEducationBean first = options.get(options1);
                PersonEducationBean second = null;
                List<PersonEducationBean> deatils = salaryDeatils.get(options1);
                // If option2 falls outside the list for the chosen lower bound, second stays null
                // and the view receives only the lower bound.
                if (deatils.size() > option2){
                    second = salaryDeatils.get(options1).get(option2);
                }

                view.showSalary(first, second);
            }
        }).setLayoutRes(R.layout.layout_custom_option_picker_01, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                        tvTittle.setText("薪资范围");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptionsSalary.returnData();
                                pvOptionsSalary.dismiss();
                            }
                        });
                    }
                })

                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setOutSideColor(Color.TRANSPARENT)
                .setSelectOptions(0, 0,0)
                .setOutSideCancelable(true)
                .isDialog(true)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                }).build();

        // Same bottom-sheet styling as in showTimePicker.
        Dialog mDialog = pvOptionsSalary.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionsSalary.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            //获取屏幕宽、高用
            Display display = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = display.getWidth();
            mDialog.getWindow().setAttributes(lp);
        }

        // The two lists must stay parallel: salaryDeatils.get(k) holds the upper bounds for
        // options.get(k), and the select listener relies on that pairing.
        pvOptionsSalary.setPicker(options,salaryDeatils);
        pvOptionsSalary.show();
    }





    /**
     * With no view attached the method returns at once and no request is sent.
     */
    public void saveUserBaseInfo(BaseUserSaveRequestBean requestBean) {
        if(view==null){
            return;
        }

        this.view.showLoadingDialog(this.context);

        // The request runs on an IO thread while both callbacks run on the main thread, where
        // updating the view and starting an activity are allowed.
        RetrofitManager.getInstance().create(Apis.class)
                .saveBaseUser(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   if(view==null){
                                       return;
                                   }
                                   view.showToast("保存成功");
                                   view.hideLoadingDialog();
                                   // After a successful save the user moves on to
                                   // JobIntentionActivity, started from the presenter's context.
                                   Intent intent = new Intent(context, JobIntentionActivity.class);
                                   context.startActivity(intent);
                               }
                           }

                        , new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) throws Exception {
                               if(view==null){
                                   return;
                               }
                               // The throwable's own message is shown to the user, and the full
                               // throwable is logged under the tag TestImpl.
                               view.showToast(throwable.getMessage());
                               view.hideLoadingDialog();
                               Log.e("TestImpl", throwable.toString());
                           }
                       }
                );
    }


    /**
     * Same flow as saveUserBaseInfo, but it sends a different request and goes to a different
     * screen after success.
     */
    public void saveNewUserBaseInfo(NewSaveBaseInfoBean requestBean) {
        if (view == null) {
            return;
        }

        this.view.showLoadingDialog(this.context);

        RetrofitManager.getInstance().create(Apis.class)
                .saveNewBaseUser(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   if(view==null){
                                       return;
                                   }
                                   view.showToast("保存成功");
                                   view.hideLoadingDialog();

                                   Intent intent = new Intent(context, MainActivity.class);
                                   //重新设定身份
                                   intent.putExtra("user_role", "value_user_role_person");
                                   intent.putExtra("is_suggest_index",true);
                                   // NEW_TASK together with CLEAR_TASK discards the current task's
                                   // activities, so MainActivity becomes the only screen and Back
                                   // does not return to this form.
                                   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                   context.startActivity(intent);


                               }
                           }

                        , new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) throws Exception {
                               if(view==null){
                                   return;
                               }
                               view.showToast(throwable.getMessage());
                               view.hideLoadingDialog();
                               Log.e("TestImpl", throwable.toString());
                           }
                       }
                );
    }

}

/*
 * Validates an EducationRequestBean, stamps the cached token on it and sends add, update or delete
 * requests through the Retrofit Apis interface, running them on the io scheduler and delivering
 * results on the Android main thread. Outcomes go back to the view as toasts, addEducationSuccess,
 * goToMainActivity and the loading dialog. It also opens a degree picker whose choice toggles the
 * major field, and a linked start/end year picker for study time, kept in a field so its own
 * finish button can reach it. The asynchronous callbacks check view for null before touching it.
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
import com.quavinia.shortvideo.business.companyrole.utils.PickerUtils;
import com.quavinia.shortvideo.business.personalrole.dialog.AllInfoInputSuccessDialog;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.StudyTimeModel;
import com.quavinia.shortvideo.business.personalrole.model.request.EduIdRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.request.EducationRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.response.SortResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonEducationHistoryPresenterImp extends BasePresenter<PersonEducationHistoryContract.PersonEducationHistoryView> implements PersonEducationHistoryContract.PersonEducationHistoryPresenter {

    /**
     * Set by showStudyTimeSelect and replaced on each call; the finish button inside the picker's
     * custom layout reads it, because that listener is created inside the same builder chain whose
     * result it needs.
     */
    OptionsPickerView pvOptions;

    public PersonEducationHistoryPresenterImp(PersonEducationHistoryContract.PersonEducationHistoryView view) {
        super(view);
    }


    /**
     * Final-step submit: checks school name, education level and study time in that order and
     * stops at the first empty one with a toast, so at most one message shows per tap. Only when
     * all three are set does it show the loading dialog and post addUserEducation. On success the
     * response's sort value is shown in AllInfoInputSuccessDialog, whose continue button closes it
     * and asks the view to go to the main activity; on failure the throwable message is toasted.
     */
    @SuppressLint("CheckResult")
    @Override
    public void showCompleteDialog(EducationRequestBean educationRequestBean) {
        if (StringUtils.isEmpty(educationRequestBean.getEdu_schoolName())) {
            if (view == null) return;
            view.showToast("请输入学校");
            return;
        }
        if (StringUtils.isEmpty(educationRequestBean.getEdu_education_back())) {
            if (view == null) return;
            view.showToast("请选择学历");
            return;
        }
        if (StringUtils.isEmpty(educationRequestBean.getEdu_times())) {
            if (view == null) return;
            view.showToast("请选择在校时间");
            return;
        }

        if (view == null) return;
        view.showLoadingDialog(context);
        // The token is written onto the passed bean itself, so the caller's object carries it
        // after this call.
        educationRequestBean.setToken(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class)
                .addUserEducation(educationRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    @Override
                    public void accept(SortResponseBean bean) throws Exception {
                        Log.i("test_tag_my_love_video", "addUserEducation成功了" + bean.getSortN());
                        if (view == null) return;
                        view.hideLoadingDialog();
                        // Declared final so the continue listener below can dismiss this same
                        // instance.
                        final AllInfoInputSuccessDialog allInfoInputSuccessDialog = new AllInfoInputSuccessDialog(context, String.valueOf(bean.getSortN()));
                        allInfoInputSuccessDialog.setCompleteInputInfoListener(new AllInfoInputSuccessDialog.CompleteInputInfoListener() {
                            @Override
                            public void onContinue() {
                                allInfoInputSuccessDialog.dismiss();
                                if (view == null) return;
                                view.goToMainActivity();
                            }
                        });
                        allInfoInputSuccessDialog.show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "addUserEducation失败了：" + throwable.getMessage());
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                        view.hideLoadingDialog();
                    }
                });

    }

    /**
     * Same three checks as showCompleteDialog, then posts addUserEducation; on success it calls
     * addEducationSuccess instead of opening the completion dialog, leaving what happens next to
     * the view.
     */
    public void addEducatin(EducationRequestBean educationRequestBean) {
        if (StringUtils.isEmpty(educationRequestBean.getEdu_schoolName())) {
            if (view == null) return;
            view.showToast("请输入学校");
            return;
        }
        if (StringUtils.isEmpty(educationRequestBean.getEdu_education_back())) {
            if (view == null) return;
            view.showToast("请选择学历");
            return;
        }
        if (StringUtils.isEmpty(educationRequestBean.getEdu_times())) {
            if (view == null) return;
            view.showToast("请选择在校时间");
            return;
        }

        // Token is stamped on the caller's bean before the request, as in showCompleteDialog.
        educationRequestBean.setToken(ACache.get(context).getToken());
        view.showLoadingDialog(context);
        RetrofitManager.getInstance().create(Apis.class)
                .addUserEducation(educationRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    @Override
                    public void accept(SortResponseBean bean) throws Exception {
                        Log.i("test_tag_my_love_video", "addUserEducation成功了");
                        if (view == null) return;
                        view.addEducationSuccess();
                        view.hideLoadingDialog();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "addUserEducation失败了：" + throwable.getMessage());
                        if (view == null) return;
                        view.hideLoadingDialog();
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Same validation and token stamping as addEducatin but posts updateUserEducation; success
     * reuses addEducationSuccess, so the view handles add and edit through one callback.
     */
    public void editEducatin(EducationRequestBean educationRequestBean) {
        if (StringUtils.isEmpty(educationRequestBean.getEdu_schoolName())) {
            if (view == null) return;
            view.showToast("请输入学校");
            return;
        }
        if (StringUtils.isEmpty(educationRequestBean.getEdu_education_back())) {
            if (view == null) return;
            view.showToast("请选择学历");
            return;
        }
        if (StringUtils.isEmpty(educationRequestBean.getEdu_times())) {
            if (view == null) return;
            view.showToast("请选择在校时间");
            return;
        }

        educationRequestBean.setToken(ACache.get(context).getToken());
        view.showLoadingDialog(context);
        RetrofitManager.getInstance().create(Apis.class)
                .updateUserEducation(educationRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortResponseBean>() {
                    @Override
                    public void accept(SortResponseBean bean) throws Exception {
                        Log.i("test_tag_my_love_video", "addUserEducation成功了");
                        if (view == null) return;
                        view.addEducationSuccess();
                        view.hideLoadingDialog();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "addUserEducation失败了：" + throwable.getMessage());
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                        view.hideLoadingDialog();
                    }
                });
    }

    /**
     * Deletes one entry by id: the cached token and eduId go in an EduIdRequestBean with no local
     * checks and no loading dialog. Success also calls addEducationSuccess, so the view reacts to
     * a delete the same way as to an add or edit; failures only toast the message.
     */
    public void deleteUserEducation(String eduId) {
        RetrofitManager.getInstance().create(Apis.class)
                .deleteUserEducation(new EduIdRequestBean(ACache.get(context).getToken(), eduId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        Log.i("test_tag_my_love_video", "addUserIntention成功了");
                        if (view == null) return;
                        view.addEducationSuccess();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "addUserIntention失败了：" + throwable.getMessage());
                        if (view == null) return;
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Opens the shared education picker from PickerUtils; the chosen id decides whether the major
     * field is hidden or shown, and the view then gets a PersonEducationBean holding that id and
     * name.
     */
    @Override
    public void showDegreeSelect(final Activity activity) {

        PickerUtils.showEducationPicker(activity, new PickerUtils.OnPickerSelectListener() {
            @Override
            public void onPickerSelect(int degreeId, String degreeName) {
                // these two degree ids have no major
                switch (degreeId) {
                    case 42:
                        if (view == null) return;
                        view.hideMajor();
                        break;
                    case 43:
                        if (view == null) return;
                        view.hideMajor();
                        break;
                    // Every other id shows the major field, undoing an earlier hide.
                    default:
                        if (view == null) return;
                        view.showMajor();
                        break;
                }
                // Runs after the switch for every choice, so the chosen education is shown whether
                // or not the major was hidden.
                if (view == null) return;
                view.showEducation(new PersonEducationBean(degreeId, degreeName));
            }
        });

    }

    /**
     * Builds a two-wheel linked year picker: the first wheel lists start years from 1980 to the
     * current year, and for each start year the second wheel lists end years from that year up to
     * the current one, so an end year can never precede its start. With current year Y, options
     * holds Y-1979 entries; start 1980 gets Y-1979 end years, start Y gets only Y.
     */
    @Override
    public void showStudyTimeSelect(Activity activity) {

        int year = Calendar.getInstance().get(Calendar.YEAR);
        final List<StudyTimeModel> options = new ArrayList<>();
        final List<List<StudyTimeModel>> option2 = new ArrayList<>();

        // Example at index 2: options[2] is 1982 and option2[2] runs 1982..Y, so end index k means
        // year 1982+k.
        for (int i = 1980; i <= year; i++) {
            options.add(new StudyTimeModel(i + ""));
            List<StudyTimeModel> list = new ArrayList<>();
            for (int j = i; j <= year; j++) {
                list.add(new StudyTimeModel(j + ""));
            }
            option2.add(list);

        }

        // The chain preselects the first wheel at options.size()-4, which is year Y-3 (index
        // Y-1983 of Y-1979 entries), shows the picker as a dialog and ignores outside taps, so
        // choices are reported through the finish button in the custom layout.
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int options2, int options3, View v) {
                        if (view == null) return;
                        // options2 is range-checked against the chosen start year's list; an index
                        // past its end passes null as the end time instead of throwing.
                        view.showStudyTime(options.get(option1), option2.get(option1).size() > options2 ? option2.get(option1).get(options2) : null);
                    }
                }).setLayoutRes(R.layout.layout_custom_option_picker_01, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvTittle = v.findViewById(R.id.tvTittle);
                        tvTittle.setText("在校时间");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel positions to the
                                // OnOptionsSelectListener above, and the picker is closed after
                                // that.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setOutSideColor(Color.TRANSPARENT)
                .setSelectOptions(options.size() - 4, option2.size(), 0)  //设置选择的三级单位
                .setOutSideCancelable(false)
                .isDialog(true)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();

        // These tweaks run only if the picker exposes a dialog: the container is stretched with no
        // side margins, the window is anchored at the bottom with a slide animation and 0.3 dim,
        // and its width is set to the display width.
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
            Display d = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
            WindowManager.LayoutParams p = mDialog.getWindow().getAttributes(); // 获取对话框当前的参数值

            p.width = d.getWidth();
            mDialog.getWindow().setAttributes(p);
        }

        // setPicker pairs each start year with its end-year list by index, so the second wheel
        // follows the first.
        pvOptions.setPicker(options, option2);
        pvOptions.show();
    }


}

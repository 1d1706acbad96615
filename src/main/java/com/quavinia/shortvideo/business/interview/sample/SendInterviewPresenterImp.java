/*
 * Drives the send-interview screen. It fetches job information over Retrofit, shows dialogs for
 * picking a job and editing a phone number, shows a bottom-anchored date-time picker, and posts
 * the invitation. Network calls run on an IO thread and report on the main thread, while dialog
 * choices go straight to the view. Each callback first checks that the view is still present and
 * does nothing otherwise.
 */
package com.quavinia.shortvideo.business.interview.sample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.business.interview.dialog.DialogPhoneInput;
import com.quavinia.shortvideo.business.interview.dialog.JobSelectDialog;
import com.quavinia.shortvideo.business.interview.model.JobInfoModel;
import com.quavinia.shortvideo.business.interview.model.request.SaveInterviewNoticeRequestBean;
import com.quavinia.shortvideo.business.interview.model.response.SendInterviewPageResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SendInterviewPresenterImp extends BasePresenter<SendInterviewContract.SendInterviewView> implements SendInterviewContract.SendInterviewPresenter {

    /**
     * Held as a field so the finish button's listener can call returnData and dismiss on it; that
     * listener is created inside the builder chain before build returns. Each selectViewTime call
     * replaces the field.
     */
    private TimePickerView pickerView;

    public SendInterviewPresenterImp(SendInterviewContract.SendInterviewView view) {
        super(view);
    }

    /**
     * 获取企业岗位信息
     */
    @Override
    @SuppressLint("CheckResult")
    public void getCompanyJobInfo() {
        // TokenRequestBean wraps only the cached token, so addInterview receives no other
        // parameter.
        TokenRequestBean requestBean = new TokenRequestBean(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class)
                .addInterview(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SendInterviewPageResponseBean>() {
            @Override
            public void accept(SendInterviewPageResponseBean bean) throws Exception {
                if (view == null) return;
                Log.i("test_tag_my_love_video", "addInterview成功了：" + bean.toString());
                view.addInterviewSucc(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // A failure is logged and shown to the user as a toast.
                if (view == null) return;
                Log.i("test_tag_my_love_video", "addInterview失败了：" + e.getMessage());
                view.showToast(e.getMessage());
            }
        });
    }

    /**
     * 岗位选择
     *
     * @param list
     */
    @Override
    public void jobSelect(List<JobInfoModel> list) {
        // The list is handed to the dialog as is, and the view receives only the chosen index, so
        // it must resolve the position against the same list it passed in.
        JobSelectDialog dialog = new JobSelectDialog(context, list);
        //设置岗位选择监听
        dialog.setOnJobSelectListener(new JobSelectDialog.OnJobSelectListener() {
            @Override
            public void select(int position) {
                if (view == null) return;
                view.jobSelectSucc(position);
            }
        });
        dialog.show();
    }

    /**
     * 手机号改变
     *
     * @param phone
     */
    @Override
    public void modifyPhone(String phone) {
        DialogPhoneInput dialogPhoneInput = new DialogPhoneInput(context, phone);
        // setCancelable(false) keeps the Back key from dismissing the phone input dialog.
        dialogPhoneInput.setCancelable(false);
        dialogPhoneInput.setOnInputClickListener(new DialogPhoneInput.OnInputClickListener() {
            @Override
            public void onInputSucc(String phone) {
                if (view == null) return;
                view.modifyPhoneSucc(phone);
            }
        });
        dialogPhoneInput.show();
    }

    /**
     * 选择面试时间
     *
     * @param activity
     */
    @Override
    public void selectViewTime(Activity activity, Date selectTime) {
        // The selectable range starts at the passed time. For example, a selectTime in year Y
        // allows picks up to December 31 of Y+1.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(selectTime);
        Calendar endDate = Calendar.getInstance();
        // set(year, month, day) leaves the other fields untouched, so endDate keeps the current
        // clock time and the last day's upper bound is that time, not midnight.
        endDate.set(startDate.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);

        // This listener fires when returnData is called from the finish button; it forwards the
        // chosen Date to the view and then logs it.
        pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (view == null) return;
                view.selectViewTimeSucc(date);
                android.util.Log.e("TimeSelect", "onTimeSelect: " + DateFormatUtils.StringToYYMMDDHHMM(date));
            }
        })
                .setLayoutRes(R.layout.layout_custom_time_picker_01, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                        tvTittle.setText("面试时间");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData pushes the wheels' current value to onTimeSelect
                                // above. Without it, the finish button would close the picker
                                // without reporting a time.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });

                    }
                })
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(startDate)
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(true)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The null check covers a picker that has no dialog. Inside the block the dialog is
        // restyled as a full-width sheet at the bottom of the screen.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            // The container matches the parent's width with zero side margins and sits at the
            // bottom, so the wheels span the screen edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // The content behind the picker is dimmed by 0.3 on the 0 to 1 scale, lighter than
                // a full dim.
                dialogWindow.setDimAmount(0.3f);
            }
            // The window width is set to the full display width in pixels, so the dialog window's
            // default size does not narrow the picker.
            Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = mDialog.getWindow().getAttributes(); // 获取对话框当前的参值
            p.width = d.getWidth();    //宽度设置为屏幕
            mDialog.getWindow().setAttributes(p);     //设置生效
        }
        // show is called only after every window adjustment, so the dialog opens already styled.
        pickerView.show();
    }

    /**
     * 发送面试邀约并保存面试
     *
     * @param requestBean SaveInterviewNoticeRequestBean
     */
    @SuppressLint("CheckResult")
    @Override
    public void saveInterviewNotice(SaveInterviewNoticeRequestBean requestBean) {
        // Only the token is filled in here. The caller supplies every other field, and the passed
        // bean is modified in place.
        requestBean.setToken(ACache.get(context).getToken());

        RetrofitManager.getInstance().create(Apis.class)
                .saveInterviewNotice(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (view == null) return;
                Log.i("test_tag_my_love_video", "saveInterviewNotice成功了");
                view.saveInterviewNoticeSucc();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // No loading dialog is opened for this request, so a failure only logs and shows a
                // toast.
                if (view == null) return;
                Log.i("test_tag_my_love_video", "saveInterviewNotice失败了：" + e.getMessage());
                view.showToast(e.getMessage());
            }
        });

    }
}

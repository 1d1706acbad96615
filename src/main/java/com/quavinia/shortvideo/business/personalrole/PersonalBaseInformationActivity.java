/*
 * Screen for editing a job seeker's personal profile: it loads the current profile with the cached
 * token, fills the form, lets the user change avatar, birth month, education, experience and
 * advantages, then checks the form and posts it back. A new avatar takes a longer route: a camera
 * or album result opens CropImageActivity, the cropped bitmap comes back as a BitmapBean on
 * EventBus, and it is uploaded as multipart. The server's file URL lands in avatarUrl, which
 * saving requires. Edited advantage text also arrives over EventBus, as an EventModel with code
 * 21. loadData depends on aCache, which initData sets. Registration on EventBus happens in
 * initData and is undone in onDestroy.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.InterviewReadRequestbean;
import com.quavinia.shortvideo.business.companyrole.ImageResponseBean;
import com.quavinia.shortvideo.business.companyrole.activity.CropImageActivity;
import com.quavinia.shortvideo.business.companyrole.model.BitmapBean;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.quavinia.shortvideo.business.companyrole.utils.PhotoFromPhotoAlbum;
import com.quavinia.shortvideo.business.companyrole.utils.PickerUtils;
import com.quavinia.shortvideo.business.companyrole.utils.SelectImageUtils;
import com.quavinia.shortvideo.business.personalrole.model.OneInfoBean;
import com.quavinia.shortvideo.image.FileChooseUtil;
import com.quavinia.shortvideo.image.ImageLoader;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The bound views make up the form. eduId, expId and puj_status carry values that are sent on save
 * but never shown as text.
 */
public class PersonalBaseInformationActivity extends BaseActivity {
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.radio_man)
    RadioButton radioMan;
    @BindView(R.id.radio_woman)
    RadioButton radioWoman;
    @BindView(R.id.tv_brithday)
    TextView tvBrithday;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_andvantage)
    TextView tvAndvantage;
    @BindView(R.id.layout_andvantage)
    LinearLayout layoutAndvantage;
    /**
     * IDs sent with the save request. They start from the loaded profile and are replaced by the
     * picker index when the user picks a new value.
     */
    private int eduId, expId;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.llBack)
    LinearLayout llBack;

    /**
     * Kept in a field so the custom finish button's listener, created during build, can reach the
     * built picker.
     */
    private TimePickerView pickerView;
    @BindView(R.id.et_wx)
    EditText etWx;

    /**
     * 本地图片路径
     */
    private String photoPath;
    /**
     * Server URL of the current avatar. It is set from the profile and replaced by each successful
     * upload; save refuses to run while it is empty.
     */
    private String avatarUrl;
    /**
     * Cache that supplies the token for every request.
     */
    private ACache aCache;
    private int positionId;
    /**
     * Copied from the loaded profile and sent back unchanged as switch1 on save.
     */
    private int puj_status;
    @Override
    protected int initLayoutResID() {
        return R.layout.activity_personal_base_information;
    }
    @Override
    protected void initData() {
        // Registering here lets the cropped bitmap and the edited advantage text reach this
        // activity while it is alive.
        EventBus.getDefault().register(this);
        aCache = ACache.get(this);
        tvTittle.setText("个人信息");
        tvTittleHint.setText("保存");
        // Asks for storage access early, because picking and cropping avatar images works with
        // files.
        PermissionUtils.verifyStoragePermissions(this);
    }

    @Override
    protected void loadData() {
        // Fetches the profile on the IO scheduler and handles it on the main thread, because
        // showUserMessage touches views. On error only a toast appears and the form stays empty.
        RetrofitManager.getInstance().create(Apis.class)
                .getoneinfo(new TokenRequestBean(aCache.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OneInfoBean>() {
                    @Override
                    public void accept(OneInfoBean oneInfo) throws Exception {
                        showUserMessage(oneInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());

                    }
                });
    }

    /**
     * Copies server fields into the form and keeps the ID values that have no view of their own.
     */
    private void showUserMessage(OneInfoBean baseInformationResonseBean) {
        avatarUrl = baseInformationResonseBean.getAvatar();
        ImageLoader.loadImage(imgHead, avatarUrl);
        etName.setText(baseInformationResonseBean.getTruename());
        etWx.setText(baseInformationResonseBean.getUser_weixin());
        // A 10-character birthday such as "1990-05-12" is cut to "1990-05", the year-month form
        // the picker also shows; strings of any other length are displayed as they came.
        if (baseInformationResonseBean.getBirthday().length()==10){
            tvBrithday.setText(baseInformationResonseBean.getBirthday().substring(0,7));
        }else {
            tvBrithday.setText(baseInformationResonseBean.getBirthday());
        }
        // Only sex 1 checks the man button; every other value, 0 included, checks the woman
        // button.
        if (baseInformationResonseBean.getSex()==1){
            radioMan.setChecked(true);
        }else {
            radioWoman.setChecked(true);
        }
        expId=baseInformationResonseBean.getWork_expID();
        eduId=baseInformationResonseBean.getEduID();
        tvEdu.setText(baseInformationResonseBean.getEdu());
        tvAndvantage.setText(baseInformationResonseBean.getPuj_advantage());
        tvExp.setText(baseInformationResonseBean.getWork_exp());
        puj_status = baseInformationResonseBean.getPuj_status();

    }
    @Override
    protected void initView() {

    }

    /**
     * One handler serves all the listed ids. The two radio buttons have no case; their checked
     * state is read only when saving.
     */
    @OnClick({R.id.img_head, R.id.radio_man, R.id.radio_woman, R.id.tv_brithday, R.id.tv_edu, R.id.tv_exp, R.id.layout_andvantage,R.id.llBack,R.id.tvTittleHint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTittleHint:
                // The title bar's hint text works as the Save button.
                getAllDate();
                break;
            case R.id.llBack:
                finish();
                break;
            case R.id.img_head:
                PermissionUtils.verifyStoragePermissions(PersonalBaseInformationActivity.this);
                //选择相机或相册
                SelectImageUtils.showImageSelectDialogMore(PersonalBaseInformationActivity.this);
                break;
            case R.id.tv_brithday:
                showStartTimePicker();
                break;
            case R.id.tv_edu:
                PickerUtils.showEducationPicker(PersonalBaseInformationActivity.this, new PickerUtils.OnPickerSelectListener() {
                    @Override
                    public void onPickerSelect(int pickerIndex, String pickerStr) {
                        // The picker's index, not an ID from the server, becomes eduId and is what
                        // save sends.
                        eduId=pickerIndex;
                        tvEdu.setText(pickerStr);
                    }
                });
                break;
            case R.id.tv_exp:
                PickerUtils.showWorkYearPicker(PersonalBaseInformationActivity.this, new PickerUtils.OnPickerSelectListener() {
                    @Override
                    public void onPickerSelect(int pickerIndex, String pickerStr) {
                        expId=pickerIndex;
                        tvExp.setText(pickerStr);
                    }
                });
                break;
            case R.id.layout_andvantage:
                // Passes the current text so the editor starts from it. The edited text returns
                // through onMessageRecive, not through an activity result.
                Intent intent = new Intent(PersonalBaseInformationActivity.this, EditPersonalAdvantageActivity.class);
                intent.putExtra("content", tvAndvantage.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks run in this order, and the first empty item shows its toast and stops the save; the
     * WeChat field is optional and is never checked.
     */
    private void getAllDate() {
        InterviewReadRequestbean requestbean = new InterviewReadRequestbean();
        if (TextUtils.isEmpty(avatarUrl)) {
            showToast("请添加图片");
            return;
        }

        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(tvBrithday.getText().toString())) {
            showToast("请选择出生年月");
            return;
        }
        if (TextUtils.isEmpty(tvEdu.getText().toString())) {
            showToast("请选择最高学历");
            return;
        }
        if (TextUtils.isEmpty(tvExp.getText().toString())) {
            showToast("请选择工作经验");
            return;
        }
        if (TextUtils.isEmpty(tvAndvantage.getText().toString())) {
            showToast("请填写我的优势");
            return;
        }
        requestbean.setAvatar(avatarUrl);  //头像
        requestbean.setToken(aCache.getToken());
        requestbean.setBirthday(tvBrithday.getText().toString()); //出生年月
        requestbean.setEduValue(tvEdu.getText().toString()); //最高学历
        // IDs are sent as strings, for example eduId 3 becomes "3".
        requestbean.setEduID(""+eduId);
        requestbean.setWorkExpValue(tvExp.getText().toString()); //工作经验
        requestbean.setWorkExpID(""+expId);
        requestbean.setPuj_advantage(tvAndvantage.getText().toString());
        // Sex is sent as "1" when the man button is checked and "2" otherwise.
        requestbean.setSex(radioMan.isChecked()?"1":"2");
        requestbean.setTruename(etName.getText().toString());
        requestbean.setUser_weixin(etWx.getText().toString());
        requestbean.setSwitch1(puj_status);
        // On success the screen closes; on error it stays open with the entered data intact.
        RetrofitManager.getInstance().create(Apis.class).addInterviewRead(requestbean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        showToast("保存成功");
                        finish();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());

                    }
                });
    }

    @Subscribe
    public void onMessageRecive(EventModel eventModel) {
        // Only code 21 carries advantage text; events with any other code are ignored here.
        if (eventModel.getCode() == 21) {
            tvAndvantage.setText(eventModel.getMessage());
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks (not RESULT_OK) do nothing.
        switch (requestCode) {
            // Camera result: where the path comes from depends on the API level, cameraSavePath on
            // N and later, and the stored uri's encoded path before that.
            case SelectImageUtils.CODE_CAMERA_REQUEST:
                Log.e("TAG", "onActivityResult: " + resultCode);
                if (resultCode == RESULT_OK) {
                    //拍照
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoPath = String.valueOf(SelectImageUtils.cameraSavePath);
                    } else {
                        photoPath = SelectImageUtils.uri.getEncodedPath();
                    }
                    Log.d("拍照返回图片路径:", photoPath);
                    //修改头像

                    Intent intent = new Intent(PersonalBaseInformationActivity.this, CropImageActivity.class);
                    // The crop screen is started without a result code; its output comes back as a
                    // BitmapBean event handled in getBitMapSuccess.
                    intent.putExtra("path", photoPath);
                    startActivity(intent);
                }
                break;
            // Album result: the returned content uri is resolved to a file path before cropping.
            case SelectImageUtils.CODE_PHOTO_REQUEST:
                //相册
                if (resultCode == RESULT_OK) {
                    //获取返回图片
                    photoPath = PhotoFromPhotoAlbum.getRealPathFromUri(PersonalBaseInformationActivity.this, data.getData());

                    Intent intent = new Intent(PersonalBaseInformationActivity.this, CropImageActivity.class);
                    intent.putExtra("path", photoPath);
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscribe
    public void getBitMapSuccess(BitmapBean bitmapBean) {
        // The cropped bitmap is shown right away, then uploaded; on success the view is loaded
        // again from the returned URL.
        imgHead.setImageBitmap(bitmapBean.getBitmap());
        updateImageHeader(bitmapBean.getBitmap());
    }

    /**
     * Uploads using the token read under the "token" cache key and a fixed sign value.
     */
    private void updateImageHeader(Bitmap bitmap) {
        // 头像在本地更换成功，调用网络接口，实现后台头像更新操作
        updateImage(aCache.getAsString("token"), "123123", bitmap, this);
    }

    /**
     * Sends the token, the sign and type "2" as form fields, plus one image part named
     * "imagefile". The loading dialog is shown first and hidden on both success and failure.
     */
    public void updateImage(String token, String sign, Bitmap bitmap, Activity mActivity) {
        showLoadingDialog(mActivity);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("sign", sign);
        map.put("type", "2");

        ArrayList<MultipartBody.Part> parts = new ArrayList<>();

        // The bitmap is turned into bytes in memory, so no temporary file is written for the
        // upload.
        byte[] bytes = FileChooseUtil.Bitmap2Bytes(bitmap);

        parts.add(MultipartBody.Part.createFormData("imagefile", "myHeader.jpeg", RequestBody.create(MediaType.parse("multipart/form-data"), bytes)));

        RetrofitManager.getInstance().create(Apis.class)
                .uploadImages(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageResponseBean>() {
                    @Override
                    public void accept(ImageResponseBean imageResponse) throws Exception {
                        // avatarUrl changes only when an upload succeeds. After a failure the
                        // previous URL stays and is the one save sends, or save stays blocked if
                        // there was none.
                        avatarUrl = imageResponse.getFile();
                        ImageLoader.loadImage(imgHead, avatarUrl);
                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());
                        hideLoadingDialog();

                    }
                });
    }


    /**
     * Birth-month picker. In the type array only the first two flags, year and month, are true,
     * and the labels match them. Tapping outside does not close it; the custom finish button does.
     */
    public void showStartTimePicker() {
        pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //时间选择后回调
                tvBrithday.setText(DateFormatUtils.getTimeByDate(date));
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setOutSideCancelable(false)
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLabel("年", "月", "", "", "", "")
                .setLayoutRes(R.layout.layout_custom_time_picker_01, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                        tvTittle.setText("出生年月");
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the current wheel values, so
                                // it must run before dismiss.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });


                    }
                })
                .build();

        // 修改PickerView样式
        Dialog mDialog = pickerView.getDialog();
        // The styling below applies only when the picker has built a dialog.
        if (mDialog != null) {

            // The container fills its parent and sits at the bottom, with no side margins.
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

            // Setting the window width to the display width makes the bottom sheet span the whole
            // screen.
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = display.getWidth(); //设置宽度
            mDialog.getWindow().setAttributes(lp);
        }
        pickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Screen where a company user views and edits their profile. loadData fetches the profile with the
 * cached token, and showUserMessage fills the form, avatarUrl and positionId. Tapping the avatar
 * opens the image-source chooser; album or camera results pass a file path to CropImageActivity,
 * and a BitmapBean arriving on EventBus triggers the upload that replaces avatarUrl. The job
 * picker answers under request code 12 to set positionId and the job text. Saving validates the
 * form, posts it and finishes on success; all requests share one CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.ImageResponseBean;
import com.quavinia.shortvideo.business.companyrole.model.BitmapBean;
import com.quavinia.shortvideo.business.companyrole.model.CompanyUserInfoRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.SaveUserMsgRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.business.companyrole.utils.PhotoFromPhotoAlbum;
import com.quavinia.shortvideo.business.companyrole.utils.SelectImageUtils;
import com.quavinia.shortvideo.image.FileChooseUtil;
import com.quavinia.shortvideo.image.ImageLoader;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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

public class BaseInformationActivity extends BaseActivity {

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
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    /**
     * Local path of the picked or captured photo, passed on to the crop screen.
     */
    private String photoPath;
    /**
     * Most recently built date picker; its finish button reads this field.
     */
    private TimePickerView timeView;
    private ACache aCache;
    /**
     * Server URL of the avatar. It is set from the loaded profile, replaced by each successful
     * upload, and sent on save.
     */
    private String avatarUrl;
    /**
     * Id sent as position_id on save; it is 0 until the profile loads or a job is picked.
     */
    private int positionId;
    /**
     * Holds every in-flight request so onDestroy can cancel them together.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_base_information;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Registering lets getBitMapSuccess receive BitmapBean events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // aCache must be set here before loadData, any save or any upload runs, since all of them
        // read the token from it.
        aCache = ACache.get(this);
        tvTittle.setText("基本信息");
        tvTittleHint.setText("保存");
    }

    @Override
    protected void loadData() {

        // Fetches the profile on the io scheduler and handles the result on the main thread, where
        // views may be touched. An error only shows a toast and leaves the form empty.
        requestDisposables.add(RetrofitManager.getInstance().create(Apis.class).getCompanyuserMsg(new TokenRequestBean(aCache.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompanyUserInfoRespanseBean>() {
                    @Override
                    public void accept(CompanyUserInfoRespanseBean bean) throws Exception {
                        if (BaseInformationActivity.this != null) {
                            showUserMessage(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (BaseInformationActivity.this != null) {
                            showToast(throwable.toString());
                            Log.e("TestImpl", throwable.toString());
                        }
                    }
                }));
    }

    private void showUserMessage(CompanyUserInfoRespanseBean bean) {
        // getAllDate refuses to save while avatarUrl is empty, so a profile without an avatar
        // needs an upload first.
        avatarUrl = bean.getAvatar();
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.loadImage(imgHead, avatarUrl);
        }

        etName.setText(bean.getTruename());
        etEmail.setText(bean.getUser_email());
        etWx.setText(bean.getUser_weixin());
        try {
            tvBrithday.setText(bean.getBirthday());
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvJob.setText(bean.getPos_name());
        positionId = bean.getPosition_id();
        // Sex 0 checks the man button. Any other value, such as 1 or 2, checks the woman button,
        // and a later save sends it back as "1".
        if (bean.getSex() == 0) {
            radioMan.setChecked(true);
        } else {
            radioWoman.setChecked(true);
        }

    }

    @OnClick({R.id.img_head, R.id.radio_man, R.id.radio_woman, R.id.tv_brithday, R.id.tv_job, R.id.llBack, R.id.tvTittleHint})
    public void onViewClicked(View view) {
        // The radio buttons also route here but have no case. Their clicks only change the checked
        // button, which getAllDate reads at save time.
        switch (view.getId()) {
            case R.id.img_head:
                SelectImageUtils.showImageSelectDialog(this);
                break;
            case R.id.tv_brithday:
                showStartTimePicker();
                break;
            case R.id.tv_job:
                Intent intent = new Intent(this, SelectJobActivity.class);
                // Request code 12 is matched in onActivityResult to read the picked job.
                startActivityForResult(intent, 12);
                break;
            case R.id.tvTittleHint:
                getAllDate();
                break;
            case R.id.llBack:
                finish();
                break;
        }
    }

    private void getAllDate() {
        // Checks run in the order avatar, name, birthday, job, and the first empty one shows a
        // toast and returns without sending anything. For example, with an avatar and a name but
        // no birthday, only the birthday prompt appears. Email and WeChat are not checked and may
        // be sent empty.
        SaveUserMsgRequestBean bean = new SaveUserMsgRequestBean();
        if (TextUtils.isEmpty(avatarUrl)) {
            showToast("请上传头像");
            return;
        } else if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请填写姓名");
            return;
        } else if (TextUtils.isEmpty(tvBrithday.getText().toString())) {
            showToast("请选择生日");
            return;
        } else if (TextUtils.isEmpty(tvJob.getText().toString())) {
            showToast("请选择职务");
            return;
        } else if (TextUtils.isEmpty(tvJob.getText().toString())) {
            showToast("请选择职务");
            return;
        }
        bean.setAvatar(avatarUrl);
        // The company id comes from the cache under "company_id", not from the form.
        bean.setCom_id(aCache.getAsString("company_id"));
        bean.setBirthday(tvBrithday.getText().toString());
        // positionId is the loaded one until SelectJobActivity answers with another.
        bean.setPosition_id(positionId + "");
        bean.setPosition_name(tvJob.getText().toString());
        bean.setToken(aCache.getToken());
        // A checked man button maps to "0" and anything else to "1", the same encoding
        // showUserMessage reads.
        bean.setSex(radioMan.isChecked() ? "0" : "1");
        bean.setTruename(etName.getText().toString());
        bean.setUser_email(etEmail.getText().toString());
        bean.setUser_weixin(etWx.getText().toString());
        // On success the screen shows a toast and finishes. On error it stays open with the form
        // intact, so saving can be tried again.
        requestDisposables.add(RetrofitManager.getInstance().create(Apis.class).saveUserMsg(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (BaseInformationActivity.this != null) {
                            showToast("保存成功");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (BaseInformationActivity.this != null) {
                            showToast(throwable.toString());
                            Log.e("TestImpl", throwable.toString());
                        }
                    }
                }));
    }

    /**
     * 拍照、选择相册或选择职务后返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album and camera results only yield a file path, which is handed to CropImageActivity.
        // The avatar does not change until an upload completes.
        switch (requestCode) {
            case SelectImageUtils.CODE_PHOTO_REQUEST://相册
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the returned Intent carries the content Uri, which is turned
                    // into a file path.
                    Uri photoUri = data.getData();
                    photoPath = PhotoFromPhotoAlbum.getRealPathFromUri(this, photoUri);
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("path", photoPath);
                    startActivity(intent);
                }
                break;
            case SelectImageUtils.CODE_CAMERA_REQUEST:// 相机
                Log.e("TAG", "onActivityResult: " + resultCode);
                if (resultCode == RESULT_OK) {
                    // From Android 7.0 on, the path comes from the camera save path kept in
                    // SelectImageUtils. On older versions it comes from the encoded path of the
                    // Uri stored there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoPath = String.valueOf(SelectImageUtils.cameraSavePath);
                    } else {
                        photoPath = SelectImageUtils.uri.getEncodedPath();
                    }
                    Log.d("拍照返回图片路径:", photoPath);
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("path", photoPath);
                    startActivity(intent);
                }
                break;
            case 12:
                // 未选择职务直接返回时没有数据
                if (data != null) {
                    String content = data.getStringExtra("content");
                    // A missing positionId extra defaults to 0. The result code is not checked, so
                    // any result that carries data is applied.
                    positionId = data.getIntExtra("positionId", 0);
                    tvJob.setText(content);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void getBitMapSuccess(BitmapBean b) {
        updateImageHeader(b.getBitmap());
    }

    private void updateImageHeader(Bitmap bitmap) {
        updateImage(aCache.getAsString("token"), "123123", bitmap, this);
    }

    /**
     * Sends the bitmap as multipart part "imagefile" named myHeader.jpeg, with type "1". On
     * success, the returned URL becomes avatarUrl, which is what getAllDate saves. On failure,
     * avatarUrl keeps its previous value.
     */
    public void updateImage(String token, String sign, Bitmap bitmap, Activity activity) {
        // Text fields go into the params map and the image bytes into a separate list of multipart
        // parts; these are the two arguments of uploadImages.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("sign", sign);
        params.put("type", "1");
        ArrayList<MultipartBody.Part> list = new ArrayList<>();
        byte[] bytes = FileChooseUtil.Bitmap2Bytes(bitmap);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imagefile", "myHeader.jpeg", RequestBody.create(MediaType.parse("multipart/form-data"), bytes));
        list.add(body);

        requestDisposables.add(RetrofitManager.getInstance().create(Apis.class).uploadImages(params, list).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageResponseBean>() {
                    @Override
                    public void accept(ImageResponseBean imageResponse) throws Exception {
                        // Runs on the main thread, so the avatar view can be updated directly.
                        avatarUrl = imageResponse.getFile();
                        ImageLoader.loadCircleImage(imgHead, avatarUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());
                    }
                }));


    }

    public void showStartTimePicker() {
        // Each call builds a fresh picker and replaces timeView. Picking a date only writes the
        // formatted date into tvBrithday, which getAllDate sends later.
        timeView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvBrithday.setText(DateFormatUtils.getTimeByDate(date));
            }
        })

                /*年月日时分秒 的显示与否，不设置则默认全部显示*/
                .setType(new boolean[]{true, true, false, false, false, false})
                /*外部是否可点击,true 外部可点击,默认是true*/
                .setOutSideCancelable(false)
                /*设置是否显示为对话框样式，默认显示为底部显示*/
                .isDialog(true)
                /*滚动项数,上下最多显示的数量(注意：该属性对于条目比较多的自定义布局无效)*/
                .setItemVisibleCount(5)
                /*滚轮布局中文字的间距系数，默认1.6*/
                .setLineSpacingMultiplier(2)
                /*是否开启透明度渐变*/
                .isAlphaGradient(true)
                /*设置年、月的单位标签*/
                .setLabel("年", "月", "", "", "", "")
                /*设置自定义布局*/
                .setLayoutRes(R.layout.layout_custom_time_picker_01, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvTime = (TextView) v.findViewById(R.id.tvTittle);

                        tvTime.setText("出生年月");
                        // The finish button calls returnData, which fires onTimeSelect with the
                        // selected date, and then dismisses. It reads timeView, which is assigned
                        // as soon as build returns and before any click can happen.
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timeView.returnData();
                                timeView.dismiss();
                            }
                        });
                    }
                })
                .build();

        // With isDialog true the picker lives in its own dialog. Its container and window are
        // widened to full screen width, pinned to the bottom and given a light dim of 0.3.
        Dialog mDialog = timeView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timeView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            Display display = getWindowManager().getDefaultDisplay();//获取屏幕宽、高用
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes(); //获取对话框当前的参数值
            lp.width = display.getWidth(); //宽度设置为屏幕
            mDialog.getWindow().setAttributes(lp);
        }
        timeView.show();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests so that no callback touches views after destruction,
        // while leaving the container reusable.
        requestDisposables.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

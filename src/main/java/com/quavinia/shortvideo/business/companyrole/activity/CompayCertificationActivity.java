/*
 * Lets a company user upload a business-license photo and submit it as certification. Tapping the
 * image area opens SelectImage2Dialog; its choice comes back through onModeSelect and starts the
 * camera or gallery, and onActivityResult turns the result into a file path. That path goes
 * through luban for compression and then updateImage for upload. The server's file reference is
 * stored in responseBeanFile, and saveCertification refuses to submit until it is set. The "mode"
 * extra decides the layout and what happens after a successful save, and an EventBus event with
 * code 31 closes the screen.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.ImageResponseBean;
import com.quavinia.shortvideo.business.companyrole.dialog.BusinessLicenseDialog;
import com.quavinia.shortvideo.business.companyrole.dialog.OnResultSelectListener;
import com.quavinia.shortvideo.business.companyrole.dialog.SelectImage2Dialog;
import com.quavinia.shortvideo.business.companyrole.dialog.ShowMessageInfoDialog;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.SaveLicenseRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.ShowBean;
import com.quavinia.shortvideo.business.companyrole.utils.PhotoFromPhotoAlbum;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.image.ImageLoader;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.displaytools.DisplayUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the selector dialog's listener, so the camera/album choice arrives in onModeSelect.
 */
public class CompayCertificationActivity extends BaseActivity implements SelectImage2Dialog.OnModeSelectListener {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.layout_updete)
    LinearLayout layoutUpdete;
    @BindView(R.id.img_certific)
    ImageView imgCertific;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Read from the "mode" intent extra (default 0): 0 shows the "2/2" step counter, 1 jumps to
     * CertificationSuccessActivity after saving, and any other value hides the counter but shows
     * the completion dialog.
     */
    private int mode = 0;
    /**
     * The two request codes only need to differ, so onActivityResult can tell a camera result from
     * a gallery result.
     */
    private final int CODE_CAMERA_REQUEST = 0xa1;
    private final int CODE_PHOTO_REQUEST = 0xa2;
    /**
     * Set by goCamera and read back in onActivityResult; uri is the target handed to the camera
     * app.
     */
    private Uri uri;
    private String photoPath;
    private ACache aCache;

    private File cameraSavePath;

    /**
     * Server-side file reference returned by the upload; null until an upload succeeds, and
     * saveCertification checks it before submitting.
     */
    private String responseBeanFile;


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_compay_certification;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        aCache = ACache.get(this);
        // Registered here and unregistered in onDestroy, so eventMessageGet only runs while the
        // screen exists.
        EventBus.getDefault().register(this);
        mode = getIntent().getIntExtra("mode", 0);
        SpannableString spannableString = new SpannableString("2/2");
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 40));
        // The span covers index 0 to 1, so only the first "2" of "2/2" is enlarged to 40sp and
        // coloured; the "/2" keeps the TextView's style.
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.COLOR_3072F6));
        spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNum.setText(spannableString);
        // Any nonzero mode drops the step indicator and relabels the button, because this screen
        // is then not step 2 of a flow.
        if (mode != 0) {
            tvNum.setVisibility(View.GONE);
            btnNext.setText("完成");
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.img_certific, R.id.llBack, R.id.tv_instance, R.id.tvTittleHint, R.id.layout_updete, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The image and the empty-upload placeholder share one handler, so a photo can be
            // replaced by tapping it again.
            case R.id.img_certific:
            case R.id.layout_updete:
                SelectImage2Dialog selectImage2Dialog = new SelectImage2Dialog(CompayCertificationActivity.this, 0);
                selectImage2Dialog.setOnModeSelectListener(this);
                selectImage2Dialog.show();
                break;
            case R.id.llBack:
                finish();
                break;
            // The title hint and the next button submit the same way.
            case R.id.tvTittleHint:
                saveCertification();
                break;
            case R.id.tv_instance:
                BusinessLicenseDialog businessLicenseDialog = new BusinessLicenseDialog(CompayCertificationActivity.this);
                businessLicenseDialog.show();
                break;
            case R.id.btn_next: {
                //保存证件信息
                saveCertification();
            }
            break;
            default:
                break;
        }
    }
    private void saveCertification() {
        // With no uploaded file, only a toast is shown and no request is made.
        if (TextUtils.isEmpty(responseBeanFile)) {
            showToast("请上传营业执照");
            return;
        }
        // The token and company id come from the ACache store, which other screens must have
        // filled; only the uploaded file reference comes from this screen.
        SaveLicenseRequestBean licenseRequestBean = new SaveLicenseRequestBean(
                aCache.getToken(),
                aCache.getAsString("company_id"),
                responseBeanFile
        );
        RetrofitManager.getInstance()
                .create(Apis.class)
                .saveLicense(licenseRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // The response can arrive after the activity is destroyed, and touching
                        // its UI then would fail, so the callback returns early.
                        if (CompayCertificationActivity.this.isDestroyed()) return;
                        // Only mode 1 goes to the success screen; every other mode, including 0,
                        // shows the completion dialog.
                        if (mode == 1) {
                            Intent intent = new Intent(CompayCertificationActivity.this, CertificationSuccessActivity.class);
                            intent.putExtra("mode", 0);
                            startActivity(intent);
                        } else {
                            showCompleteInfoDialog();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (CompayCertificationActivity.this.isDestroyed()) return;
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * 完善信息成功弹框
     */
    public void showCompleteInfoDialog() {
        ShowMessageInfoDialog showMessageInfoDialog = new ShowMessageInfoDialog(this);
        showMessageInfoDialog.show();
        showMessageInfoDialog.setMessage(
                new ShowBean(
                        "恭喜您，企业认证已经提交",
                        "认证通过将获得职位卡",
                        R.mipmap.icon_position_card,
                        "x2",
                        "",
                        "",
                        "马上匹配人才",
                        "拍个视频"
                )
        );
        // Both buttons start MainActivity with the company role and differ only in the "goto"
        // extra (1 or 2).
        showMessageInfoDialog.setCompleteInfoSelect(new OnResultSelectListener() {
            @Override
            public void doLeft(Dialog dialog) {
                Intent intent = new Intent();
                intent.setClass(CompayCertificationActivity.this, MainActivity.class);
                intent.putExtra("user_role", "value_user_role_company");
                intent.putExtra("goto", 1);
                // NEW_TASK together with CLEAR_TASK clears the existing back stack, so back from
                // MainActivity cannot return to this flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }

            @Override
            public void doRight(Dialog dialog) {
                Intent intent = new Intent();
                intent.setClass(CompayCertificationActivity.this, MainActivity.class);
                intent.putExtra("user_role", "value_user_role_company");
                intent.putExtra("goto", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onModeSelect(int mode, int modeType) {
        // modeType 1 is the camera and 2 the gallery; any other value does nothing. goCamera's
        // exception is caught here so a failed launch leaves the screen as it was.
        if (modeType == 1) {
            try {
                goCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (modeType == 2) {
            goPhotoAlbum();
        }
    }

    /**
     * The file and the uri the camera writes to outlive a recreation of this screen (or of its
     * process) while the camera is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("cameraSavePath", cameraSavePath);
        outState.putParcelable("uri", uri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The keys must match those written in onSaveInstanceState; without this, the camera
        // branch of onActivityResult would read null after a recreation.
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
        uri = savedInstanceState.getParcelable("uri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_CAMERA_REQUEST:
                Log.e("TAG", "onActivityResult: " + resultCode);
                if (resultCode == RESULT_OK) {
                    // From API 24 uri is a FileProvider content URI whose path is not a filesystem
                    // path, so the saved File is used instead; below 24, uri is a file URI whose
                    // encoded path is the file's path.
                    if (Build.VERSION.SDK_INT >= 24) {
                        photoPath = String.valueOf(cameraSavePath);
                    } else {
                        photoPath = uri.getEncodedPath();
                    }
                    Log.d("拍照返回图片路径:", photoPath);
                    luban(photoPath);
                }
                break;
            case CODE_PHOTO_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The gallery returns a content URI, which the helper turns into a filesystem
                    // path for Luban to read.
                    photoPath = PhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    luban(photoPath);
                }
                break;
            default:
                break;
        }
    }

    private void showImage(String imgUrl) {
        // Swaps the placeholder layout for the image, drawn with 10dp rounded corners.
        imgCertific.setVisibility(View.VISIBLE);
        layoutUpdete.setVisibility(View.GONE);
        ImageLoader.loadRoundImage(imgCertific, imgUrl, DisplayUtil.dip2px(this, 10));

    }

    public void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_PHOTO_REQUEST);
    }

    public void goCamera() throws Exception {
        // Each capture writes to a new file named with the current millisecond time, in the
        // external storage root.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // From API 24 the camera app gets a FileProvider URI under the
        // "com.quavinia.shortvideo.fileprovider" authority, plus a URI permission grant.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.quavinia.shortvideo.fileprovider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }


    private void luban(String filePaths) {
        // ignoreBy(1024) is Luban's threshold in KB: a file of 1024 KB or less skips compression
        // and is passed to onSuccess as it is.
        Luban.with(this)
                .load(filePaths)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoadingDialog(CompayCertificationActivity.this);
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoadingDialog();
                        // A success resets the shared failure counter, so the next photo gets its
                        // full retries.
                        retryCount = 0;
                        updateImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        // retryCount is shared across calls and only reset on success. From 0,
                        // failures 1 and 2 each start another attempt, and failure 3 stops with a
                        // toast, so one photo gets at most three attempts.
                        retryCount++;
                        if (retryCount < 3) {
                            luban(filePaths);
                        } else {
                            showToast("图片压缩失败");
                        }
                    }
                })
                .launch();
    }

    /**
     * Written only from luban's callbacks, which it treats as sequential.
     */
    int retryCount = 0;

    public void updateImage(String imagePath) {
        // Form fields sent beside the file; the token is read from ACache by the "token" key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", aCache.getAsString("token"));
        params.put("sign", "123123");
        params.put("type", "1");
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(imagePath);
        // A single part with form name "imagefile" and a fixed file name; the file's real name is
        // not sent.
        parts.add(MultipartBody.Part.createFormData(
                "imagefile",
                "myHeader.jpeg",
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
        ));
        RetrofitManager
                .getInstance()
                .create(Apis.class)
                .uploadImages(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageResponseBean>() {
                    @Override
                    public void accept(ImageResponseBean imgResponse) throws Exception {
                        if (CompayCertificationActivity.this.isDestroyed()) return;
                        // Saving the reference here is what makes the later saveCertification call
                        // succeed.
                        responseBeanFile = imgResponse.getFile();
                        showImage(responseBeanFile);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (CompayCertificationActivity.this.isDestroyed()) return;
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }


    @Subscribe
    public void eventMessageGet(EventModel eventModel) {
        // Only code 31 closes this screen; events with other codes are ignored.
        if (eventModel.getCode() == 31) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus does not keep a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

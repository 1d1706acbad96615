/*
 * Collects a feedback text, a contact and one image, and posts them to /app/report. The image
 * comes from the camera or the gallery through an action sheet, then passes through a square UCrop
 * step. onActivityResult routes the capture, pick and crop results, and the cropped file goes to a
 * background runnable. The top bar send button checks content, contact and image in that order,
 * stopping with a toast at the first missing one. The fixed camera file is deleted in onDestroy.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.GlobeApp;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.tool.ContentUriUtils;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.publish.view.ActionSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class FeedbackActivity extends BaseActivity {

    EditText contentInput;
    ImageView addImage;
    EditText contactInput;
    TextView topBarRightTextBtn;
    SimpleDraweeView showImage;

    /**
     * Request codes for camera and gallery. They must differ from each other and from
     * UCrop.REQUEST_CROP, since onActivityResult tells results apart by code alone.
     */
    private final int REQUEST_CAPTURE = 1;
    private final int REQUEST_PICK = 2;

    /**
     * Camera output always goes to this one fixed file in the external cache, and each capture
     * overwrites it.
     */
    private Uri captureUri = Uri.fromFile(new File(GlobeApp.getApplication().getExternalCacheDir(), "image_crop_tmp.jpg"));

    /**
     * Stays null until an image has been picked or captured; onRightButtonClick refuses to send
     * without it.
     */
    File imageFile;

    // 选择图片
    final void pickImage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    // 拍摄图片
    final void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full photo to captureUri instead of returning it in the result
        // intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String getRightButtonText() {
        return "发送";
    }

    @Override
    protected void onRightButtonClick() {
        // Input is trimmed first, so text made only of spaces counts as empty.
        String content = contentInput.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort(this, "反馈意见不能为空");
            return;
        }

        String contact = contactInput.getText().toString().trim();
        if (contact.isEmpty()) {
            ToastUtils.showShort(this, "联系方式不能为空");
            return;
        }

        if (imageFile == null) {
            ToastUtils.showShort(this, "请选择图片");
            return;
        }

        // The image is sent as a File parameter next to the two text fields. setShowLoading asks
        // the request to show progress while it runs.
        ApiRequest apiRequest = new ApiRequest(this);
        apiRequest.setUrl("/app/report");
        apiRequest.addParam("content", content);
        apiRequest.addParam("contact", contact);
        apiRequest.addParam("pic", imageFile);
        apiRequest.setShowLoading(true);
        apiRequest.setCallback(new FeedbackRequestListener(this));

        RequestManager.send(apiRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera, gallery or crop screen returns here with nothing changed.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_CAPTURE || requestCode == REQUEST_PICK) {
            // Each crop gets a new file name prefixed with the current time in milliseconds, e.g.
            // 1234image_crop_tmp.jpg, so earlier crops are not overwritten.
            Uri destUri = Uri.fromFile(new File(GlobeApp.getApplication().getExternalCacheDir(),
                    System.currentTimeMillis() + "image_crop_tmp.jpg"));

            // A capture result may come with a null intent because the photo went to EXTRA_OUTPUT.
            // So the capture path reads captureUri, and only the gallery path uses data.getData().
            UCrop uCrop = UCrop.of(requestCode == REQUEST_CAPTURE ? captureUri : data.getData(), destUri);

            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(ContextCompat.getColor(this, R.color.color_primary_dark));
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_primary_dark));
            options.setHideBottomControls(true);
            options.setShowCropGrid(false);
            options.setCompressionQuality(75);
            // 裁剪标题去掉
            options.setToolbarTitle(" ");

            uCrop = uCrop.withOptions(options);
            // Locks the crop to a square and caps the output at 1080 px per side: a 3000 x 3000
            // selection is saved as 1080 x 1080. start launches the cropper, which reports back
            // with UCrop.REQUEST_CROP.
            uCrop.withAspectRatio(1, 1).withMaxResultSize(1080, 1080).start(this);
        }
        // 图片裁剪完成了
        else if (requestCode == UCrop.REQUEST_CROP) {
            // The cropped image is shown at once, while the file work runs on a separate thread,
            // off the main thread.
            Uri outputUri = UCrop.getOutput(data);
            showImage.setImageURI(outputUri);

            new Thread(new CroppedImageRunnable(this, outputUri)).start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only acts when permissionGranted is set. A request for two permissions is taken as the
        // camera path; any other count opens the gallery.
        if (permissionGranted) {
            if (permissions.length==2) {
                captureImage();
            } else {
                pickImage();
            }
        }
    }

    /**
     * Offers camera or gallery; each item's listener decides what happens next. The sheet can be
     * closed with back or an outside tap without choosing.
     */
    public void onAddImageClicked() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.reset();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetColor.BLACK, new TakePhotoClickListener(this));
        actionSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetColor.BLACK, new PickPhotoClickListener(this));
        actionSheetDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topBarRightTextBtn.setTextColor(getResources().getColor(R.color.color_accent));

        // Prefills the contact with the current user's mobile; a null current user would throw
        // here.
        UserInfo userInfo = UserManager.getCurrentUser();
        contactInput.setText(userInfo.getMobile());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes only the fixed camera file when the page goes away.
        File lastCapture = new File(ContentUriUtils.getPath(this, captureUri));
        if (lastCapture.exists()) lastCapture.delete();
    }
}

/*
 * Shows the current user's avatar, nickname, sex and birthday and lets each one be changed,
 * sending every change to /user/updateMyInfo as soon as it is made. The avatar path runs from an
 * action sheet to the camera or the gallery, then through a square UCrop crop, and ends in a file
 * upload. The nickname is edited in TextEditActivity, whose result arrives in onActivityResult,
 * while sex and birthday are picked in dialogs whose listener objects receive this activity. One
 * temp file, behind tempImageUri, is shared by the camera, the crop and finish(), which deletes it
 * when the screen closes.
 */
package com.quavinia.shortvideo.user;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.GlobeApp;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.tool.ContentUriUtils;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.me.activity.TextEditActivity;
import com.quavinia.shortvideo.publish.view.ActionSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;

public class CompleteUserProfileActivity extends BaseActivity {
    ImageButton topBarBackBtn;
    TextView topBarRightTextBtn;
    ConstraintLayout topBar;

    SimpleDraweeView headPic;
    ImageButton loginBtn;
    RelativeLayout lytName;
    RelativeLayout lytBirth;
    RelativeLayout lytSex;
    TextView tvName;
    TextView tvBirth;
    TextView tvSex;

    /**
     * onActivityResult tells results apart by these codes, so they must differ from each other and
     * from UCrop.REQUEST_CROP. Capture and pick are checked first, so a clash would send crop
     * results into the crop-start branch.
     */
    private final int captureRequestCode = 1;
    private final int pickRequestCode = 2;
    private final int editRequestCode = 3;
    /**
     * Set in the constructor. It is the camera's output, the crop source for captured photos, and
     * the crop destination for both the camera and the gallery.
     */
    private Uri tempImageUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_user_profile;
    }

    @Override
    public void finish() {
        super.finish();
        // The file exists only if a photo was captured or cropped, hence the exists() check.
        // Deleting it keeps the next visit from finding an old image.
        File file = new File(ContentUriUtils.getPath(this, tempImageUri));
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right text button acts as "skip" and only finishes. Because each edit is already
        // sent when it is made, skipping discards nothing.
        topBar.setBackgroundColor(Color.TRANSPARENT);
        topBarRightTextBtn.setText("跳过");
        topBarRightTextBtn.setVisibility(View.VISIBLE);
        topBarBackBtn.setVisibility(View.GONE);

        // With no current user the labels keep their layout defaults. The name and sex handlers
        // return early in the same case.
        UserInfo me = UserManager.getCurrentUser();
        if (me == null)
            return;

        headPic.setImageURI(me.getHeadPic());
        tvName.setText(me.getNickname());
        tvSex.setText(me.getSexText());
        tvBirth.setText(me.getBirthday());
    }


    public CompleteUserProfileActivity() {
        // Runs before onCreate, so the URI is ready for any handler. The fixed file name means
        // each new capture or crop overwrites the last one.
        tempImageUri = Uri.fromFile(new File(GlobeApp.getApplication().getExternalCacheDir(), "image_crop_tmp.jpg"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionGranted is inherited from BaseActivity. The branch depends only on how many
        // permissions were requested: exactly two starts the camera, and any other count opens the
        // gallery.
        if (permissionGranted) {
            if (permissions.length == 2) {
                captureImage();
            } else {
                pickImageFromGallery();
            }
        }
    }

    public void onHeadPicClicked() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.reset();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetColor.BLACK, new TakePhotoItemListener(this));
        dialog.addSheetItem("从相册选择", ActionSheetDialog.SheetColor.BLACK, new PickPhotoItemListener(this));
        dialog.show();
    }

    public void onTopBarRightTextBtnClicked() {
        finish();
    }

    public void onLoginBtnClicked() {
        // Only the birthday is required here. An empty birthday shows a toast and keeps the screen
        // open, while nickname and sex are not checked.
        String birth = tvBirth.getText().toString();
        if (TextUtils.isEmpty(birth)) {
            Toast.makeText(this, "请完善个人信息", Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }


    public void onLytNameClicked() {
        UserInfo me = UserManager.getCurrentUser();
        if (me == null)
            return;

        Intent intent = new Intent(this, TextEditActivity.class);
        intent.putExtra("title", "修改昵称");
        intent.putExtra("text", me.getNickname());
        // The editor returns its text under the "text" key, and that value is handled in the
        // editRequestCode branch of onActivityResult.
        intent.putExtra("max_length", 20);
        startActivityForResult(intent, editRequestCode);
    }


    public void onLytBirthClicked() {
        //默认选中时间
        Calendar defaultDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. Only the date fields are set, and the
        // time of day stays at the current time.
        defaultDate.set(1990, 0, 1);
        //最小时间
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 0, 1);
        //最大时间
        Calendar maxDate = Calendar.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        // The upper bound is today. The "M" pattern yields 1 to 12, so 1 is subtracted to get
        // Calendar's zero-based index; for example, month "3" becomes index 2.
        maxDate.set(Integer.parseInt(DateFormat.format("yyyy", currentTimeMillis).toString()),
                Integer.parseInt(DateFormat.format("M", currentTimeMillis).toString()) - 1,
                Integer.parseInt(DateFormat.format("d", currentTimeMillis).toString()));

        TimePickerBuilder builder = new TimePickerBuilder(this, new BirthdaySelectListener(this));

        builder.setRangDate(minDate, maxDate);

        builder.setDate(defaultDate);

        builder.setSubmitColor(getResources().getColor(R.color.color_accent));
        builder.setCancelColor(getResources().getColor(R.color.color_accent));

        builder.build().show();

    }

    public void onLytSexClicked() {
        if (UserManager.getCurrentUser() == null)
            return;

        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.reset();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem("男", ActionSheetDialog.SheetColor.BLACK, new MaleItemListener(this));
        dialog.addSheetItem("女", ActionSheetDialog.SheetColor.BLACK, new FemaleItemListener(this));
        dialog.show();
    }

    /**
     * Sends only the sex field. The callback gets both this activity and the requested value, so
     * it can act on that value when the response arrives.
     */
    final void updateSex(int sex) {
        ApiRequest request = new ApiRequest(this);
        request.setUrl("/user/updateMyInfo");
        request.addParam("sex", sex);
        request.setShowLoading(true);
        request.setCallback(new UpdateSexCallback(this, sex));
        RequestManager.send(request);
    }

    final void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        // ACTION_PICK on the external images collection returns the chosen image's content URI in
        // the result intent's data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, pickRequestCode);
    }

    final void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full photo into the temp file, so the
        // capture branch reads no data from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        startActivityForResult(intent, captureRequestCode);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code, including the crop and
        // the nickname editor.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == captureRequestCode || requestCode == pickRequestCode) {
            UCrop ucrop;
            if (requestCode == captureRequestCode) {
                // A captured photo is cropped in place, with the temp file serving as both source
                // and destination.
                ucrop = UCrop.of(tempImageUri, tempImageUri);
            } else {
                // The gallery image's URI is the source, and the cropped result still goes to the
                // temp file.
                ucrop = UCrop.of(data.getData(), tempImageUri);
            }

            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(ContextCompat.getColor(this, R.color.color_primary_dark));
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_primary_dark));
            options.setHideBottomControls(true);
            options.setShowCropGrid(false);
            // JPEG quality is on a 0 to 100 scale, so 75 trades some detail for a smaller upload.
            options.setCompressionQuality(75);
            options.setToolbarTitle(" ");

            // The 1:1 ratio forces a square crop. Any result larger than 1080 by 1080 is scaled
            // down to fit, so a 3000-pixel square crop is uploaded at 1080 by 1080.
            ucrop.withOptions(options)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(1080, 1080)
                    .start(this);

        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The output is the temp file named as the destination above. It is turned back into a
            // path and uploaded as a file under "headPic".
            final Uri resultUri = UCrop.getOutput(data);

            ApiRequest request = new ApiRequest(this);
            request.setUrl("/user/updateMyInfo");
            request.addParam("headPic", new File(ContentUriUtils.getPath(this, resultUri)));
            request.setShowLoading(true);

            request.setCallback(new UpdateHeadPicCallback(this));
            RequestManager.send(request);
        } else if (requestCode == editRequestCode) {
            String nickname = data.getStringExtra("text");
            // Trimming first means a nickname made only of spaces counts as empty, so it is
            // rejected with a toast before any request is sent.
            nickname = nickname.trim();
            if (nickname.isEmpty()) {
                ToastUtils.showShort(this, "昵称不能为空");
                return;
            }

            ApiRequest request = new ApiRequest(this);
            request.setUrl("/user/updateMyInfo");
            request.addParam("nickname", nickname);
            request.setShowLoading(true);
            request.setCallback(new UpdateNicknameCallback(this, nickname));
            RequestManager.send(request);
        }
    }
}

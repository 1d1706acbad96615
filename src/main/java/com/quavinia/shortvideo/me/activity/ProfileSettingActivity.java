/*
 * Lets the signed-in user change their avatar, nickname, signature, sex and birthday. Each edit
 * opens a text screen, action sheet, date picker, camera or gallery, and the chosen value becomes
 * one /user/updateMyInfo request carrying a single field, with a callback class given the value.
 * An avatar takes the path camera or gallery, then a square UCrop crop into cropUri, then upload.
 * cropUri is the single scratch file for camera output and crop result, and finish deletes it.
 */
package com.quavinia.shortvideo.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.GlobeApp;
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
import com.quavinia.shortvideo.publish.view.ActionSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;

public class ProfileSettingActivity extends BaseActivity {
    /**
     * These codes must stay distinct from one another and from UCrop.REQUEST_CROP, because
     * onActivityResult tells all of them apart by value.
     */
    private final int REQUEST_CAMERA = 1;
    private final int REQUEST_GALLERY = 2;
    private final int REQUEST_NICKNAME = 3;
    private final int REQUEST_SIGN = 4;

    /**
     * One cache file serves as camera output, as crop source for camera photos, and as crop
     * destination for both paths, so each new photo overwrites the last.
     */
    private Uri cropUri = Uri.fromFile(new File(GlobeApp.getApplication().getExternalCacheDir(), "image_crop_tmp.jpg"));

    SimpleDraweeView mHeadPic;
    TextView mNickname;
    TextView mSign;
    TextView mSex;
    TextView mBirthday;

    /**
     * Returns silently when nobody is signed in; the edit screen gets the title, the current
     * nickname to prefill, and a 20-character limit.
     */
    public void onClickNicknameContainer(View view) {
        final UserInfo userInfo = UserManager.getCurrentUser();
        if (userInfo == null) return;

        Intent intent = new Intent(this, TextEditActivity.class);
        intent.putExtra("title", "修改昵称");
        intent.putExtra("text", userInfo.getNickname());
        intent.putExtra("max_length", 20);

        startActivityForResult(intent, REQUEST_NICKNAME);
    }

    /**
     * Same flow as the nickname, with a 40-character limit and REQUEST_SIGN.
     */
    public void onClickSignContainer(View view) {
        UserInfo userInfo = UserManager.getCurrentUser();
        if (userInfo == null) return;

        Intent intent = new Intent(this, TextEditActivity.class);
        intent.putExtra("title", "修改签名");
        intent.putExtra("text", userInfo.getSign());
        intent.putExtra("max_length", 40);

        startActivityForResult(intent, REQUEST_SIGN);
    }

    /**
     * The sheet offers two items, one for each sex.
     */
    public void onClickSexContainer(View view) {
        if(UserManager.getCurrentUser() == null) return;

        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.reset();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.addSheetItem("男", ActionSheetDialog.SheetColor.BLACK, new MaleClick(this));

        dialog.addSheetItem("女", ActionSheetDialog.SheetColor.BLACK, new FemaleClick(this));

        dialog.show();
    }

    public void onClickBirthdayContainer(View view) {
        // Calendar months are zero-based, so (1990, 0, 1) is 1 January 1990; the earliest
        // selectable date is 1 January 1900.
        Calendar default_date = Calendar.getInstance();
        default_date.set(1990, 0, 1);

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(1900, 0, 1);

        Calendar maxCalendar = Calendar.getInstance();
        long now = System.currentTimeMillis();
        // The upper bound is today: on 5 March the "M" format gives "3", minus 1 gives month 2,
        // which Calendar reads as March.
        maxCalendar.set(Integer.parseInt(android.text.format.DateFormat.format("yyyy", now).toString())
                , Integer.parseInt(android.text.format.DateFormat.format("M", now).toString()) - 1
                , Integer.parseInt(android.text.format.DateFormat.format("d", now).toString()));

        // The picker is limited to 1900 through today, opens on the 1990 default, and hands the
        // chosen date to BirthdayPickCallback.
        TimePickerBuilder builder = new TimePickerBuilder(this, new BirthdayPickCallback(this));
        builder.setRangDate(minCalendar, maxCalendar);
        builder.setDate(default_date);
        builder.setSubmitColor(getResources().getColor(R.color.color_accent));
        builder.setCancelColor(getResources().getColor(R.color.color_accent));
        builder.build().show();
    }

    public void onClickHeadPic() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.reset();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.addSheetItem("拍照", ActionSheetDialog.SheetColor.BLACK, new TakePhotoClick(this));

        dialog.addSheetItem("相册", ActionSheetDialog.SheetColor.BLACK, new AlbumClick(this));

        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserInfo userInfo = UserManager.getCurrentUser();
        // With no user the screen keeps the layout's default values.
        if (userInfo == null) return;

        mHeadPic.setImageURI(userInfo.getHeadPic());
        mNickname.setText(userInfo.getNickname());
        mSign.setText(userInfo.getSign());
        mSex.setText(userInfo.getSexText());
        mBirthday.setText(userInfo.getBirthday());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_setting;
    }

    final void openCamera() {
        // EXTRA_OUTPUT makes the camera write the full photo into cropUri, which is why the camera
        // branch of onActivityResult crops from cropUri and not from the result intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    final void openGallery() {
        Intent intent = new Intent();
        // ACTION_PICK over external images returns the chosen item's Uri in the result intent's
        // data.
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void finish() {
        super.finish();

        // ContentUriUtils.getPath turns the scratch Uri into a file path so the leftover photo or
        // crop can be deleted after the screen finishes.
        File file = new File(ContentUriUtils.getPath(this, cropUri));
        if (file.exists()) {
            file.delete();
        }
    }

    //请求性别修改
    final void updateSex(int sex) {
        // The sex value is sent unchanged, and SexUpdateCallback receives the same value.
        ApiRequest apiRequest = new ApiRequest(ProfileSettingActivity.this);
        apiRequest.setUrl("/user/updateMyInfo");
        apiRequest.addParam("sex", sex);
        apiRequest.setShowLoading(true);

        apiRequest.setCallback(new SexUpdateCallback(this, sex));

        RequestManager.send(apiRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored; every branch below except the camera one reads the result
        // intent.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) {
            UCrop uCrop;

            if (requestCode == REQUEST_CAMERA) {
                // For a camera photo the source and destination are the same file, so the crop
                // overwrites the photo in place.
                uCrop = UCrop.of(cropUri, cropUri);
            } else {
                uCrop = UCrop.of(data.getData(), cropUri);
            }

            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(ContextCompat.getColor(this, R.color.color_primary_dark));
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_primary_dark));
            options.setHideBottomControls(true);
            options.setShowCropGrid(false);
            options.setCompressionQuality(75);
            options.setToolbarTitle(" ");
            // The crop is forced square and capped at 1080 by 1080 pixels at JPEG quality 75; its
            // result returns to this method with UCrop.REQUEST_CROP.
            uCrop.withOptions(options).withAspectRatio(1, 1).withMaxResultSize(1080, 1080).start(this);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // This is the destination given above, cropUri, now holding the cropped image.
            Uri resultUri = UCrop.getOutput(data);

            ApiRequest apiRequest = new ApiRequest(ProfileSettingActivity.this);
            apiRequest.setUrl("/user/updateMyInfo");
            apiRequest.addParam("headPic", new File(ContentUriUtils.getPath(this, resultUri)));
            apiRequest.setShowLoading(true);

            apiRequest.setCallback(new HeadPicUpdateCallback(this));

            RequestManager.send(apiRequest);
        } else if (requestCode == REQUEST_NICKNAME) {
            // A nickname that is empty after trimming shows a toast and sends nothing.
            final String nickname = data.getStringExtra("text").trim();

            if (nickname.isEmpty()) {
                ToastUtils.showShort(this, "昵称不能为空");
                return;
            }

            ApiRequest apiRequest = new ApiRequest(ProfileSettingActivity.this);
            apiRequest.setUrl("/user/updateMyInfo");
            apiRequest.addParam("nickname", nickname);
            apiRequest.setShowLoading(true);

            apiRequest.setCallback(new NicknameUpdateCallback(this, nickname));

            RequestManager.send(apiRequest);
        } else if (requestCode == REQUEST_SIGN) {
            // Unlike the nickname, an empty signature is not rejected and is sent as is.
            final String sign = data.getStringExtra("text").trim();

            ApiRequest apiRequest = new ApiRequest(ProfileSettingActivity.this);
            apiRequest.setUrl("/user/updateMyInfo");
            apiRequest.addParam("sign", sign);
            apiRequest.setShowLoading(true);

            apiRequest.setCallback(new SignUpdateCallback(this, sign));

            RequestManager.send(apiRequest);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The number of requested permissions tells which action asked: two opens the camera, any
        // other count opens the gallery.
        if (permissionGranted) {
            if (permissions.length == 2) {
                openCamera();
            } else {
                openGallery();
            }
        }
    }
}

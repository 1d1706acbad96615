/*
 * Lets the user attach one image to each of three rows (trading, work card, business card), by
 * camera or from the album, and then moves on to the main screen. A row click stores the row's
 * number in mode and opens a chooser dialog. The dialog's callback starts the camera or the
 * picker. onActivityResult turns the result into photoPath, and showImage draws it into the row
 * that mode names. mode, cameraSavePath and uri are saved and restored around the external
 * activity, so the result still lands in the right row.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.SelectImage2Dialog;
import com.quavinia.shortvideo.business.companyrole.utils.PhotoFromPhotoAlbum;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.shehuan.easymvp.base.activity.BaseActivity;

import java.io.File;

public class CertificationActivity extends BaseActivity implements SelectImage2Dialog.OnModeSelectListener {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.layout_trading)
    RelativeLayout layoutTrading;
    @BindView(R.id.layout_work_card)
    RelativeLayout layoutWorkCard;
    @BindView(R.id.layout_business_card)
    RelativeLayout layoutBusinessCard;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.img_trading)
    ImageView imgTrading;
    @BindView(R.id.img_work_card)
    ImageView imgWorkCard;
    @BindView(R.id.img_business_card)
    ImageView imgBusinessCard;

    /**
     * Request codes only need to differ, so that onActivityResult can tell a camera result from an
     * album pick.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_PHOTO_REQUEST = 0xa2;
    /**
     * Row whose image is being chosen: 1 trading, 2 work card, 3 business card. showImage reads it
     * when a result returns.
     */
    private int mode;
    /**
     * Output uri handed to the camera; below API 24 its path is also the image path.
     */
    private Uri uri;
    /**
     * File the camera writes into; each goCamera call creates a new one.
     */
    private File cameraSavePath;
    private String photoPath;


    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.tv_data, R.id.layout_trading, R.id.layout_work_card,
            R.id.layout_business_card, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            // Opens MainActivity with the person role; FLAG_ACTIVITY_CLEAR_TOP clears the
            // activities above an existing MainActivity in the task instead of stacking a new one.
            case R.id.btn_next:
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.putExtra("user_role", "value_user_role_person");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // Each row sets mode before showing its dialog, so the later result is drawn into this
            // row; the three cases differ only in that number.
            case R.id.layout_trading:
                mode = 1;
                SelectImage2Dialog selectImage2Dialog = new SelectImage2Dialog(this, mode);
                selectImage2Dialog.setOnModeSelectListener(this);
                selectImage2Dialog.show();
                break;
            case R.id.layout_work_card:
                mode = 2;
                SelectImage2Dialog selectImage3Dialog = new SelectImage2Dialog(this, mode);
                selectImage3Dialog.setOnModeSelectListener(this);
                selectImage3Dialog.show();
                break;
            case R.id.layout_business_card:
                mode = 3;
                SelectImage2Dialog selectImage4Dialog = new SelectImage2Dialog(this, mode);
                selectImage4Dialog.setOnModeSelectListener(this);
                selectImage4Dialog.show();
                break;
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * targetMode 1 means camera and 2 means album, and any other value does nothing. The field
     * mode, which selects the target row, is left unchanged.
     */
    @Override
    public void onModeSelect(int dialogMode, int targetMode) {
        if (targetMode == 1) {
            try {
                goCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (targetMode == 2) {
            goPhotoAlbum();
        }
    }

    /**
     * The row, the file and the uri the camera writes to outlive a recreation of this screen (or
     * of its process) while the camera is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mode", mode);
        outState.putSerializable("cameraSavePath", cameraSavePath);
        outState.putParcelable("uri", uri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the values saved above; without them a recreated screen would have mode 0,
        // which showImage matches to no row.
        mode = savedInstanceState.getInt("mode");
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
        uri = savedInstanceState.getParcelable("uri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_CAMERA_REQUEST:
                Log.e("TAG", "onActivityResult: " + resultCode);
                // A cancelled capture leaves the previous image in place.
                if (resultCode == RESULT_OK) {
                    // From API 24 the uri is a content uri, so the path comes from the saved file;
                    // earlier it is a file uri whose path names that same file.
                    if (Build.VERSION.SDK_INT >= 24) {
                        photoPath = String.valueOf(cameraSavePath);
                    } else {
                        photoPath = uri.getEncodedPath();
                    }
                    Log.d("拍照返回图片路径:", photoPath);
                    showImage();
                }
                break;
            case CODE_PHOTO_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The picked uri from the result intent is passed to PhotoFromPhotoAlbum to
                    // get the path that Glide loads.
                    photoPath = PhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    showImage();
                }
                break;
        }
    }

    /**
     * Loads photoPath with Glide into the image of the row held in mode; any other value, such as
     * 0, draws nothing.
     */
    private void showImage() {
        switch (mode) {
            case 1:
                Glide.with(this).load(photoPath).into(imgTrading);
                break;
            case 2:
                Glide.with(this).load(photoPath).into(imgWorkCard);
                break;
            case 3:
                Glide.with(this).load(photoPath).into(imgBusinessCard);
                break;
        }
    }


    public void goPhotoAlbum() {
        Intent openAlbumIntent = new Intent();
        openAlbumIntent.setAction(Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, CODE_PHOTO_REQUEST);
    }

    public void goCamera() throws Exception {
        // Each capture gets a new file in the external storage root, named by the current time in
        // milliseconds, e.g. <root>/<millis>.jpg, so earlier captures are not overwritten.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/"
                + System.currentTimeMillis() + ".jpg");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.quavinia.shortvideo.fileprovider", cameraSavePath);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        // EXTRA_OUTPUT makes the camera write the full image into uri, so the result intent
        // carries no image and onActivityResult reads cameraSavePath or uri instead.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(takePictureIntent, CODE_CAMERA_REQUEST);
    }


}

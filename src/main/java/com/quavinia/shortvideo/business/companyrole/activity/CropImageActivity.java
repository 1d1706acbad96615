/*
 * Takes an image path from the intent, compresses it with Luban and shows the result in the crop
 * view. Pressing OK clips the selection, posts it as a BitmapBean over EventBus and closes the
 * screen. The bitmap goes back by event rather than as an activity result, so the receiver must be
 * registered while this screen is open.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.graphics.Bitmap;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.BitmapBean;
import com.quavinia.shortvideo.widget.cropbitmap.LikeQQCropView;
import com.shehuan.easymvp.base.activity.BaseActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CropImageActivity extends BaseActivity {
    public static final int resultCode = 0xa101;
    @BindView(R.id.crop_likeview)
    LikeQQCropView cropLikeview;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_crop_image;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        luban(getIntent().getStringExtra("path"));

    }

    /**
     * Luban skips compression for images up to 1024 KB. The callbacks run the loading dialog and,
     * on failure, call this method again with the same path.
     */
    private void luban(String path) {
        Luban.with(this).load(path)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                        showLoadingDialog(CropImageActivity.this);
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoadingDialog();
                        retryCount = 0;

                        // Loads the compressed file into the crop view at a height of 1080.
                        cropLikeview.setBitmapForHeight(file.getAbsolutePath(), 1080);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();

                        // 压缩失败时最多重试三次
                        retryCount++;
                        // The first failure sets the count to 1 and retries, the second sets it to
                        // 2 and retries, and the third sets it to 3 and stops. The load therefore
                        // runs at most three times, and after that the crop view stays empty.
                        if (retryCount < 3) {
                            luban(path);
                        }
                    }
                }).launch();
    }

    /**
     * Shared by every attempt and reset to 0 on success.
     */
    int retryCount = 0;

    /**
     * The clipped bitmap is posted before finish, so a registered subscriber such as
     * CompleteInformationActivity gets it while this screen closes.
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        Bitmap clip = cropLikeview.clip();
        BitmapBean bitmapBean = new BitmapBean();
        bitmapBean.setBitmap(clip);
        EventBus.getDefault().post(bitmapBean);
        finish();
    }
}

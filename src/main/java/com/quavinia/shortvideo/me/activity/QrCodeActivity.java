/*
 * Shows the user's avatar and "@nickname" next to a QR code that QrGenerateTask produces, and lets
 * the user save the whole card to the gallery or open the scanner.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.tool.UserManager;

/**
 * 我的二维码
 */

public class QrCodeActivity extends BaseActivity {
    ViewGroup mQrCodeContainer;
    ImageView mQrCode;
    SimpleDraweeView mHeadPic;
    TextView mNickname;

    public void onClickSave() {
        // The bitmap takes the container's current size, so saving works only after layout; a
        // width or height of 0 makes createBitmap throw.
        Bitmap bm = Bitmap.createBitmap(mQrCodeContainer.getWidth(), mQrCodeContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        // The whole container is drawn, so the saved image includes the avatar and nickname, not
        // just the code.
        mQrCodeContainer.draw(c);

        // insertImage returns null when the media store write fails, which is the only failure
        // case checked here.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "我的二维码", "");
        if (url == null) {
            ToastUtils.showShort(this, "保存失败");
            return;
        }
        ToastUtils.showShort(this, "保存成功");
    }

    public void onClickQrScan() {
        Intent intent = new Intent(this, QrScanActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserInfo userInfo = UserManager.getCurrentUser();
        // The current user is expected to be signed in; there is no fallback for a missing user.
        mHeadPic.setImageURI(userInfo.getHeadPic());
        mNickname.setText("@" + userInfo.getNickname());

        // Started after the avatar and nickname are set.
        QrGenerateTask task = new QrGenerateTask(this);
        task.start();
    }
}

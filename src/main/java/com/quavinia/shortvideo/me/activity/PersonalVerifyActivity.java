/*
 * Collects a real name, ID number, phone number and an ID photo, then submits them in one
 * /user/addVerify request once the user has ticked the agreement box. The photo is chosen through
 * the system content picker; its Uri comes back in onActivityResult and is handed to ImagePickTask
 * on a new thread. Submit requires licenceFile to be set, and onDestroy deletes that file. The
 * view fields are filled and the click handlers wired by PersonalVerifyActivity_ViewBinding.
 */
package com.quavinia.shortvideo.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;

import java.io.File;

/**
 * 个人认证页
 */

public class PersonalVerifyActivity extends BaseActivity {
    /**
     * Both picker buttons use this code, so onActivityResult handles either one in the same
     * branch.
     */
    private final int pickImageRequestCode = 1;
    /**
     * Starts false, so submit is refused until the agreement box has been tapped an odd number of
     * times.
     */
    private boolean agreed = false;

    ImageView mAddLicenceBtn;
    SimpleDraweeView mLicence;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_verify;
    }

    /**
     * Any app able to return an openable image can answer; the result arrives in onActivityResult
     * with request code 1.
     */
    public void onClickAddImageBtn(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, pickImageRequestCode);
    }

    public void onClickSubmitBtn(View view) {
        // Checks run in order and stop at the first failure, so only one toast shows; trimming
        // makes whitespace-only input count as empty.
        String realname = edtRealname.getText().toString().trim();
        if (realname.isEmpty()) {
            ToastUtils.showShort(this, "认证姓名不能为空");
            return;
        }

        String idcode = edtIdcode.getText().toString().trim();
        if (idcode.isEmpty()) {
            ToastUtils.showShort(this, "身份证号码不能为空");
            return;
        }

        String phone = edtPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showShort(this, "手机号不能为空");
            return;
        }

        // Only null is checked here, not whether the file still exists on disk.
        if (licenceFile == null) {
            ToastUtils.showShort(this, "请选择身份证照片");
            return;
        }

        if (!agreed) {
            ToastUtils.showShort(this, "请同意用户协议和隐私条款");
            return;
        }

        ApiRequest apiRequest = new ApiRequest(this);
        apiRequest.setUrl("/user/addVerify");
        apiRequest.addParam("trueName", realname);
        apiRequest.addParam("mobile", phone);
        apiRequest.addParam("idcardNo", idcode);
        // The photo is passed as a File parameter, not as a path string.
        apiRequest.addParam("idcardPic", licenceFile);
        apiRequest.setShowLoading(true);

        apiRequest.setCallback(new VerifySubmitCallback(this));
        RequestManager.send(apiRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // A cancelled pick is ignored; for RESULT_OK the intent is expected to carry the chosen
        // Uri.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == pickImageRequestCode) {
            final Uri uri = data.getData();
            // The Uri is handed to ImagePickTask on a fresh thread, so the UI thread is not
            // blocked while it runs.
            Thread thread = new Thread(new ImagePickTask(this, uri));
            thread.start();
        }
    }

    /**
     * Holds the chosen ID photo; onDestroy deletes it, so it lives only as long as this screen.
     */
    File licenceFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserInfo userInfo = UserManager.getCurrentUser();
        // Prefills the phone field with the account's mobile number; the user may still edit it.
        edtPhone.setText(userInfo.getMobile());

        // A transparent highlight stops a tapped link from leaving a coloured background behind.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The text is 15 characters long; the spans below cover indexes 6 to 9 (user agreement)
        // and 11 to 14 (privacy policy), so editing the text means recomputing these offsets.
        builder.append("继续表示同意用户协议和隐私政策");

        AgreementClickSpan userClick = new AgreementClickSpan(this);
        builder.setSpan(userClick, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(builder);

        PrivacyClickSpan privacyClick = new PrivacyClickSpan(this);
        // The span end is exclusive: 15 is the text length, so the span runs to the last
        // character.
        builder.setSpan(privacyClick, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(builder);

        // LinkMovementMethod routes taps on the text to the click spans inside it; without it the
        // spans would not react.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the photo file when the screen goes away.
        if (licenceFile != null && licenceFile.exists()) {
            licenceFile.delete();
        }
    }

    EditText edtRealname;
    EditText edtIdcode;
    EditText edtPhone;
    ImageView imgAgree;
    TextView tvAgreement;

    public void onImgAgreeClicked() {
        // The icon is chosen from the old value before it is flipped: going from false to true
        // shows icon_select, so icon_select marks the ticked state.
        imgAgree.setImageDrawable(agreed ? getResources().getDrawable(R.drawable.icon_select2) : getResources().getDrawable(R.drawable.icon_select));
        agreed = !agreed;
    }


    /**
     * Works exactly like onClickAddImageBtn, and the result is handled by the same branch.
     */
    public void onTvUploadClicked() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, pickImageRequestCode);
    }

}

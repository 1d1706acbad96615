/*
 * Runs the business verification form. It gathers the nickname, mobile, SMS code, e-mail, invite
 * code, address and licence images, and sends them as one multipart request. Picked images come
 * back through onActivityResult and go to background upload tasks chosen by request code. The SMS
 * countdown keeps its remaining seconds in a static field, so a recreated activity resumes it in
 * onCreate. A tap on the licence tip can push a BusinessLicenceFragment onto the back stack.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.quavinia.shortvideo.index.fragment.BusinessLicenceFragment;

import java.io.File;

public class BusinessVerifyActivity extends BaseActivity {

    EditText mNickname;
    EditText mMobile;
    ImageView mAddLicenceBtn;
    SimpleDraweeView mLicence;
    SimpleDraweeView mPersonLicence;
    TextView smsBtn;
    EditText tvVerifyCode;
    EditText tvInvoice;
    EditText tvInviteCode;
    TextView tvAgreement;
    ImageView imgAgree;
    EditText mAddress;

    /**
     * Submit requires licenceFile. personLicenceFile is passed to the request without a check.
     */
    File licenceFile;
    File personLicenceFile;

    private BusinessLicenceFragment licenceFragment;

    private final int licenceRequestCode = 1;
    private final int personLicenceRequestCode = 2;
    private CountDownTimer smsCountDownTimer;
    /**
     * This is static, so the count outlives this instance. Any value above 0 blocks new SMS
     * requests and makes onCreate restart the countdown.
     */
    static int smsCountdownSeconds;
    /**
     * Starts as true, and each tap on the agree image flips it.
     */
    private boolean agreed = true;

    final void updateSmsButtonColor() {
        // The button turns white only when no countdown is left and at least 11 characters are
        // typed. For example, 30 seconds left or a 10-character entry gives the hint colour.
        smsBtn.setTextColor(smsCountdownSeconds == 0 && mMobile.getText().toString().length() >= 11 ?
                Color.WHITE : getResources().getColor(R.color.color_hint1));
    }

    private void startSmsCountdown() {
        smsBtn.setText("" + smsCountdownSeconds);

        // The timer runs for the remaining seconds in milliseconds and ticks each second, so 60
        // seconds gives 60,000 ms in 1,000 ms steps. Only the latest timer is stored for onDestroy
        // to cancel.
        smsCountDownTimer = new SmsCountdownTimer(this, smsCountdownSeconds * 1000, 1000);
        smsCountDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_verify;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data.getData() is reached only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == licenceRequestCode){
            Uri uri = data.getData();
            // The upload runs on a new thread, off the UI thread. The task receives this activity
            // and the picked image's Uri.
            new Thread(new LicenceUploadTask(this, uri)).start();
        } else if (requestCode == personLicenceRequestCode){
            Uri uri = data.getData();
            new Thread(new PersonLicenceUploadTask(this, uri)).start();
        }

    }

    public void onClickAddImageBtn(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, licenceRequestCode);
    }

    public void onClickSubmitBtn(View view) {
        String nickname = mNickname.getText().toString().trim();
        if (nickname.isEmpty()) {
            ToastUtils.showShort(this, "认证昵称不能为空");
            return;
        }
        String mobile = mMobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            ToastUtils.showShort(this, "手机号不能为空");
            return;
        }
        String vCode = tvVerifyCode.getText().toString().trim();
        if (vCode.isEmpty()) {
            ToastUtils.showShort(this, "验证码不能为空");
            return;
        }
        String mail = tvInvoice.getText().toString().trim();
        if (mail.isEmpty()) {
            ToastUtils.showShort(this, "电子邮箱不能为空");
            return;
        }
        String inviteCode = tvInviteCode.getText().toString().trim();
        // The invite code may be empty, but the licence image is required and is checked before
        // the address.
        if (licenceFile == null) {
            ToastUtils.showShort(this, "请选择营业执照");
            return;
        }
        String address = mAddress.getText().toString().trim();
        if (address.isEmpty()) {
            ToastUtils.showShort(this, "请填写地址");
            return;
        }

        ApiRequest request = new ApiRequest(this);
        request.setUrl("/business/addVerify");
        request.addParam("nickname", nickname);
        request.addParam("mobile", mobile);
        request.addParam("vcode", vCode);
        request.addParam("email", mail);
        request.addParam("inviteCode", inviteCode);
        request.addParam("licence", licenceFile);
        request.addParam("personLicence", personLicenceFile);
        request.addParam("address", address);
        // Multipart is set because the params include File values.
        request.setMultipart(true);
        request.setCallback(new SubmitCallback(this));
        RequestManager.send(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfo userInfo = UserManager.getCurrentUser();
        mNickname.setText(userInfo.getNickname());
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        licenceFragment = (BusinessLicenceFragment) getSupportFragmentManager().findFragmentById(R.id.licence_fragment_container);
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("同意并遵守《企业认证协议》");
        // Characters 5 through 12 are the bracketed agreement title, so only that part is
        // clickable. The end index 13 equals the string's length.
        spanStr.setSpan(new AgreementSpan(this), 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spanStr);
        // LinkMovementMethod is what delivers taps to the span. The transparent highlight set
        // earlier hides the pressed colour.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Resumes a countdown left running by an earlier instance, since the seconds are static.
        if (smsCountdownSeconds > 0) {
            startSmsCountdown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsCountDownTimer != null) {
            // Cancelling stops this instance's timer, and the static seconds keep whatever value
            // they held.
            smsCountDownTimer.cancel();
        }
        // The picked licence file is deleted when the screen is destroyed.
        if (licenceFile != null && licenceFile.exists()) {
            licenceFile.delete();
        }
    }

    public void onImgAgreeClicked() {
        // The icon is chosen from the old value before the flip. When agreed is true, icon_select2
        // is shown and agreed then becomes false.
        imgAgree.setImageDrawable(getResources().getDrawable(agreed ? R.drawable.icon_select2 : R.drawable.icon_select));
        agreed = !agreed;
    }

    public void onLicenceTipClicked() {
        // A new fragment is created only when none was found in the container, and one already
        // added is not added again.
        if (licenceFragment == null) {
            licenceFragment = new BusinessLicenceFragment();
        }
        if (licenceFragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.popup_enter, R.anim.popup_exit,
                R.anim.popup_enter, R.anim.popup_exit);
        transaction.add(R.id.licence_fragment_container, licenceFragment);
        // The back stack entry lets Back remove the fragment with the exit animation.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void onPersonTvUploadClicked(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, personLicenceRequestCode);
    }

    public void onSmsBtnClicked() {
        String mobile = mMobile.getText().toString();
        // Only the length is checked, so any entry of 11 or more characters passes.
        if (mobile.length() < 11) {
            ToastUtils.showShort(this, "请输入正确的手机号");
            return;
        }
        if (smsCountdownSeconds > 0) {
            return;
        }

        ApiRequest request = new ApiRequest(this);
        request.setUrl("/login/getSmsVCode");
        request.addParam("mobile", mobile);
        RequestManager.send(request);

        // The countdown starts right after the request is sent, without waiting for a reply.
        smsCountdownSeconds = 60;
        updateSmsButtonColor();
        startSmsCountdown();
    }
}

/*
 * Drives a login screen with three ways in: phone number plus SMS code, QQ, and WeChat. The SMS
 * cooldown lives in static state so it carries over between instances. onDestroy hands the
 * remaining seconds to a static timer, and onCreate stops that timer and resumes counting with a
 * per-instance timer that updates the button. Typing in the phone and code fields toggles the
 * login button, the third-party group and the SMS button colour. The views and click or text
 * handlers are attached by the matching binding class.
 */
package com.quavinia.shortvideo.login.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.Group;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends com.quavinia.shortvideo.common.activity.BaseActivity {

    private Tencent tencent;

    /**
     * Stored so onActivityResult can pass the QQ result back to the same listener that started the
     * login.
     */
    private IUiListener qqLoginListener;

    ViewGroup mTopBar;

    EditText mMobileInput;

    TextView mSmsCode;

    TextView mSmsBtn;

    ImageButton mLoginBtn;

    Group mThirdLoginGroup;

    TextView textViewTips;

    /**
     * Shared by every instance. A value above zero blocks new code requests and greys the SMS
     * button, and the value is 60 right after a request.
     */
    static int smsCountdownSeconds = 0;
    /**
     * Runs while no instance is counting, so the cooldown keeps going after the screen is
     * destroyed.
     */
    private static CountDownTimer sSmsCountdownTimer;
    /**
     * Per-instance timer, created from the current seconds and cancelled in onDestroy.
     */
    private CountDownTimer smsCountdownTimer;

    private IWXAPI wxApi;
    private BroadcastReceiver wxLoginReceiver;

    int inviterId;

    // Holds the remaining countdown in a static timer so it outlives this activity.
    private static void startSmsCountdown(int countdown) {
        // Cancels any earlier static timer so only one counts at a time.
        if (sSmsCountdownTimer != null) {
            sSmsCountdownTimer.cancel();
        }
        smsCountdownSeconds = countdown;
        // Total time is countdown seconds in milliseconds with a one-second tick, so 42 gives
        // 42000 ms.
        sSmsCountdownTimer = new StaticCountdownTimer(countdown * 1000, 1000L).start();
    }

    public void onSmsCodeTextChanged(CharSequence s, int start, int before, int count) {
        // The login icon shows its active look only while the code field has text.
        mLoginBtn.setImageDrawable(s.toString().isEmpty() ? getResources().getDrawable(R.drawable.login) :
        getResources().getDrawable(R.drawable.login_active));
    }

    /**
     * Parses the "new" flag from the response text, then requests user info with a callback that
     * carries the flag.
     */
    final void onRegisterCheckResult(Object data) {
        boolean isNewUser = true;
        try {
            // If parsing fails or "new" is absent, getBoolean throws and isNewUser stays true.
            isNewUser = new JSONObject(data.toString()).getBoolean("new");
        } catch (JSONException e){
            e.printStackTrace();
        }

        UserManager.requestUserInfo(new RegisterCheckCallback(this, isNewUser));
    }

    public void onClickLoginBtn(View view) {

        // Both phone and code are required; otherwise the tap does nothing and shows no message.
        if (mMobileInput.getText().toString().isEmpty() || mSmsCode.getText().toString().isEmpty()) {
            return;
        }

        ApiRequest apiRequest = new ApiRequest(this);
        apiRequest.setUrl("/login/mobileLogin");
        apiRequest.addParam("mobile",mMobileInput.getText().toString());
        apiRequest.addParam("vcode", mSmsCode.getText().toString());
        // inviterId is 0 when the launching intent had no "inviter" extra.
        apiRequest.addParam("inviter", inviterId);
        apiRequest.setCallback(new LoginCallback(this));
        RequestManager.send(apiRequest);
    }

    public void onClickQQBtn(View view) {
        // Creates a fresh Tencent instance on each tap and replaces the stored listener with a new
        // one.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        qqLoginListener = new QqLoginListener(this);
        tencent.login(this, "get_simple_userinfo", qqLoginListener);
    }

    public void onClickWechatBtn() {
        // The WeChat API and the local broadcast receiver are set up once per activity and reused
        // on later taps. The receiver is unregistered in onDestroy.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            wxLoginReceiver = new WxLoginReceiver(this);
            LocalBroadcastManager.getInstance(this).registerReceiver(wxLoginReceiver, new IntentFilter("WX_LOGIN_RESULT_BROADCAST_ACTION"));
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public void onMobileTextChanged(CharSequence s, int start, int before, int count) {
        // An empty phone field shows the third-party buttons in place of the login button. Any
        // change also recolours the SMS button, because its enabled look depends on the length.
        if (s.toString().isEmpty()) {
            mLoginBtn.setVisibility(View.GONE);
            mThirdLoginGroup.setVisibility(View.VISIBLE);
        } else {
            mLoginBtn.setVisibility(View.VISIBLE);
            mThirdLoginGroup.setVisibility(View.GONE);
        }
        updateSmsButtonColor();
    }

    public void onClickSmsBtn(View view) {
        String mobile = mMobileInput.getText().toString();
        // Input shorter than 11 characters is ignored.
        if(mobile.length()<11){
            return;
        }

        // Requests are blocked while the cooldown is running, including a cooldown carried over
        // from an earlier instance.
        if (smsCountdownSeconds > 0) {
            return;
        }

        ApiRequest apiRequest = new ApiRequest(this);
        apiRequest.setUrl("/login/getSmsVCode");
        apiRequest.addParam("mobile",mobile);
        RequestManager.send(apiRequest);

        // The cooldown starts as soon as the request is sent and does not wait for the server's
        // reply.
        smsCountdownSeconds = 60;
        updateSmsButtonColor();
        startSmsCountdownTimer();
    }

    final void updateSmsButtonColor() {
        // Grey while counting down or while the phone has fewer than 11 characters, and white only
        // when both are clear. For example, 11 digits with 5 seconds left is still grey.
        if (smsCountdownSeconds != 0 || mMobileInput.getText().toString().length() < 11) {
            mSmsBtn.setTextColor(getResources().getColor(R.color.color_hint1));
        } else {
            mSmsBtn.setTextColor(Color.WHITE);
        }
    }

    private void startSmsCountdownTimer() {
        // Shows the seconds as the button label. With 60 seconds the timer runs for 60000 ms in
        // one-second ticks.
        mSmsBtn.setText(smsCountdownSeconds + "");
        smsCountdownTimer = new SmsCountdownTimer(this, smsCountdownSeconds * 1000, 1000L);
        smsCountdownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Hands the result to the Tencent SDK so the stored QQ listener receives the login
        // outcome.
        Tencent.onActivityResultData(requestCode, resultCode, intent, qqLoginListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopBar.setBackgroundColor(Color.TRANSPARENT);
        inviterId = getIntent().getIntExtra("inviter", 0);

        // A countdown left over from a previous instance is taken off the static timer and
        // continued on this instance's timer, so the button label keeps updating.
        if(smsCountdownSeconds>0){
            if (sSmsCountdownTimer != null) {
                sSmsCountdownTimer.cancel();
            }
            sSmsCountdownTimer = null;
            startSmsCountdownTimer();
        }

        // A transparent highlight keeps a tapped link from showing a coloured background.
        textViewTips.setHighlightColor(getResources().getColor(android.R.color.transparent));
        String text = "登录即表明同意用户协议和隐私政策，请仔细阅读";
        SpannableStringBuilder tipsText = new SpannableStringBuilder();
        tipsText.append(text);
        // The span offsets are tied to this exact string. Ranges 7–11 and 12–16 cover the
        // agreement phrase and the policy phrase, so changing the text means recomputing them.
        tipsText.setSpan(new UserAgreementSpan(this),7,11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViewTips.setText(tipsText);

        tipsText.setSpan(new PrivacyPolicySpan(this), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewTips.setText(tipsText);
        // Without a link movement method, clickable spans in the text would not react to taps.
        textViewTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the instance timer before the views go away.
        if(smsCountdownTimer!=null){
            smsCountdownTimer.cancel();
        }
        // Any remaining seconds move to the static timer so the cooldown continues after the
        // screen closes.
        if(smsCountdownSeconds>0){
            startSmsCountdown(smsCountdownSeconds);
        }
        if (wxLoginReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxLoginReceiver);
        }
    }
}

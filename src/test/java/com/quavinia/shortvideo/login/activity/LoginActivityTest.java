/*
 * Exercises the older login screen against the in-process backend. An SMS code read back from the
 * store signs a phone in, QQ and WeChat sign nobody in, and a running SMS countdown carries over
 * to a new screen. setUp stores an empty token and sets the static countdown field before building
 * the activity, so each test starts signed out. Signed-in state is judged by the "token" entry in
 * ACache and by which activity, if any, the screen starts.
 */
package com.quavinia.shortvideo.login.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.main.activity.MainActivity;
import com.quavinia.shortvideo.user.CompleteUserProfileActivity;
import com.raltelix.myutils.acache.ACache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Backend;

/** The older login screen: phone and SMS code, QQ and WeChat. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    private final Backend backend = TestSupport.backend();
    private LoginActivity activity;

    @Before
    public void setUp() {
        ACache.get(RuntimeEnvironment.getApplication()).put("token", "");
        // Being static, this is set before the activity is built and stays set for any screen
        // built later in the same test.
        LoginActivity.smsCountdownSeconds = 0;
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String token() {
        return ACache.get(RuntimeEnvironment.getApplication()).getAsString("token");
    }

    private String nextScreen() {
        // Peeking waits without consuming the intent; getNextStartedActivity then takes it.
        TestSupport.waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void logInWithCode(String mobile) {
        ((EditText) activity.findViewById(R.id.mobile_input)).setText(mobile);
        click(activity.mSmsBtn);
        assertEquals("60", activity.mSmsBtn.getText().toString());
        // The code arrives in the background, so the test polls the sms_codes table, then uses the
        // last row in case the number already had earlier codes.
        TestSupport.waitFor("the sms code", () -> !backend.store.where("sms_codes", "mobile", mobile).isEmpty());
        List<JsonObject> codes = backend.store.where("sms_codes", "mobile", mobile);
        ((EditText) activity.findViewById(R.id.sms_code)).setText(codes.get(codes.size() - 1).get("code").getAsString());
        assertEquals(View.VISIBLE, activity.mLoginBtn.getVisibility());
        click(activity.mLoginBtn);
    }

    @Test
    public void smsCodeLogsAKnownUserInToTheMainScreen() {
        logInWithCode("13800000001");

        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals("13800000001", ACache.get(RuntimeEnvironment.getApplication()).getAsString("mobile"));
    }

    @Test
    public void aNewAccountGoesOnToCompleteItsProfile() {
        logInWithCode("13700000001");

        assertEquals(CompleteUserProfileActivity.class.getName(), nextScreen());
    }

    @Test
    public void aSecondLoginScreenTakesOverTheRunningCountdown() {
        ((EditText) activity.findViewById(R.id.mobile_input)).setText("13512345678");
        click(activity.mSmsBtn);

        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tap showed 60; the new screen shows 59, so it picks up the running countdown instead
        // of starting at its idle label.
        assertEquals("59", second.mSmsBtn.getText().toString());
    }

    @Test
    public void qqLoginFailsAndNobodyIsSignedIn() {
        click(activity.findViewById(R.id.qq_btn));

        TestSupport.waitFor("the QQ answer", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("QQ登录失败"));
        // The empty token setUp stored is still there, so the failed QQ login saved no session.
        assertEquals("", token());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weChatLoginCannotSignAnybodyIn() {
        click(activity.findViewById(R.id.wechat_btn));
        // Half a second lets the WeChat tap take effect; the tap alone must not start a screen.
        TestSupport.advance(500);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the only way on is WeChat's answer; a granted one is refused by the backend
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("WX_LOGIN_RESULT_BROADCAST_ACTION")
                .putExtra("errCode", 0).putExtra("code", "wx-code"));
        TestSupport.waitFor("the refusal", () -> "暂不支持微信登录，请使用手机号登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

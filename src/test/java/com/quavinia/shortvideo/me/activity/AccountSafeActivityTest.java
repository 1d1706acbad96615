/*
 * Robolectric tests drive the account-safety screen and the mobile-bind, business-verify and
 * personal-verify screens against an in-process Backend, checking what each screen shows and what
 * lands in the backend store. Each test starts from a user created in setUp and calls
 * MeSupport.signIn before building its activity. Tests that send something poll the store through
 * the verify helper or wait for the screen to finish. The smsCode helper taps a screen's sms
 * button and reads the code the backend stored, so the typed code is the one the screen expects.
 */
package com.quavinia.shortvideo.me.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.text;
import static com.quavinia.shortvideo.TestSupport.type;
import static com.quavinia.shortvideo.me.MeSupport.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.me.MeSupport;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;

/** Account safety (opened from the settings) and the bind and verify screens it opens. */
@RunWith(AppTestRunner.class)
public class AccountSafeActivityTest {

    /**
     * Backend whose store the tests seed and read directly; helpers below query its verifies and
     * sms_codes collections.
     */
    private final Backend backend = TestSupport.backend();
    private JsonObject user;

    @Before
    public void setUp() {
        // JUnit builds a fresh test instance per test, so each test gets its own user and its own
        // verifies rows.
        user = MeSupport.newUser(backend, "安全测试");
    }

    private JsonObject verify(String kind) {
        // Returns the first row of this user's verifies whose kind matches, or null when there is
        // none; tests poll it until a submitted request shows up.
        for (JsonObject row : backend.store.where("verifies", "ut_id", user.get("ut_id").getAsString())) {
            if (kind.equals(row.get("kind").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** Taps the sms button and reads the code sent (there is no phone here). */
    private String smsCode(Activity screen, int smsButton, String mobile) {
        click(screen, smsButton);
        // The click may return before the sms row is stored, so the helper waits for at least one
        // row for this mobile before reading.
        TestSupport.waitFor("the sms code", () -> !backend.store.where("sms_codes", "mobile", mobile).isEmpty());
        List<JsonObject> codes = backend.store.where("sms_codes", "mobile", mobile);
        // The last row is taken, so if the mobile already had a code, the newest one is typed, not
        // an older one.
        return codes.get(codes.size() - 1).get("code").getAsString();
    }

    @Test
    public void showsTheStatesAndOpensBusinessVerificationOnlyWhenNotSent() {
        // A personal ("user") verification with status 0 is seeded before the screen opens, so the
        // screen loads it and shows the in-progress state for personal while business stays
        // unverified.
        JsonObject sent = new JsonObject();
        sent.addProperty("ut_id", user.get("ut_id").getAsInt());
        sent.addProperty("kind", "user");
        sent.addProperty("status", 0);
        backend.store.insert("verifies", sent);
        MeSupport.signIn(backend, user);
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        assertEquals(user.get("ut_id").getAsString(), text(safe.getWindow().getDecorView(), R.id.id));
        TestSupport.waitFor("the states", () -> "未认证".equals(text(safe.getWindow().getDecorView(), R.id.verify_status))
                && "认证中".equals(text(safe.getWindow().getDecorView(), R.id.personal_verify_status)));

        click(safe, R.id.personal_container);
        // With a personal request already sent, tapping its row starts nothing, while the business
        // row below still opens its form.
        assertNull(shadowOf(safe).getNextStartedActivity());
        click(safe, R.id.business_container);
        assertEquals(BusinessVerifyActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mobileIsBoundWithTheSmsCode() {
        // An empty mobile makes the bind screen start from an unbound account.
        user.addProperty("mobile", "");
        MeSupport.signIn(backend, user);
        MobileBindActivity bind = Robolectric.buildActivity(MobileBindActivity.class).setup().get();
        type(bind, R.id.mobile_input, "13512345678");
        type(bind, R.id.sms_code, smsCode(bind, R.id.sms_btn, "13512345678"));
        click(bind, R.id.login_btn);

        TestSupport.waitFor("the screen closing", bind::isFinishing);
        // The assertion reads the same user object passed to signIn, so the bind is expected to
        // update that stored row in place.
        assertEquals("13512345678", user.get("mobile").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }

    @Test
    public void businessVerificationIsSentWithTheLicence() throws Exception {
        MeSupport.signIn(backend, user);
        BusinessVerifyActivity verify = Robolectric.buildActivity(BusinessVerifyActivity.class).setup().get();
        String mobile = user.get("mobile").getAsString();
        type(verify, R.id.mobile, mobile);
        type(verify, R.id.tv_verifyCode, smsCode(verify, R.id.sms_btn, mobile));
        type(verify, R.id.tv_invoice, "shop@example.com");
        type(verify, R.id.address, "深圳市南山区科技园");
        click(verify, R.id.add_licence_btn);
        // The picture is handed back as the picker's activity result; the form reads it
        // asynchronously, hence the wait on licenceFile before submitting.
        answer(verify, Activity.RESULT_OK, MeSupport.picture("licence.png"));
        TestSupport.waitFor("the licence", () -> verify.licenceFile != null);
        click(verify, R.id.submit_btn);

        TestSupport.waitFor("the request", () -> verify("business") != null);
        // Nickname and email in the stored request come from the signed-in user and the typed
        // invoice field respectively.
        assertEquals("安全测试", verify("business").get("nickname").getAsString());
        assertEquals("shop@example.com", verify("business").get("email").getAsString());
        TestSupport.waitFor("the screen closing", verify::isFinishing);
    }

    @Test
    public void personalVerificationNeedsTheAgreementAndIsSent() throws Exception {
        MeSupport.signIn(backend, user);
        PersonalVerifyActivity verify = Robolectric.buildActivity(PersonalVerifyActivity.class).setup().get();
        type(verify, R.id.edt_realname, "王小明");
        type(verify, R.id.edt_idcode, "440301199001011234");
        click(verify, R.id.tv_upload);
        answer(verify, Activity.RESULT_OK, MeSupport.picture("idcard.png"));
        TestSupport.waitFor("the photo", () -> verify.licenceFile != null);
        click(verify, R.id.submit_btn);
        // Submitting before ticking the agreement only shows this toast and sends no request; the
        // second submit after img_agree is the one that stores the row.
        TestSupport.waitForToast("请同意用户协议和隐私条款");

        click(verify, R.id.img_agree);
        click(verify, R.id.submit_btn);
        TestSupport.waitFor("the request", () -> verify("user") != null);
        assertEquals(user.get("mobile").getAsString(), verify("user").get("mobile").getAsString());
        TestSupport.waitFor("the screen closing", verify::isFinishing);
    }
}

/*
 * Tests phone login against the backend, and provides three helpers that AccountLoginTest reuses.
 * waitForNext polls until an activity has started another. lastCode reads the newest code row for
 * a number from the store. settle idles the main looper for half a second of wall time. The tests
 * follow a new number through the privacy dialog to the code screen and role selection. They also
 * bind a phone after third-party sign-in and route code logins for several seeded accounts.
 * Finally they check the 60 s resend timer with its dial dialog, and that role selection writes
 * ut_status.
 */
package com.quavinia.shortvideo.business.login;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.activity.EnterpriseDataActivity;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.PersonInfoInputActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.Data;
import server.Sessions;

/** Phone login: number, privacy consent for a new number, code, then routing by the account's step. */
@RunWith(AppTestRunner.class)
public class PhoneLoginTest {

    private final Backend backend = TestSupport.backend();
    private final Context app = RuntimeEnvironment.getApplication();

    public static Intent waitForNext(Activity activity) {
        // A one-slot array lets the polling lambda hand its result out, since captured locals must
        // be effectively final.
        final Intent[] next = new Intent[1];
        TestSupport.waitFor("the next screen", () -> (next[0] = next(activity)) != null);
        return next[0];
    }

    /** The latest code the backend sent to phone (no phone exists here to read it from). */
    public static String lastCode(String phone) {
        List<JsonObject> sent = TestSupport.backend().store.where("sms_codes", "mobile", phone);
        // Returns null when no code was sent, which the privacy test uses to prove consent comes
        // before any code.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).get("code").getAsString();
    }

    /** Lets a reply that changes nothing on screen come back (the backend is on this machine). */
    public static void settle() {
        // Wall-clock time bounds the loop because the reply comes from another thread. Each idle
        // runs whatever that thread has posted to the main looper so far.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aNewNumberAgreesToPrivacyGetsACodeAndGoesToRoleSelect() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText("1357000079");
        // A ten-digit number leaves next disabled; the eleven-digit number set next enables it.
        assertFalse(login.findViewById(R.id.btnNext).isEnabled());
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText("13570000791");
        click(login, R.id.btnNext);
        TestSupport.waitFor("the privacy dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNull(lastCode("13570000791"));
        privacy.findViewById(R.id.btnAgree).performClick();

        Intent toCode = waitForNext(login);
        assertEquals(AuthCodeActivity.class.getName(), toCode.getComponent().getClassName());
        assertEquals("13570000791", toCode.getStringExtra("phone_number"));
        // Type 1 marks a login code; recovery uses 2.
        assertEquals(1, toCode.getIntExtra("auth_code_type", 0));
        String code = lastCode("13570000791");

        AuthCodeActivity auth = Robolectric.buildActivity(AuthCodeActivity.class, toCode).setup().get();
        EditText input = auth.findViewById(R.id.etAuthCodeInput);
        // The token is blanked first, so a wrong code that leaves it empty can be told apart from
        // one that stores a token.
        ACache.get(app).put("token", "");
        // The wrong code is chosen so that it always differs from the one sent.
        input.setText(code.equals("0000") ? "1111" : "0000");
        settle();
        assertNull(next(auth));
        assertEquals("", ACache.get(app).getAsString("token"));
        input.setText(code);
        Intent toRole = waitForNext(auth);
        assertEquals(RoleSelectActivity.class.getName(), toRole.getComponent().getClassName());
        JsonObject user = backend.store.find("users", "mobile", "13570000791");
        // After the first successful code login, user_id holds the new account's ut_id and mobile
        // holds the number.
        assertEquals(user.get("ut_id").getAsString(), ACache.get(app).getAsString("user_id"));
        assertEquals("13570000791", ACache.get(app).getAsString("mobile"));
    }

    /** The code screen as the phone screen opens it, for a login code put in the store. */
    private Intent codeLogin(String phone) {
        // A login code is written straight into the store, so no send request is needed. It is
        // stamped with Data.seconds() as its send time and marked unused.
        JsonObject sent = new JsonObject();
        sent.addProperty("mobile", phone);
        sent.addProperty("code", "2468");
        sent.addProperty("type", "1");
        sent.addProperty("send_time", Data.seconds());
        sent.addProperty("used", 0);
        backend.store.insert("sms_codes", sent);
        // The intent carries the same two extras the phone screen was shown to set.
        Intent intent = new Intent(app, AuthCodeActivity.class).putExtra("phone_number", phone).putExtra("auth_code_type", 1);
        AuthCodeActivity auth = Robolectric.buildActivity(AuthCodeActivity.class, intent).setup().get();
        ((EditText) auth.findViewById(R.id.etAuthCodeInput)).setText("2468");
        return waitForNext(auth);
    }

    @Test
    public void weChatSignInBindsAPhoneOnceThenGoesStraightIn() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        click(login, R.id.tvWeChatLogin);
        // Without the openid property, the button only raises a toast and starts nothing.
        TestSupport.waitForToast("没有安装微信");
        // The property supplies the sign-in's openid; finally clears it so later tests see none.
        System.setProperty("shortvideo.wechat.openid", "wx-openid-0795");
        try {
            click(login, R.id.tvWeChatLogin);
            Intent toBind = waitForNext(login);
            assertEquals(BindingPhoneActivity.class.getName(), toBind.getComponent().getClassName());
            BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class, toBind).setup().get();
            ((EditText) bind.findViewById(R.id.et_phone)).setText("13570000795");
            // tv_time_down is the control that asks the backend for the binding code.
            click(bind, R.id.tv_time_down);
            TestSupport.waitFor("the code", () -> lastCode("13570000795") != null);
            ((EditText) bind.findViewById(R.id.et_auth_code)).setText(lastCode("13570000795"));
            click(bind, R.id.btn_next);
            assertEquals(RoleSelectActivity.class.getName(), waitForNext(bind).getComponent().getClassName());
            assertEquals("13570000795", ACache.get(app).getAsString("mobile"));

            // A second sign-in with the same openid skips binding and goes straight to role
            // selection.
            PhoneLoginActivity again = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
            click(again, R.id.tvWeChatLogin);
            assertEquals(RoleSelectActivity.class.getName(), waitForNext(again).getComponent().getClassName());
        } finally {
            System.clearProperty("shortvideo.wechat.openid");
        }
    }

    @Test
    public void loginRoutesByStepAndStatus() {
        // Each seeded number gets code 2468 and lands on a different screen. The first two go to
        // the company and person forms, and the last two go to the main screen, with the role
        // given as an extra.
        assertEquals(EnterpriseDataActivity.class.getName(), codeLogin("13570000703").getComponent().getClassName());
        assertEquals(PersonInfoInputActivity.class.getName(), codeLogin("13570000704").getComponent().getClassName());
        Intent person = codeLogin("13800000001");
        assertEquals(MainActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("value_user_role_person", person.getStringExtra("user_role"));
        Intent company = codeLogin("13900000001");
        assertEquals(MainActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("value_user_role_company", company.getStringExtra("user_role"));
        assertEquals("13900000001", ACache.get(app).getAsString("mobile"));
    }

    @Test
    public void resendWaitsSixtySecondsAndTheNoCodeDialogDials() {
        Intent intent = new Intent(app, AuthCodeActivity.class).putExtra("phone_number", "13570000792").putExtra("auth_code_type", 1);
        ActivityController<AuthCodeActivity> controller = Robolectric.buildActivity(AuthCodeActivity.class, intent).setup();
        AuthCodeActivity auth = controller.get();
        Button resend = auth.findViewById(R.id.btnReGetAuthCode);
        // Right after the code screen opens, resend is disabled.
        assertFalse(resend.isEnabled());
        // Pausing and stopping, moving 5 s and restarting must not stop the countdown: after 60 s
        // more, resend is enabled again.
        controller.pause().stop();
        TestSupport.advance(5000);
        controller.restart().start().resume();
        TestSupport.advance(60000);
        assertTrue(resend.isEnabled());

        click(auth, R.id.btnReGetAuthCode);
        TestSupport.waitFor("a new code", () -> lastCode("13570000792") != null);
        // The resent code is stored with type 1, the login type the screen was opened with.
        assertEquals("1", backend.store.find("sms_codes", "mobile", "13570000792").get("type").getAsString());
        // Each resend starts another 60 s wait.
        assertFalse(resend.isEnabled());
        TestSupport.advance(60000);
        assertTrue(resend.isEnabled());

        click(auth, R.id.tvNoAuthCode);
        // The no-code dialog's dial button starts ACTION_DIAL with the number the test expects.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDial).performClick();
        Intent dial = shadowOf(auth).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-0000000", dial.getDataString());
    }

    @Test
    public void roleSelectSetsTheRoleAndOpensItsForm() {
        // User 705 gets a session issued directly, so role selection runs without going through
        // login.
        JsonObject user = backend.store.get("users", 705);
        ACache.get(app).put("token", Sessions.issue(backend.store, user));
        RoleSelectActivity roles = Robolectric.buildActivity(RoleSelectActivity.class).setup().get();
        click(roles, R.id.tvCompany);
        assertEquals(EnterpriseDataActivity.class.getName(), waitForNext(roles).getComponent().getClassName());
        // The store hands back its live row, so the held user object shows ut_status 1 for company
        // and then 2 for person.
        assertEquals(1, user.get("ut_status").getAsInt());
        click(roles, R.id.tvPerson);
        assertEquals(PersonInfoInputActivity.class.getName(), waitForNext(roles).getComponent().getClassName());
        assertEquals(2, user.get("ut_status").getAsInt());
    }
}

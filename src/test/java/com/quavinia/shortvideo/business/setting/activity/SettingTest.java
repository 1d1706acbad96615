/*
 * Exercises the settings screen and the screens it opens, each test starting from settings(id)
 * with a seeded job seeker. From there it follows started intents through TestSupport.next into
 * each sub-screen. The tests read state back from two places: the ACache entries for token, role
 * and the per-switch flags, and the backend store rows for users and resumes. Server calls are
 * awaited with waitFor or waitForToast before the store is checked.
 */
package com.quavinia.shortvideo.business.setting.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static com.quavinia.shortvideo.TestSupport.type;
import static com.quavinia.shortvideo.TestSupport.waitForToast;
import static com.quavinia.shortvideo.business.login.PhoneLoginTest.lastCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.adapter.GreetAdapter;
import com.quavinia.shortvideo.business.companyrole.model.GreetBean;
import com.quavinia.shortvideo.business.login.PhoneLoginActivity;
import com.raltelix.myutils.acache.ACache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Sessions;

/** Settings, opened from the personal centre as MineForPersonFragment opens it. */
@RunWith(AppTestRunner.class)
public class SettingTest {

    /**
     * The shared test backend; its store holds the seeded users and resumes and receives the
     * changes the screens make.
     */
    private final Backend backend = TestSupport.backend();
    private final Context app = RuntimeEnvironment.getApplication();

    /** Logs in seeded user id as a job seeker and opens the settings with the extras the personal centre sends. */
    private SettingActivity settings(int id) {
        JsonObject user = backend.store.get("users", id);
        ACache.get(app).put("token", Sessions.issue(backend.store, user));
        ACache.get(app).put("user_role", "value_user_role_person");
        // The pass extra is 1 when the user row's pass is "1" and 2 otherwise; puj_status 1 is the
        // value the privacy test later expects settings to forward.
        Intent intent = new Intent(app, SettingActivity.class).putExtra("pass", "1".equals(user.get("pass").getAsString()) ? 1 : 2)
                .putExtra("phone", user.get("mobile").getAsString()).putExtra("puj_status", 1);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Builds an activity from the given intent and runs it through start-up, for the screens
     * reached from settings.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void showsTheIdentityClearsTheCacheAndLogsOut() throws Exception {
        // A 3072-byte file in the cache directory makes the clear row show 3072 / 1024 = 3.00KB
        // before clearing and 0KB after.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "cached.bin"))) {
            out.write(new byte[3072]);
        }
        SettingActivity settings = settings(706);
        assertEquals("当前身份：求职者", ((TextView) settings.findViewById(R.id.tv_identity)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_respond).getVisibility());
        TextView size = settings.findViewById(R.id.tv_clear);
        assertEquals("3.00KB", size.getText().toString());
        click(settings, R.id.layout_clear);
        assertEquals("0KB", size.getText().toString());
        assertFalse(new File(app.getCacheDir(), "cached.bin").exists());
        // Clearing the cache leaves the role in ACache; only logging out below empties it.
        assertEquals("value_user_role_person", ACache.get(app).getAsString("user_role"));

        // Logging out starts the phone login with new-task and clear-task flags and leaves token
        // and role as empty strings in ACache.
        click(settings, R.id.btn_next);
        Intent login = next(settings);
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", ACache.get(app).getAsString("token"));
        assertEquals("", ACache.get(app).getAsString("user_role"));
    }

    @Test
    public void boundAccountSetsThenChangesThePassword() {
        SettingActivity settings = settings(706);
        JsonObject user = backend.store.get("users", 706);
        click(settings, R.id.layout_account);
        BindingAccountActivity account = open(BindingAccountActivity.class, next(settings));
        // The bound phone is shown with its middle four digits masked.
        assertEquals("135****0706", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
        click(account, R.id.layout_change_password);
        ChangePasswordActivity set = open(ChangePasswordActivity.class, next(account));
        // The eye turns the first password field to plain text.
        click(set, R.id.img_eye_1);
        assertTrue(((EditText) set.findViewById(R.id.et_password)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        type(set, R.id.et_password, "ft2024aa");
        type(set, R.id.et_password_again, "ft2024ab");
        // Mismatched entries are refused with a toast and leave pass at "1".
        click(set, R.id.btn_next);
        assertEquals("两次录入密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("1", user.get("pass").getAsString());
        type(set, R.id.et_password_again, "ft2024aa");
        click(set, R.id.btn_next);
        // Once the password is set the screen finishes and pass becomes "2"; the stored hash is
        // kept to compare after the change.
        TestSupport.waitFor("the password set", set::isFinishing);
        assertEquals("2", user.get("pass").getAsString());
        String hash = user.get("pwd_hash").getAsString();

        // With pass now "2" the account screen opens the password screen in mode 1, which asks for
        // the old password.
        click(account, R.id.layout_change_password);
        Intent toChange = next(account);
        assertEquals(1, toChange.getIntExtra("mode", 0));
        ChangePasswordActivity change = open(ChangePasswordActivity.class, toChange);
        type(change, R.id.et_old_password, "ft2024ab");
        type(change, R.id.et_password, "ft2025bb");
        type(change, R.id.et_password_again, "ft2025bb");
        click(change, R.id.btn_next);
        // A wrong old password is rejected with a toast; the right one finishes the screen and
        // changes pwd_hash.
        waitForToast("原密码错误");
        type(change, R.id.et_old_password, "ft2024aa");
        click(change, R.id.btn_next);
        TestSupport.waitFor("the password changed", change::isFinishing);
        assertNotEquals(hash, user.get("pwd_hash").getAsString());
    }

    @Test
    public void changePhoneWithTheCodeSentToTheCurrentOne() {
        SettingActivity settings = settings(707);
        click(settings, R.id.layout_account);
        BindingAccountActivity account = open(BindingAccountActivity.class, next(settings));
        click(account, R.id.layout_change_phone);
        ChangePhoneActivity change = open(ChangePhoneActivity.class, next(account));
        // Tapping the countdown asks for a code for the current number, read back with lastCode
        // once it arrives.
        click(change, R.id.tv_time_down);
        TestSupport.waitFor("the code", () -> lastCode("13570000707") != null);
        String code = lastCode("13570000707");
        type(change, R.id.et_phone, "13570000797");
        // Picks a code sure to differ from the real one: "1111" if the sent code is "0000",
        // otherwise "0000".
        type(change, R.id.et_auth_code, code.equals("0000") ? "1111" : "0000");
        click(change, R.id.btn_next);
        waitForToast("验证码错误或已失效");
        type(change, R.id.et_auth_code, code);
        click(change, R.id.btn_next);
        TestSupport.waitFor("the phone changed", change::isFinishing);
        // The new number lands in the user row, and the account screen, still open beneath, shows
        // it masked.
        assertEquals("13570000797", backend.store.get("users", 707).get("mobile").getAsString());
        assertEquals("135****0797", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void notificationSwitchesAreKept() {
        SettingActivity settings = settings(706);
        click(settings, R.id.layout_notify);
        CompayNotifySettingActivity notify = open(CompayNotifySettingActivity.class, next(settings));
        // ids and keys are paired by index: switch i writes ACache key i.
        int[] ids = {R.id.switch_vibrates, R.id.switch_note_notify, R.id.switch_interview, R.id.switch_avoid_disturbing, R.id.switch_warn};
        String[] keys = {"sound_vibration", "short_note", "interview_notice", "free_at_night", "app_message_reminding"};
        for (int i = 0; i < ids.length; i++) {
            Switch s = notify.findViewById(ids[i]);
            // Each switch starts checked, and one tap stores "1" under its key.
            assertTrue(s.isChecked());
            s.performClick();
            assertEquals(keys[i], "1", ACache.get(app).getAsString(keys[i]));
        }
        // A fresh screen reads the stored flags, so switch_warn comes back unchecked.
        CompayNotifySettingActivity again = open(CompayNotifySettingActivity.class, new Intent(app, CompayNotifySettingActivity.class));
        assertFalse(((Switch) again.findViewById(R.id.switch_warn)).isChecked());
    }

    @Test
    public void greetingAndReplyText() {
        SettingActivity settings = settings(706);
        click(settings, R.id.layout_greet);
        GreetActivity greet = open(GreetActivity.class, next(settings));
        ((Switch) greet.findViewById(R.id.switch_warn)).performClick();
        // The greeting switch stores "1" under greet_language.
        assertEquals("1", ACache.get(app).getAsString("greet_language"));
        RecyclerView list = greet.findViewById(R.id.rv_greet);
        // Tapping row 2 selects that greeting alone: its state becomes 1 and the other two stay 0.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        List<GreetBean> greetings = ((GreetAdapter) list.getAdapter()).getData();
        assertEquals(Arrays.asList(0, 0, 1), Arrays.asList(greetings.get(0).getState(), greetings.get(1).getState(), greetings.get(2).getState()));

        // The reply screen is opened with the recruiter role set in ACache.
        ACache.get(app).put("user_role", "value_user_role_company");
        ResponseActivity response = open(ResponseActivity.class, new Intent(app, ResponseActivity.class));
        ((Switch) response.findViewById(R.id.switch_vibrates)).performClick();
        assertEquals("1", ACache.get(app).getAsString("response_no"));
        // Changing the reply text starts InputGreetActivity for a result with request code 11.
        click(response, R.id.layout_change);
        ShadowActivity.IntentForResult toInput = shadowOf(response).getNextStartedActivityForResult();
        assertEquals(11, toInput.requestCode);
        InputGreetActivity input = open(InputGreetActivity.class, toInput.intent);
        type(input, R.id.et_content, "感谢关注，岗位暂不合适");
        // The counter shows the typed length against a limit of 200; the reply typed here has 11
        // characters.
        assertEquals("11/200", ((TextView) input.findViewById(R.id.tv_length)).getText().toString());
        click(input, R.id.tvTittleHint);
        // Saving returns result code 11, and receiveResult hands that result to the reply screen,
        // which then shows the new text.
        assertEquals(11, shadowOf(input).getResultCode());
        shadowOf(response).receiveResult(toInput.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("感谢关注，岗位暂不合适", ((TextView) response.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void resumePrivacyIsSaved() {
        SettingActivity settings = settings(706);
        click(settings, R.id.layout_privacy);
        Intent toPrivacy = next(settings);
        // Settings forwards the puj_status extra it was opened with.
        assertEquals(1, toPrivacy.getIntExtra("puj_status", 0));
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, toPrivacy);
        Switch hidden = privacy.findViewById(R.id.switch_open_privacy);
        assertFalse(hidden.isChecked());
        // Turning hiding on sets the resume's puj_status to 2; turning it off again sets it back
        // to 1, which is awaited by polling the store.
        hidden.performClick();
        waitForToast("设置成功");
        assertEquals(2, backend.store.find("resumes", "puj_userid", "706").get("puj_status").getAsInt());
        hidden.performClick();
        TestSupport.waitFor("public again", () -> backend.store.find("resumes", "puj_userid", "706").get("puj_status").getAsInt() == 1);
    }

    @Test
    public void switchIdentityTurnsTheJobSeekerIntoARecruiter() {
        SettingActivity settings = settings(708);
        // Confirming the switch sets ut_status 1 on user 708, puts the recruiter role in ACache
        // and finishes settings.
        click(settings, R.id.layout_change);
        SwitchIdentitiesActivity change = open(SwitchIdentitiesActivity.class, next(settings));
        click(change, R.id.btn_next);
        TestSupport.waitFor("the switch", settings::isFinishing);
        assertEquals(1, backend.store.get("users", 708).get("ut_status").getAsInt());
        assertEquals("value_user_role_company", ACache.get(app).getAsString("user_role"));
    }
}

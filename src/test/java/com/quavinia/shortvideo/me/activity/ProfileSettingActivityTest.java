/*
 * Robolectric tests for the profile screen, opened with no extras, and the TextEditActivity it
 * starts for text fields. setUp creates and signs in a user and builds the profile screen; pickers
 * are answered through the latest dialog. Edits are checked twice: the value stored on the user
 * object and the value the screen shows, both polled because saving is asynchronous. The editor
 * and cropper are built from the intents the profile started, and their results are passed back
 * through MeSupport.answer.
 */
package com.quavinia.shortvideo.me.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.text;
import static com.quavinia.shortvideo.me.MeSupport.answer;
import static com.quavinia.shortvideo.me.MeSupport.clickIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.me.MeSupport;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** The profile screen, opened from the settings (no extras), and the text editor it opens. */
@RunWith(AppTestRunner.class)
public class ProfileSettingActivityTest {

    private final Backend backend = TestSupport.backend();
    private JsonObject user;
    private ProfileSettingActivity profile;

    @Before
    public void setUp() {
        user = MeSupport.newUser(backend, "资料测试");
        MeSupport.signIn(backend, user);
        profile = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
    }

    /**
     * Reads a text view of the profile screen by id; used to poll the shown value after a save.
     */
    private String shown(int id) {
        return text(profile.getWindow().getDecorView(), id);
    }

    @Test
    public void nicknameIsEditedAndSaved() {
        click(profile, R.id.nickname_container);
        // peekNextStartedActivity leaves the intent queued; the editor is built from it so it gets
        // the same extras the profile sends.
        Intent edit = shadowOf(profile).peekNextStartedActivity();
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class, edit).setup().get();
        assertEquals("资料测试", text(editor.getWindow().getDecorView(), R.id.input));
        TestSupport.type(editor, R.id.input, "新的昵称");
        click(editor, R.id.top_bar_right_text_btn);
        // The editor's result is delivered to the profile as the system would after the editor
        // finishes.
        answer(profile, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        TestSupport.waitFor("the saved nickname", () -> "新的昵称".equals(user.get("truename").getAsString()));
        TestSupport.waitFor("the shown nickname", () -> "新的昵称".equals(shown(R.id.nickname)));
    }

    @Test
    public void textEditorRefusesMoreThanTheMaximum() {
        // The extras a caller passes: a title, the starting text and max_length, here 5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextEditActivity.class)
                .putExtra("title", "修改签名").putExtra("text", "你好").putExtra("max_length", 5);
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class, intent).setup().get();
        // The counter shows the current length: "你好" gives 2 and six typed characters give 6, one
        // over the maximum of 5.
        assertEquals("2", text(editor.getWindow().getDecorView(), R.id.input_len));
        TestSupport.type(editor, R.id.input, "一二三四五六");
        assertEquals("6", text(editor.getWindow().getDecorView(), R.id.input_len));
        click(editor, R.id.top_bar_right_text_btn);
        TestSupport.waitForToast("最大长度不能超过5");
        // Saving over the limit only shows the toast and keeps the editor open.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void sexIsPickedAndSaved() {
        click(profile, R.id.sex_container);
        clickIn(ShadowDialog.getLatestDialog(), "女");
        // Picking the second option is expected to store sex as 2 and show its label.
        TestSupport.waitFor("the saved sex", () -> user.get("sex").getAsInt() == 2);
        TestSupport.waitFor("the shown sex", () -> "女".equals(shown(R.id.sex)));
    }

    @Test
    public void birthdayIsPickedAndSavedAsItsMonth() {
        click(profile, R.id.birthday_container);
        clickIn(ShadowDialog.getLatestDialog(), "确定");
        // Confirming the picker's default stores and shows year and month only, "1990-01", with no
        // day.
        TestSupport.waitFor("the saved birthday", () -> "1990-01".equals(user.get("birthday").getAsString()));
        TestSupport.waitFor("the shown birthday", () -> "1990-01".equals(shown(R.id.birthday)));
    }

    @Test
    public void headPictureIsPickedCroppedAndUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile, R.id.head_pic);
        clickIn(ShadowDialog.getLatestDialog(), "相册");
        answer(profile, Activity.RESULT_OK, MeSupport.picture("head.png"));
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, shadowOf(profile).peekNextStartedActivity()).setup().get();
        answer(profile, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The upload is detected by the avatar field changing from its starting value
        // "avatar_1.png" to whatever the backend stores.
        TestSupport.waitFor("the uploaded head picture", () -> !"avatar_1.png".equals(user.get("avatar").getAsString()));
    }
}

/*
 * Tests password login and forgotten-password recovery through the screens, starting from the
 * phone login screen. accountLogin brings up the backend, clicks tvAccountLogin and builds the
 * account screen from the intent that click started. type fills phone and password and presses
 * next. Replies come back asynchronously, so results are waited for with waitFor and waitForNext,
 * or with settle when a refusal changes nothing that can be polled. Recovery goes through the
 * phone entry screen, the code screen opened with code type 2, and the new-password screen. That
 * screen's done dialog leads back to account login, where only the new password works.
 */
package com.quavinia.shortvideo.business.login;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static com.quavinia.shortvideo.business.login.PhoneLoginTest.lastCode;
import static com.quavinia.shortvideo.business.login.PhoneLoginTest.settle;
import static com.quavinia.shortvideo.business.login.PhoneLoginTest.waitForNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Password login, and recovering a forgotten password, from the phone login screen. */
@RunWith(AppTestRunner.class)
public class AccountLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private AccountLoginActivity accountLogin() {
        // The backend must be in place before any screen sends a request.
        TestSupport.backend();
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        click(phone, R.id.tvAccountLogin);
        // next(phone) is the intent the phone screen started; the account screen is built from it
        // as the system would.
        return Robolectric.buildActivity(AccountLoginActivity.class, next(phone)).setup().get();
    }

    private static void type(AccountLoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // Both fields are set before the click, so the press submits this pair.
        click(login, R.id.btnNext);
    }

    @Test
    public void passwordLoginShowsHidesClearsRefusesAndLogsIn() {
        AccountLoginActivity login = accountLogin();
        EditText password = login.findViewById(R.id.etPassword);
        // An empty phone number is refused with a toast; the password is never checked.
        type(login, "", "abc12345");
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // The eye icon toggles: the first click shows the text, and the second masks it again.
        click(login, R.id.ivShowPassword);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.ivShowPassword);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText("13570000701");
        // The clear icon empties the phone field.
        click(login, R.id.ivClear);
        assertEquals("", ((EditText) login.findViewById(R.id.etPhoneNum)).getText().toString());

        // A password one digit off is refused, which arrives as a toast, and no screen is started.
        type(login, "13570000701", "abc12346");
        TestSupport.waitFor("the refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(login));
        type(login, "13570000701", "abc12345");
        Intent main = waitForNext(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("value_user_role_person", main.getStringExtra("user_role"));
        // A successful login caches the account's user id, "701" for this number.
        assertEquals("701", ACache.get(app).getAsString("user_id"));
    }

    @Test
    public void passwordRecoveryInTwoStepsThenLogsInWithTheNewPassword() {
        AccountLoginActivity login = accountLogin();
        click(login, R.id.tvReGetPassword);
        SeekPasswordInputPhoneActivity seekPhone = Robolectric.buildActivity(SeekPasswordInputPhoneActivity.class, next(login)).setup().get();
        ((EditText) seekPhone.findViewById(R.id.etPhoneNum)).setText("13570000702");
        click(seekPhone, R.id.btnNext);
        Intent toCode = waitForNext(seekPhone);
        // Recovery opens the code screen with code type 2, while phone login uses 1.
        assertEquals(2, toCode.getIntExtra("auth_code_type", 0));

        AuthCodeActivity auth = Robolectric.buildActivity(AuthCodeActivity.class, toCode).setup().get();
        ((EditText) auth.findViewById(R.id.etAuthCodeInput)).setText(lastCode("13570000702"));
        Intent toPassword = waitForNext(auth);
        assertEquals("13570000702", toPassword.getStringExtra("phone_number"));
        SeekPasswordInputPasswordActivity seekPassword = Robolectric.buildActivity(SeekPasswordInputPasswordActivity.class, toPassword).setup().get();
        ((EditText) seekPassword.findViewById(R.id.etOncePassword)).setText("zj2024new");
        ((EditText) seekPassword.findViewById(R.id.etTwicePassword)).setText("zj2024nwe");
        click(seekPassword, R.id.btnOk);
        TestSupport.waitFor("the refusal", () -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) seekPassword.findViewById(R.id.etTwicePassword)).setText("zj2024new");
        click(seekPassword, R.id.btnOk);
        // The dialog is polled until it has its OK button, because it appears only after the
        // reply.
        TestSupport.waitFor("the done dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

        // The dialog's OK starts the account login screen again.
        Intent back = next(seekPassword);
        assertEquals(AccountLoginActivity.class.getName(), back.getComponent().getClassName());
        AccountLoginActivity again = Robolectric.buildActivity(AccountLoginActivity.class, back).setup().get();
        // The old password is now refused. settle gives the reply time to arrive before checking
        // that no screen was started.
        type(again, "13570000702", "abc12345");
        settle();
        assertNull(next(again));
        type(again, "13570000702", "zj2024new");
        // The new password logs in and reaches the main screen.
        assertEquals(MainActivity.class.getName(), waitForNext(again).getComponent().getClassName());
    }
}

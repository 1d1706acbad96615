/*
 * Robolectric tests for the older settings screen: which screen each row starts, the logout
 * confirmation, and the cache-clearing dialog. setUp signs in a new user and builds
 * SettingActivity, and the open helper taps a row and takes the intent it started. Dialog-driven
 * tests press the positive button of the latest AlertDialog and idle the main looper before
 * checking results.
 */
package com.quavinia.shortvideo.me.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.activity.MyReactActivity;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.login.activity.LoginActivity;
import com.quavinia.shortvideo.me.MeSupport;
import com.quavinia.shortvideo.me.fragment.PersonalShareFragment;
import com.quavinia.shortvideo.web.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import server.Backend;

/** The older settings screen, opened from my profile's top-right button. */
@RunWith(AppTestRunner.class)
public class OlderSettingActivityTest {

    private final Backend backend = TestSupport.backend();
    private SettingActivity setting;

    @Before
    public void setUp() {
        MeSupport.signIn(backend, MeSupport.newUser(backend, "设置测试"));
        // Built after signIn so the screen starts with a signed-in session.
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent, so each call returns only the intent started by
     * this row, or null if the row started nothing.
     */
    private Intent open(int row) {
        click(setting, row);
        return shadowOf(setting).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        // Each pair maps a row's view id to the activity class its click must start.
        Object[][] rows = {{R.id.profile_container, ProfileSettingActivity.class}, {R.id.safe_container, AccountSafeActivity.class},
                {R.id.general_container, GeneralSettingActivity.class}, {R.id.coupon_container, MyCouponActivity.class},
                {R.id.feedback_container, FeedbackActivity.class}};
        for (Object[] row : rows) {
            assertEquals(((Class) row[1]).getName(), open((Integer) row[0]).getComponent().getClassName());
        }
        // The resume and recruitment rows open the React host; the component name and, for
        // resumes, a scene of 1 in the launch bundle tell it which screen to render.
        Intent resumes = open(R.id.resume_container);
        assertEquals("ResumeList", resumes.getStringExtra(MyReactActivity.EXTRA_COMPONENT_NAME));
        assertEquals(1, resumes.getBundleExtra(MyReactActivity.EXTRA_LAUNCH_PARAMS).getInt("scene"));
        assertEquals("RecruitmentList", open(R.id.recruitment_container).getStringExtra(MyReactActivity.EXTRA_COMPONENT_NAME));
        Intent about = open(R.id.lyt_aboutus);
        // The about row opens the web view with the about page's address in the url extra.
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("http://m.company.example/mobile/about.html", about.getStringExtra("url"));

        click(setting, R.id.share_container);
        // Sharing adds a fragment into the screen's own container instead of starting an activity.
        assertTrue(setting.getSupportFragmentManager().findFragmentById(R.id.share_fragment_container) instanceof PersonalShareFragment);
    }

    @Test
    public void logoutEndsTheSessionAfterConfirming() {
        click(setting, R.id.logout_container);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the confirm button, after which the login screen has been
        // started and the stored token is null.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(null, UserManager.getToken());
    }

    @Test
    public void cleanCacheEmptiesTheCachesAndThenHasNothingToAsk() throws Exception {
        // 4096 zero bytes are written to the cache dir, and the screen is rebuilt so the size it
        // shows is computed with the file present.
        Files.write(new File(setting.getCacheDir(), "video.tmp").toPath(), new byte[4096]);
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.lyt_cleancache);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, the size label reads "0K", showing the caches were emptied.
        assertEquals("0K", ((TextView) setting.findViewById(R.id.tv_cleancache)).getText().toString());
        // Resetting the recorded dialogs makes the null below mean the second tap, with nothing
        // left to clean, opened no dialog at all.
        ShadowDialog.reset();
        click(setting, R.id.lyt_cleancache);
        assertNull(ShadowDialog.getLatestDialog());
    }
}

/*
 * Follows a signed-out visitor through the detail screen for job 1. The job loads, the play button
 * opens the visitor video player, and sharing writes one success line to the app's log. Contact
 * then leads through a login dialog to the phone login screen, which leaves visit_job_id in the
 * cache. The test then signs person 1 in and starts MainActivity, which must open the job the
 * visitor had been viewing. logged counts matching log lines before and after the share.
 */
package com.quavinia.shortvideo.business.visitor;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;
import com.quavinia.shortvideo.business.login.PhoneLoginActivity;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.raltelix.myutils.acache.ACache;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.Sessions;

/** The job detail a visitor opens from a company's job list. */
@RunWith(AppTestRunner.class)
public class VisitorPositionDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private int logged(String text) throws Exception {
        int n = 0;
        // Log files live in the log directory under the external cache dir; listFiles returns null
        // when that directory doesn't exist, which counts as zero lines.
        File[] files = new File(app.getExternalCacheDir(), "log").listFiles();
        for (File f : files == null ? new File[0] : files) {
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                // Counts lines, not occurrences: a line holding the text twice still counts once.
                n += line.contains(text) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void detailPlaysSharesAndContactLandsOnTheJobAfterLogin() throws Exception {
        Backend backend = TestSupport.backend();
        ACache cache = ACache.get(app);
        cache.put("token", "");
        Intent intent = new Intent(app, VisitorPositionDetailActivity.class);
        intent.putExtra("job_id", "1");
        final VisitorPositionDetailActivity detail = Robolectric.buildActivity(VisitorPositionDetailActivity.class, intent).setup().get();
        final TextView title = detail.findViewById(R.id.tvPostionTittle);
        TestSupport.waitFor("the job", () -> "Java开发工程师".equals(title.getText().toString()));
        // The company line joins its size band and its industry with three spaces.
        assertEquals("100-499   互联网", ((TextView) detail.findViewById(R.id.tvCompanyDisc)).getText().toString());

        click(detail, R.id.ivPlay);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VisitorVideoForOtherActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("is_position", false));
        VisitorVideoForOtherActivity video = Robolectric.buildActivity(VisitorVideoForOtherActivity.class, play).setup().get();
        // The visitor player opened from a job shows a feed of one video, with the robot button
        // visible.
        assertEquals(1, ((VerticalViewPager) video.findViewById(R.id.vertical_view_pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, video.findViewById(R.id.ivRobot).getVisibility());

        int shared = logged("分享成功");
        click(detail, R.id.ivShare);
        // The share writes its success line before click returns, so the count is read without
        // waiting.
        assertEquals(shared + 1, logged("分享成功"));

        click(detail, R.id.rlContact);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLogin).performClick();
        // Idling the main looper runs the work queued on it, so the start of the login screen is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(PhoneLoginActivity.class, login).setup();
        // Once the login screen is set up, the cache holds visited job id 1 for use after login.
        assertEquals("1", cache.getAsString("visit_job_id"));

        // logged in as the person 张伟, as the login screens leave it
        cache.put("token", Sessions.issue(backend.store, backend.store.get("users", 1)));
        Intent main = new Intent(app, MainActivity.class);
        main.putExtra("user_role", "value_user_role_person");
        final MainActivity frame = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        final Intent[] job = new Intent[1];
        TestSupport.waitFor("the visited job", () -> {
            // getNextStartedActivity removes each intent it returns, so this loop drains what
            // MainActivity started until the job detail turns up; other screens are skipped, and
            // while none is found the wait checks again.
            for (Intent next = shadowOf(frame).getNextStartedActivity(); next != null && job[0] == null;
                    next = shadowOf(frame).getNextStartedActivity()) {
                job[0] = next.getComponent() != null
                        && next.getComponent().getClassName().equals(PositionDetailActivity.class.getName()) ? next : null;
            }
            return job[0] != null;
        });
        assertEquals("1", job[0].getStringExtra("job_id"));
        assertEquals("1", job[0].getStringExtra("pui_id"));
        // The job opens with pui_id 1 and is_form_visitor true, marking it as reached from the
        // visitor flow.
        assertTrue(job[0].getBooleanExtra("is_form_visitor", false));
        // Clearing visit_job_id keeps later tests' main screens from reopening the job.
        cache.put("visit_job_id", "");
    }
}

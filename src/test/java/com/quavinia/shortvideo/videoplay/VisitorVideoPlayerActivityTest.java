/*
 * Drives the visitor feed, started with an empty token, fixed coordinates and the visitor role.
 * startFeed() builds the activity and waits until the pager holds the expected number of videos.
 * swipeUp() injects an upward drag, and settle() advances the clock and the scroller until the
 * page lands. views() sums browse_num over all stored videos, so the first test can check that
 * each settled video adds one view and that swiping near the end of a page of 20 loads the next.
 * The other tests swipe to a company's or a person's video and check the panels, dialogs and
 * activities they open.
 */
package com.quavinia.shortvideo.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.login.PhoneLoginActivity;
import com.quavinia.shortvideo.business.video.SearchVideoActivity;
import com.quavinia.shortvideo.business.visitor.VisitorPositionDetailActivity;
import com.quavinia.shortvideo.videoplay.dialog.CompanyJobListDialog;
import com.quavinia.shortvideo.videoplay.model.FinishBusModel;
import com.raltelix.myutils.acache.ACache;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The visitor's feed, started as the splash starts it. */
@RunWith(AppTestRunner.class)
public class VisitorVideoPlayerActivityTest {

    private VisitorVideoPlayerActivity activity;
    private VerticalViewPager pager;

    private void startFeed(final int expected) {
        TestSupport.backend();
        // Clears any token a previous test left in ACache.
        ACache.get(RuntimeEnvironment.getApplication()).put("token", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorVideoPlayerActivity.class);
        intent.putExtra("lat", "39.915119");
        intent.putExtra("lng", "116.403963");
        intent.putExtra("user_role", "value_user_role_visitor");
        activity = Robolectric.buildActivity(VisitorVideoPlayerActivity.class, intent).setup().get();
        pager = activity.findViewById(R.id.vertical_view_pager);
        // The adapter can still be null right after setup, so the wait checks it before reading
        // its count.
        TestSupport.waitFor("the first page", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == expected);
    }

    /** A user's swipe up to the next video, until the pager settles. */
    private void swipeUp() {
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float h = pager.getHeight();
        // The gesture goes down at 80% of the height, makes three moves of 20% each, and lifts at
        // 20%: a drag of 60% of the height in 40 ms.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.8f, 0));
        for (int i = 1; i <= 3; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, h * (0.8f - i * 0.2f), 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, h * 0.2f, 0));
        settle();
    }

    private void settle() {
        // 40 steps of 50 ms give two seconds of clock time; computeScroll applies the scroller's
        // position at each step.
        for (int i = 0; i < 40; i++) {
            TestSupport.advance(50);
            pager.computeScroll();
        }
    }

    private static int views(Backend backend) {
        int sum = 0;
        for (JsonObject v : backend.store.all("videos")) {
            sum += v.get("browse_num").getAsInt();
        }
        return sum;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the click's queued work before the caller looks for a started activity or dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedPagesAndCountsEachSettledVideo() {
        final Backend backend = TestSupport.backend();
        List<JsonObject> added = new ArrayList<>();
        int shown = 0;
        for (JsonObject v : backend.store.all("videos")) {
            // Counts the videos the feed can show (look type "1" and status 1) to know how many
            // copies to add.
            shown += "1".equals(v.get("video_look_type").getAsString()) && v.get("video_status").getAsInt() == 1 ? 1 : 0;
        }
        // Tops the store up to 21 rows so the feed needs a second page; with 4 showable rows, 17
        // copies are inserted.
        for (int i = shown; i < 21; i++) {
            JsonObject v = backend.store.get("videos", 1).deepCopy();
            v.remove("id");
            v.remove("video_id");
            v.addProperty("video_addtime", "2020-01-01 00:00:00");
            added.add(backend.store.insert("videos", v));
        }
        try {
            final int before = views(backend);
            startFeed(20);
            // The first video counts one view once it is shown, so the sum grows by exactly one.
            TestSupport.waitFor("the first video's view", () -> views(backend) == before + 1);
            swipeUp();
            assertEquals(1, pager.getCurrentItem());
            TestSupport.waitFor("the second video's view", () -> views(backend) == before + 2);
            // At 16 four videos remain, so only the swipe to 17 asks for the next page.
            pager.setCurrentItem(16);
            settle();
            swipeUp();
            // At least 21 videos exist and a page holds at most 20, so the total is between 21 and
            // 40; with 4 showable seeded rows it is 21.
            final int expected = Math.min(Math.max(shown, 21), 40);
            TestSupport.waitFor("the next page", () -> pager.getAdapter().getCount() == expected);
        } finally {
            for (JsonObject v : added) {
                backend.store.remove("videos", v);
            }
        }
    }

    @Test
    public void companyPanelListsItsJobsAndOpensTheVisitorJobDetail() {
        // The seeded feed holds four videos for a visitor.
        startFeed(4);
        TextView company = activity.findViewById(R.id.tvCompanyName);
        // Swipes at most four times, stopping once the company's video is current.
        for (int i = 0; i < 4 && !"深圳云帆科技有限公司".equals(company.getText().toString()); i++) {
            swipeUp();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlCompanyInfo).getVisibility());
        assertEquals("2个", ((TextView) activity.findViewById(R.id.tvComJobNum)).getText().toString());
        click(R.id.rlCompanyInfo);
        // The job list dialog is added under the tag "12".
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("12");
        final RecyclerView jobs = ((CompanyJobListDialog) dialog).getView().findViewById(R.id.rvCompanyJob);
        TestSupport.waitFor("the company's jobs", () -> jobs.getAdapter().getItemCount() == 2);
        jobs.measure(0, 0);
        // Lays the list out so the first row's holder exists.
        jobs.layout(0, 0, 480, 800);
        jobs.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VisitorPositionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first job row opens the visitor job detail with job_id "2".
        assertEquals("2", next.getStringExtra("job_id"));
    }

    @Test
    public void personCvSearchAndLoginOnlyActions() {
        startFeed(4);
        TextView person = activity.findViewById(R.id.tvPersonName);
        // Swipes until the seeded person's video is current.
        for (int i = 0; i < 4 && !"张伟".equals(person.getText().toString()); i++) {
            swipeUp();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlPersonInfo).getVisibility());
        click(R.id.llViewCvDetail);
        Intent cv = shadowOf(activity).getNextStartedActivity();
        assertEquals(TalentDetailActivity.class.getName(), cv.getComponent().getClassName());
        // The CV intent carries the person as a parcelable whose two ids are both 1.
        TalentModelBean talent = cv.getParcelableExtra("talent_model");
        assertEquals(1, talent.getPui_id());
        assertEquals(1, talent.getPui_utid());

        click(R.id.llSearch);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), search.getComponent().getClassName());
        // The search screen is told its user is a visitor.
        assertTrue(search.getBooleanExtra("is_visitor", false));

        click(R.id.tvLogin);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Each interaction button on the current page shows a dialog whose login button opens
        // PhoneLoginActivity.
        for (int id : new int[]{R.id.ivLikeVideo, R.id.ivCommentVideo, R.id.ivAddFollow, R.id.ivResportVideo, R.id.ivMore}) {
            pager.getChildAt(0).findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvLogin).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent login = shadowOf(activity).getNextStartedActivity();
            assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        }

        activity.onBackPressed();
        // The first back press only shows a toast and keeps the activity.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A FinishBusModel posted on EventBus finishes the activity before post returns.
        EventBus.getDefault().post(new FinishBusModel());
        assertTrue(activity.isFinishing());
    }
}

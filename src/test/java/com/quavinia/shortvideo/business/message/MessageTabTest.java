/*
 * Robolectric tests that drive the main screen's message tab for a seeded job seeker (600) and a
 * seeded company user (601) against the test backend's store. messageTab sets up a session the way
 * the login screens would: it puts a token issued for the user's store row and the role into
 * ACache, builds MainActivity with the same role extra, selects tab index 3 and drains the main
 * looper. tapRow then waits for a list to fill, taps a row or a view inside it, and drains the
 * looper again. Each test reads the next started intent from the activity's shadow and checks its
 * target class and extras.
 */
package com.quavinia.shortvideo.business.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyMainActivity;
import com.quavinia.shortvideo.business.interview.InterviewInviteActivity;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Sessions;
import server.Store;

/** The message tab of the main screen: notices, who viewed me, who is interested in me, service. */
@RunWith(AppTestRunner.class)
public class MessageTabTest {

    /** Logs a seeded user in as the login screens would, and opens the main screen on the message tab. */
    static MainActivity messageTab(int utId, String role) {
        Store store = TestSupport.backend().store;
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // Sessions.issue gets the user row with the given id from the store, so the app's requests
        // run as that seeded user; the role goes both into the cache here and into the intent
        // extra below.
        cache.put("token", Sessions.issue(store, store.get("users", utId)));
        cache.put("user_role", role);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("user_role", role)).setup().get();
        // Selecting the tab only posts work to the main looper, so idling it lets the message
        // fragment set itself up before the caller looks at its views.
        main.getNavigationBar().selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the view id (0: the row itself) of row pos once the list shows count rows. */
    static void tapRow(final View root, final int listId, int count, int pos, int id) {
        final RecyclerView list = root.findViewById(listId);
        // The wait needs both the exact row count and a bound view holder for the last row, so the
        // data has been laid out into views and not only handed to the adapter; count 2 waits for
        // positions 0 and 1.
        TestSupport.waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(count - 1) != null);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // The click handler may post work, so the looper is idled before the caller reads the
        // started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anInterviewNoticeOpensTheInvite() {
        MainActivity main = messageTab(600, "value_user_role_person");
        // The person's notice list is expected to hold two rows, and the content area of the first
        // one is tapped.
        tapRow(main.getWindow().getDecorView(), R.id.rvNoticeList, 2, 0, R.id.rlContent);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeInterviewListActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records the started intent but does not launch the activity, so the notice
        // list screen is built here from that same intent.
        NoticeInterviewListActivity list = Robolectric.buildActivity(NoticeInterviewListActivity.class, next).setup().get();
        tapRow(list.getWindow().getDecorView(), R.id.rvInterviewList, 1, 0, R.id.rlContent);
        Intent invite = shadowOf(list).getNextStartedActivity();
        assertEquals(InterviewInviteActivity.class.getName(), invite.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the assertion rather than match.
        assertEquals(600, invite.getIntExtra("message_interview_id", -1));
    }

    @Test
    public void aPersonSeesTheRecruiterWhoViewedThemAndOpensTheCompany() {
        MainActivity main = messageTab(600, "value_user_role_person");
        RecyclerView tabs = main.findViewById(R.id.rvMsgTab);
        // Position 1 of the tab strip switches to the visit list; tapRow's wait covers its
        // loading, so no idle is needed here.
        tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llContent).performClick();
        tapRow(main.getWindow().getDecorView(), R.id.rvVisitList, 1, 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyMainActivity.class.getName(), next.getComponent().getClassName());
        // The company id is passed as the string "1", not as an int extra.
        assertEquals("1", next.getStringExtra("companyId"));
    }

    @Test
    public void aCompanySeesWhoCollectedItsJobAndOpensTheTalent() {
        MainActivity main = messageTab(601, "value_user_role_company");
        // No tab is tapped for the company role, so the test expects rvInteretMeList to be on
        // screen when the message tab opens.
        tapRow(main.getWindow().getDecorView(), R.id.rvInteretMeList, 1, 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TalentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The whole talent arrives as a Parcelable, so the name, job id and the person's user id
        // (600) are read from that object.
        TalentModelBean talent = next.getParcelableExtra("talent_model");
        assertEquals("周婷", talent.getTruename());
        assertEquals(1, talent.getJob_id());
        assertEquals(600, talent.getPui_utid());
    }

    @Test
    public void thePersonsServiceTabDialsAndAnUnknownRoleIsAskedToLogIn() {
        MainActivity main = messageTab(600, "value_user_role_person");
        RecyclerView tabs = main.findViewById(R.id.rvMsgTab);
        // Position 3 is the service tab; its dialog only exists after the looper is idled, and
        // ShadowDialog.getLatestDialog depends on that.
        tabs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.llContent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDial).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent only prefills the number, so no call permission is involved.
        assertEquals("tel:000-0000000", dial.getDataString());

        Bundle args = new Bundle();
        args.putString("user_role", "value_user_role_visitor");
        // commitNow runs the fragment through its lifecycle at once, so the login toast for the
        // visitor role already exists when it is asserted.
        main.getSupportFragmentManager().beginTransaction().add(MessageFragment.newInstance(args), "visitor").commitNow();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests for the job seeker's "mine" tab inside MainActivity. openMine logs a person
 * in, selects navigation tab 4 and keeps the view of the fragment at index 3 of the bar's fragment
 * list in the mine field. It waits for the user name to load and then drains every intent the main
 * frame started on its own. text and tap read labels from that view and click inside it, so
 * openMine must run before either of them. The tests cover the counters and the screens the tab
 * opens, the resume hint being hidden and brought back on a refresh event, and a work status
 * changed on the intentions screen appearing back in the centre.
 */
package com.quavinia.shortvideo.business.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.OnlineResumeActivity;
import com.quavinia.shortvideo.business.personalrole.Person;
import com.quavinia.shortvideo.business.setting.activity.SettingActivity;
import com.quavinia.shortvideo.business.share.ShareActivity;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.raltelix.myutils.acache.ACache;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The person's "mine" tab of the main frame. */
@RunWith(AppTestRunner.class)
public class MineForPersonFragmentTest {

    /**
     * Both fields are set by openMine and shared by text and tap.
     */
    private MainActivity main;
    private View mine;

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private void openMine(int utId) {
        Person.login(utId);
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("user_role", "value_user_role_person")).setup().get();
        main.getNavigationBar().selectTab(4);
        mine = main.getNavigationBar().getFragmentList().get(3).getView();
        // A non-empty user name shows that the personal centre data has been loaded and bound.
        TestSupport.waitFor("the personal centre", () -> text(R.id.tv_user_name).length() > 0);
        // Draining the started intents means each later TestSupport.started call only sees the
        // intent from its own tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main frame itself started
        }
    }

    /**
     * The click is followed by reading the next started intent, which is given the expected target
     * class.
     */
    private Intent tap(int id, Class<?> next) {
        TestSupport.click(mine.findViewById(id));
        return TestSupport.started(main, next);
    }

    @Test
    public void personalCentreShowsCountersAndOpensItsScreens() {
        // The activity rows link user 403 with intention 404 and are removed in the finally block
        // even if opening fails, so other tests see the original seed; the counters have already
        // been loaded by then.
        JsonObject[] activity = Person.addActivity(403, 404);
        try {
            openMine(403);
        } finally {
            Person.removeActivity(activity);
        }
        assertEquals("周杰", text(R.id.tv_user_name));
        // Collection, delivery and interview each count the single added row, while the connect
        // count stays at 0.
        assertEquals("1", text(R.id.tvCollectionNum));
        assertEquals("1", text(R.id.tvDeliveryNum));
        assertEquals("1", text(R.id.tvInterviewNum));
        assertEquals("0", text(R.id.tvConnectNum));
        assertEquals("在职-考虑机会", text(R.id.tvWorkStatus));
        // 40 is the resume completion progress for user 403's seed.
        assertEquals(40, ((CircleProgressBar) mine.findViewById(R.id.progress_complete)).getProgress());

        tap(R.id.rlInviteFriend, ShareActivity.class);
        tap(R.id.tv_my_resume, OnlineResumeActivity.class);
        Intent setting = tap(R.id.img_setting, SettingActivity.class);
        // The settings screen gets pass 1 and the user's phone number as extras.
        assertEquals(1, setting.getIntExtra("pass", 0));
        assertEquals("13800000403", setting.getStringExtra("phone"));
        tap(R.id.rlMyVideo, MyVideoListActivity.class);
        // Work status 12, shown above as 在职-考虑机会, is handed on to the intentions screen.
        assertEquals(12, tap(R.id.rlJobIntentionManage, ManageJobIntentionActivity.class).getIntExtra("work_status", 0));
        assertEquals("value_job_list_collection",
                tap(R.id.llCollection, ResumeListForPersonActivity.class).getStringExtra("job_list_type"));

        TestSupport.click(mine.findViewById(R.id.rlService));
        Person.inDialog(R.id.tvDial);
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void theResumeHintHidesAndARefreshShowsItAgain() {
        // User 405's resume starts with puj_status not set to hidden, so the hint is visible.
        openMine(405);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rlCvHint).getVisibility());
        TestSupport.click(mine.findViewById(R.id.tvCancelHide));
        JsonObject resume = Person.store().find("resumes", "puj_userid", "405");
        TestSupport.waitFor("the hidden hint", () -> mine.findViewById(R.id.rlCvHint).getVisibility() == View.GONE);
        // Hiding the hint saves puj_status 2 on the resume row.
        assertEquals(2, resume.get("puj_status").getAsInt());

        // Setting the status back to 1 in the store and posting "refresh_data" makes the fragment
        // reload and show the hint again.
        resume.addProperty("puj_status", 1);
        EventBus.getDefault().post("refresh_data");
        TestSupport.waitFor("the refreshed centre", () -> mine.findViewById(R.id.rlCvHint).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aWorkStatusPickedForTheIntentionsShowsItsLabelThereAndInTheCentre() {
        openMine(405);
        assertEquals("离职-随时到岗", text(R.id.tvWorkStatus));
        // The intent the centre started is used to build the manage screen, so it carries the
        // work_status extra from the centre.
        ActivityController<ManageJobIntentionActivity> manage = Robolectric.buildActivity(ManageJobIntentionActivity.class,
                tap(R.id.rlJobIntentionManage, ManageJobIntentionActivity.class)).setup();
        assertEquals("离职-随时到岗", TestSupport.text(manage.get(), R.id.tvWorkStatus));
        TestSupport.waitFor("the intentions and work states", () -> !manage.get().mWorkStatusBean.isEmpty());

        TestSupport.click(manage.get(), R.id.rlWorkStatus);
        // Turning the wheel and tapping tv_finish in the dialog chooses 在职-暂不考虑, whose code is 13.
        Person.turnWheel(3);
        Person.inDialog(R.id.tv_finish);
        assertEquals("在职-暂不考虑", TestSupport.text(manage.get(), R.id.tvWorkStatus));
        // The chosen code is cached as a string under pui_status_job as well as saved to the
        // resume row.
        assertEquals("13", ACache.get(main).getAsString("pui_status_job"));
        JsonObject resume = Person.store().find("resumes", "puj_userid", "405");
        TestSupport.waitFor("the saved status", () -> resume.get("puj_status_job").getAsInt() == 13);
        // Destroying the manage screen brings the centre back, and the wait checks that the
        // centre's own label now shows the new status.
        manage.pause().stop().destroy();
        TestSupport.waitFor("the centre's label", () -> text(R.id.tvWorkStatus).equals("在职-暂不考虑"));
    }
}

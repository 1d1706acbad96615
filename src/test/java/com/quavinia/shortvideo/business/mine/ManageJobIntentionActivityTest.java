/*
 * Robolectric tests for the job intentions screen, with open logging a seeded person in and
 * waiting until the screen has loaded its work states. One test checks the status label and
 * intention count, and that a row opens the intention editor in mode 2 while the add button opens
 * it in mode 1. The other test checks that a user who already has three intentions is refused
 * twice: the screen's add button shows a toast, and a save made directly from the add screen is
 * also rejected, which leaves the store unchanged.
 */
package com.quavinia.shortvideo.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;
import com.quavinia.shortvideo.business.personalrole.JobIntentionActivity;
import com.quavinia.shortvideo.business.personalrole.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The job intentions screen of the personal centre. */
@RunWith(AppTestRunner.class)
public class ManageJobIntentionActivityTest {

    private ManageJobIntentionActivity open(int utId, int workStatus) {
        Person.login(utId);
        ManageJobIntentionActivity screen = Robolectric.buildActivity(ManageJobIntentionActivity.class,
                new Intent().putExtra("work_status", workStatus)).setup().get();
        // mWorkStatusBean fills once the work states have loaded, so the assertions after this
        // call see fully populated views.
        TestSupport.waitFor("the intentions and work states", () -> !screen.mWorkStatusBean.isEmpty());
        return screen;
    }

    @Test
    public void listsTheIntentionsAndOpensThemForEditingOrAdding() {
        // For user 403, work status 12 is shown as 在职-考虑机会, and that user has one intention, whose
        // pui_id is 404.
        ManageJobIntentionActivity screen = open(403, 12);
        assertEquals("在职-考虑机会", TestSupport.text(screen, R.id.tvWorkStatus));
        assertEquals("1", TestSupport.text(screen, R.id.tvIntentionNum));

        Person.clickRow(screen.findViewById(R.id.rvJobIntention), 0);
        Intent edit = TestSupport.started(screen, JobIntentionActivity.class);
        // The mode extra is 2 for editing an existing intention and 1 for adding a new one; the
        // default of 0 matches neither.
        assertEquals(2, edit.getIntExtra("mode", 0));
        assertEquals(404, ((PersonJobIntentModel) edit.getParcelableExtra("UserIntenBean")).getPui_id());
        TestSupport.click(screen, R.id.btnAddIntention);
        assertEquals(1, TestSupport.started(screen, JobIntentionActivity.class).getIntExtra("mode", 0));
    }

    @Test
    public void aFourthIntentionIsRefusedByTheListAndByTheBackend() {
        // User 401 is seeded with three intentions, which is the limit.
        ManageJobIntentionActivity screen = open(401, 11);
        assertEquals("3", TestSupport.text(screen, R.id.tvIntentionNum));
        TestSupport.click(screen, R.id.btnAddIntention);
        assertEquals("最多三条求职意向", ShadowToast.getTextOfLatestToast());
        // The refusal opens no screen, so no intent was started.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Building the add screen directly skips the list's own check, so the save below reaches
        // the backend.
        JobIntentionActivity add = Robolectric.buildActivity(JobIntentionActivity.class, new Intent().putExtra("mode", 1)).setup().get();
        Person.pickPosition(add, R.id.rlPosition, "前台", 422);
        Person.pickCity("440300", "深圳市");
        Person.pick(add, R.id.rlSalary);
        // The earlier toast has the same text, so it is cleared first; the wait can then only be
        // satisfied by the toast from this save.
        ShadowToast.reset();
        TestSupport.click(add, R.id.btnNext);
        TestSupport.waitFor("the refusal", () -> "最多三条求职意向".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The store still holds exactly three intentions for 401, so the refused save wrote
        // nothing.
        assertEquals(3, Person.store().where("intentions", "pui_userid", "401").size());
    }
}

/*
 * Robolectric tests for the recruiter's resume lists, with recruiter user 3 logged in. For the
 * interview, received and collected lists, the test adds one store row in the matching collection
 * that points at talent 405, opens the list with the matching resume_list_type, and waits until it
 * shows rows. It then removes the row, finds 405 in the list and checks that tapping it opens the
 * talent detail for 405. The contacted list is only checked for ending its refresh.
 */
package com.quavinia.shortvideo.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.adapter.TalentForCompanyAdapter;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.personalrole.Person;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The recruiter's resume lists, opened from the company centre. */
@RunWith(AppTestRunner.class)
public class ResumeListForCompanyActivityTest {

    private ResumeListForCompanyActivity open(String type) {
        return Robolectric.buildActivity(ResumeListForCompanyActivity.class, new Intent().putExtra("resume_list_type", type))
                .setup().get();
    }

    /**
     * Looks up the adapter on each call, so it can be used inside wait conditions while the list
     * loads.
     */
    private static TalentForCompanyAdapter talents(ResumeListForCompanyActivity screen) {
        return (TalentForCompanyAdapter) ((RecyclerView) screen.findViewById(R.id.rvTalentList)).getAdapter();
    }

    @Test
    public void interviewReceivedAndCollectedListsShowTheTalentWhoOpens() {
        Person.login(3);
        // Each JSON row is shaped for its own collection, but all of them tie talent 405 (pui_id)
        // to recruiter 3 and job 1 or, for the collect row, to ut_id 3.
        String[] rows = {"{job_id:1, pui_id:405, ut_id:405, job_utid:3, com_info_id:1, is_yes:0}",
                "{job_id:1, pui_id:405, pui_utid:405, job_utid:3, com_info_id:1}", "{ut_id:3, pui_id:405, pui_utid:405, job_id:0}"};
        String[] collections = {"interviews", "applications", "resume_collects"};
        String[] types = {"value_resume_list_interview", "value_resume_list_recive", "value_resume_list_collect"};
        for (int i = 0; i < rows.length; i++) {
            JsonObject row = Person.add(collections[i], rows[i]);
            ResumeListForCompanyActivity screen = open(types[i]);
            try {
                TestSupport.waitFor(types[i], () -> talents(screen).getData().size() > 0);
            } finally {
                // The row is removed as soon as the list has loaded, and even if the wait fails,
                // so the next type starts from the seeded data.
                Person.store().remove(collections[i], row);
            }
            int at = 0;
            // Other seeded rows may come before 405, so the index is searched for; if 405 is
            // missing the loop runs past the end and get throws.
            while (talents(screen).getData().get(at).getPui_id() != 405) {
                at++;
            }
            Person.clickRow(screen.findViewById(R.id.rvTalentList), at);
            TalentModelBean talent = TestSupport.started(screen, TalentDetailActivity.class).getParcelableExtra("talent_model");
            assertEquals(405, talent.getPui_id());
        }

        SmartRefreshLayout contacted = open("value_resume_list_contract").findViewById(R.id.mRefreshLayout);
        // autoRefresh returns true only when a refresh can start; a second true after advancing
        // 100 ms shows that the first refresh has already ended.
        assertTrue(contacted.autoRefresh());
        TestSupport.advance(100);
        assertTrue(contacted.autoRefresh());
    }
}

package com.quavinia.shortvideo.business.mine;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The recruiter's resume lists, opened from the mine tab's counters. */
@RunWith(AppTestRunner.class)
public class ResumeListForCompanyActivityTest {

    private static ResumeListForCompanyActivity open(String type) {
        ResumeListForCompanyActivity list = Recruiter.start(ResumeListForCompanyActivity.class,
                new Intent().putExtra("resume_list_type", type));
        TestSupport.waitFor(type, () -> rows(list, R.id.rvTalentList) > 0);
        return list;
    }

    @Test
    public void receivedCollectedAndInterviewedResumesListTheirPeople() {
        Recruiter.login(301);
        JsonObject[] added = Recruiter.addActivity();
        try {
            assertEquals("张伟", rowText(open("value_resume_list_recive"), R.id.rvTalentList, 0, R.id.tvName));
            assertEquals("李娜", rowText(open("value_resume_list_collect"), R.id.rvTalentList, 0, R.id.tvName));
            ResumeListForCompanyActivity interviews = open("value_resume_list_interview");
            assertEquals("张伟", rowText(interviews, R.id.rvTalentList, 0, R.id.tvName));
            click(row(interviews, R.id.rvTalentList, 0));
            TalentModelBean talent = Recruiter.started(interviews, TalentDetailActivity.class).getParcelableExtra("talent_model");
            assertEquals(1, talent.getPui_id());
            assertEquals(301, talent.getJob_id());
        } finally {
            Recruiter.removeActivity(added);
        }
    }
}

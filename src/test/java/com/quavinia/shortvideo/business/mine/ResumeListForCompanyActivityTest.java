package com.quavinia.shortvideo.business.mine;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The recruiter's resume lists, opened from the mine tab's counters. */
@RunWith(AppTestRunner.class)
public class ResumeListForCompanyActivityTest {

    private RecyclerView open(String type) {
        ResumeListForCompanyActivity list = Robolectric.buildActivity(ResumeListForCompanyActivity.class,
                new Intent().putExtra("resume_list_type", type)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvTalentList);
        TestSupport.waitFor(type, () -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() > 0);
        return rows;
    }

    @Test
    public void receivedCollectedAndInterviewedResumesListTheirPeople() {
        Recruiter.login(301);
        JsonObject[] added = Recruiter.addActivity();
        try {
            assertEquals("张伟", rowText(open("value_resume_list_recive"), 0, R.id.tvName));
            assertEquals("李娜", rowText(open("value_resume_list_collect"), 0, R.id.tvName));
            RecyclerView interviews = open("value_resume_list_interview");
            assertEquals("张伟", rowText(interviews, 0, R.id.tvName));
            click(row(interviews, 0));
            TalentModelBean talent = started((android.app.Activity) interviews.getContext(),
                    TalentDetailActivity.class).getParcelableExtra("talent_model");
            assertEquals(1, talent.getPui_id());
            assertEquals(301, talent.getJob_id());
        } finally {
            Recruiter.removeActivity(added);
        }
    }
}

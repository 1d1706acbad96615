package com.quavinia.shortvideo.business.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The filter screen, opened from the recruiter's job tab; its terms reload the open lists. */
@RunWith(AppTestRunner.class)
public class ChooseTermActivityTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the filter from the job tab, as the user does. */
    private static ChooseTermActivity openFilter(JobMainFragment tab) {
        click(tab.getView().findViewById(R.id.rlChooseTerm));
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ChooseTermActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChooseTermActivity.class, next).setup().get();
    }

    private static void pick(ChooseTermActivity filter, int grid, int... positions) {
        RecyclerView list = filter.findViewById(grid);
        for (int position : positions) {
            click(list.getChildAt(position).findViewById(R.id.relativeLayout01));
        }
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object talent : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((TalentModelBean) talent).getTruename());
        }
        return names;
    }

    @Test
    public void pickedTermsFilterTheTalentsAndClearingLiftsThem() {
        JobMainFragment tab = JobMainFragmentTest.jobTab(201, JobUsers.COMPANY);
        RecyclerView all = JobMainFragmentTest.talents(tab, 0);
        assertTrue(names(all).contains("周杰"));

        ChooseTermActivity filter = openFilter(tab);
        assertEquals(View.VISIBLE, filter.findViewById(R.id.rvAge).getVisibility());
        pick(filter, R.id.rvExperience, 1, 2);
        pick(filter, R.id.rvAge, 1);
        pick(filter, R.id.rvEducation, 4);
        pick(filter, R.id.rvSex, 1);
        click(filter.findViewById(R.id.btnOk));
        assertTrue(filter.isFinishing());
        TestSupport.waitFor("the filtered talents", () -> !names(all).contains("周杰"));
        assertTrue(names(all).contains("赵敏"));
        for (Object row : ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData()) {
            TalentModelBean talent = (TalentModelBean) row;
            assertEquals(2, talent.getSex());
            assertEquals(3, talent.getPuj_education());
            assertTrue(talent.getPuj_work_exp() == 6 || talent.getPuj_work_exp() == 7);
            assertTrue(talent.getAge() >= 21 && talent.getAge() <= 30);
        }

        JsonObject resume = TestSupport.backend().store.find("resumes", "puj_userid", "202");
        String updated = resume.get("puj_updatetime").getAsString();
        resume.addProperty("puj_updatetime", "2099-01-01 00:00:00");
        try {
            ChooseTermActivity again = openFilter(tab);
            pick(again, R.id.rvSex, 0);
            click(again.findViewById(R.id.btnClearTerm));
            pick(again, R.id.rvSortType, 0);
            click(again.findViewById(R.id.btnOk));
            TestSupport.waitFor("the unfiltered talents", () -> names(all).contains("周杰"));
            assertEquals("周杰", names(all).get(0));
        } finally {
            resume.addProperty("puj_updatetime", updated);
        }
    }
}

package com.quavinia.shortvideo.business.job;

import static com.quavinia.shortvideo.business.job.JobTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.model.JobEventBusModel;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.main.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The job tab of the main frame: a person's job lists, a recruiter's talent lists. */
@RunWith(AppTestRunner.class)
public class JobMainFragmentTest {

    private final Store store = TestSupport.backend().store;

    /** The job tab of the main frame a user of the role lands on, selected. */
    static JobMainFragment jobTab(int utId, String role) {
        JobTestSupport.login(utId, role);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("user_role", role);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        if (JobTestSupport.PERSON.equals(role)) {
            main.getNavigationBar().selectTab(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (JobMainFragment) main.getNavigationBar().getFragmentList().get(JobTestSupport.PERSON.equals(role) ? 1 : 0);
    }

    /** The list of a tab (tabs of the tab layout), once it shows rows. */
    static RecyclerView list(JobMainFragment tab, int tabs, int index, int listId) {
        ViewPager pager = tab.getView().findViewById(R.id.vpJobData);
        TestSupport.waitFor("the tabs", () -> pager.getAdapter().getCount() == tabs);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView list = page.getView().findViewById(listId);
        TestSupport.waitFor("the rows", () -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return list;
    }

    static RecyclerView talents(JobMainFragment tab, int index) {
        return list(tab, 6, index, R.id.rvTalentList);
    }

    @Test
    public void personListsJobsPerIntentionToTheEndOpensOneUnhidesTheResumeAndReloads() {
        JsonObject resume = store.find("resumes", "puj_userid", "200");
        resume.addProperty("puj_status", 1);
        List<JsonObject> added = JobTestSupport.copies("jobs", 203, 11);
        try {
            JobMainFragment tab = jobTab(200, JobTestSupport.PERSON);
            TabLayout tabs = tab.getView().findViewById(R.id.tlJobType);
            RecyclerView list = list(tab, 3, 0, R.id.rvJobForPersonData);
            assertEquals("全部", tabs.getTabAt(0).getText());
            assertEquals("Web前端开发", tabs.getTabAt(1).getText());
            BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) list.getAdapter();
            assertEquals(10, jobs.getData().size());
            int open = 0;
            for (JsonObject job : store.all("jobs")) {
                open += job.get("job_status").getAsInt() == 1 ? 1 : 0;
            }
            while (!"没有更多了".equals(ShadowToast.getTextOfLatestToast())) {
                int before = jobs.getData().size();
                list.scrollBy(0, 100000);
                TestSupport.waitFor("the next page", () -> jobs.getData().size() > before
                        || "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
            }
            assertEquals(open, jobs.getData().size());
            assertEquals("Web前端开发", ((JobModel) jobs.getData().get(0)).getJob_title_name());
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            click(list.getChildAt(0));
            Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
            assertEquals(PositionDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("200", next.getStringExtra("job_id"));
            assertEquals("200", next.getStringExtra("pui_id"));

            View hint = tab.getView().findViewById(R.id.rlCvHint);
            assertEquals(View.VISIBLE, hint.getVisibility());
            click(tab.getView().findViewById(R.id.tvCancelHide));
            TestSupport.waitFor("the hint to hide", () -> hint.getVisibility() == View.GONE);
            assertEquals(2, resume.get("puj_status").getAsInt());

            List<JsonObject> intention = JobTestSupport.copies("intentions", 201, 1);
            try {
                EventBus.getDefault().post(new JobEventBusModel("refresh_data"));
                TestSupport.waitFor("the new tab", () -> tabs.getTabCount() == 4);
            } finally {
                JobTestSupport.remove("intentions", intention);
            }
        } finally {
            JobTestSupport.remove("jobs", added);
            resume.addProperty("puj_status", 1);
        }
    }

    @Test
    public void recruiterListsTalentsPerJobToAnEmptyPageKeepingTheRowsAndOpensOne() {
        List<JsonObject> added = JobTestSupport.copies("intentions", 202, 11);
        try {
            JobMainFragment tab = jobTab(201, JobTestSupport.COMPANY);
            RecyclerView list = talents(tab, 3);
            assertEquals("销售代表", ((TabLayout) tab.getView().findViewById(R.id.tlJobType)).getTabAt(3).getText());
            assertEquals(10, list.getAdapter().getItemCount());
            list.scrollBy(0, 100000);
            TestSupport.waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
            View footer = ((ViewGroup) list.getParent()).getChildAt(2);
            TestSupport.waitFor("the footer to hide", () -> footer.getVisibility() == View.GONE);
            list.scrollBy(0, 100000);
            assertEquals(View.VISIBLE, footer.getVisibility());
            TestSupport.waitFor("the empty page", () -> footer.getVisibility() == View.GONE);
            assertEquals(12, list.getAdapter().getItemCount());

            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            click(list.getChildAt(0));
            Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
            assertEquals(TalentDetailActivity.class.getName(), next.getComponent().getClassName());
            TalentModelBean talent = next.getParcelableExtra("talent_model");
            assertEquals("周杰", talent.getTruename());
            assertEquals(202, talent.getJob_id());
        } finally {
            JobTestSupport.remove("intentions", added);
        }
    }
}

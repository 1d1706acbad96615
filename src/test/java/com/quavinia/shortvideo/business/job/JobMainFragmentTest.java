package com.quavinia.shortvideo.business.job;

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

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.model.JobEventBusModel;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The job tab of the main frame, for a person and for a recruiter. */
@RunWith(AppTestRunner.class)
public class JobMainFragmentTest {

    private final Backend backend = TestSupport.backend();

    static JobMainFragment jobTab(int utId, String role) {
        JobUsers.login(utId, role);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("user_role", role);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (Fragment fragment : main.getNavigationBar().getFragmentList()) {
            if (fragment instanceof JobMainFragment) {
                return (JobMainFragment) fragment;
            }
        }
        throw new AssertionError("no job tab");
    }

    @Test
    public void personHasATabPerIntentionUnhidesTheResumeAndReloadsOnRefresh() {
        JsonObject resume = backend.store.find("resumes", "puj_userid", "200");
        resume.addProperty("puj_status", 1);
        JobMainFragment tab = jobTab(200, JobUsers.PERSON);
        TabLayout tabs = tab.getView().findViewById(R.id.tlJobType);
        TestSupport.waitFor("the tabs", () -> tabs.getTabCount() == 3);
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("Web前端开发", tabs.getTabAt(1).getText());
        View hint = tab.getView().findViewById(R.id.rlCvHint);
        assertEquals(View.VISIBLE, hint.getVisibility());

        tab.getView().findViewById(R.id.tvCancelHide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitFor("the hint to hide", () -> hint.getVisibility() == View.GONE);
        assertEquals(2, resume.get("puj_status").getAsInt());

        JsonObject added = backend.store.get("intentions", 201).deepCopy();
        added.remove("id");
        added.remove("pui_id");
        added.addProperty("pui_position_name", "iOS开发工程师");
        backend.store.insert("intentions", added);
        try {
            EventBus.getDefault().post(new JobEventBusModel("refresh_data"));
            TestSupport.waitFor("the new tab", () -> tabs.getTabCount() == 4);
            assertEquals("iOS开发工程师", tabs.getTabAt(3).getText());
        } finally {
            backend.store.remove("intentions", added);
        }
    }

    /** The talent list of the recruiter's tab for one job, once loaded. */
    static RecyclerView talents(JobMainFragment tab, int index) {
        TabLayout tabs = tab.getView().findViewById(R.id.tlJobType);
        TestSupport.waitFor("the tabs", () -> tabs.getTabCount() == 6);
        ViewPager pager = tab.getView().findViewById(R.id.vpJobData);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView list = page.getView().findViewById(R.id.rvTalentList);
        TestSupport.waitFor("the talents", () -> list.getAdapter().getItemCount() > 0
                && page.getView().findViewById(R.id.mRefreshLayout) != null);
        return list;
    }

    @Test
    public void companyHasATabPerJobWithItsTalents() {
        JobMainFragment tab = jobTab(201, JobUsers.COMPANY);
        RecyclerView list = talents(tab, 3);
        TabLayout tabs = tab.getView().findViewById(R.id.tlJobType);
        assertEquals("销售代表", tabs.getTabAt(3).getText());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(TalentDetailActivity.class.getName(), next.getComponent().getClassName());
        TalentModelBean talent = next.getParcelableExtra("talent_model");
        assertEquals("周杰", talent.getTruename());
        assertEquals(202, talent.getJob_id());
    }

    @Test
    public void talentPagesStopAtAnEmptyPageKeepingTheRows() {
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            JsonObject intention = backend.store.get("intentions", 202).deepCopy();
            intention.remove("id");
            intention.remove("pui_id");
            added.add(backend.store.insert("intentions", intention));
        }
        try {
            RecyclerView list = talents(jobTab(201, JobUsers.COMPANY), 3);
            assertEquals(10, list.getAdapter().getItemCount());
            list.scrollBy(0, 100000);
            TestSupport.waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
            View footer = ((ViewGroup) list.getParent()).getChildAt(2);
            TestSupport.waitFor("the footer to hide", () -> footer.getVisibility() == View.GONE);
            list.scrollBy(0, 100000);
            assertEquals(View.VISIBLE, footer.getVisibility());
            TestSupport.waitFor("the empty page", () -> footer.getVisibility() == View.GONE);
            assertEquals(12, list.getAdapter().getItemCount());
        } finally {
            for (JsonObject intention : added) {
                backend.store.remove("intentions", intention);
            }
        }
    }
}

/*
 * Exercises the main frame's job tab for both roles, together with the screens it launches,
 * against the shared backend store. jobTab logs in, builds MainActivity for the role and returns
 * the job fragment. That fragment sits at navigation index 1 for a person and 0 for a company.
 * list and talents then switch to a pager page and wait for its RecyclerView to hold rows.
 * Launched screens are built from the intents Robolectric records, and store rows a test adds or
 * edits are removed or restored in finally.
 */
package com.quavinia.shortvideo.business.job;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.dialog.SuggestJobTipsDialog;
import com.quavinia.shortvideo.business.job.model.JobEventBusModel;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * The job tab of the main frame and what it opens: a person's job lists, a recruiter's talent
 * lists, the filter, the job search, and the suggestions the main frame opens after a login.
 */
@RunWith(AppTestRunner.class)
public class JobMainFragmentTest {

    /**
     * The store the screens read, which tests edit to shape the lists and later inspect.
     */
    private final Store store = TestSupport.backend().store;

    /** The job tab of the main frame a user of the role lands on, selected. */
    static JobMainFragment jobTab(int utId, String role) {
        // Only the person's job tab needs selecting, and the looper is idled so the fragment
        // exists; the company's tab is taken at index 0 without a select.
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
        // Waits for the expected page count before switching, because the pages come from data
        // loaded after setup. It returns the page's list only once that list's adapter holds rows,
        // so callers never see an empty first page.
        ViewPager pager = tab.getView().findViewById(R.id.vpJobData);
        TestSupport.waitFor("the tabs", () -> pager.getAdapter().getCount() == tabs);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView list = page.getView().findViewById(listId);
        TestSupport.waitFor("the rows", () -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return list;
    }

    /**
     * A recruiter's tab has six pages with the seeded data; index picks the page.
     */
    static RecyclerView talents(JobMainFragment tab, int index) {
        return list(tab, 6, index, R.id.rvTalentList);
    }

    @Test
    public void personListsJobsPerIntentionToTheEndOpensOneUnhidesTheResumeAndReloads() {
        // Puts the resume in status 1 so the resume hint shows. Eleven copies of job 203 make the
        // list span several pages. Both changes are undone in finally.
        JsonObject resume = store.find("resumes", "puj_userid", "200");
        resume.addProperty("puj_status", 1);
        List<JsonObject> added = JobTestSupport.copies("jobs", 203, 11);
        try {
            JobMainFragment tab = jobTab(200, JobTestSupport.PERSON);
            TabLayout tabs = tab.getView().findViewById(R.id.tlJobType);
            // Three pages: a first tab followed by one named after the person's intention.
            RecyclerView list = list(tab, 3, 0, R.id.rvJobForPersonData);
            assertEquals("全部", tabs.getTabAt(0).getText());
            assertEquals("Web前端开发", tabs.getTabAt(1).getText());
            BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // The first page holds 10 rows.
            assertEquals(10, jobs.getData().size());
            // Counts the jobs with job_status 1; after paging to the end, the list length must
            // equal this count, which leaves out the other jobs.
            int open = 0;
            for (JsonObject job : store.all("jobs")) {
                open += job.get("job_status").getAsInt() == 1 ? 1 : 0;
            }
            // Each pass scrolls far down to ask for the next page and waits until the list grows
            // or the end-of-list toast appears; the loop stops on that toast.
            while (!"没有更多了".equals(ShadowToast.getTextOfLatestToast())) {
                int before = jobs.getData().size();
                list.scrollBy(0, 100000);
                TestSupport.waitFor("the next page", () -> jobs.getData().size() > before
                        || "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
            }
            assertEquals(open, jobs.getData().size());
            assertEquals("Web前端开发", ((JobModel) jobs.getData().get(0)).getJob_title_name());
            // Back at the top, idling lays out the first row so that row 0 is the first job, which
            // opens the detail with job and resume ids 200.
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            click(list.getChildAt(0));
            Intent next = started(tab.getActivity(), PositionDetailActivity.class);
            assertEquals("200", next.getStringExtra("job_id"));
            assertEquals("200", next.getStringExtra("pui_id"));

            // Tapping cancel-hide hides the hint and sets puj_status to 2 in the store.
            View hint = tab.getView().findViewById(R.id.rlCvHint);
            assertEquals(View.VISIBLE, hint.getVisibility());
            click(tab.getView().findViewById(R.id.tvCancelHide));
            TestSupport.waitFor("the hint to hide", () -> hint.getVisibility() == View.GONE);
            assertEquals(2, resume.get("puj_status").getAsInt());

            // Adding an intention and posting refresh_data makes the tab rebuild its pages, so
            // three tabs become four; the intention is removed in finally.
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
        // With the seeded talent, eleven copies of intention 202 give page 3 twelve talents: a
        // first page of 10 and a second page of 2.
        List<JsonObject> added = JobTestSupport.copies("intentions", 202, 11);
        try {
            JobMainFragment tab = jobTab(201, JobTestSupport.COMPANY);
            RecyclerView list = talents(tab, 3);
            assertEquals("销售代表", ((TabLayout) tab.getView().findViewById(R.id.tlJobType)).getTabAt(3).getText());
            assertEquals(10, list.getAdapter().getItemCount());
            list.scrollBy(0, 100000);
            TestSupport.waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
            // The footer is taken as the third child of the list's parent. It hides after page 2;
            // a further scroll shows it again while loading, then hides it when the empty third
            // page returns, and the rows stay at 12.
            View footer = ((ViewGroup) list.getParent()).getChildAt(2);
            TestSupport.waitFor("the footer to hide", () -> footer.getVisibility() == View.GONE);
            list.scrollBy(0, 100000);
            assertEquals(View.VISIBLE, footer.getVisibility());
            TestSupport.waitFor("the empty page", () -> footer.getVisibility() == View.GONE);
            assertEquals(12, list.getAdapter().getItemCount());

            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            // The first row passes its talent as a parcelable whose job id is 202, the job of page
            // 3.
            click(list.getChildAt(0));
            Intent next = started(tab.getActivity(), TalentDetailActivity.class);
            TalentModelBean talent = next.getParcelableExtra("talent_model");
            assertEquals("周杰", talent.getTruename());
            assertEquals(202, talent.getJob_id());
        } finally {
            JobTestSupport.remove("intentions", added);
        }
    }

    /**
     * Taps the filter entry and builds ChooseTermActivity from the intent the tab started.
     */
    private static ChooseTermActivity openFilter(JobMainFragment tab) {
        click(tab.getView().findViewById(R.id.rlChooseTerm));
        return Robolectric.buildActivity(ChooseTermActivity.class, started(tab.getActivity(), ChooseTermActivity.class)).setup().get();
    }

    /**
     * Taps the item at each position of one filter grid; positions index laid-out children, so
     * those rows must be on screen.
     */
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
        // Page 0 starts out showing a talent that the filter must drop, which proves the filter
        // was applied.
        JobMainFragment tab = jobTab(201, JobTestSupport.COMPANY);
        RecyclerView all = talents(tab, 0);
        assertTrue(names(all).contains("周杰"));

        ChooseTermActivity filter = openFilter(tab);
        // A recruiter's filter shows the age grid; the job search's filter hides it.
        assertEquals(View.VISIBLE, filter.findViewById(R.id.rvAge).getVisibility());
        // The loop below reads these picks as sex 2, education 3, work experience 6 or 7, and age
        // 21 to 30. Every returned talent must match every picked grid, and the two experience
        // picks accept either value.
        pick(filter, R.id.rvExperience, 1, 2);
        pick(filter, R.id.rvAge, 1);
        pick(filter, R.id.rvEducation, 4);
        pick(filter, R.id.rvSex, 1);
        click(filter.findViewById(R.id.btnOk));
        // OK closes the filter at once, while the tab reloads in the background.
        assertTrue(filter.isFinishing());
        TestSupport.waitFor("the filtered talents", () -> !names(all).contains("周杰"));
        assertTrue(names(all).contains("林悦"));
        for (Object row : ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData()) {
            TalentModelBean talent = (TalentModelBean) row;
            assertEquals(2, talent.getSex());
            assertEquals(3, talent.getPuj_education());
            assertTrue(talent.getPuj_work_exp() == 6 || talent.getPuj_work_exp() == 7);
            assertTrue(talent.getAge() >= 21 && talent.getAge() <= 30);
        }

        // Moving resume 202's update time far ahead makes the update-time sort put its talent
        // first; the old value is restored in finally.
        JsonObject resume = store.find("resumes", "puj_userid", "202");
        String updated = resume.get("puj_updatetime").getAsString();
        resume.addProperty("puj_updatetime", "2099-01-01 00:00:00");
        try {
            ChooseTermActivity again = openFilter(tab);
            // Picking a sex and then clearing drops every term, so the sort pick made after the
            // clear is the only one sent. The list shows all talents again, led by the newest
            // update.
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

    private static String firstTitle(BaseQuickAdapter<?, ?> jobs) {
        return ((JobModel) jobs.getData().get(0)).getJob_title_name();
    }

    @Test
    public void hotWordAndTypedSearchesFindJobsTheFilterNarrowsThemAndAResultOpens() {
        // The search screen gets the user_role extra, and for a person it searches jobs.
        JobMainFragment tab = jobTab(200, JobTestSupport.PERSON);
        click(tab.getView().findViewById(R.id.ivSearchJob));
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(JobTestSupport.PERSON, next.getStringExtra("user_role"));
        ActivityController<SearchJobAndPersonActivity> screen = Robolectric.buildActivity(SearchJobAndPersonActivity.class, next).setup();
        SearchJobAndPersonActivity search = screen.get();

        FlowLayout hot = search.findViewById(R.id.flHotSearch);
        TestSupport.waitFor("the hot words", () -> hot.getChildCount() > 0);
        assertEquals("Java开发工程师", ((TextView) hot.getChildAt(0)).getText().toString());
        // Remembers the stored count of one hot word; tapping that word must raise it by one.
        JsonObject web = store.find("search_hots", "keywords", "Web前端");
        int count = web.get("count").getAsInt();
        // Finds that word among the hot words wherever it sits, and taps it.
        for (int i = 0; i < hot.getChildCount(); i++) {
            if ("Web前端".equals(((TextView) hot.getChildAt(i)).getText().toString())) {
                click(hot.getChildAt(i));
            }
        }
        RecyclerView list = search.findViewById(R.id.rvData);
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestSupport.waitFor("the results", () -> !jobs.getData().isEmpty());
        assertEquals(View.VISIBLE, search.findViewById(R.id.rlListView).getVisibility());
        assertEquals("Web前端开发", firstTitle(jobs));
        assertEquals(count + 1, web.get("count").getAsInt());

        ((EditText) search.findViewById(R.id.etSearch)).setText("Python");
        click(search.findViewById(R.id.tvSearch));
        TestSupport.waitFor("the typed search", () -> firstTitle(jobs).startsWith("Python"));

        // The filter opened from the search hides the age grid; picking education item 3 alone
        // leaves no results.
        click(search.findViewById(R.id.rlChooseTerm));
        ChooseTermActivity filter = Robolectric.buildActivity(ChooseTermActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, filter.findViewById(R.id.rvAge).getVisibility());
        click(((RecyclerView) filter.findViewById(R.id.rvEducation)).getChildAt(3).findViewById(R.id.relativeLayout01));
        click(filter.findViewById(R.id.btnOk));
        TestSupport.waitFor("the filtered search", () -> jobs.getData().isEmpty());

        // A new search fills the list again, and its first row opens job 201's detail.
        click(search.findViewById(R.id.tvSearch));
        TestSupport.waitFor("the search again", () -> !jobs.getData().isEmpty());
        click(list.getChildAt(0));
        Intent detail = started(search, PositionDetailActivity.class);
        assertEquals("201", detail.getStringExtra("job_id"));
        // Destroying the controller runs the search screen's destroy callbacks before the next
        // test.
        screen.destroy();
    }

    private static List<Integer> shown(BaseQuickAdapter<?, ?> adapter) {
        List<Integer> ids = new ArrayList<>();
        for (Object job : adapter.getData()) {
            ids.add(((JobModel) job).getJob_id());
        }
        return ids;
    }

    /** The next batch, once the 2.5 s of the loading animation have passed. */
    private static List<Integer> batch(BaseQuickAdapter<?, ?> adapter, List<Integer> before) {
        // Each poll advances the clock by 500 ms, so the animation passes after five polls. A
        // batch counts only when it is non-empty and its ids differ from the previous batch.
        TestSupport.waitFor("a batch", () -> {
            TestSupport.advance(500);
            return !adapter.getData().isEmpty() && !shown(adapter).equals(before);
        });
        return shown(adapter);
    }

    @Test
    public void threeJobsABatchNextBatchesThenTheTipEndsIt() {
        // Clears the cached visit_job_id, then opens the main frame with is_suggest_index so that
        // it starts the suggestion screen.
        JobTestSupport.login(200, JobTestSupport.PERSON);
        ACache.get(RuntimeEnvironment.getApplication()).put("visit_job_id", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("user_role", JobTestSupport.PERSON).putExtra("is_suggest_index", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next;
        // The main frame may start other screens first, so started intents are drained until the
        // suggestion screen's intent is found.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(JobForPersonSuggestActivity.class.getName()));
        JobForPersonSuggestActivity suggest = Robolectric.buildActivity(JobForPersonSuggestActivity.class, next).setup().get();
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) ((RecyclerView) suggest.findViewById(R.id.rvJobForPersonData)).getAdapter();

        // The first batch starts from an empty list; each batch holds three jobs, and the second
        // batch must not repeat the first one's first job.
        List<Integer> first = batch(jobs, new ArrayList<>());
        assertEquals(3, first.size());
        View change = suggest.findViewById(R.id.rlChange);
        change.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> second = batch(jobs, first);
        assertEquals(3, second.size());
        assertFalse(second.contains(first.get(0)));
        change.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        batch(jobs, second);

        // After the initial batch and two changes, a fourth press shows the tip dialog instead of
        // a batch, and its continue button closes the suggestion screen.
        change.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof SuggestJobTipsDialog);
        tip.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(suggest.isFinishing());
    }
}

package com.quavinia.shortvideo.business.job;

import static org.junit.Assert.assertEquals;
import static com.quavinia.shortvideo.business.job.JobTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The job search, opened from the person's job tab. */
@RunWith(AppTestRunner.class)
public class SearchJobAndPersonActivityTest {

    private static String firstTitle(BaseQuickAdapter<?, ?> jobs) {
        return ((JobModel) jobs.getData().get(0)).getJob_title_name();
    }

    @Test
    public void hotWordAndTypedSearchesFindJobsTheFilterNarrowsThemAndAResultOpens() {
        JobMainFragment tab = JobMainFragmentTest.jobTab(200, JobTestSupport.PERSON);
        click(tab.getView().findViewById(R.id.ivSearchJob));
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(JobTestSupport.PERSON, next.getStringExtra("user_role"));
        SearchJobAndPersonActivity search = Robolectric.buildActivity(SearchJobAndPersonActivity.class, next).setup().get();

        FlowLayout hot = search.findViewById(R.id.flHotSearch);
        TestSupport.waitFor("the hot words", () -> hot.getChildCount() > 0);
        assertEquals("Java开发工程师", ((TextView) hot.getChildAt(0)).getText().toString());
        JsonObject web = TestSupport.backend().store.find("search_hots", "keywords", "Web前端");
        int count = web.get("count").getAsInt();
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

        click(search.findViewById(R.id.rlChooseTerm));
        ChooseTermActivity filter = Robolectric.buildActivity(ChooseTermActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, filter.findViewById(R.id.rvAge).getVisibility());
        click(((RecyclerView) filter.findViewById(R.id.rvEducation)).getChildAt(3).findViewById(R.id.relativeLayout01));
        click(filter.findViewById(R.id.btnOk));
        TestSupport.waitFor("the filtered search", () -> jobs.getData().isEmpty());

        click(search.findViewById(R.id.tvSearch));
        TestSupport.waitFor("the search again", () -> !jobs.getData().isEmpty());
        click(list.getChildAt(0));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(PositionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("job_id"));
    }
}

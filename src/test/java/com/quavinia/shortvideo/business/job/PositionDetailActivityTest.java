package com.quavinia.shortvideo.business.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.quavinia.shortvideo.business.job.JobTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyMainActivity;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Store;

/** A job's detail as a person opens it from the job list, and from a visitor's job after login. */
@RunWith(AppTestRunner.class)
public class PositionDetailActivityTest {

    private final Backend backend = TestSupport.backend();

    private static JsonObject row(Store store, String collection, int utId, int jobId) {
        for (JsonObject row : store.where(collection, "job_id", String.valueOf(jobId))) {
            if (row.get(collection.equals("applications") ? "pui_utid" : "ut_id").getAsInt() == utId) {
                return row;
            }
        }
        return null;
    }

    private PositionDetailActivity open(String jobId, boolean fromVisitor) {
        JobTestSupport.login(200, JobTestSupport.PERSON);
        JsonObject sent = row(backend.store, "applications", 200, Integer.parseInt(jobId));
        if (sent != null) {
            backend.store.remove("applications", sent);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionDetailActivity.class)
                .putExtra("job_id", jobId).putExtra("pui_id", "200");
        if (fromVisitor) {
            intent.putExtra("is_form_visitor", true);
        }
        PositionDetailActivity detail = Robolectric.buildActivity(PositionDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tvPostionTittle);
        TestSupport.waitFor("the job", () -> title.getText().length() > 0);
        return detail;
    }

    @Test
    public void showsTheJobCollectsAppliesAndOpensItsCompanyVideoAndSuggestions() {
        List<JsonObject> video = JobTestSupport.copies("videos", 1, 1);
        video.get(0).addProperty("ut_id", 201);
        video.get(0).addProperty("video_groupid", 200);
        try {
            PositionDetailActivity detail = open("200", false);
            assertEquals("Web前端开发", ((TextView) detail.findViewById(R.id.tvPostionTittle)).getText().toString());
            assertEquals("20-99   互联网", ((TextView) detail.findViewById(R.id.tvCompanyDisc)).getText().toString());
            assertEquals("100%", ((TextView) detail.findViewById(R.id.tvPositionPercent)).getText().toString());
            RecyclerView suggested = detail.findViewById(R.id.rvSuggestJob);
            TestSupport.waitFor("the suggested jobs", () -> suggested.getAdapter().getItemCount() == 3);
            assertNotNull(row(backend.store, "visits", 200, 200));

            click(detail.findViewById(R.id.ivCollect));
            TestSupport.waitFor("the collect", () -> row(backend.store, "job_collects", 200, 200) != null);
            click(detail.findViewById(R.id.ivCollect));
            TestSupport.waitFor("the uncollect", () -> row(backend.store, "job_collects", 200, 200) == null);

            click(detail.findViewById(R.id.rlContact));
            TestSupport.waitFor("the application", () -> row(backend.store, "applications", 200, 200) != null);
            TestSupport.waitFor("the toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(201, row(backend.store, "applications", 200, 200).get("job_utid").getAsInt());

            click(detail.findViewById(R.id.ivShare));
            click(detail.findViewById(R.id.layout_company));
            Intent company = shadowOf(detail).getNextStartedActivity();
            assertEquals(CompanyMainActivity.class.getName(), company.getComponent().getClassName());
            assertEquals("200", company.getStringExtra("companyId"));

            click(detail.findViewById(R.id.ivPlay));
            Intent player = shadowOf(detail).getNextStartedActivity();
            assertEquals(VodPlayerForOtherActivity.class.getName(), player.getComponent().getClassName());
            assertEquals(0, player.getIntExtra("txlive_info_position", -1));
            assertEquals(1, EventBus.getDefault().removeStickyEvent(ArrayList.class).size());
        } finally {
            JobTestSupport.remove("videos", video);
        }
    }

    @Test
    public void theJobOfAVisitorIsAppliedToOnOpening() {
        PositionDetailActivity detail = open("201", true);
        TestSupport.waitFor("the application", () -> row(backend.store, "applications", 200, 201) != null);
        assertEquals(200, row(backend.store, "applications", 200, 201).get("pui_id").getAsInt());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvWantVideo).getVisibility());
    }
}

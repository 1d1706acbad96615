package com.quavinia.shortvideo.business.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.dialog.SuggestJobTipsDialog;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The job suggestions the main frame opens for a person coming from the login. */
@RunWith(AppTestRunner.class)
public class JobForPersonSuggestActivityTest {

    private static List<Integer> shown(BaseQuickAdapter<?, ?> adapter) {
        List<Integer> ids = new ArrayList<>();
        for (Object job : adapter.getData()) {
            ids.add(((JobModel) job).getJob_id());
        }
        return ids;
    }

    /** The next batch, once the 2.5 s of the loading animation have passed. */
    private static List<Integer> batch(BaseQuickAdapter<?, ?> adapter, List<Integer> before) {
        TestSupport.waitFor("a batch", () -> {
            TestSupport.advance(500);
            return !adapter.getData().isEmpty() && !shown(adapter).equals(before);
        });
        return shown(adapter);
    }

    @Test
    public void threeJobsABatchNextBatchesThenTheTipEndsIt() {
        JobTestSupport.login(200, JobTestSupport.PERSON);
        ACache.get(RuntimeEnvironment.getApplication()).put("visit_job_id", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("user_role", JobTestSupport.PERSON).putExtra("is_suggest_index", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next;
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(JobForPersonSuggestActivity.class.getName()));
        JobForPersonSuggestActivity suggest = Robolectric.buildActivity(JobForPersonSuggestActivity.class, next).setup().get();
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) ((RecyclerView) suggest.findViewById(R.id.rvJobForPersonData)).getAdapter();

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

        change.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof SuggestJobTipsDialog);
        tip.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(suggest.isFinishing());
    }
}

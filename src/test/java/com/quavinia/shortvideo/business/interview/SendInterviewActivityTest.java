package com.quavinia.shortvideo.business.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.JobUsers;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The recruiter invites the talent of a resume to an interview. */
@RunWith(AppTestRunner.class)
public class SendInterviewActivityTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void invitesWithThePickedJobPhoneTimeAndNote() {
        JobUsers.login(201, JobUsers.COMPANY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendInterviewActivity.class)
                .putExtra("user_id", 200).putExtra("user_nickname", "林悦").putExtra("job_intention_id", 200);
        SendInterviewActivity send = Robolectric.buildActivity(SendInterviewActivity.class, intent).setup().get();
        TextView job = send.findViewById(R.id.tvPositionName);
        TestSupport.waitFor("the company's jobs", () -> "Web前端开发".equals(job.getText().toString()));
        assertEquals("0571-88000200", ((TextView) send.findViewById(R.id.tvPhoneNum)).getText().toString());

        click(send.findViewById(R.id.rlJob));
        RecyclerView jobs = ShadowDialog.getLatestDialog().findViewById(R.id.rvJob);
        click(jobs.getChildAt(1));
        assertEquals("Python开发工程师", job.getText().toString());

        click(send.findViewById(R.id.rlPhone));
        Dialog phone = ShadowDialog.getLatestDialog();
        click(phone.findViewById(R.id.btnModify));
        ((EditText) phone.findViewById(R.id.etPhoneNum)).setText("13900000299");
        click(phone.findViewById(R.id.btnOk));

        click(send.findViewById(R.id.rlTime));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        String time = ((TextView) send.findViewById(R.id.tvTime)).getText().toString();
        assertTrue(time, time.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

        ((EditText) send.findViewById(R.id.et_node)).setText("请带上作品集");
        List<JsonObject> interviews = TestSupport.backend().store.all("interviews");
        int before = interviews.size();
        click(send.findViewById(R.id.btnSend));
        TestSupport.waitFor("the invitation", () -> interviews.size() == before + 1);
        JsonObject sent = interviews.get(before);
        assertEquals(200, sent.get("ut_id").getAsInt());
        assertEquals(201, sent.get("job_id").getAsInt());
        assertEquals(200, sent.get("pui_id").getAsInt());
        assertEquals("13900000299", sent.get("telephone").getAsString());
        assertEquals(time, sent.get("interview_time").getAsString());
        assertEquals("请带上作品集", sent.get("note").getAsString());
        JsonObject notice = TestSupport.backend().store.get("notices", sent.get("notice_id").getAsInt());
        assertEquals(200, notice.get("ut_id").getAsInt());
        TestSupport.waitFor("the screen to close", send::isFinishing);
    }
}

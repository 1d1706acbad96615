package com.quavinia.shortvideo.business.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.JobUsers;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** The invited person opens the invitation from the interview notices and answers it. */
@RunWith(AppTestRunner.class)
public class InterviewInviteActivityTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheInvitationCallsRoutesOpensTheJobAndAccepts() {
        Store store = TestSupport.backend().store;
        JsonObject interview = new JsonObject();
        interview.addProperty("job_id", 200);
        interview.addProperty("pui_id", 200);
        interview.addProperty("ut_id", 200);
        interview.addProperty("job_utid", 201);
        interview.addProperty("com_info_id", 200);
        interview.addProperty("interview_time", "2030-03-01 10:00");
        interview.addProperty("telephone", "0571-88000200");
        interview.addProperty("contact_name", "孙磊");
        interview.addProperty("note", "");
        interview.addProperty("is_yes", 0);
        store.insert("interviews", interview);
        JsonObject notice = new JsonObject();
        notice.addProperty("ut_id", 200);
        notice.addProperty("type", "1");
        notice.addProperty("interview_id", interview.get("interview_id").getAsInt());
        notice.addProperty("is_read", 0);
        store.insert("notices", notice);

        JobUsers.login(200, JobUsers.PERSON);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterviewInviteActivity.class)
                .putExtra("message_interview_id", notice.get("notice_id").getAsInt());
        InterviewInviteActivity invite = Robolectric.buildActivity(InterviewInviteActivity.class, intent).setup().get();
        TextView status = invite.findViewById(R.id.tvInterviewStatus);
        TestSupport.waitFor("the invitation", () -> status.getText().length() > 0);
        assertEquals("待接受邀请", status.getText().toString());
        assertEquals("联系人：孙磊", ((TextView) invite.findViewById(R.id.tvPersonName)).getText().toString());
        assertEquals("Web前端开发 8000-11000", ((TextView) invite.findViewById(R.id.tvInfo)).getText().toString());
        assertEquals(1, notice.get("is_read").getAsInt());

        click(invite.findViewById(R.id.layout_call));
        assertEquals("tel:0571-88000200", shadowOf(invite).getNextStartedActivity().getData().toString());
        click(invite.findViewById(R.id.layout_navigation));
        assertTrue(shadowOf(invite).getNextStartedActivity().getData().toString().contains("destination=30.2799,120.13"));
        click(invite.findViewById(R.id.layout_position));
        Intent job = shadowOf(invite).getNextStartedActivity();
        assertEquals(PositionDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("200", job.getStringExtra("job_id"));
        assertEquals("200", job.getStringExtra("pui_id"));

        click(invite.findViewById(R.id.layout_ok));
        TestSupport.waitFor("the answer", () -> interview.get("is_yes").getAsInt() == 1);
        TestSupport.waitFor("the screen to close", invite::isFinishing);
    }
}

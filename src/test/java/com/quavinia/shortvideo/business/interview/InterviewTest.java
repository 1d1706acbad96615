/*
 * Follows an interview invitation from both sides through the backend store. Company user 201
 * fills in the job, phone, time and note on the send screen. The test then checks the stored
 * interview and the notice created for the invitee. Person 200 opens a seeded invitation through
 * its notice, and the test checks the details shown, the call, route and job intents, and that
 * accepting it is stored.
 */
package com.quavinia.shortvideo.business.interview;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.JobTestSupport;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/**
 * Interviews: the recruiter invites the talent of a resume; the invited person opens the
 * invitation from the interview notices and answers it.
 */
@RunWith(AppTestRunner.class)
public class InterviewTest {

    @Test
    public void invitesWithThePickedJobPhoneTimeAndNote() {
        JobTestSupport.login(201, JobTestSupport.COMPANY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendInterviewActivity.class)
                .putExtra("user_id", 200).putExtra("user_nickname", "林悦").putExtra("job_intention_id", 200);
        SendInterviewActivity send = Robolectric.buildActivity(SendInterviewActivity.class, intent).setup().get();
        TextView job = send.findViewById(R.id.tvPositionName);
        // The first of the company's jobs is shown by default once the jobs have loaded.
        TestSupport.waitFor("the company's jobs", () -> "Web前端开发".equals(job.getText().toString()));
        assertEquals("0571-88000200", ((TextView) send.findViewById(R.id.tvPhoneNum)).getText().toString());

        click(send.findViewById(R.id.rlJob));
        // The job picker opens as a dialog; choosing its second row changes the shown job at once.
        RecyclerView jobs = ShadowDialog.getLatestDialog().findViewById(R.id.rvJob);
        click(jobs.getChildAt(1));
        assertEquals("Python开发工程师", job.getText().toString());

        click(send.findViewById(R.id.rlPhone));
        Dialog phone = ShadowDialog.getLatestDialog();
        // The number can be typed only after Modify is pressed, and OK keeps the new number, which
        // the stored `telephone` shows.
        click(phone.findViewById(R.id.btnModify));
        ((EditText) phone.findViewById(R.id.etPhoneNum)).setText("13900000299");
        click(phone.findViewById(R.id.btnOk));

        click(send.findViewById(R.id.rlTime));
        // Finishing the time picker untouched keeps its default time, so only the year is checked
        // here. The stored time must equal the shown text exactly.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        String time = ((TextView) send.findViewById(R.id.tvTime)).getText().toString();
        assertTrue(time, time.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

        ((EditText) send.findViewById(R.id.et_node)).setText("请带上作品集");
        // The test relies on this store list growing in place when the backend inserts, so waiting
        // on its size works.
        List<JsonObject> interviews = TestSupport.backend().store.all("interviews");
        int before = interviews.size();
        click(send.findViewById(R.id.btnSend));
        TestSupport.waitFor("the invitation", () -> interviews.size() == before + 1);
        JsonObject sent = interviews.get(before);
        // `ut_id` on the interview is the invitee, user 200.
        assertEquals(200, sent.get("ut_id").getAsInt());
        assertEquals(201, sent.get("job_id").getAsInt());
        assertEquals(200, sent.get("pui_id").getAsInt());
        assertEquals("13900000299", sent.get("telephone").getAsString());
        assertEquals(time, sent.get("interview_time").getAsString());
        assertEquals("请带上作品集", sent.get("note").getAsString());
        // Sending also creates a notice addressed to the invitee.
        JsonObject notice = TestSupport.backend().store.get("notices", sent.get("notice_id").getAsInt());
        assertEquals(200, notice.get("ut_id").getAsInt());
        TestSupport.waitFor("the screen to close", send::isFinishing);
    }

    @Test
    public void showsTheInvitationCallsRoutesOpensTheJobAndAccepts() {
        Store store = TestSupport.backend().store;
        // The seeded interview is still unanswered (`is_yes` 0), and the notice is unread and is
        // linked to it by the interview id the store generated.
        JsonObject interview = store.insert("interviews", JsonParser.parseString("{job_id:200,pui_id:200,ut_id:200,job_utid:201,"
                + "com_info_id:200,interview_time:'2030-03-01 10:00',telephone:'0571-88000200',contact_name:'孙磊',note:'',is_yes:0}")
                .getAsJsonObject());
        JsonObject notice = store.insert("notices", JsonParser.parseString("{ut_id:200,type:'1',is_read:0,interview_id:"
                + interview.get("interview_id") + "}").getAsJsonObject());

        JobTestSupport.login(200, JobTestSupport.PERSON);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterviewInviteActivity.class)
                .putExtra("message_interview_id", notice.get("notice_id").getAsInt());
        InterviewInviteActivity invite = Robolectric.buildActivity(InterviewInviteActivity.class, intent).setup().get();
        TextView status = invite.findViewById(R.id.tvInterviewStatus);
        TestSupport.waitFor("the invitation", () -> status.getText().length() > 0);
        assertEquals("待接受邀请", status.getText().toString());
        assertEquals("联系人：孙磊", ((TextView) invite.findViewById(R.id.tvPersonName)).getText().toString());
        assertEquals("Web前端开发 8000-11000", ((TextView) invite.findViewById(R.id.tvInfo)).getText().toString());
        // Opening the invitation marks its notice as read in the store.
        assertEquals(1, notice.get("is_read").getAsInt());

        click(invite.findViewById(R.id.layout_call));
        // Calling starts an intent with a `tel:` URI holding the interview phone number.
        assertEquals("tel:0571-88000200", shadowOf(invite).getNextStartedActivity().getData().toString());
        click(invite.findViewById(R.id.layout_navigation));
        // The route intent's URI carries the destination coordinates from the seeded company data.
        assertTrue(shadowOf(invite).getNextStartedActivity().getData().toString().contains("destination=30.2799,120.13"));
        click(invite.findViewById(R.id.layout_position));
        Intent job = started(invite, PositionDetailActivity.class);
        // The job screen receives both ids as strings, not integers.
        assertEquals("200", job.getStringExtra("job_id"));
        assertEquals("200", job.getStringExtra("pui_id"));

        click(invite.findViewById(R.id.layout_ok));
        // Accepting sets `is_yes` to 1 in the store, and only afterwards does the screen close.
        TestSupport.waitFor("the answer", () -> interview.get("is_yes").getAsInt() == 1);
        TestSupport.waitFor("the screen to close", invite::isFinishing);
    }
}

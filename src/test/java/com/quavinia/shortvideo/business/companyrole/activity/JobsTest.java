/*
 * Robolectric tests of the recruiter's job screens, built on Recruiter's helpers. fill() completes
 * the job form through its pickers and answered sub-screens. manage() logs in, opens the job list
 * with a positionCount extra, and waits until the list has as many rows as the Store has jobs
 * whose com_info_id equals the given number. The tests publish, edit, close, reopen and delete
 * jobs. They check the stored rows, reading JsonObjects before a request and expecting them
 * changed after it.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.TestSupport.text;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.answer;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rows;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.companyrole.model.JobMListBean;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.commons.activity.PositionDiscribeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

/** The recruiter's jobs: the job form (status 0, 1, 2), the job list and details, the company page. */
@RunWith(AppTestRunner.class)
public class JobsTest {

    /** Fills the form as a user does: title, head-count, experience, education, salary, description. */
    private static void fill(JobPostedActivity job, String description) {
        click(job, R.id.tv_get_job);
        // The job title comes from PositionTypeActivity, answered under code 12 with content and
        // positionId 111.
        shadowOf(job).receiveResult(started(job, PositionTypeActivity.class), 12,
                new Intent().putExtra("content", "Java开发工程师").putExtra("positionId", 111));
        // Every picker takes its first option; for the head-count picker that yields the
        // job_num_name "1" asserted later.
        for (int picker : new int[]{R.id.tv_people_num, R.id.layout_experience, R.id.layour_education, R.id.layout_salary}) {
            Recruiter.pick(job, picker);
        }
        answer(job, R.id.tv_job_discribe, PositionDiscribeActivity.class, 11, description);
        // The address is filled only after setup, so the form waits for it before the caller
        // submits.
        TestSupport.waitFor("the address", () -> text(job, R.id.tv_job_address).length() > 0);
    }

    private static List<JsonObject> jobsOf(int company) {
        return Recruiter.store().where("jobs", "com_info_id", String.valueOf(company));
    }

    private static PositionManageActivity manage(int utId, int positionCount) {
        Recruiter.login(utId);
        PositionManageActivity manage = start(PositionManageActivity.class, new Intent().putExtra("positionCount", positionCount));
        // Equal counts are the sign that the list has loaded every stored job of that company.
        TestSupport.waitFor("the job list", () -> rows(manage, R.id.rv_job_list) == jobsOf(utId).size());
        return manage;
    }

    @Test
    public void signUpStep2PublishesTheJobAndOpensTheMainFrame() {
        Recruiter.login(306);
        // In the sign-up path the location, address and house code come from the intent rather
        // than from a company row.
        JobPostedActivity job = start(JobPostedActivity.class, new Intent().putExtra("lat", "39.9").putExtra("lng", "116.4")
                .putExtra("address", "北京市东城区天安门广场").putExtra("houseCode", "2号楼"));
        fill(job, "负责课程后台开发。");
        click(job, R.id.tv_job_keyword);
        SkillsLabelActivity labels = next(job, SkillsLabelActivity.class);
        Recruiter.tag(labels, R.id.fl_lable, 0);
        Recruiter.tag(labels, R.id.fl_lable, 1);
        click(labels, R.id.tvTittleHint);
        // The chosen labels are shown joined with '、' but stored joined with ',', as in the
        // job_keyword assertion below.
        assertEquals("Android、Java", text(job, R.id.tv_job_keyword));
        int before = jobsOf(306).size();
        click(job, R.id.btn_next);
        Recruiter.dialog("the job published", R.id.btn_left);
        // The Store appends, so the job published here sits at the index equal to the count taken
        // before submitting.
        JsonObject posted = jobsOf(306).get(before);
        // The row is removed right away so later tests see the seed's job counts; the asserts read
        // the removed object, which keeps its fields.
        Recruiter.store().remove("jobs", posted);
        assertEquals("1", posted.get("job_num_name").getAsString());
        assertEquals("2号楼", posted.get("job_house_num").getAsString());
        assertEquals("Android,Java", posted.get("job_keyword").getAsString());
        assertEquals("北京·东城区", posted.get("job_address_name").getAsString());
        inDialog(R.id.btn_left);
        // Confirming the dialog opens MainActivity with the company role in user_role.
        assertEquals("value_user_role_company", started(job, MainActivity.class).getStringExtra("user_role"));
    }

    @Test
    public void publishedFromTheListThenEditedAndDeletedFromItsDetails() {
        PositionManageActivity manage = manage(306, 3);
        click(manage, R.id.btn_publish);
        JobPostedActivity job = next(manage, JobPostedActivity.class);
        fill(job, "负责课程后台开发。");
        click(job, R.id.btn_next);
        // Waits for both signs: the form has finished and the list has one row per stored job.
        TestSupport.waitFor("the list reloaded", () -> job.isFinishing() && rows(manage, R.id.rv_job_list) == jobsOf(306).size());
        // The list shows the new job in row 0, while in the Store it is the last of the company's
        // jobs.
        assertEquals("Java开发工程师 1人", rowText(manage, R.id.rv_job_list, 0, R.id.tv_job_name));
        JsonObject posted = jobsOf(306).get(jobsOf(306).size() - 1);

        click(row(manage, R.id.rv_job_list, 0));
        PositionDetails2Activity details = next(manage, PositionDetails2Activity.class);
        click(details, R.id.btn_edit);
        JobPostedActivity edit = next(details, JobPostedActivity.class);
        answer(edit, R.id.tv_job_discribe, PositionDiscribeActivity.class, 11, "负责课程推荐服务。");
        click(edit, R.id.tv_job_keyword);
        SkillsLabelActivity labels = next(edit, SkillsLabelActivity.class);
        Recruiter.tag(labels, R.id.fl_lable, 1);
        click(labels, R.id.tvTittleHint);
        click(edit, R.id.btn_next);
        // The details screen reloads after the edit, and its description changing is the sign the
        // edit was saved.
        TestSupport.waitFor("the details reloaded", () -> text(details, R.id.tv_job_details).equals("负责课程推荐服务。"));
        assertEquals("负责课程推荐服务。", posted.get("job_describe").getAsString());
        // Tapping only the second label leaves Java as the whole keyword.
        assertEquals("Java", posted.get("job_keyword").getAsString());
        assertTrue(edit.isFinishing());

        click(details, R.id.btn_edit);
        JobPostedActivity delete = next(details, JobPostedActivity.class);
        click(delete, R.id.btn_delete);
        // btn_right confirms the delete; the form and then the details screen both finish.
        inDialog(R.id.btn_right);
        TestSupport.waitFor("the job deleted", delete::isFinishing);
        assertNull(Recruiter.store().get("jobs", posted.get("job_id").getAsString()));
        assertTrue(details.isFinishing());
    }

    @Test
    public void aJobIsClosedAndReopenedFromItsDetails() {
        PositionManageActivity manage = manage(304, 2);
        assertEquals("Android开发工程师 2人", rowText(manage, R.id.rv_job_list, 0, R.id.tv_job_name));
        assertEquals("招聘中", rowText(manage, R.id.rv_job_list, 0, R.id.tv_open));
        click(row(manage, R.id.rv_job_list, 0));
        PositionDetails2Activity details = next(manage, PositionDetails2Activity.class);
        JsonObject job = Recruiter.store().get("jobs", 303);
        click(details, R.id.btn_link);
        // Closing goes through a confirm dialog (btn_right), and the button label flipping shows
        // the reply came back with job_status 2.
        inDialog(R.id.btn_right);
        TestSupport.waitFor("the job closed", () -> text(details, R.id.btn_link).equals("打开职位"));
        assertEquals(2, job.get("job_status").getAsInt());
        // Reopening needs no dialog; the label flips back and job_status becomes 1.
        click(details, R.id.btn_link);
        TestSupport.waitFor("the job reopened", () -> text(details, R.id.btn_link).equals("关闭职位"));
        assertEquals(1, job.get("job_status").getAsInt());
    }

    @Test
    public void publishingIsLimitedByThePositionCount() {
        // With positionCount 0, publishing opens a dialog instead of the form: btn_left leads to
        // OpenVipActivity and btn_right to EmptyActivity.
        PositionManageActivity manage = manage(305, 0);
        click(manage, R.id.btn_publish);
        inDialog(R.id.btn_left);
        started(manage, OpenVipActivity.class);
        click(manage, R.id.btn_publish);
        inDialog(R.id.btn_right);
        started(manage, EmptyActivity.class);
        PositionManageActivity allowed = manage(304, 1);
        click(allowed, R.id.btn_publish);
        // With a count of 1 the form opens directly, with status 1 in its intent.
        assertEquals(1, started(allowed, JobPostedActivity.class).getIntExtra("status", 0));
    }

    @Test
    public void theCompanyPageShowsItsOpenJobsAndProfile() {
        Recruiter.login(301);
        // Backend.GSON turns the stored job row into the bean that the details screen expects in
        // its position extra.
        JobMListBean job = Backend.GSON.fromJson(Recruiter.store().get("jobs", 301), JobMListBean.class);
        PositionDetails2Activity details = start(PositionDetails2Activity.class, new Intent().putExtra("position", job));
        click(details, R.id.layout_company);
        CompanyMainActivity page = next(details, CompanyMainActivity.class);
        TestSupport.waitFor("the company page", () -> text(page, R.id.tv_company_name).equals("北京星河数据科技有限公司"));
        assertEquals("互联网 北京市东城区东长安街天安门广场", text(page, R.id.tv_company_lable));
        assertEquals("Java开发工程师", rowText(page, R.id.rv_job, 0, R.id.tv_job_name));
        // The company profile is the page's second fragment; its introduction and photo list are
        // read from that fragment's view.
        View profile = page.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("做企业数据分析平台。", text(profile, R.id.tv_company_introduce));
        assertEquals(1, ((RecyclerView) profile.findViewById(R.id.rv_company_photo)).getAdapter().getItemCount());
    }
}

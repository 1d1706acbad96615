package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The recruiter's job list (from the mine tab's tile) and a job's details. */
@RunWith(AppTestRunner.class)
public class PositionManageActivityTest {

    private static PositionManageActivity open(int utId, int positionCount) {
        Recruiter.login(utId);
        PositionManageActivity manage = Robolectric.buildActivity(PositionManageActivity.class,
                new Intent().putExtra("positionCount", positionCount)).setup().get();
        RecyclerView list = manage.findViewById(R.id.rv_job_list);
        TestSupport.waitFor("the job list", () -> ((BaseQuickAdapter) list.getAdapter()).getData().size() > 0);
        return manage;
    }

    @Test
    public void aJobIsClosedAndReopenedFromItsDetails() {
        PositionManageActivity manage = open(304, 2);
        RecyclerView list = manage.findViewById(R.id.rv_job_list);
        assertEquals("Android开发工程师 2人", rowText(list, 0, R.id.tv_job_name));
        assertEquals("招聘中", rowText(list, 0, R.id.tv_open));
        click(row(list, 0));
        PositionDetails2Activity details = next(manage, PositionDetails2Activity.class);
        JsonObject job = Recruiter.store().get("jobs", 303);
        TestSupport.waitFor("the details", () -> text(details, R.id.tv_company_name).equals("北京云杉软件有限公司"));

        click(details, R.id.btn_link);
        inDialog(R.id.btn_right);
        TestSupport.waitFor("the job closed", () -> text(details, R.id.btn_link).equals("打开职位"));
        assertEquals(2, job.get("job_status").getAsInt());
        click(details, R.id.btn_link);
        TestSupport.waitFor("the job reopened", () -> text(details, R.id.btn_link).equals("关闭职位"));
        assertEquals(1, job.get("job_status").getAsInt());
    }

    @Test
    public void publishingIsLimitedByThePositionCount() {
        PositionManageActivity manage = open(305, 0);
        click(manage, R.id.btn_publish);
        inDialog(R.id.btn_left);
        started(manage, OpenVipActivity.class);
        click(manage, R.id.btn_publish);
        inDialog(R.id.btn_right);
        started(manage, EmptyActivity.class);

        manage = open(304, 1);
        click(manage, R.id.btn_publish);
        assertEquals(1, started(manage, JobPostedActivity.class).getIntExtra("status", 0));
    }
}

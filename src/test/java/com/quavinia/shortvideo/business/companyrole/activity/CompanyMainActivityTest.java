package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.companyrole.model.JobMListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;

/** A company's page, opened from one of its job's details. */
@RunWith(AppTestRunner.class)
public class CompanyMainActivityTest {

    @Test
    public void theCompanyPageShowsItsOpenJobsAndProfile() {
        Recruiter.login(301);
        JobMListBean job = Backend.GSON.fromJson(Recruiter.store().get("jobs", 301), JobMListBean.class);
        PositionDetails2Activity details = Robolectric.buildActivity(PositionDetails2Activity.class,
                new Intent().putExtra("position", job)).setup().get();
        click(details, R.id.layout_company);
        CompanyMainActivity page = next(details, CompanyMainActivity.class);
        TestSupport.waitFor("the company page", () -> text(page, R.id.tv_company_name).length() > 0);
        assertEquals("北京星河数据科技有限公司", text(page, R.id.tv_company_name));
        assertEquals("互联网 北京市东城区东长安街天安门广场", text(page, R.id.tv_company_lable));
        assertEquals("热招职位(1)", ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(0).getText());
        View jobs = page.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("Java开发工程师", rowText((RecyclerView) jobs.findViewById(R.id.rv_job), 0, R.id.tv_job_name));
        View profile = page.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("做企业数据分析平台。", Recruiter.text(profile, R.id.tv_company_introduce));
        assertEquals(2, ((RecyclerView) profile.findViewById(R.id.rv_welfare)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) profile.findViewById(R.id.rv_company_photo)).getAdapter().getItemCount());
    }
}

package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.start;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.companyrole.dialog.Rotate3dDialog;
import com.quavinia.shortvideo.business.companyrole.fragment.PositionListFragment;
import com.quavinia.shortvideo.business.companyrole.model.PersonalInformationModel;
import com.quavinia.shortvideo.business.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Screens nothing in the app starts: each one's own job when started. */
@RunWith(AppTestRunner.class)
public class UncalledScreensTest {

    @Test
    public void certificationMessagesAndListsDoTheirOwnJobs() {
        Recruiter.login(306);
        CertificationActivity certification = start(CertificationActivity.class, null);
        click(certification, R.id.layout_trading);
        inDialog(R.id.tv_select_image);
        Recruiter.album(certification, "license_1.png");
        click(certification, R.id.btn_next);
        started(certification, MainActivity.class);

        CompanyMessageActivity messages = start(CompanyMessageActivity.class, null);
        click(row(messages, R.id.rv_title, 2));
        assertEquals(2, ((ViewPager) messages.findViewById(R.id.vp_content)).getCurrentItem());

        ArrayList<PersonalInformationModel> people = new ArrayList<>(Arrays.asList(new PersonalInformationModel(
                "", "张三", "北京/29岁/3年经验/本科", Arrays.asList("工程师"), "12月5日", "1.1km", 90)));
        RecyclerActivity list = start(RecyclerActivity.class, new Intent().putParcelableArrayListExtra("data", people));
        assertEquals("张三", rowText(list, R.id.rv_content, 0, R.id.tv_name));
        start(CompanyCenterActivity.class, null);
    }

    @Test
    public void theSampleJobListOpensADetailsScreenThatOpensACompanyPage() {
        AppCompatActivity host = start(AppCompatActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PositionListFragment()).commitNow();
        assertEquals("话务员", rowText(host, R.id.rv_job, 0, R.id.tv_job_name));
        click(row(host, R.id.rv_job, 1));
        PositionDetailsActivity details = Recruiter.next(host, PositionDetailsActivity.class);
        click(details, R.id.img_go);
        started(details, CompanyMainActivity.class);

        Rotate3dDialog dialog = new Rotate3dDialog(host);
        dialog.show();
        final boolean[] finished = new boolean[1];
        dialog.setFinish(() -> finished[0] = true);
        TestSupport.advance(3500);
        assertTrue(finished[0]);
    }
}

package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.business.main.MainActivity;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Completing the company after sign-up (the posted job's dialog), then its licence. */
@RunWith(AppTestRunner.class)
public class CompleteInformationActivityTest {

    /** Picks a picture for the licence screen: the image row, the album; compressed and uploaded. */
    private static void uploadLicence(CompayCertificationActivity licence) {
        click(licence, R.id.layout_updete);
        inDialog(R.id.tv_select_image);
        Recruiter.album(licence, "license_1.png");
        TestSupport.waitFor("the licence uploaded", () -> licence.findViewById(R.id.layout_updete).getVisibility() == View.GONE);
    }

    @Test
    public void completedDataAndAnUploadedLicenceWaitForApproval() {
        Recruiter.login(303);
        CompleteInformationActivity complete = Robolectric.buildActivity(CompleteInformationActivity.class).setup().get();
        TestSupport.waitFor("the company", () -> text(complete, R.id.tv_complete_name).length() > 0);
        ((EditText) complete.findViewById(R.id.tv_short_name)).setText("远山物流");
        IndustryTwoLevelModel industry = new IndustryTwoLevelModel();
        industry.setTr_id(501);
        industry.setTr_name("物流");
        EventBus.getDefault().post(Collections.singletonList(industry));
        Recruiter.pick(complete, R.id.tv_company_scale);
        click(complete, R.id.img_head);
        inDialog(R.id.tv_select_image);
        Recruiter.album(complete, "logo_2.png");
        click(next(complete, CropImageActivity.class), R.id.btn_ok);
        Recruiter.settled(complete, "the logo upload");
        click(complete, R.id.btn_next);
        CompayCertificationActivity licence = Robolectric.buildActivity(CompayCertificationActivity.class,
                Recruiter.waitStarted(complete, CompayCertificationActivity.class)).setup().get();
        JsonObject company = Recruiter.store().get("companies", 303);
        assertEquals("远山物流", company.get("com_name_short").getAsString());
        assertEquals("物流", company.get("job_industry_name").getAsString());
        assertEquals("0-19", company.get("com_info_scale_name").getAsString());
        assertTrue(company.get("com_info_logo").getAsString().endsWith(".jpeg"));

        uploadLicence(licence);
        click(licence, R.id.btn_next);
        Recruiter.dialog("the licence saved", R.id.btn_left);
        assertEquals(3, company.get("is_approve").getAsInt());
        inDialog(R.id.btn_left);
        Intent main = started(licence, MainActivity.class);
        assertEquals(1, main.getIntExtra("goto", 0));
        assertTrue(company.get("com_license").getAsString().endsWith(".jpeg"));
    }

    @Test
    public void theLicenceFromTheMineTabEndsOnTheSuccessScreen() {
        Recruiter.login(303);
        CompayCertificationActivity licence = Robolectric.buildActivity(CompayCertificationActivity.class,
                new Intent().putExtra("mode", 1)).setup().get();
        uploadLicence(licence);
        click(licence, R.id.btn_next);
        Intent success = Recruiter.waitStarted(licence, CertificationSuccessActivity.class);
        assertEquals(0, success.getIntExtra("mode", 1));
        CertificationSuccessActivity done = Robolectric.buildActivity(CertificationSuccessActivity.class, success).setup().get();
        assertEquals(View.VISIBLE, done.findViewById(R.id.layout_success).getVisibility());
        click(done, R.id.img_back);
        assertTrue(licence.isFinishing());
    }
}

package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.answer;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.start;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.type;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Recruiter sign-up: company data (from the role choice), completing the company, its licence. */
@RunWith(AppTestRunner.class)
public class SignUpTest {

    @Test
    public void filledDataMakeTheCompanyAndLeadToPostingAJob() {
        JsonObject user = Recruiter.login(307);
        EnterpriseDataActivity data = start(EnterpriseDataActivity.class, null);
        answer(data, R.id.tv_input_name, InputDateActivity.class, 0, "宋佳");
        answer(data, R.id.tv_company, InputDateActivity.class, 1, "北京蓝山咨询有限公司");
        answer(data, R.id.tv_company_welfare, CompanyWelfareActivity.class, 6, new Intent().putExtra("welfareIds", "1,3"));
        answer(data, R.id.tv_my_job, SelectJobActivity.class, 12, new Intent().putExtra("content", "招聘专员").putExtra("positionId", 2));
        assertEquals(3, answer(data, R.id.tv_company_address, CompanyAddressActivity.class, 3, new Intent()
                .putExtra("content", "北京市朝阳区国贸").putExtra("lat", "39.915132").putExtra("lng", "116.466489")).getIntExtra("inputType", 0));
        click(data, R.id.tv_company_area);
        inDialog("确定");
        type(data, R.id.et_house_code, "A座6层");
        click(data, R.id.img_head);
        inDialog(R.id.tv_personalized_image);
        click(Recruiter.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_character_image), 1));
        Recruiter.settled(data, "the avatar upload");
        click(data, R.id.btn_next);
        Intent next = waitStarted(data, JobPostedActivity.class);
        JsonObject company = Recruiter.store().get("companies", user.get("com_info_id").getAsString());
        assertEquals("北京蓝山咨询有限公司", company.get("com_company_name").getAsString());
        assertEquals("1,3", company.get("com_info_welfare").getAsString());
        assertEquals("北京市市辖区东城区", company.get("com_city_name").getAsString());
        assertEquals("39.915132", company.get("com_info_address_lat").getAsString());
        assertEquals("宋佳", user.get("truename").getAsString());
        assertEquals(2, user.get("position_id").getAsInt());
        assertNotNull(Recruiter.store().find("uploads", "file", user.get("avatar").getAsString()));
        assertEquals(company.get("com_info_id").getAsString(), ACache.get(data).getAsString("company_id"));
        assertEquals("北京市朝阳区国贸", next.getStringExtra("address"));
        assertEquals("A座6层", next.getStringExtra("houseCode"));
    }

    /** The licence picture: the image row, the album; compressed and uploaded. */
    private static void uploadLicence(CompayCertificationActivity licence) {
        click(licence, R.id.layout_updete);
        inDialog(R.id.tv_select_image);
        Recruiter.album(licence, "license_1.png");
        TestSupport.waitFor("the licence uploaded", () -> licence.findViewById(R.id.layout_updete).getVisibility() == View.GONE);
    }

    @Test
    public void completedDataAndAnUploadedLicenceWaitForApproval() {
        Recruiter.login(303);
        CompleteInformationActivity complete = start(CompleteInformationActivity.class, null);
        TestSupport.waitFor("the company", () -> text(complete, R.id.tv_complete_name).length() > 0);
        type(complete, R.id.tv_short_name, "远山物流");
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
        CompayCertificationActivity licence = start(CompayCertificationActivity.class,
                waitStarted(complete, CompayCertificationActivity.class));
        JsonObject company = Recruiter.store().get("companies", 303);
        assertEquals("远山物流", company.get("com_name_short").getAsString());
        assertEquals("物流", company.get("job_industry_name").getAsString());
        assertEquals("0-19", company.get("com_info_scale_name").getAsString());
        assertTrue(company.get("com_info_logo").getAsString().endsWith(".jpeg"));
        uploadLicence(licence);
        click(licence, R.id.btn_next);
        Recruiter.dialog("the licence saved", R.id.btn_left);
        assertEquals(3, company.get("is_approve").getAsInt());
        assertTrue(company.get("com_license").getAsString().endsWith(".jpeg"));
        inDialog(R.id.btn_left);
        assertEquals(1, started(licence, MainActivity.class).getIntExtra("goto", 0));
    }

    @Test
    public void theLicenceFromTheMineTabEndsOnTheSuccessScreen() {
        Recruiter.login(303);
        CompayCertificationActivity licence = start(CompayCertificationActivity.class, new Intent().putExtra("mode", 1));
        uploadLicence(licence);
        click(licence, R.id.btn_next);
        CertificationSuccessActivity done = start(CertificationSuccessActivity.class,
                waitStarted(licence, CertificationSuccessActivity.class));
        assertEquals(View.VISIBLE, done.findViewById(R.id.layout_success).getVisibility());
        click(done, R.id.img_back);
        assertTrue(licence.isFinishing());
    }
}

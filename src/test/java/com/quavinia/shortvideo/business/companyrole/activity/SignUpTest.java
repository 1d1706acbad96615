package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.answer;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Recruiter sign-up: company data (from the role choice), the first job, completing the company, its licence. */
@RunWith(AppTestRunner.class)
public class SignUpTest {

    @Test
    public void filledDataMakeTheCompanyAndLeadToPostingAJob() {
        JsonObject user = Recruiter.login(307);
        EnterpriseDataActivity data = Robolectric.buildActivity(EnterpriseDataActivity.class).setup().get();
        answer(data, R.id.tv_input_name, InputDateActivity.class, 0, "宋佳");
        answer(data, R.id.tv_emile, InputDateActivity.class, 4, "hr@lanshan.example");
        answer(data, R.id.tv_company, InputDateActivity.class, 1, "北京蓝山咨询有限公司");
        click(data, R.id.tv_company_welfare);
        shadowOf(data).receiveResult(started(data, CompanyWelfareActivity.class), 6,
                new Intent().putExtra("content", "已选2项").putExtra("welfareIds", "1,3"));
        click(data, R.id.tv_my_job);
        shadowOf(data).receiveResult(started(data, SelectJobActivity.class), 12,
                new Intent().putExtra("content", "招聘专员").putExtra("positionId", 2));
        click(data, R.id.tv_company_address);
        Intent address = started(data, CompanyAddressActivity.class);
        assertEquals(3, address.getIntExtra("inputType", 0));
        shadowOf(data).receiveResult(address, 3, new Intent().putExtra("content", "北京市朝阳区国贸")
                .putExtra("lat", "39.915132").putExtra("lng", "116.466489"));
        click(data, R.id.tv_company_area);
        inDialog("确定");
        ((android.widget.EditText) data.findViewById(R.id.et_house_code)).setText("A座6层");
        click(data, R.id.img_head);
        inDialog(R.id.tv_personalized_image);
        click(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_character_image), 1));
        Recruiter.settled(data, "the avatar upload");

        click(data, R.id.btn_next);
        Intent next = Recruiter.waitStarted(data, JobPostedActivity.class);
        JsonObject company = Recruiter.store().get("companies", user.get("com_info_id").getAsString());
        assertEquals("北京蓝山咨询有限公司", company.get("com_company_name").getAsString());
        assertEquals("1,3", company.get("com_info_welfare").getAsString());
        assertEquals("北京市市辖区东城区", company.get("com_city_name").getAsString());
        assertEquals("39.915132", company.get("com_info_address_lat").getAsString());
        assertEquals("A座6层", company.get("com_info_house_num").getAsString());
        assertEquals("宋佳", user.get("truename").getAsString());
        assertEquals("招聘专员", user.get("pos_name").getAsString());
        assertTrue(Recruiter.store().find("uploads", "file", user.get("avatar").getAsString()) != null);
        assertEquals(company.get("com_info_id").getAsString(), ACache.get(data).getAsString("company_id"));
        assertEquals("北京市朝阳区国贸", next.getStringExtra("address"));
        assertEquals("116.466489", next.getStringExtra("lng"));
        assertEquals("A座6层", next.getStringExtra("houseCode"));
    }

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

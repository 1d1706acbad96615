package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.answer;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Recruiter sign-up, step 1, as the role choice opens it. */
@RunWith(AppTestRunner.class)
public class EnterpriseDataActivityTest {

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
}

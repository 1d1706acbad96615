package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.answer;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rows;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.start;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.industryselect.IndustrySelectActivity;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The company's data and the recruiter's own profile, as the mine tab opens them. */
@RunWith(AppTestRunner.class)
public class CompanyDataTest {

    private static CompanyInformationActivity information(int utId) {
        Recruiter.login(utId);
        CompanyInformationActivity info = start(CompanyInformationActivity.class, null);
        TestSupport.waitFor("the company", () -> text(info, R.id.tv_company_name).length() > 0);
        return info;
    }

    @Test
    public void theCompanyIsShownWithItsWelfareAndPhotos() {
        CompanyInformationActivity info = information(301);
        assertEquals("北京星河数据科技有限公司", text(info, R.id.tv_company_name));
        assertEquals("行业：互联网", text(info, R.id.tv_company_trade));
        assertEquals("规模：20-99", text(info, R.id.tv_company_scale));
        assertEquals("刘洋", text(info, R.id.tv_linkman_name));
        assertEquals("人事经理", text(info, R.id.tv_linkman_job));
        assertEquals(2, ((ViewGroup) info.findViewById(R.id.fl_lable)).getChildCount());
        assertEquals(1, rows(info, R.id.rv_company_photo));
    }

    @Test
    public void editedDataAndPhotosAddedAndDeletedAreSaved() {
        CompanyInformationActivity info = information(302);
        click(info, R.id.btn_edit);
        EditCompanyInforActivity edit = next(info, EditCompanyInforActivity.class);
        assertEquals(1, rows(edit, R.id.rv_company_photo));
        click(row(edit, R.id.rv_company_photo, 0).findViewById(R.id.img_delete));
        TestSupport.waitFor("the photo deleted", () -> rows(edit, R.id.rv_company_photo) == 0);
        assertNull(Recruiter.store().get("company_photos", 302));
        click(edit, R.id.tv_company_add_photo);
        inDialog(R.id.tv_select_image);
        Recruiter.album(edit, "photo_1.png");
        TestSupport.waitFor("the photo uploaded", () -> rows(edit, R.id.rv_company_photo) == 1);
        answer(edit, R.id.tv_company_introduce, InputDateActivity.class, 1, "短视频内容制作、运营与培训。");
        click(edit, R.id.tv_company_trade);
        started(edit, IndustrySelectActivity.class);
        IndustryTwoLevelModel industry = new IndustryTwoLevelModel();
        industry.setTr_id(102);
        industry.setTr_name("计算机软件");
        EventBus.getDefault().post(Collections.singletonList(industry));
        Recruiter.pick(edit, R.id.tv_company_scale);
        answer(edit, R.id.tv_company_address, CompanyAddressActivity.class, 3, new Intent()
                .putExtra("content", "北京市海淀区中关村").putExtra("lat", "39.989583").putExtra("lng", "116.316017"));
        click(edit, R.id.btn_next);
        TestSupport.waitFor("the information reloaded",
                () -> edit.isFinishing() && text(info, R.id.tv_company_introduce).equals("短视频内容制作、运营与培训。"));
        JsonObject company = Recruiter.store().get("companies", 302);
        assertEquals("计算机软件", company.get("job_industry_name").getAsString());
        assertEquals("0-19", company.get("com_info_scale_name").getAsString());
        assertEquals("39.989583", company.get("com_info_address_lat").getAsString());
        assertEquals(1, Recruiter.store().where("company_photos", "com_info_id", "302").size());
    }

    private static BaseInformationActivity profile() {
        BaseInformationActivity profile = start(BaseInformationActivity.class, null);
        TestSupport.waitFor("the profile", () -> text(profile, R.id.et_name).length() > 0);
        return profile;
    }

    @Test
    public void theOwnProfileIsLoadedEditedAndSaved() {
        JsonObject user = Recruiter.login(308);
        BaseInformationActivity profile = profile();
        assertEquals("部门经理", text(profile, R.id.tv_job));
        assertTrue(((RadioButton) profile.findViewById(R.id.radio_woman)).isChecked());
        type(profile, R.id.et_wx, "guofeng_hr");
        click(profile, R.id.radio_man);
        click(profile, R.id.tvTittleHint);
        TestSupport.waitFor("the profile saved", profile::isFinishing);
        assertEquals("guofeng_hr", user.get("user_weixin").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals(4, user.get("position_id").getAsInt());

        BaseInformationActivity again = profile();
        answer(again, R.id.tv_job, SelectJobActivity.class, 12, new Intent().putExtra("content", "创始人").putExtra("positionId", 6));
        Recruiter.pick(again, R.id.tv_brithday);
        click(again, R.id.img_head);
        inDialog(R.id.tv_select_image);
        Recruiter.album(again, "avatar_4.png");
        String avatar = user.get("avatar").getAsString();
        click(next(again, CropImageActivity.class), R.id.btn_ok);
        Recruiter.answered("the avatar upload", () -> Recruiter.store().where("uploads", "ut_id", "308").size() > 0);
        click(again, R.id.tvTittleHint);
        TestSupport.waitFor("the profile saved", again::isFinishing);
        assertEquals(6, user.get("position_id").getAsInt());
        assertEquals(text(again, R.id.tv_brithday), user.get("birthday").getAsString());
        assertNotEquals(avatar, user.get("avatar").getAsString());
    }
}

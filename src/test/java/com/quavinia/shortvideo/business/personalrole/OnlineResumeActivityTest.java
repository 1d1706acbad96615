package com.quavinia.shortvideo.business.personalrole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.companyrole.activity.CropImageActivity;
import com.quavinia.shortvideo.business.companyrole.activity.InputDateActivity;
import com.quavinia.shortvideo.business.companyrole.activity.PositionTypeActivity;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.commons.activity.PositionDiscribeActivity;
import com.raltelix.myutils.acache.ACache;

import java.io.File;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The online resume, opened from the personal centre, and its edit screens. */
@RunWith(AppTestRunner.class)
public class OnlineResumeActivityTest {

    private OnlineResumeActivity open(int utId) {
        Person.login(utId);
        OnlineResumeActivity resume = Robolectric.buildActivity(OnlineResumeActivity.class, new Intent()).setup().get();
        TestSupport.waitFor("the resume", () -> ((TextView) resume.findViewById(R.id.tv_user_name)).length() > 0);
        return resume;
    }

    private static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    @Test
    public void resumeShowsAndThePrivacySwitchHidesIt() {
        OnlineResumeActivity resume = open(405);
        assertEquals("郑爽", ((TextView) resume.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("1-3年/本科", ((TextView) resume.findViewById(R.id.tv_user_message)).getText().toString());
        assertEquals(1, list(resume, R.id.rv_intension).getAdapter().getItemCount());
        assertEquals("resume_complete_yes", ACache.get(resume).getAsString("resume_complete"));

        ((Switch) resume.findViewById(R.id.switch_open_privacy)).setChecked(true);
        JsonObject row = Person.store().find("resumes", "puj_userid", "405");
        TestSupport.waitFor("the hidden resume", () -> row.get("puj_status").getAsInt() == 2);
    }

    @Test
    public void baseInformationSavesAvatarBirthMonthEducationWorkYearsAndAdvantage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        OnlineResumeActivity resume = open(404);
        Person.click(resume, R.id.layout_edit_name);
        PersonalBaseInformationActivity base = Robolectric.buildActivity(PersonalBaseInformationActivity.class,
                Person.started(resume, PersonalBaseInformationActivity.class)).setup().get();
        TestSupport.waitFor("the base data", () -> ((TextView) base.findViewById(R.id.et_name)).length() > 0);

        Person.click(base, R.id.img_head);
        Person.inDialog(R.id.tv_select_image);
        shadowOf(base).receiveResult(shadowOf(base).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/seed/files/avatar_4.png").getAbsoluteFile())));
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, Person.started(base, CropImageActivity.class))
                .setup().get();
        Person.click(crop, R.id.btn_ok);
        TestSupport.waitFor("the avatar upload", () -> !Person.store().where("uploads", "ut_id", "404").isEmpty());
        Person.click(base, R.id.tv_brithday);
        Person.inDialog(R.id.tv_finish);
        Person.click(base, R.id.tv_edu);
        Person.inDialog(R.id.tv_finish);
        Person.click(base, R.id.tv_exp);
        Person.inDialog(R.id.tv_finish);
        Person.click(base, R.id.layout_andvantage);
        EditPersonalAdvantageActivity advantage = Robolectric.buildActivity(EditPersonalAdvantageActivity.class,
                Person.started(base, EditPersonalAdvantageActivity.class)).setup().get();
        ((EditText) advantage.findViewById(R.id.et_content)).setText("做事踏实，服务意识强。");
        Person.click(advantage, R.id.tvTittleHint);
        Person.click(base, R.id.tvTittleHint);

        TestSupport.waitFor("the saved base data", base::isFinishing);
        JsonObject user = Person.store().get("users", 404);
        JsonObject row = Person.store().find("resumes", "puj_userid", "404");
        String upload = Person.store().where("uploads", "ut_id", "404").get(0).get("file").getAsString();
        assertEquals(upload, user.get("avatar").getAsString());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()), user.get("birthday").getAsString());
        assertEquals("初中及以下", row.get("education").getAsString());
        assertEquals("1年以下", row.get("work_exp").getAsString());
        assertEquals("做事踏实，服务意识强。", row.get("puj_advantage").getAsString());
    }

    @Test
    public void jobIntentionsAreAddedAndEdited() {
        OnlineResumeActivity resume = open(406);
        Person.click(resume, R.id.llEditIntention);
        JobIntentionActivity add = Robolectric.buildActivity(JobIntentionActivity.class,
                Person.started(resume, JobIntentionActivity.class)).setup().get();
        Person.click(add, R.id.rlPosition);
        shadowOf(add).receiveResult(Person.started(add, PositionTypeActivity.class), 12,
                new Intent().putExtra("content", "iOS开发工程师").putExtra("positionId", 123));
        CitySelectResultBean city = new CitySelectResultBean();
        city.setCityId("440300");
        city.setCityName("深圳市");
        EventBus.getDefault().post(city);
        Person.click(add, R.id.rlSalary);
        Person.inDialog(R.id.tv_finish);
        Person.click(add, R.id.btnNext);
        TestSupport.waitFor("the new intention", add::isFinishing);
        TestSupport.waitFor("the reloaded list", () -> list(resume, R.id.rv_intension).getAdapter().getItemCount() == 1);

        Person.clickRow(list(resume, R.id.rv_intension), 0);
        JobIntentionActivity edit = Robolectric.buildActivity(JobIntentionActivity.class,
                Person.started(resume, JobIntentionActivity.class)).setup().get();
        assertEquals("iOS开发工程师", ((TextView) edit.findViewById(R.id.tvPosition)).getText().toString());
        Person.click(edit, R.id.rlWorkStatus);
        Person.inDialog(R.id.tv_finish);
        Person.click(edit, R.id.btnNext);
        TestSupport.waitFor("the edited intention", edit::isFinishing);
        JsonObject row = Person.store().where("intentions", "pui_userid", "406").get(0);
        assertEquals("123", row.get("pui_position").getAsString());
        assertEquals("离职-随时到岗", row.get("pui_status_job_name").getAsString());
    }

    @Test
    public void workHistoryIsAddedEditedAndDeleted() {
        OnlineResumeActivity resume = open(401);
        Person.click(resume, R.id.llEditExp);
        PersonWorkHistoryActivity add = Robolectric.buildActivity(PersonWorkHistoryActivity.class,
                Person.started(resume, PersonWorkHistoryActivity.class)).setup().get();
        Person.click(add, R.id.rlCompanyName);
        shadowOf(add).receiveResult(Person.started(add, InputDateActivity.class), 1, new Intent().putExtra("content", "深圳优品电商有限公司"));
        IndustryTwoLevelModel industry = new IndustryTwoLevelModel();
        industry.setTr_id(101);
        industry.setTr_name("互联网");
        EventBus.getDefault().post(Collections.singletonList(industry));
        Person.click(add, R.id.tvStartTime);
        Person.inDialog(R.id.tv_finish);
        Person.click(add, R.id.tvEndTime);
        Person.inDialog(R.id.tv_finish);
        Person.click(add, R.id.rlPosition);
        shadowOf(add).receiveResult(Person.started(add, PositionTypeActivity.class), 12,
                new Intent().putExtra("content", "销售代表").putExtra("positionId", 211));
        Person.click(add, R.id.rlSalary);
        Person.inDialog(R.id.tv_finish);
        Person.click(add, R.id.rlWorkContent);
        shadowOf(add).receiveResult(Person.started(add, PositionDiscribeActivity.class), 11, new Intent().putExtra("content", "店铺运营"));
        Person.click(add, R.id.btnNext);
        TestSupport.waitFor("the reloaded work history", () -> list(resume, R.id.rv_experience).getAdapter().getItemCount() == 1);

        Person.clickRow(list(resume, R.id.rv_experience), 0);
        PersonWorkHistoryActivity edit = Robolectric.buildActivity(PersonWorkHistoryActivity.class,
                Person.started(resume, PersonWorkHistoryActivity.class)).setup().get();
        Person.click(edit, R.id.rlWorkContent);
        shadowOf(edit).receiveResult(Person.started(edit, PositionDiscribeActivity.class), 11, new Intent().putExtra("content", "店铺运营和数据分析"));
        Person.click(edit, R.id.btnNext);
        JsonObject row = Person.store().find("work_history", "puje_userid", "401");
        TestSupport.waitFor("the edited work history", () -> row.get("puje_content").getAsString().equals("店铺运营和数据分析"));

        Person.clickRow(list(resume, R.id.rv_experience), 0);
        PersonWorkHistoryActivity delete = Robolectric.buildActivity(PersonWorkHistoryActivity.class,
                Person.started(resume, PersonWorkHistoryActivity.class)).setup().get();
        Person.click(delete, R.id.btnDelete);
        TestSupport.waitFor("the emptied work history", () -> list(resume, R.id.rv_experience).getAdapter().getItemCount() == 0);
        assertTrue(Person.store().where("work_history", "puje_userid", "401").isEmpty());
    }

    @Test
    public void educationIsAddedEditedAndDeleted() {
        OnlineResumeActivity resume = open(401);
        Person.click(resume, R.id.llEditEdu);
        PersonEducationHistoryActivity add = Robolectric.buildActivity(PersonEducationHistoryActivity.class,
                Person.started(resume, PersonEducationHistoryActivity.class)).setup().get();
        Person.click(add, R.id.rlSchoolName);
        shadowOf(add).receiveResult(Person.started(add, InputDateActivity.class), 0, new Intent().putExtra("content", "暨南大学"));
        Person.click(add, R.id.rlDegree);
        Person.inDialog(R.id.tv_finish);
        Person.click(add, R.id.rlStudyTime);
        Person.inDialog(R.id.tv_finish);
        Person.click(add, R.id.btnOk);
        TestSupport.waitFor("the reloaded education", () -> list(resume, R.id.rv_education).getAdapter().getItemCount() == 1);

        Person.clickRow(list(resume, R.id.rv_education), 0);
        PersonEducationHistoryActivity edit = Robolectric.buildActivity(PersonEducationHistoryActivity.class,
                Person.started(resume, PersonEducationHistoryActivity.class)).setup().get();
        Person.click(edit, R.id.rlSchoolName);
        shadowOf(edit).receiveResult(Person.started(edit, InputDateActivity.class), 0, new Intent().putExtra("content", "华南师范大学"));
        Person.click(edit, R.id.btnOk);
        JsonObject row = Person.store().find("educations", "edu_userid", "401");
        TestSupport.waitFor("the edited education", () -> row.get("edu_schoolName").getAsString().equals("华南师范大学"));

        Person.clickRow(list(resume, R.id.rv_education), 0);
        PersonEducationHistoryActivity delete = Robolectric.buildActivity(PersonEducationHistoryActivity.class,
                Person.started(resume, PersonEducationHistoryActivity.class)).setup().get();
        Person.click(delete, R.id.btnDelete);
        TestSupport.waitFor("the emptied education", () -> list(resume, R.id.rv_education).getAdapter().getItemCount() == 0);
    }
}

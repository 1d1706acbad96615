/*
 * Robolectric tests for the online resume and the screens it opens for editing. open logs a seeded
 * person in, keeps the activity's controller so a later test can cycle it through stop and
 * restart, and waits for the user name to load. Each test opens an edit screen through
 * Person.next, fills it in with Person helpers, saves it and waits for the screen to finish. It
 * then checks the rows in the test store and, where needed, waits for the resume's lists to reload
 * to the expected row count. Users 405, 404, 406 and 401 are used so that each test starts from
 * different seeded data.
 */
package com.quavinia.shortvideo.business.personalrole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.activity.InputDateActivity;
import com.quavinia.shortvideo.commons.activity.PositionDiscribeActivity;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The online resume, opened from the personal centre, and its edit screens. */
@RunWith(AppTestRunner.class)
public class OnlineResumeActivityTest {

    /**
     * Kept so that theEditedAdvantageIsKept can drive the resume through stop and restart after
     * the edit screen closes.
     */
    private ActivityController<OnlineResumeActivity> controller;
    private OnlineResumeActivity resume;

    private void open(int utId) {
        Person.login(utId);
        controller = Robolectric.buildActivity(OnlineResumeActivity.class, new Intent()).setup();
        resume = controller.get();
        TestSupport.waitFor("the resume", () -> TestSupport.text(resume, R.id.tv_user_name).length() > 0);
    }

    private RecyclerView list(int id) {
        return resume.findViewById(id);
    }

    /**
     * Matches the exact row count, so a wait for 0 only passes once a deleted entry has gone from
     * the list.
     */
    private void waitRows(String what, int id, int rows) {
        TestSupport.waitFor(what, () -> list(id).getAdapter().getItemCount() == rows);
    }

    @Test
    public void resumeShowsAndThePrivacySwitchHidesIt() {
        open(405);
        assertEquals("郑爽", TestSupport.text(resume, R.id.tv_user_name));
        assertEquals("1-3年/本科", TestSupport.text(resume, R.id.tv_user_message));
        assertEquals(1, list(R.id.rv_intension).getAdapter().getItemCount());
        // Opening a complete resume also records resume_complete_yes in ACache.
        assertEquals("resume_complete_yes", ACache.get(resume).getAsString("resume_complete"));

        ((Switch) resume.findViewById(R.id.switch_open_privacy)).setChecked(true);
        // Turning the privacy switch on saves puj_status 2 on the resume row, and the wait polls
        // that row until it does.
        JsonObject row = Person.store().find("resumes", "puj_userid", "405");
        TestSupport.waitFor("the hidden resume", () -> row.get("puj_status").getAsInt() == 2);
    }

    @Test
    public void theEditedAdvantageIsKept() {
        open(405);
        TestSupport.click(resume, R.id.img_edit_advantage);
        EditPersonalAdvantageActivity advantage = Person.next(resume, EditPersonalAdvantageActivity.class);
        TestSupport.type(advantage, R.id.et_content, "沟通能力强，能吃苦。");
        // tvTittleHint acts as the save control on this edit screen, and the screen finishes once
        // the save succeeds.
        TestSupport.click(advantage, R.id.tvTittleHint);
        TestSupport.waitFor("the saved advantage", advantage::isFinishing);
        // The stop and restart cycle lets the resume reload its data when it comes back, which the
        // final wait relies on.
        controller.pause().stop().restart().start().resume();

        JsonObject row = Person.store().find("resumes", "puj_userid", "405");
        assertEquals("沟通能力强，能吃苦。", row.get("puj_advantage").getAsString());
        // Saving the advantage leaves the user's name as it was.
        assertEquals("郑爽", Person.store().get("users", 405).get("truename").getAsString());
        TestSupport.waitFor("the reloaded resume", () -> TestSupport.text(resume, R.id.tv_user_advantage).equals("沟通能力强，能吃苦。"));
    }

    @Test
    public void baseInformationSavesAvatarBirthMonthEducationWorkYearsAndAdvantage() {
        open(404);
        TestSupport.click(resume, R.id.layout_edit_name);
        PersonalBaseInformationActivity base = Person.next(resume, PersonalBaseInformationActivity.class);
        TestSupport.waitFor("the base data", () -> TestSupport.text(base, R.id.et_name).length() > 0);
        Person.pickAvatar(base, R.id.img_head, "avatar_4.png");
        // The avatar is uploaded right away, so an uploads row for 404 appears before the base
        // data is saved.
        TestSupport.waitFor("the avatar upload", () -> !Person.store().where("uploads", "ut_id", "404").isEmpty());
        // Accepting each picker with its default value gives the values asserted below: the
        // current year and month for the birthday, 初中及以下 for education and 1年以下 for work
        // experience.
        Person.pick(base, R.id.tv_brithday);
        Person.pick(base, R.id.tv_edu);
        Person.pick(base, R.id.tv_exp);
        TestSupport.click(base, R.id.layout_andvantage);
        EditPersonalAdvantageActivity advantage = Person.next(base, EditPersonalAdvantageActivity.class);
        ((EditText) advantage.findViewById(R.id.et_content)).setText("做事踏实，服务意识强。");
        TestSupport.click(advantage, R.id.tvTittleHint);
        TestSupport.waitFor("the stored advantage", advantage::isFinishing);
        // The advantage edited from the base screen is saved together with the base data when this
        // control is tapped.
        TestSupport.click(base, R.id.tvTittleHint);

        TestSupport.waitFor("the saved base data", base::isFinishing);
        JsonObject user = Person.store().get("users", 404);
        JsonObject row = Person.store().find("resumes", "puj_userid", "404");
        // The user's avatar field must equal the file recorded for the upload.
        assertEquals(Person.store().where("uploads", "ut_id", "404").get(0).get("file"), user.get("avatar"));
        // The expected birthday is formatted at assertion time, so it matches as long as the year
        // and month have not changed since the pick.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()), user.get("birthday").getAsString());
        assertEquals("初中及以下", row.get("education").getAsString());
        assertEquals("1年以下", row.get("work_exp").getAsString());
        assertEquals("做事踏实，服务意识强。", row.get("puj_advantage").getAsString());
    }

    @Test
    public void jobIntentionsAreAddedAndEdited() {
        // User 406 starts with no intentions, so the list must reload to exactly one row after the
        // add.
        open(406);
        TestSupport.click(resume, R.id.llEditIntention);
        JobIntentionActivity add = Person.next(resume, JobIntentionActivity.class);
        // 412 is the position id, and the saved intention stores it as pui_position "412".
        Person.pickPosition(add, R.id.rlPosition, "人力资源经理", 412);
        Person.pickCity("440300", "深圳市");
        Person.pick(add, R.id.rlSalary);
        TestSupport.click(add, R.id.btnNext);
        TestSupport.waitFor("the new intention", add::isFinishing);
        waitRows("the reloaded list", R.id.rv_intension, 1);

        Person.clickRow(list(R.id.rv_intension), 0);
        JobIntentionActivity edit = Person.next(resume, JobIntentionActivity.class);
        assertEquals("人力资源经理", TestSupport.text(edit, R.id.tvPosition));
        // Changing only the work status shows that an edit keeps the position and saves the new
        // status name.
        Person.pick(edit, R.id.rlWorkStatus);
        TestSupport.click(edit, R.id.btnNext);
        TestSupport.waitFor("the edited intention", edit::isFinishing);
        JsonObject row = Person.store().find("intentions", "pui_userid", "406");
        assertEquals("412", row.get("pui_position").getAsString());
        assertEquals("离职-随时到岗", row.get("pui_status_job_name").getAsString());
    }

    @Test
    public void workHistoryAndEducationAreAddedEditedAndDeleted() {
        // User 401 starts with no work history or education, so each add leads to one row and each
        // delete back to zero.
        open(401);
        TestSupport.click(resume, R.id.llEditExp);
        PersonWorkHistoryActivity add = Person.next(resume, PersonWorkHistoryActivity.class);
        Person.fillWorkHistory(add, "深圳优品电商有限公司", "销售经理", 221);
        TestSupport.click(add, R.id.btnNext);
        waitRows("the reloaded work history", R.id.rv_experience, 1);

        Person.clickRow(list(R.id.rv_experience), 0);
        PersonWorkHistoryActivity edit = Person.next(resume, PersonWorkHistoryActivity.class);
        // Person.answer fills the work content through PositionDiscribeActivity.
        Person.answer(edit, R.id.rlWorkContent, PositionDiscribeActivity.class, 11, "店铺运营和数据分析");
        TestSupport.click(edit, R.id.btnNext);
        JsonObject row = Person.store().find("work_history", "puje_userid", "401");
        // Editing saves in place, so the wait polls the same store row until its content changes.
        TestSupport.waitFor("the edited work history", () -> row.get("puje_content").getAsString().equals("店铺运营和数据分析"));

        Person.clickRow(list(R.id.rv_experience), 0);
        // Deleting from the edit screen removes the store row, and the resume list then reloads to
        // zero rows.
        TestSupport.click(Person.next(resume, PersonWorkHistoryActivity.class), R.id.btnDelete);
        waitRows("the emptied work history", R.id.rv_experience, 0);
        assertTrue(Person.store().where("work_history", "puje_userid", "401").isEmpty());

        TestSupport.click(resume, R.id.llEditEdu);
        PersonEducationHistoryActivity addEdu = Person.next(resume, PersonEducationHistoryActivity.class);
        // The school name is entered through InputDateActivity, while the degree and study time
        // use their pickers' defaults.
        Person.answer(addEdu, R.id.rlSchoolName, InputDateActivity.class, 0, "暨南大学");
        Person.pick(addEdu, R.id.rlDegree);
        Person.pick(addEdu, R.id.rlStudyTime);
        TestSupport.click(addEdu, R.id.btnOk);
        waitRows("the reloaded education", R.id.rv_education, 1);

        Person.clickRow(list(R.id.rv_education), 0);
        PersonEducationHistoryActivity editEdu = Person.next(resume, PersonEducationHistoryActivity.class);
        Person.answer(editEdu, R.id.rlSchoolName, InputDateActivity.class, 0, "华南师范大学");
        TestSupport.click(editEdu, R.id.btnOk);
        JsonObject edu = Person.store().find("educations", "edu_userid", "401");
        TestSupport.waitFor("the edited education", () -> edu.get("edu_schoolName").getAsString().equals("华南师范大学"));

        Person.clickRow(list(R.id.rv_education), 0);
        TestSupport.click(Person.next(resume, PersonEducationHistoryActivity.class), R.id.btnDelete);
        waitRows("the emptied education", R.id.rv_education, 0);
        // With the education gone as well, user 401 is back to an empty resume history in the
        // store.
        assertTrue(Person.store().where("educations", "edu_userid", "401").isEmpty());
    }
}

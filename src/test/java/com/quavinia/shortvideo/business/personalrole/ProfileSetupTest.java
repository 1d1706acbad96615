/*
 * Walks the setup screens for seeded users and checks both the stored rows and how each screen
 * leads to the next. The first test chains job intention, work history and education. It moves on
 * through each screen's dialog or started intent and checks each screen's row in the store along
 * the way. The second test compares two work-history screens: one built with no extras, which
 * refuses to go back, and one built in mode 2 from a seeded entry, which shows that entry and can
 * be closed.
 */
package com.quavinia.shortvideo.business.personalrole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;
import com.quavinia.shortvideo.business.companyrole.activity.InputDateActivity;
import com.quavinia.shortvideo.business.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The setup steps: job intention, work history and education (mode 0), ending in MainActivity. */
@RunWith(AppTestRunner.class)
public class ProfileSetupTest {

    @Test
    public void setupStepsSaveIntentionWorkAndEducationThenOpenMain() {
        Person.login(404);
        // Setup mode is the screen started without a mode, as the older profile form does.
        JobIntentionActivity intention = Robolectric.buildActivity(JobIntentionActivity.class, new Intent()).setup().get();
        Person.pickPosition(intention, R.id.rlPosition, "店长", 322);
        Person.pickCity("440300", "深圳市");
        Person.pick(intention, R.id.rlSalary);
        TestSupport.click(intention, R.id.btnNext);
        // Saving the intention shows a completion dialog, and its continue button starts the
        // work-history screen read below.
        Person.waitFor("the completion dialog", R.id.btnContinueInput);
        Person.inDialog(R.id.btnContinueInput);
        assertEquals("322", Person.store().find("intentions", "pui_userid", "404").get("pui_position").getAsString());

        // Person.next builds the work-history screen from the intent the intention screen started,
        // so it gets the extras that setup flow passes on.
        PersonWorkHistoryActivity work = Person.next(intention, PersonWorkHistoryActivity.class);
        Person.fillWorkHistory(work, "深圳好味餐饮有限公司", "店长", 322);
        TestSupport.click(work, R.id.rlSkillLable);
        // The skill label uses the same InputDateActivity as free-text input; the labels typed and
        // saved there come back as a result and are stored as puje_skill_names.
        Intent skillRequest = TestSupport.started(work, InputDateActivity.class);
        InputDateActivity skill = Robolectric.buildActivity(InputDateActivity.class, skillRequest).setup().get();
        ((EditText) skill.findViewById(R.id.et_input_content)).setText("收银;对账");
        TestSupport.click(skill, R.id.btn_save);
        shadowOf(work).receiveResult(skillRequest, shadowOf(skill).getResultCode(), shadowOf(skill).getResultIntent());
        TestSupport.click(work, R.id.btnNext);

        // The work_history row is checked only after the education screen has been started, since
        // btnNext saves the entry before moving on.
        PersonEducationHistoryActivity edu = Robolectric.buildActivity(PersonEducationHistoryActivity.class,
                Person.waitStarted(work, PersonEducationHistoryActivity.class)).setup().get();
        JsonObject history = Person.store().find("work_history", "puje_userid", "404");
        assertEquals("收银;对账", history.get("puje_skill_names").getAsString());
        assertEquals("深圳好味餐饮有限公司", history.get("puje_company_name").getAsString());
        // The school name comes back under result code 0, the code the education screen is
        // answered with here.
        Person.answer(edu, R.id.rlSchoolName, InputDateActivity.class, 0, "深圳职业技术学院");
        Person.pick(edu, R.id.rlDegree);
        Person.pick(edu, R.id.rlStudyTime);
        TestSupport.click(edu, R.id.btnOk);
        // Finishing education shows a resume-complete dialog whose continue button starts
        // MainActivity with is_invite_index set.
        Person.waitFor("the resume-complete dialog", R.id.btnContinue);
        Person.inDialog(R.id.btnContinue);

        Intent main = TestSupport.started(edu, MainActivity.class);
        assertEquals("value_user_role_person", main.getStringExtra("user_role"));
        assertTrue(main.getBooleanExtra("is_invite_index", false));
        assertEquals("深圳职业技术学院", Person.store().find("educations", "edu_userid", "404").get("edu_schoolName").getAsString());
    }

    @Test
    public void setupModeRefusesBackWhileEditModeShowsTheEntryAndCloses() {
        Person.login(405);
        // Built with an empty Intent, the screen is in setup mode: back is refused with a toast
        // and the screen stays open, the step image shows and delete is hidden.
        PersonWorkHistoryActivity setup = Robolectric.buildActivity(PersonWorkHistoryActivity.class, new Intent()).setup().get();
        TestSupport.click(setup, R.id.llBack);
        assertFalse(setup.isFinishing());
        assertEquals("完善资料过程不可回退", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, setup.findViewById(R.id.ivStep).getVisibility());
        assertEquals(View.GONE, setup.findViewById(R.id.btnDelete).getVisibility());

        // Gson turns seeded work_history row 401 into the bean that edit mode reads from its
        // UserJobBean extra.
        UserResumePespanseBean.UserJobBean entry = new Gson().fromJson(Person.store().get("work_history", 401),
                UserResumePespanseBean.UserJobBean.class);
        // Mode 2 fills the fields from that bean, hides the step image, shows delete and lets back
        // finish the screen.
        PersonWorkHistoryActivity edit = Robolectric.buildActivity(PersonWorkHistoryActivity.class,
                new Intent().putExtra("mode", 2).putExtra("UserJobBean", entry)).setup().get();
        assertEquals("广州悦来餐饮管理有限公司", TestSupport.text(edit, R.id.tvCompanyName));
        assertEquals("排班;成本控制", TestSupport.text(edit, R.id.tv_skill));
        assertEquals(View.GONE, edit.findViewById(R.id.ivStep).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btnDelete).getVisibility());
        TestSupport.click(edit, R.id.llBack);
        assertTrue(edit.isFinishing());
    }
}

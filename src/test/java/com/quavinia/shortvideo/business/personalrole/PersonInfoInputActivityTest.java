/*
 * Drives the first-profile screen end to end as a new job seeker would fill it, then checks what
 * reached the test backend's store. Person.login logs the user in. The screen is built with the
 * new-task and clear-task flags, and each field is filled through its picker, its input screen or
 * a posted city. The avatar upload must land in the store before the next button is tapped. The
 * assertions read the user row, the single intention row and the resume row written for user 402.
 */
package com.quavinia.shortvideo.business.personalrole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.cityselect.CitySelectActivity;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.commons.activity.CommonInputActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The first profile, as the login leaves a new job seeker on it. */
@RunWith(AppTestRunner.class)
public class PersonInfoInputActivityTest {

    @Test
    public void firstProfileSavesTheNameAndTheFirstIntentionThenOpensMain() {
        JsonObject user = Person.login(402);
        PersonInfoInputActivity screen = Robolectric.buildActivity(PersonInfoInputActivity.class,
                new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup().get();

        // The name is typed on a real input screen built from the intent the profile screen
        // started, and saving there gives a result code and intent that are handed back to the
        // profile screen with receiveResult.
        TestSupport.click(screen, R.id.rlNameInput);
        Intent input = TestSupport.started(screen, CommonInputActivity.class);
        CommonInputActivity inputScreen = Robolectric.buildActivity(CommonInputActivity.class, input).setup().get();
        ((EditText) inputScreen.findViewById(R.id.etInput)).setText("钱多多");
        TestSupport.click(inputScreen, R.id.tvTittleHint);
        shadowOf(screen).receiveResult(input, shadowOf(inputScreen).getResultCode(), shadowOf(inputScreen).getResultIntent());
        // rb_woman is stored as sex 2, as asserted below.
        TestSupport.click(screen, R.id.rb_woman);
        // Each pick takes the first value its picker shows; the asserts below expect those first
        // values to be the work years "1年以下" and a start salary of "1000".
        Person.pick(screen, R.id.rlBirthDay);
        Person.pick(screen, R.id.rlWorkYears);
        Person.pick(screen, R.id.rlSalary);
        Person.pickPosition(screen, R.id.tvPosition, "餐厅经理", 321);
        TestSupport.click(screen, R.id.rlHopeCity);
        TestSupport.started(screen, CitySelectActivity.class);
        Person.pickCity("440100", "广州市");
        Person.pickAvatar(screen, R.id.img_header, "avatar_3.png");
        // The avatar goes through its own upload, so the test polls for an uploads row for user
        // 402 before tapping next.
        TestSupport.waitFor("the avatar upload", () -> !Person.store().where("uploads", "ut_id", "402").isEmpty());

        TestSupport.click(screen, R.id.btnNext);
        // Saving starts MainActivity with the job-seeker role and is_suggest_index set, which
        // waitStarted waits for before the stored rows are checked.
        Intent main = Person.waitStarted(screen, MainActivity.class);
        assertEquals("value_user_role_person", main.getStringExtra("user_role"));
        assertTrue(main.getBooleanExtra("is_suggest_index", false));
        assertEquals("钱多多", user.get("truename").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        List<JsonObject> intentions = Person.store().where("intentions", "pui_userid", "402");
        assertEquals(1, intentions.size());
        assertEquals("餐厅经理", intentions.get(0).get("pui_position_name").getAsString());
        assertEquals("440100", intentions.get(0).get("pui_city").getAsString());
        assertEquals("1000", intentions.get(0).get("pui_pay_start_name").getAsString());
        assertEquals("1年以下", Person.store().find("resumes", "puj_userid", "402").get("work_exp").getAsString());
    }
}

package com.quavinia.shortvideo.business.personalrole;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.cityselect.CitySelectActivity;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.companyrole.activity.CropImageActivity;
import com.quavinia.shortvideo.business.companyrole.activity.PositionTypeActivity;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.commons.activity.CommonInputActivity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The first profile, as the login leaves a new job seeker on it. */
@RunWith(AppTestRunner.class)
public class PersonInfoInputActivityTest {

    @Test
    public void firstProfileSavesTheNameAndTheFirstIntentionThenOpensMain() {
        JsonObject user = Person.login(402);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        PersonInfoInputActivity screen = Robolectric.buildActivity(PersonInfoInputActivity.class,
                new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup().get();

        Person.click(screen, R.id.rlNameInput);
        Intent input = Person.started(screen, CommonInputActivity.class);
        CommonInputActivity inputScreen = Robolectric.buildActivity(CommonInputActivity.class, input).setup().get();
        ((EditText) inputScreen.findViewById(R.id.etInput)).setText("钱多多");
        Person.click(inputScreen, R.id.tvTittleHint);
        shadowOf(screen).receiveResult(input, shadowOf(inputScreen).getResultCode(), shadowOf(inputScreen).getResultIntent());

        Person.click(screen, R.id.rb_woman);
        Person.click(screen, R.id.rlBirthDay);
        Person.inDialog(R.id.tv_finish);
        Person.click(screen, R.id.rlWorkYears);
        Person.inDialog(R.id.tv_finish);
        Person.click(screen, R.id.rlSalary);
        Person.inDialog(R.id.tv_finish);
        Person.click(screen, R.id.tvPosition);
        shadowOf(screen).receiveResult(Person.started(screen, PositionTypeActivity.class), 12,
                new Intent().putExtra("content", "服务员").putExtra("positionId", 311));
        Person.click(screen, R.id.rlHopeCity);
        Person.started(screen, CitySelectActivity.class);
        CitySelectResultBean city = new CitySelectResultBean();
        city.setCityId("440100");
        city.setCityName("广州市");
        EventBus.getDefault().post(city);

        Person.click(screen, R.id.img_header);
        Person.inDialog(R.id.tv_select_image);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/seed/files/avatar_3.png").getAbsoluteFile())));
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, Person.started(screen, CropImageActivity.class))
                .setup().get();
        Person.click(crop, R.id.btn_ok);
        TestSupport.waitFor("the avatar upload", () -> !Person.store().where("uploads", "ut_id", "402").isEmpty());

        Person.click(screen, R.id.btnNext);
        Intent main = Person.waitStarted(screen, MainActivity.class);
        assertEquals("value_user_role_person", main.getStringExtra("user_role"));
        assertEquals(true, main.getBooleanExtra("is_suggest_index", false));
        assertEquals("钱多多", user.get("truename").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        List<JsonObject> intentions = Person.store().where("intentions", "pui_userid", "402");
        assertEquals(1, intentions.size());
        assertEquals("服务员", intentions.get(0).get("pui_position_name").getAsString());
        assertEquals("440100", intentions.get(0).get("pui_city").getAsString());
        assertEquals("1000", intentions.get(0).get("pui_pay_start_name").getAsString());
        assertEquals("1年以下", Person.store().find("resumes", "puj_userid", "402").get("work_exp").getAsString());
    }
}

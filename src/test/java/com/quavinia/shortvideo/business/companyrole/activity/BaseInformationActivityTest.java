package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The recruiter's own profile, opened from the mine tab's avatar. */
@RunWith(AppTestRunner.class)
public class BaseInformationActivityTest {

    private static BaseInformationActivity open(JsonObject user) {
        BaseInformationActivity profile = Robolectric.buildActivity(BaseInformationActivity.class).setup().get();
        TestSupport.waitFor("the profile", () -> text(profile, R.id.et_name).length() > 0);
        return profile;
    }

    @Test
    public void theProfileIsLoadedEditedAndSaved() {
        JsonObject user = Recruiter.login(308);
        BaseInformationActivity profile = open(user);
        assertEquals("郭峰", text(profile, R.id.et_name));
        assertEquals("部门经理", text(profile, R.id.tv_job));
        assertTrue(((RadioButton) profile.findViewById(R.id.radio_woman)).isChecked());
        ((EditText) profile.findViewById(R.id.et_wx)).setText("guofeng_hr");
        click(profile, R.id.radio_man);
        click(profile, R.id.tvTittleHint);
        TestSupport.waitFor("the profile saved", profile::isFinishing);
        assertEquals("guofeng_hr", user.get("user_weixin").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals(4, user.get("position_id").getAsInt());

        profile = open(user);
        click(profile, R.id.tv_job);
        shadowOf(profile).receiveResult(started(profile, SelectJobActivity.class), 12,
                new Intent().putExtra("content", "创始人").putExtra("positionId", 6));
        Recruiter.pick(profile, R.id.tv_brithday);
        click(profile, R.id.img_head);
        inDialog(R.id.tv_select_image);
        Recruiter.album(profile, "avatar_4.png");
        String before = user.get("avatar").getAsString();
        click(next(profile, CropImageActivity.class), R.id.btn_ok);
        Recruiter.answered("the avatar upload", () -> Recruiter.store().where("uploads", "ut_id", "308").size() > 0);
        click(profile, R.id.tvTittleHint);
        TestSupport.waitFor("the profile saved", profile::isFinishing);
        assertEquals("创始人", user.get("pos_name").getAsString());
        assertEquals(6, user.get("position_id").getAsInt());
        assertEquals(text(profile, R.id.tv_brithday), user.get("birthday").getAsString());
        assertTrue(!before.equals(user.get("avatar").getAsString()));
    }
}

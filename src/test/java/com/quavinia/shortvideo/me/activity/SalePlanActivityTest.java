/*
 * Robolectric tests for the sale-plan list, which shows the signed-in user's plans in one tab per
 * type, and for the add/edit form. The plan helper seeds rows straight into the backend store, and
 * tab reads a tab's list once it holds a given number of rows. Deleting and saving both go through
 * an AlertDialog whose positive button confirm presses, after which the store is polled for the
 * change.
 */
package com.quavinia.shortvideo.me.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.text;
import static com.quavinia.shortvideo.TestSupport.type;
import static com.quavinia.shortvideo.me.MeSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.me.MeSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** My sale plans (opened from the profile) and the plan form. */
@RunWith(AppTestRunner.class)
public class SalePlanActivityTest {

    private final Backend backend = TestSupport.backend();
    private JsonObject user;

    @Before
    public void setUp() {
        user = MeSupport.newUser(backend, "商家测试");
        MeSupport.signIn(backend, user);
    }

    /**
     * Stores a plan of the given type for the signed-in user with fixed start_time, end_time and
     * num, and returns the row the store inserted, whose id the delete test uses.
     */
    private JsonObject plan(int type, String title) {
        JsonObject plan = new JsonObject();
        plan.addProperty("ut_id", user.get("ut_id").getAsInt());
        plan.addProperty("type", type);
        plan.addProperty("title", title);
        plan.addProperty("content", title + "的内容");
        plan.addProperty("start_time", 1727712000);
        plan.addProperty("end_time", 1893427200);
        plan.addProperty("num", 5);
        return backend.store.insert("sale_plans", plan);
    }

    /**
     * Fragment index matches plan type in these tests: type 0 plans are read from fragment 0 and
     * type 1 from fragment 1; rows waits for n items.
     */
    private static RecyclerView tab(SalePlanActivity plans, int index, int n) {
        return rows(((ListFragment) plans.getSupportFragmentManager().getFragments().get(index)).getRecyclerView(), n);
    }

    private static void confirm() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void myPlansAreListedByTypeAndOneIsDeleted() {
        JsonObject first = plan(0, "满减");
        plan(1, "内推");
        SalePlanActivity plans = Robolectric.buildActivity(SalePlanActivity.class).setup().get();
        // The type 1 plan appears in the second tab, showing plans are split by type.
        assertEquals("内推的内容", text(tab(plans, 1, 1).getChildAt(0), R.id.content));
        click(tab(plans, 0, 1).getChildAt(0).findViewById(R.id.delete_btn));
        confirm();
        TestSupport.waitFor("the plan gone", () -> backend.store.get("sale_plans", first.get("id").getAsInt()) == null);
        // Waiting for zero rows confirms the list refreshes after the delete, not just the store.
        tab(plans, 0, 0);
    }

    @Test
    public void aPlanIsAddedWithItsValidity() {
        AddSalePlanActivity form = Robolectric.buildActivity(AddSalePlanActivity.class).setup().get();
        // type_1 selects plan type 1, checked on the saved row below.
        click(form, R.id.type_1);
        type(form, R.id.title, "老带新");
        type(form, R.id.content, "推荐成功奖励200元");
        type(form, R.id.num, "8");
        click(form, R.id.valid_time);
        MeSupport.clickIn(ShadowDialog.getLatestDialog(), "确定");
        click(form, R.id.submit_btn);
        confirm();

        TestSupport.waitFor("the saved plan", () -> backend.store.find("sale_plans", "title", "老带新") != null);
        JsonObject saved = backend.store.find("sale_plans", "title", "老带新");
        assertEquals(user.get("ut_id").getAsInt(), saved.get("ut_id").getAsInt());
        assertEquals(1, saved.get("type").getAsInt());
        assertEquals(8, saved.get("num").getAsInt());
        // Confirming the validity picker's default stores end_time exactly 86400 - 1 seconds after
        // start_time.
        assertEquals(86400 - 1, saved.get("end_time").getAsLong() - saved.get("start_time").getAsLong());
        TestSupport.waitFor("the form closing", form::isFinishing);
    }

    @Test
    public void aPlanIsEdited() {
        JsonObject plan = plan(0, "满减");
        SalePlanActivity plans = Robolectric.buildActivity(SalePlanActivity.class).setup().get();
        click(tab(plans, 0, 1).getChildAt(0).findViewById(R.id.edit_btn));
        // The edit button starts the form with the plan; building the form from that intent makes
        // it open pre-filled with the title.
        AddSalePlanActivity form = Robolectric.buildActivity(AddSalePlanActivity.class, shadowOf(plans).getNextStartedActivity()).setup().get();
        assertEquals("满减", text(form.getWindow().getDecorView(), R.id.title));
        type(form, R.id.content, "满100减20");
        click(form, R.id.submit_btn);
        confirm();
        // The poll reads the plan object returned by the helper, so the edit is expected to update
        // that stored row in place.
        TestSupport.waitFor("the edited plan", () -> "满100减20".equals(plan.get("content").getAsString()));
    }
}

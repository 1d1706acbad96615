/*
 * Checks four screens that the publish form opens for a result. Each screen is built directly with
 * Robolectric, and each test reads back the result code and extras it sets. The place and sale
 * plan pickers load their data from the test backend, so they need a signed-in user. The privacy
 * screen only needs the shared draft cleared. The detail form needs a signed-in user and a draft
 * whose cover file is reused as the picked image. When a screen starts another one for a result,
 * the test captures the started intent and answers it with receiveResult instead of running the
 * other screen.
 */
package com.quavinia.shortvideo.publish.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.publish.PublishSupport.rows;
import static com.quavinia.shortvideo.publish.PublishSupport.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.commons.Constants;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.place.model.PlaceItem;
import com.quavinia.shortvideo.publish.PublishSupport;
import com.quavinia.shortvideo.user.model.SalePlan;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import server.Backend;

/** The pickers the publish form opens: place, privacy, sale plans and the detail form. */
@RunWith(AppTestRunner.class)
public class PickersTest {

    /**
     * A fresh instance per test method means each test gets its own read of TestSupport.backend();
     * users are created inside each test because there is no setUp.
     */
    private final Backend backend = TestSupport.backend();

    /**
     * Coordinates are put into ACache under the Constants keys before the screen is built, so its
     * nearby query has a location to send.
     */
    @Test
    public void placePickerListsNearbyPlacesAndReturnsTheTappedOne() {
        PublishSupport.signIn(backend, PublishSupport.newUser(backend, "找地点", 2));
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put(Constants.LAT, "22.5280");
        cache.put(Constants.LNG, "113.9530");
        PlacePickActivity activity = Robolectric.buildActivity(PlacePickActivity.class).setup().get();
        ListFragment places = (ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = places.getRecyclerView();
        // The test taps the third row (index 2), so it waits until at least three rows are laid
        // out.
        TestSupport.waitFor("the nearby places", () -> list.getChildCount() >= 3);

        click(list.getChildAt(2));

        // The chosen place comes back as a serializable PlaceItem under the model extra.
        PlaceItem place = (PlaceItem) shadowOf(activity).getResultIntent().getSerializableExtra("model");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("深圳湾科技生态园", place.getName());
    }

    @Test
    public void privacyReturnsTheTappedChoice() {
        // MusicManager is a shared singleton, so it is cleared so that state left by an earlier
        // test does not reach this screen.
        MusicManager.getInstance().clear();
        PrivacySetttingActivity activity = Robolectric.buildActivity(PrivacySetttingActivity.class).setup().get();

        // The self option must return privacy 2. The default of -1 keeps a missing extra from
        // passing as some other value.
        click(activity.findViewById(R.id.self_container));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("privacy", -1));
    }

    @Test
    public void salePlanPickerReturnsTheSelectedPlans() {
        // The plan is seeded for a company user (status 1), and the test signs in as that same
        // user, because the picker lists plans by ut_id. The start time comes before the end time.
        JsonObject seller = PublishSupport.newUser(backend, "商家", 1);
        JsonObject plan = new JsonObject();
        plan.addProperty("ut_id", seller.get("ut_id").getAsInt());
        plan.addProperty("type", 0);
        plan.addProperty("title", "到店有礼");
        plan.addProperty("content", "到店即送饮品");
        plan.addProperty("start_time", 1727712000);
        plan.addProperty("end_time", 1893427200);
        backend.store.insert("sale_plans", plan);
        PublishSupport.signIn(backend, seller);
        SalePlanPickActivity activity = Robolectric.buildActivity(SalePlanPickActivity.class).setup().get();
        // Exactly one row is expected, and the submit button shows its confirm label.
        RecyclerView list = rows(activity.planListFragment.getRecyclerView(), 1);
        assertEquals("确定", activity.mSubmitBtn.getText().toString());

        // The row is selected first and submit is tapped after. The result carries the selected
        // plans as an ArrayList of SalePlan under models.
        click(list.getChildAt(0).findViewById(R.id.select_button));
        click(activity.mSubmitBtn);

        ArrayList<SalePlan> picked = (ArrayList<SalePlan>) shadowOf(activity).getResultIntent().getSerializableExtra("models");
        assertEquals(1, picked.size());
        assertEquals("到店有礼", picked.get(0).getTitle());
    }

    @Test
    public void detailFormReturnsItsFieldsImagesAndPlans() throws Exception {
        // A signed-in user and a draft are both set up before the form is built. The draft's cover
        // file then serves as the image picked below.
        PublishSupport.signIn(backend, PublishSupport.newUser(backend, "写详情", 2));
        MusicManager draft = PublishSupport.draft();
        DetailAddActivity activity = Robolectric.buildActivity(DetailAddActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.contact_input)).setText("李女士");
        ((EditText) activity.findViewById(R.id.tel_input)).setText("13800000010");
        ((EditText) activity.findViewById(R.id.input)).setText("周末兼职");

        // The storage permission is granted first, so the add-image tap leads to a started intent
        // that started() can capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.add_image));
        // The answer to the image picker is a file Uri of the draft's cover.
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(draft.getCoverPath()))));
        // After one pick the container has two children, while the result below lists a single
        // image path, so the container holds one view besides the added image.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.added_image_container)).getChildCount());
        click(activity.findViewById(R.id.plan_container));
        ArrayList<SalePlan> plans = new ArrayList<>();
        plans.add(PublishSupport.model(SalePlan.class, "{\"id\":831,\"title\":\"入职礼包\"}"));
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent().putExtra("models", plans));
        // The plan label shows each returned plan's title followed by a space.
        assertEquals("入职礼包 ", activity.mPlan.getText().toString());

        // Submitting returns the typed fields and the one image path. It also writes the picked
        // plans into the shared draft, which the last assertion reads.
        click(activity.findViewById(R.id.submit_btn));

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("李女士", result.getStringExtra("contact"));
        assertEquals("周末兼职", result.getStringExtra("content"));
        assertEquals(1, ((ArrayList) result.getSerializableExtra("image_paths")).size());
        assertEquals(1, MusicManager.getInstance().getSalePlans().size());
    }
}

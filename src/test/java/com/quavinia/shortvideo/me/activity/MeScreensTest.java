/*
 * Robolectric tests open the smaller settings and profile screens as their callers start them and
 * check what each lists or sends to an in-process Backend. setUp creates and signs in one user,
 * and the insert helper seeds store rows owned by that user before a screen is built. Screens that
 * hand off to another activity are followed by building that activity from the intent just
 * started, then feeding its result back through MeSupport.answer. The draft tests go through the
 * MusicManager singleton and the app's files directory rather than the backend.
 */
package com.quavinia.shortvideo.me.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.text;
import static com.quavinia.shortvideo.me.MeSupport.answer;
import static com.quavinia.shortvideo.me.MeSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.me.MeSupport;
import com.quavinia.shortvideo.me.fragment.PersonalShareFragment;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** The smaller screens of the settings and the profile, each started as its caller starts it. */
@RunWith(AppTestRunner.class)
public class MeScreensTest {

    private final Backend backend = TestSupport.backend();
    private JsonObject user;

    @Before
    public void setUp() {
        user = MeSupport.newUser(backend, "我的测试");
        MeSupport.signIn(backend, user);
    }

    /**
     * Adds name/value pairs to a row owned by the signed-in user. Every value is stored as a
     * string via String.valueOf, e.g. plan_id 831 becomes "831". An odd number of arguments throws
     * ArrayIndexOutOfBoundsException on the missing value.
     */
    private void insert(String collection, Object... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("ut_id", user.get("ut_id").getAsInt());
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty((String) fields[i], String.valueOf(fields[i + 1]));
        }
        backend.store.insert(collection, row);
    }

    /**
     * Builds the activity with no intent extras through create, start and resume, as a caller with
     * no extras would.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void feedbackIsSentWithTheCroppedPicture() throws Exception {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        assertEquals(user.get("mobile").getAsString(), text(feedback.getWindow().getDecorView(), R.id.contact_input));
        TestSupport.type(feedback, R.id.content_input, "视频加载有点慢");
        // Storage permission is granted before tapping add_image; the test then expects the
        // gallery choice dialog and the picker result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(feedback, R.id.add_image);
        MeSupport.clickIn(ShadowDialog.getLatestDialog(), "从相册选择");
        answer(feedback, Activity.RESULT_OK, MeSupport.picture("feedback.png"));
        // The cropper is built from the intent the feedback screen started, and its result is
        // handed back to feedback the way the system would after cropping.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, shadowOf(feedback).peekNextStartedActivity()).setup().get();
        answer(feedback, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // imageFile is set asynchronously after the crop result arrives, so the send is only
        // tapped once it is non-null.
        TestSupport.waitFor("the picture", () -> feedback.imageFile != null);

        click(feedback, R.id.top_bar_right_text_btn);
        TestSupport.waitFor("the feedback", () -> !backend.store.where("feedback", "ut_id", user.get("ut_id").getAsString()).isEmpty());
        JsonObject sent = backend.store.where("feedback", "ut_id", user.get("ut_id").getAsString()).get(0);
        assertEquals("视频加载有点慢", sent.get("content").getAsString());
        // The stored pic must be non-empty, showing the cropped image was uploaded with the text.
        assertFalse(sent.get("pic").getAsString().isEmpty());
    }

    @Test
    public void myCouponsAreListedAndOneShowsItsQrCode() {
        // The coupon row refers to a plan in the backend's seeded data; the list is expected to
        // show that plan's title and the unused label for status 0.
        insert("coupons", "plan_id", 831, "addtime", 1729000000, "status", 0);
        MyCouponActivity coupons = start(MyCouponActivity.class);
        RecyclerView rows = rows(coupons, 1);
        assertEquals("入职礼包", text(rows.getChildAt(0), R.id.plan_title));
        assertEquals("未使用", text(rows.getChildAt(0), R.id.status));

        click(rows.getChildAt(0));
        // Tapping the coupon starts the detail screen; its intent is replayed to build
        // CouponDetailActivity as the list would open it.
        Intent detail = shadowOf(coupons).getNextStartedActivity();
        CouponDetailActivity shown = Robolectric.buildActivity(CouponDetailActivity.class, detail).setup().get();
        assertEquals("入职礼包", text(shown.getWindow().getDecorView(), R.id.title));
        TestSupport.waitFor("the QR code", () -> ((ImageView) shown.findViewById(R.id.qr_code)).getDrawable() != null);
    }

    @Test
    public void placesAndMusicICollectedAreListedInTheirTabs() {
        insert("collects", "kind", "place", "target_id", 822, "addtime", "2024-10-21 20:00:00");
        insert("collects", "kind", "music", "target_id", 803, "addtime", "2024-10-21 20:00:00");
        CollectionActivity collection = start(CollectionActivity.class);
        // The places tab is the first fragment the activity adds, so index 0 is read without
        // switching pages.
        ListFragment places = (ListFragment) collection.getSupportFragmentManager().getFragments().get(0);
        assertEquals("天河城", text(rows(places.getRecyclerView(), 1).getChildAt(0), R.id.name));

        ViewPager pager = collection.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        // Switching the pager posts work to the main looper; idling it lets the music page's
        // fragment be created and loaded before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        ListFragment music = ((CollectionActivity.CollectionPagerAdapter) pager.getAdapter()).getCurrentFragment();
        assertEquals("午后咖啡", text(rows(music.getRecyclerView(), 1).getChildAt(0), R.id.name));
    }

    @Test
    public void rechargeItemsAreListedWithTheirPrices() {
        // rows waits until the list holds three items; the first and third are checked for title
        // and price.
        RecyclerView items = rows(start(RechargeActivity.class).findViewById(R.id.recharge_list), 3);
        assertEquals("60金币", text(items.getChildAt(0), android.R.id.text1));
        assertEquals("￥98", text(items.getChildAt(2), android.R.id.text2));
    }

    @Test
    public void keptDraftsAreListedNewestFirst() throws Exception {
        MusicManager.getInstance().setContent("第一条草稿");
        MusicManager.getInstance().saveDraft();
        // Sleeping a few milliseconds gives the two drafts distinct save times, so newest-first
        // order is deterministic: the empty draft, saved second, must come first with the
        // placeholder title.
        Thread.sleep(5);
        MusicManager.getInstance().setContent("");
        MusicManager.getInstance().saveDraft();
        RecyclerView rows = rows(start(DraftListActivity.class).findViewById(R.id.recycler_view), 2);
        assertEquals("标题为空", text(rows.getChildAt(0), R.id.content));
        assertEquals("第一条草稿", text(rows.getChildAt(1), R.id.content));
    }

    @Test
    public void aDraftCutShortIsLeftOutOfTheList() throws Exception {
        MusicManager.getInstance().setContent("完整的草稿");
        MusicManager.getInstance().saveDraft();
        File drafts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "drafts");
        // A truncated JSON file is written beside the complete draft; the list is expected to hold
        // only the complete one, so a file that cannot be parsed is left out rather than breaking
        // the screen.
        Files.write(new File(drafts, "draft_0.json").toPath(), "{\"content\":\"半条".getBytes(StandardCharsets.UTF_8));
        RecyclerView rows = rows(start(DraftListActivity.class).findViewById(R.id.recycler_view), 1);
        assertEquals("完整的草稿", text(rows.getChildAt(0), R.id.content));
    }

    @Test
    public void myPageIsSharedAsALinkToQq() {
        FragmentActivity host = start(FragmentActivity.class);
        PersonalShareFragment share = new PersonalShareFragment();
        // executePendingTransactions runs the add at once, so the sheet's views exist when the
        // title is read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, share).addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals("我的测试", text(host.getWindow().getDecorView(), R.id.link_title));
        TestSupport.waitFor("the picture of my page", () -> ((ImageView) host.findViewById(R.id.share_image)).getDrawable() != null);

        click(host, R.id.link_area);
        // Tapping the link area switches the share mode, so the image option must be unchecked
        // before sharing to QQ.
        assertFalse(((RadioButton) host.findViewById(R.id.image_radio_btn)).isChecked());
        click(host, R.id.qq_btn);
        TestSupport.waitForToast("分享成功");
        // After the success toast the sheet is expected to remove itself from the host.
        TestSupport.waitFor("the sheet closing", () -> !share.isAdded());
    }
}

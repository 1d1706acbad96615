/*
 * Exercises the publish form against the test backend, using a person user signed in during setUp.
 * Each test calls PublishSupport.draft() before opening the form, because the form reads the
 * shared MusicManager draft. Most screens the form starts are not run: the test captures the
 * started intent and answers it with receiveResult. The friend picker is the exception, since it
 * is built and tapped to produce a real result. The publishing test checks what the backend stored
 * in videos, video_extras and pre_videos. Both publishing and saving must clear the draft's
 * content and start the main screen.
 */
package com.quavinia.shortvideo.publish.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.publish.PublishSupport.model;
import static com.quavinia.shortvideo.publish.PublishSupport.rows;
import static com.quavinia.shortvideo.publish.PublishSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.activity.FriendPickActivity;
import com.quavinia.shortvideo.common.activity.MyReactActivity;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.content.model.TopicModel;
import com.quavinia.shortvideo.main.activity.MainActivity;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.place.model.PlaceItem;
import com.quavinia.shortvideo.publish.PublishSupport;
import com.quavinia.shortvideo.user.model.SalePlan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import server.Backend;

/** The publish form: caption with topics and friends, what is attached, saving and publishing. */
@RunWith(AppTestRunner.class)
public class PublishActivityTest {

    /**
     * A fresh instance per test method means each test gets its own read of TestSupport.backend().
     */
    private final Backend backend = TestSupport.backend();
    /**
     * The inserted user row; its ut_id is used to seed follows and resumes and to look up the
     * published video.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        user = PublishSupport.newUser(backend, "发布者", 2);
        PublishSupport.signIn(backend, user);
    }

    /**
     * Each call builds a new form, so it picks up the draft exactly as the test left it just
     * before.
     */
    private PublishActivity open() {
        return Robolectric.buildActivity(PublishActivity.class).setup().get();
    }

    /**
     * The topic button puts a # into the caption and shows the topic list fragment.
     */
    @Test
    public void hashStartsTopicSuggestionsAndAPickCompletesTheTag() throws Exception {
        PublishSupport.draft();
        PublishActivity activity = open();
        EditText content = activity.findViewById(R.id.content);

        click(activity.findViewById(R.id.topic_btn));
        assertEquals("#", content.getText().toString());
        ListFragment topics = (ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.topic_fragment_container);
        RecyclerView list = topics.getRecyclerView();
        // the seeded topics, as many as the 200dp box shows
        TestSupport.waitFor("the topics", () -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        // The expected tag is read from the model bound to the first row's holder before tapping,
        // so the assertion follows whatever topic that row actually shows.
        TopicModel topic = (TopicModel) ((BaseViewHolder) list.getChildViewHolder(list.getChildAt(0))).get();
        click(list.getChildAt(0));

        // Picking a topic finishes the tag as # plus the name and a trailing space, and hides the
        // list.
        assertEquals("#" + topic.getName() + " ", content.getText().toString());
        assertTrue(topics.isHidden());
    }

    @Test
    public void atOpensTheFriendPickerWhosePickGoesIntoTheCaption() throws Exception {
        // A follows row from this user to ut_id 3 gives the friend picker exactly one row to show.
        JsonObject follow = new JsonObject();
        follow.addProperty("ut_id", user.get("ut_id").getAsInt());
        follow.addProperty("to_utid", 3);
        backend.store.insert("follows", follow);
        PublishSupport.draft();
        PublishActivity activity = open();

        click(activity.findViewById(R.id.at_btn));
        Intent pick = started(activity);
        assertEquals(FriendPickActivity.class.getName(), pick.getComponent().getClassName());

        FriendPickActivity picker = Robolectric.buildActivity(FriendPickActivity.class, pick).setup().get();
        ListFragment friends = (ListFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        click(rows(friends.getRecyclerView(), 1).getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's real result intent is relayed against the intent that started it. The
        // caption then becomes an @-mention of the friend's name followed by a space.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("@王强 ", ((EditText) activity.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void detailPickersOpenTheReactListOrFormForWhatTheUserHas() throws Exception {
        // A resume row owned through puj_userid is seeded before the form opens, so the form's
        // load of what the user has sees it.
        JsonObject resume = new JsonObject();
        resume.addProperty("puj_userid", user.get("ut_id").getAsInt());
        backend.store.insert("resumes", resume);
        PublishSupport.draft();
        PublishActivity activity = open();
        // The test waits until hasRecruitment reads false before tapping, so the taps act on the
        // loaded state.
        TestSupport.waitFor("what the user has", () -> !activity.hasRecruitment);

        // The resume select opens MyReactActivity with the ResumeList component and a scene of 2
        // in its launch bundle. The recruitment select opens the same activity with
        // RecruitmentAdd.
        click(activity.findViewById(R.id.qz_detail_select));
        Intent resumes = started(activity);
        assertEquals(MyReactActivity.class.getName(), resumes.getComponent().getClassName());
        assertEquals("ResumeList", resumes.getStringExtra(MyReactActivity.EXTRA_COMPONENT_NAME));
        assertEquals(2, resumes.getBundleExtra(MyReactActivity.EXTRA_LAUNCH_PARAMS).getInt("scene"));
        click(activity.findViewById(R.id.zp_detail_select));
        Intent recruitment = started(activity);
        assertEquals("RecruitmentAdd", recruitment.getStringExtra(MyReactActivity.EXTRA_COMPONENT_NAME));

        // A recruitment result carrying an id and a title makes the form write two hashtags and
        // the title into the caption, and update the detail label.
        shadowOf(activity).receiveResult(recruitment, Activity.RESULT_OK,
                new Intent().putExtra("recruitmentId", 5).putExtra("title", "服务员"));
        assertEquals("#招聘 #招人 服务员", ((EditText) activity.findViewById(R.id.content)).getText().toString());
        assertEquals("已选招聘-", ((TextView) activity.findViewById(R.id.detail_title_label)).getText().toString());
    }

    @Test
    public void publishingSendsTheChoicesAndUploadsTheVideo() throws Exception {
        // Caption and sale plans are set on the draft before the form opens, so the form starts
        // from them rather than from typed input.
        MusicManager draft = PublishSupport.draft();
        draft.setContent("#求职日记 找工作");
        ArrayList<SalePlan> plans = new ArrayList<>();
        plans.add(model(SalePlan.class, "{\"id\":831,\"title\":\"入职礼包\"}"));
        draft.setSalePlans(plans);
        PublishActivity activity = open();

        // Place, privacy and detail-form results are each fed back in turn. Their labels are
        // checked where the form displays them.
        click(activity.findViewById(R.id.place_container));
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent().putExtra("model",
                model(PlaceItem.class, "{\"id\":821,\"type\":0,\"name\":\"深圳湾科技生态园\",\"address\":\"深圳市南山区高新南十道\"}")));
        assertEquals("深圳市南山区高新南十道", ((TextView) activity.findViewById(R.id.place)).getText().toString());
        click(activity.findViewById(R.id.privacy_container));
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent().putExtra("privacy", 1));
        assertEquals("好友可见", ((TextView) activity.findViewById(R.id.privacy)).getText().toString());
        click(activity.findViewById(R.id.pt_detail_select));
        ArrayList<String> images = new ArrayList<>();
        images.add(draft.getCoverPath());
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent()
                .putExtra("contact", "张先生").putExtra("telephone", "13800000009").putExtra("content", "店内招聘服务员")
                .putExtra("image_paths", images));

        // Publishing is asynchronous, so the test polls the store for a video owned by this user.
        // The store compares strings, so the uid is passed as a string.
        click(activity.findViewById(R.id.publish_btn));
        int uid = user.get("ut_id").getAsInt();
        TestSupport.waitFor("the published video", () -> !backend.store.where("videos", "ut_id", String.valueOf(uid)).isEmpty());
        JsonObject video = backend.store.where("videos", "ut_id", String.valueOf(uid)).get(0);
        assertEquals("#求职日记 找工作", video.get("video_name").getAsString());
        // Privacy was picked as 1 but is stored as video_look_type 2, so a mapping between the two
        // is applied on the way to the store.
        assertEquals(2, video.get("video_look_type").getAsInt());
        JsonObject extras = backend.store.find("video_extras", "video_id", video.get("video_id").getAsString());
        assertEquals(821, extras.get("place_id").getAsInt());
        // Sale plan ids reach video_extras as a string; here it holds the one plan's id.
        assertEquals("831", extras.get("sale_plan_ids").getAsString());
        assertEquals(811, extras.get("topic_id").getAsInt());
        JsonObject pre = backend.store.find("pre_videos", "video_id", video.get("video_id").getAsString());
        assertEquals("张先生", pre.get("detailContact").getAsString());
        assertTrue(pre.get("detailImages[]").getAsString().length() > 0);

        // peekNextStartedActivity leaves the started queue as it is between polls. The test waits
        // until the main screen is the next started activity, then checks that the draft's content
        // was cleared.
        TestSupport.waitFor("the main screen", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertNull(MusicManager.getInstance().getContent());
    }

    @Test
    public void savingADraftKeepsItAndGoesToTheMainScreen() throws Exception {
        PublishSupport.draft();
        // The saved-draft count is taken before opening the form, so the assertion measures only
        // the draft this test saves.
        int before = MusicManager.loadDrafts().size();
        PublishActivity activity = open();
        ((EditText) activity.findViewById(R.id.content)).setText("草稿里的视频");

        // The new draft must come first in loadDrafts() with the typed caption. The shared draft's
        // content is then cleared, and the main screen is started.
        click(activity.findViewById(R.id.draft_btn));

        assertEquals(before + 1, MusicManager.loadDrafts().size());
        assertEquals("草稿里的视频", MusicManager.loadDrafts().get(0).getContent());
        assertNull(MusicManager.getInstance().getContent());
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}

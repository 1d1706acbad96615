/*
 * Exercises the two video players against the in-process store. One is the feed player opened from
 * the video tab; the other is the player opened from the user's own video list or from search
 * results posted to EventBus. login() issues a session token for a stored user and puts it and a
 * role into ACache. addVideo() inserts a copy of a seeded video for a chosen owner and records it
 * so the @After hook can remove it. myVideo() opens the user's video list, waits for the expected
 * count, taps a row, builds the player from the started intent and keeps the list in myList for
 * later checks.
 */
package com.quavinia.shortvideo.videoplay;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.mine.MyVideoListActivity;
import com.quavinia.shortvideo.business.video.VideoFragment;
import com.quavinia.shortvideo.business.video.VideoTabTest;
import com.quavinia.shortvideo.business.video.model.request.DeleteVideoRequestBean;
import com.quavinia.shortvideo.business.video.model.request.SearchVideoRequestBean;
import com.quavinia.shortvideo.videoplay.dialog.CommentListDialog;
import com.quavinia.shortvideo.videoplay.dialog.RepeatOptDialog;
import com.raltelix.myutils.acache.ACache;
import com.shehuan.easymvp.base.net.RetrofitManager;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Sessions;
import server.Store;

/** The players (VodPlayerActivity, VodPlayerForOtherActivity) and their dialogs. */
@RunWith(AppTestRunner.class)
public class PlayerTest {

    private final Store store = TestSupport.backend().store;
    /**
     * Every row this test inserts, so removeAddedVideos leaves the store's seeded content
     * unchanged for the next test.
     */
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void removeAddedVideos() {
        for (JsonObject v : added) {
            store.remove("videos", v);
        }
    }

    private String login(int utId, String role) {
        // The token comes from the stored user row and is placed where the app reads it for its
        // requests.
        String token = Sessions.issue(store, store.get("users", utId));
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", token);
        cache.put("user_role", role);
        return token;
    }

    /** A copy of a seeded video for the owner, newest of all. */
    private JsonObject addVideo(int copyOf, int owner, int lookType) {
        // The seeded row is copied, not changed; id and video_id are dropped so the store gives
        // the copy its own.
        JsonObject v = store.get("videos", copyOf).deepCopy();
        v.remove("id");
        v.remove("video_id");
        v.addProperty("ut_id", owner);
        v.addProperty("video_look_type", lookType);
        // The far-future time puts copies ahead of seeded videos, and the seconds grow with
        // added.size(), so each copy is newer than the previous one (the third copy gets second
        // 12); this stays a valid time for up to 50 copies.
        v.addProperty("video_addtime", "2099-02-01 00:00:" + (10 + added.size()));
        added.add(store.insert("videos", v));
        return v;
    }

    /** The row pos of a list, laid out so its rows exist. */
    private static View row(RecyclerView list, int pos) {
        list.measure(0, 0);
        // A measure and a 1000x20000 layout make the list create holders down to pos;
        // findViewHolderForAdapterPosition finds only rows that have been laid out.
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Set by myVideo() so the deletion test can check the list afterwards.
     */
    private RecyclerView myList;

    /** Opens my video number pos from my video list (MyVideoListActivity) in the player. */
    private VodPlayerForOtherActivity myVideo(int pos, int count) {
        MyVideoListActivity list = Robolectric.buildActivity(MyVideoListActivity.class).setup().get();
        myList = list.findViewById(R.id.rvVideoList);
        // count is the number of videos the test gave the user, so the wait also confirms that the
        // list holds only those videos.
        TestSupport.waitFor("my videos", () -> ((BaseQuickAdapter<?, ?>) myList.getAdapter()).getData().size() == count);
        click(row(myList, pos).findViewById(R.id.rlContent));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("value_video_from_mine", next.getStringExtra("video_from"));
        VodPlayerForOtherActivity player = Robolectric.buildActivity(VodPlayerForOtherActivity.class, next).setup().get();
        // Idling the main looper runs work queued during setup, so pages exist before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void theListPlaysFromTheTappedVideoAndAsksForMorePages() {
        for (int i = 0; i < 45; i++) {
            // 45 extra public videos of user 3 guarantee more than two pages of 20.
            addVideo(1, 3, 1);
        }
        login(1, "value_user_role_person");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoFragment()).commitNow();
        final RecyclerView cards = host.findViewById(R.id.rvVideoList);
        TestSupport.waitFor("page 1", () -> cards.getAdapter().getItemCount() == 20);
        // Card 18 of the first 20 is near the end of the loaded page.
        click(row(cards, 18).findViewById(R.id.rlContent));
        Intent next = shadowOf(host).getNextStartedActivity();
        // The player receives the tapped card's position and opens on it.
        assertEquals(18, next.getIntExtra("txlive_info_position", -1));

        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, next).setup().get();
        final VerticalViewPager pager = player.findViewById(R.id.vertical_view_pager);
        assertEquals(18, pager.getCurrentItem());
        // Opening near the end of the loaded data fetches page 2, growing the pager to 40.
        TestSupport.waitFor("page 2", () -> pager.getAdapter().getCount() == 40);
        // Waits one more second of wall time, then checks that both the pager and the list are
        // still at 40, so no further page was requested without a swipe.
        final long until = System.currentTimeMillis() + 1000;
        TestSupport.waitFor("a second more", () -> System.currentTimeMillis() > until);
        assertEquals("only the page asked for", 40, pager.getAdapter().getCount());
        assertEquals("only the page asked for", 40, cards.getAdapter().getItemCount());
    }

    @Test
    public void myVideoIsLikedCommentedSharedAndReported() {
        login(600, "value_user_role_person");
        final JsonObject mine = addVideo(3, 600, 3);
        // This copy gets a later time and lists first, so mine, added before it, sits at position
        // 1, which is the one opened.
        addVideo(4, 600, 3);
        VodPlayerForOtherActivity player = myVideo(1, 2);
        VerticalViewPager pager = player.findViewById(R.id.vertical_view_pager);
        View page = VideoTabTest.page(pager, 1);

        click(page.findViewById(R.id.ivLikeVideo));
        // The on-screen count changes at once, while the store's love_num changes only after the
        // request, hence the wait.
        assertEquals("1", ((TextView) page.findViewById(R.id.tvLikeNum)).getText().toString());
        TestSupport.waitFor("the like", () -> mine.get("love_num").getAsInt() == 1);

        click(page.findViewById(R.id.ivCommentVideo));
        Dialog comments = ShadowDialog.getLatestDialog();
        click(comments.findViewById(R.id.tvComment));
        // Tapping tvComment opens a separate input dialog on top of the comment list dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("拍得很清楚");
        click(input.findViewById(R.id.tvSend));
        final RecyclerView list = comments.findViewById(R.id.rvComment);
        TestSupport.waitFor("the comment", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("拍得很清楚", ((TextView) row(list, 0).findViewById(R.id.tvCommentContent)).getText().toString());
        click(comments.findViewById(R.id.ivClose));
        // By the time the comment row appears, the page shows the new count and comment_num in the
        // store is already 1.
        assertEquals("1", ((TextView) page.findViewById(R.id.tvCommentNum)).getText().toString());
        assertEquals(1, mine.get("comment_num").getAsInt());

        click(page.findViewById(R.id.ivMore));
        // The option at position 1 of the more-options dialog is checked through the video's
        // share_num counter.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rvMoreOpt), 1).findViewById(R.id.llContent));
        TestSupport.waitFor("the share of this video", () -> mine.get("share_num").getAsInt() == 1);

        click(page.findViewById(R.id.ivResportVideo));
        RepeatOptDialog report = (RepeatOptDialog) ShadowDialog.getLatestDialog();
        // A one-element array lets the lambda record the position the listener receives.
        final int[] chosen = {-1};
        report.setOnOptSelectListener(position -> chosen[0] = position);
        click(row(report.findViewById(R.id.rvMoreOpt), 1).findViewById(R.id.llContent));
        assertEquals(1, chosen[0]);
    }

    @Test
    public void theCommentListDialogListsAndPosts() {
        login(600, "value_user_role_person");
        // The dialog gets this video's id through its arguments rather than from the player's
        // current page.
        final JsonObject video = addVideo(3, 600, 3);
        VodPlayerForOtherActivity player = myVideo(0, 1);
        Bundle args = new Bundle();
        args.putInt("video_id", video.get("video_id").getAsInt());
        CommentListDialog dialog = CommentListDialog.newInstance(args);
        dialog.show(player.getSupportFragmentManager(), "comments");
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog.getDialog().findViewById(R.id.tvComment));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("期待你的作品");
        click(input.findViewById(R.id.tvSend));
        TestSupport.waitFor("the comment", () -> video.get("comment_num").getAsInt() == 1);
        assertEquals("期待你的作品", store.where("comments", "v_id", video.get("video_id").getAsString()).get(0)
                .get("vc_content").getAsString());
        TextView count = dialog.getDialog().findViewById(R.id.tvCommentNum);
        // The header count updates only after the list reloads, so it is polled.
        TestSupport.waitFor("the list with the comment", () -> "1条评论".equals(count.getText().toString()));
    }

    @Test
    public void onlyOwnVideosCanBeDeleted() {
        String token = login(600, "value_user_role_person");
        JsonObject gone = addVideo(3, 600, 3);
        addVideo(4, 600, 3);
        VodPlayerForOtherActivity player = myVideo(1, 2);
        click(VideoTabTest.page(player.findViewById(R.id.vertical_view_pager), 1).findViewById(R.id.ivMore));
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rvMoreOpt);
        // On the user's own video the menu has three options; position 2 deletes after a
        // confirmation dialog.
        assertEquals(3, options.getAdapter().getItemCount());
        click(row(options, 2).findViewById(R.id.llContent));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        TestSupport.waitFor("the deletion", () -> store.get("videos", gone.get("video_id").getAsInt()) == null);
        // The list kept in myList also drops the deleted video, leaving one.
        TestSupport.waitFor("my list without it", () -> ((BaseQuickAdapter<?, ?>) myList.getAdapter()).getData().size() == 1);

        // Others' videos, as a job's detail opens them: no delete, and the server refuses it.
        Apis apis = RetrofitManager.getInstance().create(Apis.class);
        SearchVideoRequestBean search = new SearchVideoRequestBean();
        search.setKeywords("云帆");
        search.setPage(1);
        search.setToken(token);
        // The search runs through the app's own Retrofit client with the same token; its data is
        // posted sticky so the player built next can pick it up on start.
        EventBus.getDefault().postSticky(apis.searchVideo(search).blockingFirst().getData());
        VodPlayerForOtherActivity other = Robolectric.buildActivity(VodPlayerForOtherActivity.class,
                new Intent().putExtra("txlive_info_position", 0).putExtra("user_role", "value_user_role_person")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(VideoTabTest.page(other.findViewById(R.id.vertical_view_pager), 0).findViewById(R.id.ivMore));
        // Another user's video offers two options, without delete.
        assertEquals(2, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvMoreOpt)).getAdapter().getItemCount());
        DeleteVideoRequestBean delete = new DeleteVideoRequestBean();
        delete.setToken(token);
        // Video 1 is a seeded video that user 600 does not own.
        delete.setVideo_id("1");
        try {
            apis.deleteVideo(delete).blockingFirst();
            fail("deleted another's video");
        } catch (RuntimeException e) {
            // blockingFirst rethrows the failure as a RuntimeException whose cause carries the
            // server's refusal message.
            assertEquals("只能删除自己的视频", e.getCause().getMessage());
        }
        // The refused request left the seeded video in place.
        assertNotNull(store.get("videos", 1));
    }
}

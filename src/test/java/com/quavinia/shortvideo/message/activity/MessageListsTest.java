/*
 * Robolectric tests for the message screens listing followers, likes, mentions and comments, built
 * around two users: the signed-in one and a fan. setUp creates both and inserts a video owned by
 * the signed-in user, and each test stores the fan's action as a row in the backend before
 * building the screen. The rows helper waits for the expected number of list items, so counts in
 * the assertions also check what is left out.
 */
package com.quavinia.shortvideo.message.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.text;
import static com.quavinia.shortvideo.me.MeSupport.rows;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.me.MeSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;

/** The fans, likes, @ and comment screens of a user whom another one follows, likes, names, comments on. */
@RunWith(AppTestRunner.class)
public class MessageListsTest {

    private final Backend backend = TestSupport.backend();
    private String me;
    private String fan;
    private String video;

    @Before
    public void setUp() {
        JsonObject user = MeSupport.newUser(backend, "消息测试");
        me = user.get("ut_id").getAsString();
        fan = MeSupport.newUser(backend, "小粉丝").get("ut_id").getAsString();
        // a copy of a seeded person video, kept out of the feeds (status 0)
        JsonObject copy = backend.store.get("videos", 3).deepCopy();
        // Dropping both ids lets insert assign fresh ones; the new video_id is kept to link likes
        // and comments to this copy.
        copy.remove("id");
        copy.remove("video_id");
        copy.addProperty("ut_id", user.get("ut_id").getAsInt());
        copy.addProperty("video_status", 0);
        video = backend.store.insert("videos", copy).get("video_id").getAsString();
        MeSupport.signIn(backend, user);
    }

    /**
     * Builds a row from alternating name/value strings, with no ut_id added; an odd count throws
     * on the missing value.
     */
    private JsonObject row(String collection, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return backend.store.insert(collection, row);
    }

    @Test
    public void aFanIsFollowedBack() {
        // The fan follows me, so the follow screen shows the fan with a follow-back button.
        row("follows", "ut_id", fan, "to_utid", me, "addtime", "2024-10-22 14:10:00");
        FollowMessageActivity screen = Robolectric.buildActivity(FollowMessageActivity.class).setup().get();
        RecyclerView rows = rows(screen, 1);
        assertEquals("@小粉丝", text(rows.getChildAt(0), R.id.nickname));
        assertEquals("关注", text(rows.getChildAt(0), R.id.follow_btn));

        click(rows.getChildAt(0).findViewById(R.id.follow_btn));
        // The follow back is found by a follows row whose ut_id is mine; the button label is then
        // polled for the followed state.
        TestSupport.waitFor("the follow back", () -> backend.store.find("follows", "ut_id", me) != null);
        TestSupport.waitFor("the button", () -> "已关注".equals(text(rows(screen, 1).getChildAt(0), R.id.follow_btn)));
    }

    @Test
    public void likesOfMyVideosAreListed() {
        row("likes", "ut_id", fan, "video_id", video, "addtime", "2024-10-22 14:10:00");
        RecyclerView rows = rows(Robolectric.buildActivity(LoveMessageActivity.class).setup().get(), 1);
        assertEquals("@小粉丝", text(rows.getChildAt(0), R.id.nickname));
        assertEquals("赞了你的作品", text(rows.getChildAt(0), R.id.content));
    }

    @Test
    public void commentsNamingMeAreListedAsMentions() {
        // The comment names the signed-in user's nickname with @, which is what puts it on the
        // mentions screen.
        row("comments", "v_id", video, "vc_utid", fan, "vc_content", "拍得好 @消息测试", "vc_create_time", "2024-10-22 14:10:00");
        RecyclerView rows = rows(Robolectric.buildActivity(AtMessageActivity.class).setup().get(), 1);
        assertEquals("拍得好 @消息测试", text(rows.getChildAt(0), R.id.content));
        assertEquals("在评论中提到了你", text(rows.getChildAt(0), R.id.type_desc));
    }

    @Test
    public void othersCommentsOnMyVideosAreListed() {
        row("comments", "v_id", video, "vc_utid", fan, "vc_content", "什么时候上班", "vc_create_time", "2024-10-22 14:10:00");
        // My own reply on my video is excluded: rows expects one item, the fan's comment.
        row("comments", "v_id", video, "vc_utid", me, "vc_content", "下周一", "vc_create_time", "2024-10-22 15:10:00");
        RecyclerView rows = rows(Robolectric.buildActivity(CommentMessageActivity.class).setup().get(), 1);
        assertEquals("什么时候上班", text(rows.getChildAt(0), R.id.content));
    }
}

/*
 * Drives the profile screen of uid 1 as a newly created, signed-in user. Before each test a
 * "likes" row linking uid 1 to video 4 is inserted, and it is removed after the test. setUp opens
 * UserProfileActivity with the uid extra and waits until the fragment's userInfo is set, so every
 * test starts with a loaded header. The follow test checks the backend's "follows" table through
 * following(), opens the fans and follow lists through openList() and reads their rows through
 * rows(). The tab test reads the profile pager's video and likes pages with rows().
 */
package com.quavinia.shortvideo.user.fragment;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.publish.PublishSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.publish.PublishSupport;
import com.quavinia.shortvideo.user.UserProfileActivity;
import com.quavinia.shortvideo.user.activity.FansListActivity;
import com.quavinia.shortvideo.user.activity.FollowListActivity;
import com.quavinia.shortvideo.video.model.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.Backend;

/**
 * A signed-in person on seeded 张伟's profile (uid 1: video 3, follows 王强), as the music author
 * link opens it. The screen is a phone's height: the tabs' pager takes what is left below the header.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class UserProfileFragmentTest {

    /**
     * Created at construction, before setUp, so newUser, signIn and the likes insert all go to
     * this one backend.
     */
    private final Backend backend = TestSupport.backend();
    private JsonObject me;
    private JsonObject like;
    private UserProfileActivity activity;
    private UserProfileFragment profile;

    @Before
    public void setUp() {
        // The new user's nickname is the one later looked for in the fans list.
        me = PublishSupport.newUser(backend, "关注者", 2);
        PublishSupport.signIn(backend, me);
        like = new JsonObject();
        like.addProperty("ut_id", 1);
        like.addProperty("video_id", 4);
        // Gives uid 1 exactly one liked video for the second tab; tearDown removes this same
        // object.
        backend.store.insert("likes", like);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class);
        intent.putExtra("uid", 1);
        activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        profile = (UserProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestSupport.waitFor("the profile", () -> profile.userInfo != null);
    }

    @After
    public void tearDown() {
        backend.store.remove("likes", like);
    }

    private boolean following(int uid) {
        // Checks the backend rather than the button: any follows row of the signed-in user whose
        // to_utid equals uid counts.
        return backend.store.where("follows", "ut_id", me.get("ut_id").getAsString()).stream()
                .anyMatch(f -> f.get("to_utid").getAsInt() == uid);
    }

    /** The texts (by view id) or models of the rows the list shows once it has loaded. */
    private static List<Object> rows(ListFragment list, int id) {
        RecyclerView view = list.getRecyclerView();
        // Waits until the adapter has items and each item has a laid-out child, so the loop covers
        // every row; a list that stays empty makes this wait fail instead of returning nothing.
        TestSupport.waitFor("the rows", () -> view.getAdapter().getItemCount() > 0 && view.getChildCount() == view.getAdapter().getItemCount());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            // An id of 0 returns the model bound to each row's holder; any other id returns that
            // row's TextView text.
            out.add(id == 0 ? ((BaseViewHolder) view.getChildViewHolder(view.getChildAt(i))).get()
                    : ((TextView) view.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Clicks the profile counter, checks the started intent targets the expected screen with uid
     * 1, then builds that screen from the same intent and returns its list fragment.
     */
    private ListFragment openList(int counter, Class<? extends FragmentActivity> screen) {
        click(activity.findViewById(counter));
        Intent intent = started(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("uid", 0));
        FragmentActivity list = Robolectric.buildActivity(screen, intent).setup().get();
        return (ListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void followIsKeptAndTheListsShowIt() {
        assertEquals("张伟", profile.mNicknameTextView.getText().toString());
        click(activity.findViewById(R.id.follow_btn));
        TestSupport.waitFor("the follow", () -> following(1));
        assertEquals("已关注", profile.mFollowBtn.getText().toString());
        // After following, the signed-in user's nickname must appear in uid 1's fans list.
        assertTrue(rows(openList(R.id.fans_num, FansListActivity.class), R.id.nickname).contains("关注者"));

        click(activity.findViewById(R.id.follow_btn));
        TestSupport.waitFor("the unfollow", () -> !following(1));
        assertEquals("关注", profile.mFollowBtn.getText().toString());

        // a row's own button follows the user of that row
        ListFragment follows = openList(R.id.follow_num, FollowListActivity.class);
        // After the unfollow, uid 1's follow list holds exactly one user.
        assertEquals("[王强]", rows(follows, R.id.nickname).toString());
        click(follows.getRecyclerView().getChildAt(0).findViewById(R.id.follow_btn));
        // That row's user is uid 3, so the follows table must gain a row pointing at 3.
        TestSupport.waitFor("the follow from the list", () -> following(3));
    }

    @Test
    public void tabsListTheVideosAndTheLoves() {
        // Tab 0 lists uid 1's own videos, and the first row's model is video 3.
        assertEquals(3, ((VideoInfo) rows(profile.pagerAdapter.getFragmentAt(0), 0).get(0)).getId());
        profile.mViewPager.setCurrentItem(1);
        List<Object> loves = rows(profile.pagerAdapter.getFragmentAt(1), 0);
        // Only the like inserted in setUp exists for uid 1, so the likes tab shows exactly video
        // 4.
        assertEquals(1, loves.size());
        assertEquals(4, ((VideoInfo) loves.get(0)).getId());
    }
}

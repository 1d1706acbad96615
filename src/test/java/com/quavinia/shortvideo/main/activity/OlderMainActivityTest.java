/*
 * Signs a new user in and builds the older MainActivity. Its three-page pager holds search, the
 * main page and the profile, and the main page hosts four tab fragments in its child
 * FragmentManager. The tests cover back navigation, one visible child per tab, a launch-screen
 * location fix feeding the same-city list and profile, and a stored notice showing under the
 * message tab.
 */
package com.quavinia.shortvideo.main.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.launch.LunchAppActivity;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.feed.fragment.FeedFragment;
import com.quavinia.shortvideo.index.fragment.IndexFragment;
import com.quavinia.shortvideo.main.fragment.MainFragment;
import com.quavinia.shortvideo.me.MeSupport;
import com.quavinia.shortvideo.me.activity.SettingActivity;
import com.quavinia.shortvideo.me.fragment.MeFragment;
import com.quavinia.shortvideo.message.fragment.MessageFragment;
import com.quavinia.shortvideo.publish.PublishSupport;
import com.quavinia.shortvideo.search.fragment.SearchFragment;
import com.quavinia.shortvideo.user.fragment.UserProfileFragment;
import com.quavinia.shortvideo.video.model.VideoInfo;
import com.raltelix.myutils.acache.ACache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The older main pager, started as the older publish and login screens start it. */
@RunWith(AppTestRunner.class)
public class OlderMainActivityTest {

    private final Backend backend = TestSupport.backend();
    private MainActivity main;
    private JsonObject user;

    @Before
    public void setUp() {
        user = MeSupport.newUser(backend, "主页测试");
        MeSupport.signIn(backend, user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment page(int position) {
        // Asks the pager's adapter for the fragment at a position, so assertions reach the page
        // instance the pager holds.
        return ((MainActivity.MainPagerAdapter) main.mViewPager.getAdapter()).findFragment(main.mViewPager, position);
    }

    @Test
    public void sidePagesAreSearchAndProfileAndBackReturnsToTheMainPage() {
        // The pager starts on the main page at position 1. Back from a side page returns there,
        // and back on the main page finishes the activity.
        assertEquals(1, main.mViewPager.getCurrentItem());
        assertTrue(page(1) instanceof MainFragment);

        click(page(1).getView().findViewById(R.id.search_btn));
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertTrue(page(0) instanceof SearchFragment);
        main.onBackPressed();
        assertEquals(1, main.mViewPager.getCurrentItem());

        main.mViewPager.setCurrentItem(2);
        assertTrue(page(2) instanceof UserProfileFragment);
        main.onBackPressed();
        assertEquals(1, main.mViewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabBarShowsOneChildOfTheMainPageAtATime() {
        FragmentManager children = page(1).getChildFragmentManager();
        // Each row pairs a tab button id with the fragment class that must be the only visible
        // child after tapping it.
        Object[][] tabs = {{R.id.feed_btn, FeedFragment.class}, {R.id.message_btn, MessageFragment.class},
                {R.id.me_btn, MeFragment.class}, {R.id.index_btn, IndexFragment.class}};
        for (Object[] tab : tabs) {
            click(page(1).getView().findViewById((Integer) tab[0]));
            int shown = 0;
            for (Fragment child : children.getFragments()) {
                if (!child.isHidden()) {
                    shown++;
                    assertEquals(tab[1], child.getClass());
                }
            }
            // Exactly one child is visible per tab. The size check after the loop shows the tabs
            // switch by hiding and showing four children that stay added, not by replacing them.
            assertEquals(1, shown);
        }
        assertEquals(4, children.getFragments().size());

        // my own profile under the me tab opens the older settings
        click(page(1).getView().findViewById(R.id.me_btn));
        // The me tab's fragment is found by its tag, and its top-bar right button is expected to
        // open SettingActivity.
        click(children.findFragmentByTag("me_fragment").getView().findViewById(R.id.top_bar_right_image_btn));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLaunchersFixFillsTheSameCityListWhoseFirstAuthorIsTheProfile() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // These properties set the coordinates the launch screen's fix should carry; finally
        // clears them so they do not leak into later tests.
        System.setProperty("shortvideo.lat", "22.5280");
        System.setProperty("shortvideo.lng", "113.9530");
        try {
            // The launcher is built with the package's launch intent, as from the app icon.
            // Waiting for "lat" in ACache shows the fix is stored before MainActivity is built.
            Robolectric.buildActivity(LunchAppActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            TestSupport.waitFor("the fix", () -> ACache.get(app).getAsString("lat") != null);
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Fragment index = page(1).getChildFragmentManager().findFragmentByTag("index_fragment");
            ListFragment sameCity = (ListFragment) index.getChildFragmentManager().findFragmentByTag("SAME_CITY_VIDEO_FRAGMENT_TAG");
            RecyclerView rows = sameCity.getRecyclerView();
            TestSupport.waitFor("the same-city videos", () -> rows.getChildCount() > 0);
            // The first row's model is kept so the profile page can later be checked against its
            // author's nickname.
            VideoInfo first = (VideoInfo) sameCity.getAdapter().getItems().get(0).getModel();
            assertEquals("深圳市", ((TextView) rows.getChildAt(0).findViewById(R.id.city)).getText().toString());
            // A positive laid-out cover height shows the row is not collapsed.
            assertTrue(rows.getChildAt(0).findViewById(R.id.cover).getLayoutParams().height > 0);

            main.mViewPager.setCurrentItem(2);
            TextView nickname = page(2).getView().findViewById(R.id.nickname);
            TestSupport.waitFor("the profile", () -> first.getNickname().equals(nickname.getText().toString()));
        } finally {
            System.clearProperty("shortvideo.lat");
            System.clearProperty("shortvideo.lng");
        }
    }

    @Test
    public void messageTabListsMySystemNotices() {
        JsonObject notice = new JsonObject();
        // The notice is inserted into the store for this user before the tab is opened, so the
        // list's first load already includes it.
        notice.addProperty("ut_id", user.get("ut_id").getAsInt());
        notice.addProperty("type", "2");
        notice.addProperty("notice_content", "系统通知测试");
        notice.addProperty("notice_addtime", "2024-11-03 09:20:00");
        backend.store.insert("notices", notice);
        click(page(1).getView().findViewById(R.id.message_btn));
        Fragment message = page(1).getChildFragmentManager().findFragmentByTag("message_fragment");
        // The message tab nests its list one level deeper: found by tag among the main page's
        // children, then by container id among its own.
        ListFragment list = (ListFragment) message.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rows = PublishSupport.rows(list.getRecyclerView(), 1);
        assertEquals("系统通知测试", ((TextView) rows.getChildAt(0).findViewById(R.id.content)).getText().toString());
    }
}

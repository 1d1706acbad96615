/*
 * Drives the music picker against the in-process test backend, with a person user (status 2)
 * created and signed in before each test. The discover and collection tests wait through rows()
 * for laid-out RecyclerView rows, tap a button inside a row, and then check either the activity's
 * result or the backend store. The type test walks the type list and all-types screens by building
 * each one from the intent captured by started(), then hands results back with receiveResult,
 * because Robolectric records started activities but does not run them. The search test fakes the
 * keyboard opening and checks that cancelling resets the search state.
 */
package com.quavinia.shortvideo.publish.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.publish.PublishSupport.rows;
import static com.quavinia.shortvideo.publish.PublishSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.media.model.MusicModel;
import com.quavinia.shortvideo.publish.PublishSupport;
import com.quavinia.shortvideo.publish.fragment.MusicListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;

import server.Backend;

/** Picking music: the discover list, the music types, my collections and search. */
@RunWith(AppTestRunner.class)
public class MusicSelectTest {

    /**
     * JUnit makes a new test instance for each test method, so this field is read from
     * TestSupport.backend() once per test.
     */
    private final Backend backend = TestSupport.backend();
    /**
     * The row as returned by the store's insert, which carries the ut_id that the collection test
     * keys its seeded row on.
     */
    private JsonObject user;
    private MusicSelectActivity activity;

    /**
     * Signing in happens before the activity is built, so the token is already in ACache when the
     * screen's first requests run.
     */
    @Before
    public void setUp() {
        user = PublishSupport.newUser(backend, "选音乐", 2);
        PublishSupport.signIn(backend, user);
        // setup() takes the activity through create, start and resume, so discoverFragment and its
        // child fragments exist before any test body runs.
        activity = Robolectric.buildActivity(MusicSelectActivity.class).setup().get();
    }

    /**
     * Reads the title label of one music row; every list in these tests uses the same row layout
     * id.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    /**
     * The hot list is the child fragment of discoverFragment. The test expects exactly two seeded
     * rows and notes the first row's name before tapping that row's use button. The picker must
     * then finish with RESULT_OK and a MusicModel of the same name whose musicUrl names a
     * non-empty local file, so the track is on disk before the picker returns it.
     */
    @Test
    public void useOnTheDiscoverListFetchesTheMusicAndReturnsIt() {
        MusicListFragment hot = (MusicListFragment) activity.discoverFragment.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView list = rows(hot.getRecyclerView(), 2);
        String picked = name(list.getChildAt(0));

        click(list.getChildAt(0).findViewById(R.id.use_btn));

        // Finishing happens after an asynchronous fetch, so the test polls for it instead of
        // asserting straight after the click.
        TestSupport.waitFor("the picker to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MusicModel music = (MusicModel) shadowOf(activity).getResultIntent().getSerializableExtra("music_model");
        assertEquals(picked, music.getName());
        assertTrue(new File(music.getMusicUrl()).length() > 0);
    }

    @Test
    public void aTypeOpensItsListAndItsPickIsHandedBack() {
        // The default of 0 passed to getIntExtra makes a missing type extra fail the equality with
        // 2.
        click(activity.discoverFragment.getView().findViewById(R.id.music_type2));
        Intent typeList = started(activity);
        assertEquals(2, typeList.getIntExtra("type", 0));
        MusicListActivity type2 = Robolectric.buildActivity(MusicListActivity.class, typeList).setup().get();
        assertEquals("飙升榜", type2.mTopBarTitle.getText().toString());
        MusicListFragment musicList = (MusicListFragment) type2.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("午后咖啡", name(rows(musicList.getRecyclerView(), 1).getChildAt(0)));

        click(activity.discoverFragment.getView().findViewById(R.id.all_types));
        Intent allTypes = started(activity);
        MusicAllTypesActivity types = Robolectric.buildActivity(MusicAllTypesActivity.class, allTypes).setup().get();
        click(types.findViewById(R.id.type3_container));
        Intent type3 = started(types);
        assertEquals(3, type3.getIntExtra("type", 0));
        // A MusicModel holding only an id is enough here, because the test checks that a result is
        // passed up, not what it contains.
        Intent pick = new Intent().putExtra("music_model", PublishSupport.model(MusicModel.class, "{\"id\":803}"));
        // An OK result from the type 3 list must make the all-types screen finish with RESULT_OK.
        // Its result intent is then relayed to the picker, which must finish in turn. This is the
        // two-step hand-back.
        shadowOf(types).receiveResult(type3, Activity.RESULT_OK, pick);
        assertTrue(types.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());
        shadowOf(activity).receiveResult(allTypes, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    /**
     * A collects row of kind music for this user makes one track appear under my collections,
     * found by its fragment tag after the collect button is selected.
     */
    @Test
    public void collectionsListMyMusicAndUncollectingTakesItOut() {
        JsonObject collect = new JsonObject();
        collect.addProperty("ut_id", user.get("ut_id").getAsInt());
        collect.addProperty("kind", "music");
        collect.addProperty("target_id", 803);
        backend.store.insert("collects", collect);

        click(activity.mCollectBtn);
        assertTrue(activity.mCollectBtn.isSelected());
        MusicListFragment mine = (MusicListFragment) activity.getSupportFragmentManager().findFragmentByTag("my_collect_music_fragment");
        RecyclerView list = rows(mine.getRecyclerView(), 1);
        assertEquals("午后咖啡", name(list.getChildAt(0)));

        // The row's collect toggle uncollects the track. The row has to leave the adapter, and the
        // backend must hold no collects row for this user.
        click(list.getChildAt(0).findViewById(R.id.collect));

        TestSupport.waitFor("the emptied list", () -> list.getAdapter().getItemCount() == 0);
        // The store matches on string values, so the ut_id is read as a string for where().
        assertTrue(backend.store.where("collects", "ut_id", user.get("ut_id").getAsString()).isEmpty());
    }

    @Test
    public void searchFindsMusicByNameAndCancelGoesBack() {
        // Calling changeLayout(true) stands in for the soft keyboard opening. Idling the main
        // looper runs the layout work that was posted, and after that the scroll view is hidden.
        new KeyboardHeightListener(activity).changeLayout(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.mScrollView.getVisibility());

        activity.mInput.setText("咖啡");
        // The search action from the editor triggers the query, just as the keyboard's search key
        // would.
        activity.mInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = rows(activity.searchResultFragment.getRecyclerView(), 1);
        assertEquals("午后咖啡", name(list.getChildAt(0)));

        // Cancelling must show the scroll view again, empty the result adapter and clear the
        // input.
        click(activity.mCancelSearchBtn);
        assertEquals(View.VISIBLE, activity.mScrollView.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("", activity.mInput.getText().toString());
    }
}

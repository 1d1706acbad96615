/*
 * Opens the place screen for seeded place 822 as a newly created, signed-in user, against the
 * in-process Backend whose store the assertions read directly. setUp waits until the activity has
 * loaded its place, so each test starts with the header filled. One test checks the place's two
 * videos and a collect and uncollect round trip through two different views. The other follows the
 * location row to the map screen and checks where its camera points.
 */
package com.quavinia.shortvideo.index.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.publish.PublishSupport.rows;
import static com.quavinia.shortvideo.publish.PublishSupport.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.amap.api.maps2d.MapView;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.publish.PublishSupport;
import com.quavinia.shortvideo.video.model.VideoInfo;

import java.util.HashSet;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** A signed-in person on seeded place 822 (天河城, where videos 2 and 4 were shot). */
@RunWith(AppTestRunner.class)
public class PlaceDetailActivityTest {

    private final Backend backend = TestSupport.backend();
    private JsonObject me;
    private PlaceDetailActivity activity;

    @Before
    public void setUp() {
        me = PublishSupport.newUser(backend, "看地点", 2);
        PublishSupport.signIn(backend, me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailActivity.class);
        intent.putExtra("place_id", 822);
        activity = Robolectric.buildActivity(PlaceDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the place", () -> activity.place != null);
    }

    /**
     * Reads the store, not the screen: true when this user's collect rows include one of kind
     * "place" for target 822, so other users' collects never count.
     */
    private boolean collected() {
        return backend.store.where("collects", "ut_id", me.get("ut_id").getAsString()).stream()
                .anyMatch(c -> c.get("kind").getAsString().equals("place") && c.get("target_id").getAsInt() == 822);
    }

    @Test
    public void listsItsVideosAndKeepsTheCollectOnTheServer() {
        assertEquals("天河城", activity.mPlace.getText().toString());
        // rows(...) waits until the list both holds and lays out exactly two rows. The ids go into
        // a set because the test does not fix the order of the two videos.
        RecyclerView list = rows(activity.videoFragment.getRecyclerView(), 2);
        HashSet<Integer> ids = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            ids.add(((VideoInfo) ((BaseViewHolder) list.getChildViewHolder(list.getChildAt(i))).get()).getId());
        }
        assertEquals(new HashSet<>(Arrays.asList(2, 4)), ids);

        // The collect is set with the icon and cleared with its label. Each wait polls the store
        // until the server-side row appears or disappears.
        click(activity.findViewById(R.id.collect));
        TestSupport.waitFor("the collect", this::collected);
        click(activity.findViewById(R.id.collect_text));
        TestSupport.waitFor("the uncollect", () -> !collected());
    }

    @Test
    public void locationOpensTheMapCentredOnThePlace() {
        click(activity.findViewById(R.id.location_container));
        Intent navi = started(activity);
        assertEquals(PlaceNaviActivity.class.getName(), navi.getComponent().getClassName());
        PlaceNaviActivity map = Robolectric.buildActivity(PlaceNaviActivity.class, navi).setup().get();
        MapView mapView = (MapView) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
        // The map screen is built from the intent the place screen started, and its camera must
        // sit on the place within 1e-6 degrees on each axis.
        assertEquals(23.1367, mapView.getMap().getCameraPosition().target.latitude, 1e-6);
        assertEquals(113.3245, mapView.getMap().getCameraPosition().target.longitude, 1e-6);
    }
}

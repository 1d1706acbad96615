/*
 * Opens the video detail screen on seeded video 1 as seeded user 2, with a session token put
 * straight into ACache. It checks that love and QQ share reach the server counters, that the call
 * row dials the poster, and that the address leads through the map screen to a place page. The
 * intent carries only a thin VideoInfo, and setUp waits for the detail the screen fetches itself.
 * The waits poll the video row read from the store, so they rely on that row reflecting later
 * writes.
 */
package com.quavinia.shortvideo.index.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.video.model.VideoInfo;
import com.raltelix.myutils.acache.ACache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.Sessions;

/** The video detail screen as a signed-in person opens it on seeded video 1 (a company's). */
@RunWith(AppTestRunner.class)
public class VideoDetailActivityTest {

    private final Backend backend = TestSupport.backend();
    private VideoDetailActivity activity;
    private JsonObject video;

    @Before
    public void setUp() {
        ACache.get(RuntimeEnvironment.getApplication()).put("token", Sessions.issue(backend.store, backend.store.get("users", 2)));
        video = backend.store.get("videos", 1);
        JsonObject model = new JsonObject();
        model.addProperty("id", 1);
        model.addProperty("title", video.get("video_name").getAsString());
        model.addProperty("loveCount", video.get("love_num").getAsInt());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
        // Gson fills VideoInfo from the JSON names id, title and loveCount, giving the screen the
        // same thin model a list row would pass.
        intent.putExtra(VideoDetailActivity.MODEL_EXTRA, new Gson().fromJson(model, VideoInfo.class));
        activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the detail", () -> activity.detailInfo != null);
    }

    @Test
    public void loveIsKeptOnTheServer() {
        int loves = video.get("love_num").getAsInt();
        activity.findViewById(R.id.top_bar_favorite_btn).performClick();
        TestSupport.waitFor("the love", () -> video.get("love_num").getAsInt() == loves + 1);
        // Exactly one like row for user 2 on video 1; a second row would mean the tap was recorded
        // twice.
        assertEquals(1, backend.store.where("likes", "video_id", "1").stream().filter(l -> l.get("ut_id").getAsInt() == 2).count());
    }

    @Test
    public void qqShareIsCounted() {
        int shares = video.get("share_num").getAsInt();
        activity.findViewById(R.id.top_bar_share_btn).performClick();
        // The share button opens a panel; idling lets it appear before its QQ button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.qq_btn).performClick();
        TestSupport.waitFor("the share", () -> video.get("share_num").getAsInt() == shares + 1);
    }

    @Test
    public void callDialsThePoster() {
        // CALL_PHONE is granted first so the tap dials directly. The expected number is that of
        // seeded user 3, the poster of video 1.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.telephone_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + backend.store.get("users", 3).get("mobile").getAsString(), call.getDataString());
    }

    @Test
    public void addressOpensTheMap() {
        activity.findViewById(R.id.address_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailMapActivity.class.getName(), map.getComponent().getClassName());
        // The map screen receives the address exactly as the detail screen shows it, and once
        // built it shows its map view.
        assertEquals(activity.mAddress.getText().toString(), map.getStringExtra(VideoDetailMapActivity.EXTRA_ADDRESS));
        VideoDetailMapActivity mapScreen = Robolectric.buildActivity(VideoDetailMapActivity.class, map).setup().get();
        assertTrue(mapScreen.map != null && mapScreen.findViewById(R.id.map).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theFoundPlaceGoesOnWithItsCity() {
        Intent map = new Intent(activity, VideoDetailMapActivity.class).putExtra(VideoDetailMapActivity.EXTRA_ADDRESS, "广州塔");
        VideoDetailMapActivity mapScreen = Robolectric.buildActivity(VideoDetailMapActivity.class, map).setup().get();
        // The map screen is started with only an address; idling lets its lookup finish, and the
        // info button then passes the found place's city on to MapDetailActivity.
        shadowOf(Looper.getMainLooper()).idle();
        mapScreen.findViewById(R.id.map_info_btn).performClick();
        Intent place = shadowOf(mapScreen).getNextStartedActivity();
        assertEquals(MapDetailActivity.class.getName(), place.getComponent().getClassName());
        assertEquals("广州市", place.getStringExtra(MapDetailActivity.EXTRA_CITY));
    }
}

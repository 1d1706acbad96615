/*
 * Drives the topic and music detail screens as a new signed-in user against the in-process
 * backend. It checks that collecting writes a collect row of the right kind and target, and that
 * the shoot button hands the topic or track to MusicManager before the recorder opens. setUp
 * clears MusicManager because it is a shared singleton: content or background music left by an
 * earlier test could otherwise satisfy or spoil these assertions.
 */
package com.quavinia.shortvideo.index.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.publish.PublishSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.publish.PublishSupport;
import com.quavinia.shortvideo.publish.activity.TCVideoRecordActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** A signed-in person on a topic (as the search page opens it) and on a music track. */
@RunWith(AppTestRunner.class)
public class TopicMusicDetailTest {

    private final Backend backend = TestSupport.backend();
    private JsonObject me;

    @Before
    public void setUp() {
        me = PublishSupport.newUser(backend, "拍视频", 2);
        PublishSupport.signIn(backend, me);
        MusicManager.getInstance().clear();
    }

    /**
     * True when this user has a collect row with the given kind and target id in the store.
     */
    private boolean collected(String kind, int id) {
        return backend.store.where("collects", "ut_id", me.get("ut_id").getAsString()).stream()
                .anyMatch(c -> c.get("kind").getAsString().equals(kind) && c.get("target_id").getAsInt() == id);
    }

    @Test
    public void topicIsCollectedAndShotWith() {
        // The topic is opened by name, as the search page does, but the collect is checked against
        // id 811. The screen must therefore resolve the name to that topic before the tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topic_name", "求职日记");
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the topic", () -> topic.topicModel != null);
        assertEquals("#求职日记", topic.mName.getText().toString());

        click(topic.findViewById(R.id.collect_btn));
        TestSupport.waitFor("the collect", () -> collected("topic", 811));
        // The same button toggles, so a second tap removes the collect row.
        click(topic.findViewById(R.id.collect_btn));
        TestSupport.waitFor("the uncollect", () -> !collected("topic", 811));

        click(topic.findViewById(R.id.start_btn));
        assertEquals(TCVideoRecordActivity.class.getName(), started(topic).getComponent().getClassName());
        assertEquals("#求职日记 ", MusicManager.getInstance().getContent());
    }

    @Test
    public void musicIsCollectedPlayedAndUsed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicDetailActivity.class).putExtra("music_id", 802);
        MusicDetailActivity music = Robolectric.buildActivity(MusicDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the music", () -> music.musicInfo != null);
        assertEquals("加油打工人", music.mName.getText().toString());

        click(music.findViewById(R.id.collect_btn));
        TestSupport.waitFor("the collect", () -> collected("music", 802));

        click(music.findViewById(R.id.play_btn));
        // The play button's icon is identified by the drawable resource it was created from: pause
        // while playing, then play again after the second tap.
        assertEquals(R.drawable.pause, shadowOf(music.mPlayBtn.getDrawable()).getCreatedFromResId());
        click(music.findViewById(R.id.play_btn));
        assertEquals(R.drawable.play, shadowOf(music.mPlayBtn.getDrawable()).getCreatedFromResId());

        click(music.findViewById(R.id.start_btn));
        // Here the recorder opens asynchronously, so the test polls for the started activity
        // before reading it. The background music's URL must then be a local file with content.
        TestSupport.waitFor("the recorder", () -> shadowOf(music).peekNextStartedActivity() != null);
        assertEquals(TCVideoRecordActivity.class.getName(), started(music).getComponent().getClassName());
        assertEquals(802, MusicManager.getInstance().getBackgroundMusic().getId());
        assertTrue(new File(MusicManager.getInstance().getBackgroundMusic().getMusicUrl()).length() > 0);
    }
}

/*
 * Covers the two screens that lead to the publish form. The recorder fills the shared MusicManager
 * draft with a video and a cover. The effect screen then sets the draft's background music and
 * moves on to publishing. Recording time is advanced by TestSupport.advance rather than waited
 * for, and the music file is registered with ShadowMediaPlayer so the effect screen can prepare
 * it.
 */
package com.quavinia.shortvideo.publish.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.publish.PublishSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.media.model.MusicModel;
import com.quavinia.shortvideo.publish.PublishSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/** Recording a draft's video and setting its background music. */
@RunWith(AppTestRunner.class)
public class RecordAndEffectTest {

    @Test
    public void aRecordingGoesIntoTheDraftAndOnToTheEffectScreen() {
        // The draft is cleared first so that any video or cover path checked below comes from this
        // recording.
        MusicManager.getInstance().clear();
        TCVideoRecordActivity activity = Robolectric.buildActivity(TCVideoRecordActivity.class).setup().get();

        // The first tap starts recording, the clock moves 2000 ms, and the second tap stops it.
        // The progress label then reads the elapsed two seconds as 00:02.
        click(activity.mComposeRecordBtn);
        TestSupport.advance(2000);
        click(activity.mComposeRecordBtn);

        assertEquals("00:02", activity.mProgressTime.getText().toString());
        // Next step must leave real video and cover files on the draft and start the effect
        // screen.
        click(activity.mTvNextStep);
        assertTrue(new File(MusicManager.getInstance().getVideoPath()).isFile());
        assertTrue(new File(MusicManager.getInstance().getCoverPath()).isFile());
        assertEquals(TCVideoEffectActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void backgroundMusicIsPickedSetOnTheDraftAndPublishingFollows() throws Exception {
        PublishSupport.draft();
        // The file holds 64 zero bytes, not real audio. It is addMediaInfo, with a 95000 ms
        // duration and no preparation delay, that lets the shadowed MediaPlayer accept this path.
        File music = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bgm_test.mp3");
        try (FileOutputStream out = new FileOutputStream(music)) {
            out.write(new byte[64]);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.getPath()), new ShadowMediaPlayer.MediaInfo(95000, 0));
        TCVideoEffectActivity activity = Robolectric.buildActivity(TCVideoEffectActivity.class).setup().get();

        click(activity.findViewById(R.id.bgm_btn));
        Intent picker = started(activity);
        assertEquals(MusicSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The returned MusicModel's musicUrl points at that registered file. Its name must reach
        // both the draft's background music and the screen's label.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("music_model",
                PublishSupport.model(MusicModel.class, "{\"id\":801,\"name\":\"清晨的路\",\"musicUrl\":\"" + music.getPath() + "\"}")));

        assertEquals("清晨的路", MusicManager.getInstance().getBackgroundMusic().getName());
        assertEquals("清晨的路", ((TextView) activity.findViewById(R.id.bgm_music_name)).getText().toString());

        // Done moves on to the publish form.
        click(activity.mTvDone);
        assertEquals(PublishActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}

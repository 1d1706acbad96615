/*
 * A Robolectric test for the user's video list: it checks that the one video from the seeded
 * activity is listed and that tapping it opens the player with the list position, role and source.
 * It also checks that the list was handed over as a sticky event, and that a DeleteEventModel
 * posted as the player would post it removes that row from the adapter.
 */
package com.quavinia.shortvideo.business.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.personalrole.Person;
import com.quavinia.shortvideo.business.video.adapter.VideoListAdapter;
import com.quavinia.shortvideo.business.video.model.DeleteEventModel;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** My videos, opened from the personal centre. */
@RunWith(AppTestRunner.class)
public class MyVideoListActivityTest {

    @Test
    public void myVideosListPlayAndDropTheOneDeletedInThePlayer() {
        Person.login(403);
        // The added activity rows are removed in the finally block once the list has loaded, and
        // the adapter keeps its copy.
        JsonObject[] activity = Person.addActivity(403, 404);
        MyVideoListActivity screen = Robolectric.buildActivity(MyVideoListActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvVideoList);
        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        try {
            TestSupport.waitFor("my videos", () -> adapter.getData().size() == 1);
        } finally {
            Person.removeActivity(activity);
        }
        // The fourth row returned by addActivity carries the video_id that the listed video must
        // match.
        assertEquals(activity[3].get("video_id").getAsInt(), adapter.getData().get(0).getVideo_id());

        TestSupport.click(Person.row(list, 0).findViewById(R.id.rlContent));
        Intent play = TestSupport.started(screen, VodPlayerForOtherActivity.class);
        assertEquals(0, play.getIntExtra("txlive_info_position", -1));
        assertEquals("value_user_role_person", play.getStringExtra("user_role"));
        assertEquals("value_video_from_mine", play.getStringExtra("video_from"));
        // removeStickyEvent returns the sticky list the screen posted for the player, and also
        // clears it so later tests do not receive it.
        assertEquals(adapter.getData(), EventBus.getDefault().removeStickyEvent(adapter.getData().getClass()));

        // What the player posts once it has deleted the video.
        EventBus.getDefault().post(new DeleteEventModel(0));
        // Position 0 in the event removes the only row, which leaves the list empty.
        assertEquals(0, adapter.getData().size());
    }
}

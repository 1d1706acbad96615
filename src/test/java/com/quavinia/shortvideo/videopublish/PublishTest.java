/*
 * Covers publishing end to end against the in-process store. A video recorded in
 * TCVideoRecordTwoActivity or picked in TCVideoChooseActivity reaches VideoPublisherActivity
 * through a "path" extra. mainOf() signs a stored user in through ACache and opens MainActivity
 * with that role. publish() binds the first job offered, picks a visibility radio button, writes
 * the caption, publishes and returns the newest stored video. The tests then check the stored
 * fields and where the video shows up: the user's own list and a company account's feed, or each
 * of the three visibilities for a clip served by a fake MediaStore provider.
 */
package com.quavinia.shortvideo.videopublish;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.mine.MyVideoListActivity;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.videochoose.TCVideoChooseActivity;
import com.quavinia.shortvideo.videorecord.TCVideoRecordTwoActivity;
import com.raltelix.myutils.acache.ACache;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.Sessions;
import server.Store;

/** Publishing: record or choose a video, then VideoPublisherActivity binds, uploads and publishes it. */
@RunWith(AppTestRunner.class)
public class PublishTest {

    private final Store store = TestSupport.backend().store;

    private MainActivity mainOf(int utId, String role) {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Sessions.issue(store, store.get("users", utId)));
        cache.put("user_role", role);
        // The role goes both into ACache and into the start intent.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("user_role", role)).setup().get();
    }

    /** Binds the first job offered, checks a visibility, writes the caption and publishes; the new row. */
    private JsonObject publish(Intent intent, int range, String caption) {
        VideoPublisherActivity publisher = Robolectric.buildActivity(VideoPublisherActivity.class, intent).setup().get();
        // Counted before publishing so the wait below detects exactly one new row.
        final int videos = store.all("videos").size();
        // mJobBindList is private and read by reflection; the bind dialog has nothing to offer
        // until it is filled.
        TestSupport.waitFor("the jobs to bind", () -> !((List<?>) ReflectionHelpers.getField(publisher, "mJobBindList")).isEmpty());
        click(publisher.findViewById(R.id.rlBindJob));
        Dialog bind = ShadowDialog.getLatestDialog();
        RecyclerView jobs = bind.findViewById(R.id.rvBindJob);
        jobs.measure(0, 0);
        // Lays the list out so the first row's holder exists.
        jobs.layout(0, 0, 1000, 1000);
        click(jobs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlBindJob));
        click(bind.findViewById(R.id.tvBind));
        click(publisher.findViewById(range));
        ((EditText) publisher.findViewById(R.id.etContent)).setText(caption);
        click(publisher.findViewById(R.id.btnPublish));
        TestSupport.waitFor("the published video", () -> store.all("videos").size() == videos + 1);
        // After publishing, the publisher finishes and starts MainActivity carrying the role
        // stored in ACache.
        TestSupport.waitFor("the main screen", () -> publisher.isFinishing());
        Intent main = next(publisher);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(ACache.get(publisher).getAsString("user_role"), main.getStringExtra("user_role"));
        List<JsonObject> all = store.all("videos");
        // The last row of the videos table is taken as the one just published.
        return all.get(all.size() - 1);
    }

    @Test
    public void aRecordedVideoIsPublishedToTheFeedAndMyVideos() {
        MainActivity main = mainOf(1, "value_user_role_person");
        main.getNavigationBar().selectTab(2);
        // Tab 2 exposes the record button that starts the recorder.
        click(main.findViewById(R.id.tvRecord));
        TCVideoRecordTwoActivity recorder = Robolectric.buildActivity(TCVideoRecordTwoActivity.class, next(main)).setup().get();
        // Two taps with 3000 ms of clock advanced between them start and stop a recording; the
        // recorder then starts the publisher with a path that must be an existing file.
        click(recorder.findViewById(R.id.ivRecord));
        TestSupport.advance(3000);
        click(recorder.findViewById(R.id.ivRecord));
        Intent toPublisher = next(recorder);
        assertTrue(new File(toPublisher.getStringExtra("path")).isFile());

        JsonObject video = publish(toPublisher, R.id.rbPublic, "三分钟了解我的项目经历");
        try {
            assertEquals(1, video.get("ut_id").getAsInt());
            // A recorded video is stored with video_type 2 and video_groupid 1, and its URL is a
            // file: URL.
            assertEquals(2, video.get("video_type").getAsInt());
            assertEquals(1, video.get("video_groupid").getAsInt());
            assertTrue(video.get("video_url").getAsString().startsWith("file:"));

            MyVideoListActivity mine = Robolectric.buildActivity(MyVideoListActivity.class).setup().get();
            final BaseQuickAdapter<?, ?> myVideos = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.rvVideoList)).getAdapter();
            TestSupport.waitFor("my videos", () -> !myVideos.getData().isEmpty());
            assertEquals("三分钟了解我的项目经历", ((VideoModel) myVideos.getData().get(0)).getVideo_name());

            // A company account's feed on tab 1 must list the new public video first.
            MainActivity company = mainOf(601, "value_user_role_company");
            company.getNavigationBar().selectTab(1);
            final VerticalViewPager feed = company.findViewById(R.id.vertical_view_pager);
            TestSupport.waitFor("the company's feed", () -> feed.getAdapter() != null && feed.getAdapter().getCount() > 0);
            // mDatas is private and is read by reflection from the tab-1 fragment.
            List<VideoModel> shown = ReflectionHelpers.getField(
                    company.getNavigationBar().getFragmentList().get(1), "mDatas");
            assertEquals(video.get("video_id").getAsInt(), shown.get(0).getVideo_id());
        } finally {
            // Removes the published row even when a check fails.
            store.remove("videos", video);
        }
    }

    @Test
    public void aChosenVideoIsPublishedWithTheVisibilityChosen() throws IOException {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // Only the file's existence and path matter to the chooser here.
            out.write("placeholder video, duration_ms=8000\n".getBytes("UTF-8"));
        }
        final MatrixCursor rows = new MatrixCursor(new String[]{"_data", "_display_name", "duration"});
        // One MediaStore row with path, display name and an 8000 ms duration.
        rows.addRow(new Object[]{clip.getPath(), "clip.mp4", 8000L});
        // Under MediaStore's authority, every query returns this one row, and the other operations
        // change nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        MainActivity main = mainOf(601, "value_user_role_company");
        main.getNavigationBar().selectTab(2);
        click(main.findViewById(R.id.tvLocal));
        TCVideoChooseActivity chooser = Robolectric.buildActivity(TCVideoChooseActivity.class, next(main)).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rvVideo);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Tapping the first item starts the publisher with the clip's path.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent toPublisher = next(chooser);
        assertEquals(clip.getPath(), toPublisher.getStringExtra("path"));

        // The radio buttons map in order to video_look_type 1, 2 and 3; the same intent is
        // published once per button.
        int[] ranges = {R.id.rbPublic, R.id.rbForJob, R.id.rbForMine};
        for (int i = 0; i < ranges.length; i++) {
            JsonObject video = publish(toPublisher, ranges[i], "公司环境 " + i);
            // Each row is removed before its checks, so a failing check leaves no extra video
            // behind.
            store.remove("videos", video);
            assertEquals(i + 1, video.get("video_look_type").getAsInt());
            assertEquals(1, video.get("video_type").getAsInt());
            assertEquals(1, video.get("video_groupid").getAsInt());
        }
    }
}

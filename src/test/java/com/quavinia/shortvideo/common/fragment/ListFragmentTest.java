/*
 * Runs ListFragment against the comments endpoint with twelve comments of its own. It checks that
 * the fragment loads pages of ten, appends each page, stops growing on an empty page, starts over
 * on reload and loads nothing when signed out. setUp inserts a fresh video and its comments and
 * configures the fragment. show attaches the fragment to a bare activity, and each test then waits
 * on rows() and isLoading. tearDown removes every inserted row.
 */
package com.quavinia.shortvideo.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.video.model.CommentItem;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.Sessions;

/** ListFragment's paging and row holders, against the older screens' comment list path. */
@RunWith(AppTestRunner.class)
public class ListFragmentTest {

    /** A comment row (rows are view groups): android's two-line item showing the comment's text. */
    public static class Row extends BaseViewHolder<CommentItem> {
        public static final int LAYOUT = android.R.layout.simple_list_item_2;

        public Row(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setModel(CommentItem model) {
            // Only text1 is filled, with the comment's content; text2 stays empty.
            super.setModel(model);
            ((TextView) itemView.findViewById(android.R.id.text1)).setText(model.getContent());
        }
    }

    private final Backend backend = TestSupport.backend();
    /**
     * Every holder the fragment reports through its item-created listener, used to check that a
     * shown row came from there.
     */
    private final List<BaseViewHolder> created = new ArrayList<>();
    /**
     * The video and the comments that setUp inserts, removed again in tearDown.
     */
    private final List<JsonObject> rowsAdded = new ArrayList<>();
    private ListFragment fragment;

    @Before
    public void setUp() {
        // twelve comments on a video of its own, so the rows are this test's
        JsonObject video = new JsonObject();
        video.addProperty("ut_id", 3);
        video.addProperty("video_name", "list test");
        // video_id is read from the row that insert returns, since the store assigns it.
        int videoId = backend.store.insert("videos", video).get("video_id").getAsInt();
        rowsAdded.add(video);
        for (int i = 1; i <= 12; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("v_id", videoId);
            comment.addProperty("vc_utid", 1);
            comment.addProperty("vc_content", "评论" + i);
            comment.addProperty("vc_create_time", "2024-10-20 10:00:00");
            rowsAdded.add(backend.store.insert("comments", comment));
        }
        fragment = new ListFragment();
        fragment.setUrl("/video/getComments");
        fragment.putParam("videoId", videoId);
        fragment.setResponseClass(CommentItem.class);
        // Every row, whatever its view type, is a Row.
        fragment.setViewTypeResolver((viewType, model) -> Row.class);
        fragment.setItemCreatedListener(created::add);
    }

    @After
    public void tearDown() {
        // the feed and the players read every video row: leave none of this test's behind
        for (JsonObject row : rowsAdded) {
            // Only comments carry vc_content, which tells the two tables' rows apart.
            backend.store.remove(row.has("vc_content") ? "comments" : "videos", row);
        }
    }

    private void show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private int rows() {
        return fragment.getAdapter().getItemCount();
    }

    @Test
    public void pagesOfTenAppendUntilAnEmptyPageAndReloadStartsOver() {
        String token = Sessions.issue(backend.store, backend.store.get("users", 1));
        ACache.get(RuntimeEnvironment.getApplication()).put("token", token);
        show();

        // With twelve comments and pages of ten, the first page gives 10 rows and page number 1.
        TestSupport.waitFor("the first page", () -> rows() == 10 && !fragment.isLoading());
        assertEquals(1, fragment.getPage());
        RecyclerView list = fragment.getRecyclerView();
        Row first = (Row) list.findViewHolderForAdapterPosition(0);
        // Row 0 shows the first comment inserted.
        assertEquals("评论1", ((TextView) first.itemView.findViewById(android.R.id.text1)).getText().toString());
        // The holder at row 0 is one the listener reported.
        assertTrue(created.contains(first));

        fragment.loadData();
        // Page 2 appends the remaining two comments to the first ten rather than replacing them.
        TestSupport.waitFor("the second page", () -> rows() == 12 && !fragment.isLoading());
        assertEquals(2, fragment.getPage());

        fragment.loadData();
        TestSupport.waitFor("the empty third page", () -> !fragment.isLoading());
        assertEquals(12, rows());
        // The empty third page adds nothing, and the page number stays at 2.
        assertEquals(2, fragment.getPage());

        fragment.reload();
        // reload drops the rows and starts again from page 1.
        TestSupport.waitFor("the first page again", () -> rows() == 10 && !fragment.isLoading());
        assertEquals(1, fragment.getPage());
    }

    @Test
    public void signedOutNothingIsRequested() {
        ACache.get(RuntimeEnvironment.getApplication()).put("token", "");
        show();
        // With an empty token, after the clock advances by 500, no load is running and the list is
        // empty.
        TestSupport.advance(500);
        assertFalse(fragment.isLoading());
        assertEquals(0, rows());
    }
}

/*
 * Drives the video search screen against the test backend. One test signs a person in, enters
 * search from the main screen and taps a hot word. The other searches as a signed-out visitor by
 * typed text. Both go through openResult, which waits for the result list to fill and taps a row,
 * and then check the intent that tap started. The first test also reads the hot word's stored row
 * before and after the tap, so the tap must raise its stored count.
 */
package com.quavinia.shortvideo.business.video;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.visitor.VisitorVideoForOtherActivity;
import com.quavinia.shortvideo.videoplay.VodPlayerActivity;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Sessions;
import server.Store;

/** Video search (SearchVideoActivity): hot words, search by text or tag, the player for the role. */
@RunWith(AppTestRunner.class)
public class SearchVideoTest {

    /**
     * Shared backend store; the first test reads a row before an action and compares the same
     * object after it, so the row must reflect the change.
     */
    private final Store store = TestSupport.backend().store;

    /** Waits for count results and taps result pos. */
    private static void openResult(SearchVideoActivity search, int count, int pos) {
        final RecyclerView results = search.findViewById(R.id.rvVideoSearch);
        TestSupport.waitFor(count + " results", () -> ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size() == count);
        // The list has no size under the test runner until it is measured and laid out; without
        // this no row has a view holder and findViewHolderForAdapterPosition returns null.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        click(results.findViewHolderForAdapterPosition(pos).itemView);
    }

    @Test
    public void aHotWordSearchesAndTheResultPlaysForAPerson() {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Sessions.issue(store, store.get("users", 1)));
        cache.put("user_role", "value_user_role_person");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("user_role", "value_user_role_person")).setup().get();
        click(main.findViewById(R.id.llSearch));
        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class, next(main)).setup().get();
        final FlowLayout hot = search.findViewById(R.id.flHotSearch);
        TestSupport.waitFor("hot words", () -> hot.getChildCount() > 0);
        // Stays null if no hot word reads 服务员; if several match, the last one wins.
        TextView word = null;
        for (int i = 0; i < hot.getChildCount(); i++) {
            if (((TextView) hot.getChildAt(i)).getText().toString().equals("服务员")) {
                word = (TextView) hot.getChildAt(i);
            }
        }
        JsonObject counted = store.find("search_hots", "keywords", "服务员");
        int count = counted.get("count").getAsInt();
        click(word);
        openResult(search, 1, 0);
        // One tap on the hot word adds exactly one to its stored search count.
        assertEquals(count + 1, counted.get("count").getAsInt());
        Intent next = next(search);
        assertEquals(VodPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The role the main screen was started with is passed on to the player.
        assertEquals("value_user_role_person", next.getStringExtra("user_role"));
        assertEquals(0, next.getIntExtra("txlive_info_position", -1));
    }

    @Test
    public void aTypedSearchOpensTheVisitorsPlayer() {
        // An empty token leaves the app signed out; with is_visitor also set, the tap below must
        // open the visitor's player.
        ACache.get(RuntimeEnvironment.getApplication()).put("token", "");
        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class,
                new Intent().putExtra("is_visitor", true)).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("求");
        click(search.findViewById(R.id.tvSearch));
        // The typed text matches two videos; tapping the second checks that the index passed on is
        // the row's, here 1, and that is_search marks the list as coming from a search.
        openResult(search, 2, 1);
        Intent next = next(search);
        assertEquals(VisitorVideoForOtherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("txlive_info_position", -1));
        assertTrue(next.getBooleanExtra("is_search", false));
    }
}

/*
 * Hosts SearchFragment inside a bare FragmentActivity and drives it against the test backend, with
 * a person user signed in. setUp waits until the first hot topic label has text, so every test
 * starts with the hot data loaded. The tests cover the hot topics and hot words, the topic screen
 * that a tag opens, and the four result tabs of the ViewPager. Each tab's rows are read through a
 * label id chosen for that tab.
 */
package com.quavinia.shortvideo.search;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.publish.PublishSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.tool.FragmentPagerBase;
import com.quavinia.shortvideo.index.activity.TopicDetailActivity;
import com.quavinia.shortvideo.publish.PublishSupport;
import com.quavinia.shortvideo.search.fragment.SearchFragment;
import com.quavinia.shortvideo.search.fragment.SearchPageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;

/** The search page as the first page of the older main screen, for a signed-in person. */
@RunWith(AppTestRunner.class)
public class SearchFragmentTest {

    /**
     * A fresh instance per test method means each test gets its own read of TestSupport.backend().
     */
    private final Backend backend = TestSupport.backend();
    private FragmentActivity host;
    private TextView topic0;

    /**
     * commitNow attaches the fragment synchronously, so its views can be found right after.
     * Polling the first tag label then makes sure the hot data request has been answered.
     */
    @Before
    public void setUp() {
        PublishSupport.signIn(backend, PublishSupport.newUser(backend, "找工作的人", 2));
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchFragment()).commitNow();
        topic0 = host.findViewById(R.id.tag_text0);
        TestSupport.waitFor("the hot data", () -> topic0.getText().length() > 0);
    }

    @Test
    public void hotTopicsAndWordsShowAndATopicOpens() {
        assertEquals("求职日记", topic0.getText().toString());
        assertEquals("工作日常", ((TextView) host.findViewById(R.id.tag_text5)).getText().toString());
        RecyclerView words = host.findViewById(R.id.search_word_list);
        TestSupport.waitFor("the hot words", () -> words.getChildCount() > 0);
        // The expected first hot word is worked out from the store as the search_hots row with the
        // highest count. The first list row must be numbered 1. and show that keyword.
        JsonObject top = backend.store.all("search_hots").stream()
                .max((a, b) -> Integer.compare(a.get("count").getAsInt(), b.get("count").getAsInt())).get();
        assertEquals("1.", ((TextView) words.getChildAt(0).findViewById(R.id.num)).getText().toString());
        assertEquals(top.get("keywords").getAsString(), ((TextView) words.getChildAt(0).findViewById(R.id.word)).getText().toString());

        // Tapping the first tag starts TopicDetailActivity with the tag's text as topic_name.
        click(host.findViewById(R.id.tag_bg0));
        Intent topic = started(host);
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("求职日记", topic.getStringExtra("topic_name"));
    }

    @Test
    public void anEmptySearchMakesThePagesThatTheResultsShowLater() {
        // Search is tapped while the input is still empty, and text is typed after. The pager must
        // still end up with four pages, held as four fragments under the first fragment's child
        // manager.
        click(host.findViewById(R.id.search_btn));
        ((EditText) host.findViewById(R.id.input)).setText("工");
        ViewPager pager = host.findViewById(R.id.view_pager);
        TestSupport.waitFor("the result tabs", () -> pager.getChildCount() == 4);
        assertEquals(4, host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().size());
    }

    @Test
    public void aSearchFillsTheFourTabs() {
        ((EditText) host.findViewById(R.id.input)).setText("工");
        // Here the text is typed first, and the test waits for the four pages before tapping
        // search.
        ViewPager pager = host.findViewById(R.id.view_pager);
        TestSupport.waitFor("the result tabs", () -> pager.getChildCount() == 4);
        click(host.findViewById(R.id.search_btn));
        List<List<String>> tabs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Selecting a page and idling the main looper attaches that page's fragment. Only then
            // can findFragment return it and its list fill.
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = ((SearchPageFragment) ((FragmentPagerBase) pager.getAdapter()).findFragment(pager, i)).getRecyclerView();
            // A tab counts as ready only when every adapter item is laid out as a child. Otherwise
            // the row names read below could be incomplete.
            TestSupport.waitFor("tab " + i, () -> list.getChildCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
            List<String> names = new ArrayList<>();
            // Each tab labels its rows differently: tab 0 by nickname, tab 3 by content, and tabs
            // 1 and 2 by name.
            int id = i == 0 ? R.id.nickname : i == 3 ? R.id.content : R.id.name;
            for (int row = 0; row < list.getChildCount(); row++) {
                names.add(((TextView) list.getChildAt(row).findViewById(id)).getText().toString());
            }
            tabs.add(names);
        }
        // The first tab must include the signed-in user, tabs 1 and 2 must hold exactly one entry
        // each, and the last tab must contain both expected contents. The searched keyword must
        // also be recorded in search_hots.
        assertTrue(tabs.get(0).contains("找工作的人"));
        assertEquals(Arrays.asList("加油打工人"), tabs.get(1));
        assertEquals(Arrays.asList("工作日常"), tabs.get(2));
        assertTrue(tabs.get(3).containsAll(Arrays.asList("带你看看我们的办公环境和团队氛围", "会粤语，能吃苦")));
        assertTrue(backend.store.find("search_hots", "keywords", "工") != null);
    }
}

/*
 * Checks the callbacks ViewPagerLayoutManager reports while a vertical RecyclerView of three
 * full-screen pages is paged to its end. The listener logs each callback as a string. The list is
 * laid out once, then scrolled one page at a time, with the idle scroll state delivered by hand,
 * and the whole logged sequence is compared at the end.
 */
package com.quavinia.shortvideo.common.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quavinia.shortvideo.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A full-screen pager of three pages: which page is selected, and whether it is the last. */
@RunWith(AppTestRunner.class)
public class ViewPagerLayoutManagerTest {

    @Test
    public void aSettledPageIsSelectedAndTheLastOneIsTheBottom() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final RecyclerView pager = new RecyclerView(activity);
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(activity, LinearLayoutManager.VERTICAL);
        final List<String> events = new ArrayList<>();
        manager.setOnPageChangeListener(new ViewPagerLayoutManager.PageChangeListener() {
            @Override
            public void onInit() {
                events.add("init");
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                events.add("selected " + position + " " + isBottom);
            }

            @Override
            public void onPageReleased(boolean isNext, int position) {
                events.add("released " + position + " " + isNext);
            }
        });
        pager.setLayoutManager(manager);
        pager.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // MATCH_PARENT makes each page as tall as the list, so one scroll of the list's
                // height moves exactly one page.
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(pager);
        // Idling runs the pending layout so the list has its height before scrolling; the only
        // event at this point is init, with no selection of page 0.
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < 2; i++) {
            // scrollBy moves the list without going through a fling or settle, so the idle state
            // is passed to the manager directly; each time, the page left is reported as released
            // with isNext true, and then the new page as selected.
            pager.scrollBy(0, pager.getHeight());
            manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }

        List<String> expected = new ArrayList<>();
        expected.add("init");
        expected.add("released 0 true");
        expected.add("selected 1 false");
        expected.add("released 1 true");
        // Only page 2, the last of three, is reported as the bottom.
        expected.add("selected 2 true");
        assertEquals(expected, events);
    }
}

/*
 * Builds the industry picker directly with Robolectric and registers a top-priority EventBus
 * subscriber that captures the list the picker posts when confirmed. The tests pick from the
 * two-level lists and from the search screen, remove entries by tapping the selected strip, and
 * check the counter, the ticks and the limit of three. The subscriber is registered before each
 * test and unregistered after it, so only this test's picker feeds it.
 */
package com.quavinia.shortvideo.business.industryselect;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The industry picker the company and work-history screens open; it hands back up to three. */
@RunWith(AppTestRunner.class)
public class IndustrySelectActivityTest {

    /** The calling screen's subscriber (first, keeping the list from screens other tests leave open). */
    public static class Caller {
        /**
         * The last list posted; it stays null until the picker is confirmed.
         */
        List<IndustryTwoLevelModel> picked;

        @Subscribe(priority = 100)
        public void onIndustries(List<IndustryTwoLevelModel> picked) {
            this.picked = picked;
            // EventBus accepts cancellation only from a handler running on the posting thread,
            // which is the default thread mode here.
            EventBus.getDefault().cancelEventDelivery(picked);
        }
    }

    private final Caller caller = new Caller();
    private IndustrySelectActivity picker;

    @Before
    public void open() {
        EventBus.getDefault().register(caller);
        picker = Robolectric.buildActivity(IndustrySelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndustrySelectActivity.class)).setup().get();
        // Idling the main looper runs the work the picker posted on start-up before the first tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(caller);
    }

    private void tap(int list, int row) {
        // `getChildAt` uses the visible child order, so `row` is the row's position among the rows
        // laid out on screen.
        click(((RecyclerView) picker.findViewById(list)).getChildAt(row).findViewById(R.id.rlIndustry));
    }

    private List<String> strip() {
        List<String> names = new ArrayList<>();
        RecyclerView chosen = picker.findViewById(R.id.rvSelected);
        for (int i = 0; i < chosen.getChildCount(); i++) {
            names.add(((TextView) chosen.getChildAt(i).findViewById(R.id.tvIndustry)).getText().toString());
        }
        return names;
    }

    /** Picks one from the search screen the picker opens. */
    private void search(String text) {
        click(picker.findViewById(R.id.rlSearch));
        // The search screen is built from the exact intent the picker started, so it gets any
        // extras the picker passed.
        Intent next = shadowOf(picker).getNextStartedActivity();
        IndustrySearchActivity search = Robolectric.buildActivity(IndustrySearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.etInput)).setText(text);
        // Idling lets the list filter on the typed text before the first row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(((RecyclerView) search.findViewById(R.id.rvSearchList)).getChildAt(0).findViewById(R.id.rlItem));
        assertTrue(search.isFinishing());
    }

    private int tick(int row) {
        // Returns the visibility of a second-level row's tick mark, which shows whether that
        // industry is chosen.
        return ((RecyclerView) picker.findViewById(R.id.rvSelectTwoLevel)).getChildAt(row).findViewById(R.id.ivSelect).getVisibility();
    }

    @Test
    public void picksFromTheListAndTheSearchRemovesAndSaves() {
        tap(R.id.rvSelectOneLevel, 0);
        tap(R.id.rvSelectTwoLevel, 0);
        tap(R.id.rvSelectTwoLevel, 2);
        search("银行");
        assertEquals(java.util.Arrays.asList("互联网", "电子商务", "银行"), strip());

        // The first tap removes "电子商务", so row 2's tick is cleared. "银行" then moves to index 1,
        // and the second tap removes it. Switching to category 1 shows row 0 unticked, leaving one
        // choice.
        tap(R.id.rvSelected, 1);
        assertEquals(View.INVISIBLE, tick(2));
        tap(R.id.rvSelected, 1);
        tap(R.id.rvSelectOneLevel, 1);
        assertEquals(View.INVISIBLE, tick(0));
        assertEquals("(1/3)", ((TextView) picker.findViewById(R.id.tvSelectNum)).getText().toString());

        click(picker.findViewById(R.id.tvTittleHint));
        assertEquals(1, caller.picked.size());
        // The single remaining industry, "互联网", has id 101.
        assertEquals(101, caller.picked.get(0).getTr_id());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void anIndustryPickedAgainFromTheSearchIsKeptOnce() {
        tap(R.id.rvSelectOneLevel, 0);
        tap(R.id.rvSelectTwoLevel, 0);
        // Picking an industry again from the search adds no second entry.
        search("互联网");
        assertEquals(java.util.Arrays.asList("互联网"), strip());

        click(picker.findViewById(R.id.tvTittleHint));
        assertEquals(1, caller.picked.size());
    }

    @Test
    public void aFourthIndustryIsRefusedFromTheListAndTheSearch() {
        tap(R.id.rvSelectOneLevel, 0);
        // All four rows are tapped; the fourth is refused and its tick stays hidden.
        for (int row = 0; row < 4; row++) {
            tap(R.id.rvSelectTwoLevel, row);
        }
        assertEquals("最多选择三个", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, tick(3));
        // Resetting the toasts proves that the search's own refusal shows the toast again, not the
        // list's earlier one.
        ShadowToast.reset();
        search("银行");
        assertEquals("最多选择三个", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.Arrays.asList("互联网", "计算机软件", "电子商务"), strip());
    }
}

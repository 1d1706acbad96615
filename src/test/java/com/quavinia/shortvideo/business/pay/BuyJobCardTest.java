/*
 * A Robolectric test for the job card purchase screen, checking that its pay-way list holds
 * exactly one entry and that the back control finishes the screen.
 */
package com.quavinia.shortvideo.business.pay;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The job card screen (nothing opens it yet): its pay-way list, and back. No purchase exists. */
@RunWith(AppTestRunner.class)
public class BuyJobCardTest {

    @Test
    public void listsThePayWaysAndGoesBack() {
        BuyJobCardActivity buy = Robolectric.buildActivity(BuyJobCardActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) buy.findViewById(R.id.rvPayWay)).getAdapter().getItemCount());
        click(buy, R.id.llBack);
        // isFinishing is true once finish has been called, even though Robolectric does not run
        // the screen's destruction here.
        assertTrue(buy.isFinishing());
    }
}

/*
 * Runs TestActivity against the in-process backend and checks that the value put in ACache under
 * "testAcache" comes back as the latest toast. The first test runs with the backend up, and the
 * backend must also record exactly one new "test_calls" row. The second test runs with the backend
 * stopped and restarts it in a finally block, so later tests find it running.
 */
package com.quavinia.shortvideo.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(AppTestRunner.class)
public class TestActivityTest {

    @Test
    public void roundTripReachesTheBackendAndToasts() {
        Backend backend = TestSupport.backend();
        // Counted before the activity starts, so the last assertion measures only the call this
        // launch makes.
        int calls = backend.store.all("test_calls").size();
        ACache.get(RuntimeEnvironment.getApplication()).put("testAcache", "success");

        final TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        FrameLayout container = activity.findViewById(R.id.view_container);
        assertSame(activity.tvTest, container.findViewById(R.id.tv_test));
        // The toast comes after an asynchronous round trip, so the test polls for it instead of
        // asserting right after setup.
        TestSupport.waitFor("the reply toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals(calls + 1, backend.store.all("test_calls").size());
    }

    @Test
    public void unreachableBackendStillEndsInTheToast() {
        // Called first so the backend exists before it is stopped.
        TestSupport.backend();
        Backend.stop();
        try {
            ACache.get(RuntimeEnvironment.getApplication()).put("testAcache", "failed");
            TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
            assertNotNull(activity.tvTest);
            TestSupport.waitFor("the error toast", () -> ShadowToast.getLatestToast() != null);
            assertEquals("failed", ShadowToast.getTextOfLatestToast());
        } finally {
            // Brings the backend back even when an assertion above fails.
            TestSupport.backend();
        }
    }
}

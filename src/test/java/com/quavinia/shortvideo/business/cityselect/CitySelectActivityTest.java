/*
 * Drives the city picker through Robolectric and reads what it posts on the default EventBus
 * through a Caller that is registered before each test and unregistered after it. A row is found
 * by its shown text and tapped, then the main looper is idled so queued work runs. In mode 1 the
 * picker posts one city and finishes. Without a mode extra it starts the district screen for a
 * result, and that screen posts the joined pair, sets RESULT_OK and finishes. The picker finishes
 * once that result is fed back to it.
 */
package com.quavinia.shortvideo.business.cityselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The city picker: mode 1 (the company address screens) hands back the city; mode 0 (the first
 * profile) goes on to the districts and hands back "city;district".
 */
@RunWith(AppTestRunner.class)
public class CitySelectActivityTest {

    /** The calling screen's subscriber. */
    public static class Caller {
        /**
         * Stays null until the screen posts, so an assertion that runs before any post throws
         * NullPointerException instead of failing cleanly.
         */
        CitySelectResultBean result;

        /**
         * With EventBus's default POSTING mode, delivery happens on the thread that posts, so the
         * field is set by the time tap's looper idle returns.
         */
        @Subscribe
        public void onCity(CitySelectResultBean result) {
            this.result = result;
        }
    }

    /**
     * JUnit builds a new test instance for each test, so each test starts with a fresh Caller and
     * no result left over from another test.
     */
    private final Caller caller = new Caller();

    @Before
    public void listen() {
        // Registered before the activity is built, so a post made during setup or the first tap is
        // not missed.
        EventBus.getDefault().register(caller);
    }

    @After
    public void stop() {
        // Unregistering keeps the default bus from holding this Caller into later tests, where it
        // would go on collecting their posts.
        EventBus.getDefault().unregister(caller);
    }

    /**
     * Only rows that are already children of the RecyclerView are searched, so a name that is
     * scrolled out of view ends in the AssertionError below, even if the adapter holds it.
     */
    private static void tap(RecyclerView list, String name) {
        // Lets pending adapter and layout work run first, so the rows exist as children before
        // they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView city = list.getChildAt(i).findViewById(R.id.tvCity);
            if (city != null && name.equals(city.getText().toString())) {
                city.performClick();
                // Runs whatever the click queued on the main looper (the post, finish, or start of
                // the next screen) before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    private static CitySelectActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its list is
        // populated and can be tapped at once.
        return Robolectric.buildActivity(CitySelectActivity.class, intent).setup().get();
    }

    @Test
    public void modeOneHandsBackTheCity() {
        CitySelectActivity cities = open(new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class).putExtra("mode", 1));
        tap(cities.findViewById(R.id.rvCity), "深圳市");
        assertEquals("440300", caller.result.getCityId());
        assertEquals("深圳市", caller.result.getCityName());
        assertTrue(cities.isFinishing());
    }

    @Test
    public void modeZeroGoesOnToTheDistrictsAndHandsBackBoth() {
        CitySelectActivity cities = open(new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class));
        tap(cities.findViewById(R.id.rvCity), "深圳市");
        // The picker starts the district screen for a result, so it is read from the for-result
        // queue, and the request code has to be 22.
        ShadowActivity.IntentForResult next = shadowOf(cities).getNextStartedActivityForResult();
        assertEquals(CityDistrictSelectActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(22, next.requestCode);

        // The district screen is built from the picker's own intent, so the city it shows in
        // tvCityName reaches it only through that intent's extras.
        CityDistrictSelectActivity districts = Robolectric.buildActivity(CityDistrictSelectActivity.class, next.intent).setup().get();
        assertEquals("深圳市", ((TextView) districts.findViewById(R.id.tvCityName)).getText().toString());
        tap(districts.findViewById(R.id.rvDistrictName), "南山区");
        // Ids and names both join city then district with ';', for example "440300" and "440305"
        // give "440300;440305".
        assertEquals("440300;440305", caller.result.getCityId());
        assertEquals("深圳市;南山区", caller.result.getCityName());
        assertEquals(Activity.RESULT_OK, shadowOf(districts).getResultCode());
        assertTrue(districts.isFinishing());

        // Robolectric does not send the district screen's result back by itself; handing RESULT_OK
        // to the picker is what makes it finish too.
        shadowOf(cities).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertTrue(cities.isFinishing());
    }
}

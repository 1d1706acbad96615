/*
 * Calls the React screens' share and tools modules directly from Java, with a bare
 * FragmentActivity as the current activity, and checks what each call leaves behind: a toast, the
 * activity's result or a started intent. JsObject implements the bridge's map interface over a
 * Java map, so finishOK can be given nested options. setUp builds a fresh ReactApplicationContext
 * for each test and resumes it with the activity, so modules that need an activity get that one.
 */
package com.quavinia.shortvideo.common.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.index.activity.PlaceNaviActivity;
import com.quavinia.shortvideo.place.model.PlaceInfo;
import com.quavinia.shortvideo.publish.PublishSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Backend;

/**
 * The React screens' native modules, called as their JavaScript would (React Native's bridge needs
 * its native libraries, which can't load here, so the host activity itself is not started).
 */
@RunWith(AppTestRunner.class)
public class ModulesTest {

    /** A JavaScript object as the bridge hands it over. */
    private static class JsObject implements ReadableMap {
        /**
         * A LinkedHashMap keeps insertion order, so keySetIterator yields keys in the order put
         * added them.
         */
        private final Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Returns this so calls chain, including nested JsObjects.
         */
        JsObject put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public boolean hasKey(String name) { return values.containsKey(name); }
        /**
         * A missing key and a key put with null both count as null.
         */
        public boolean isNull(String name) { return values.get(name) == null; }
        public boolean getBoolean(String name) { return (Boolean) values.get(name); }
        public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
        /**
         * Any Number works: 7 gives 7, and 7.9 would give 7 through intValue.
         */
        public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
        public String getString(String name) { return (String) values.get(name); }
        /**
         * No test here passes arrays, so getArray throws.
         */
        public ReadableArray getArray(String name) { throw new UnsupportedOperationException(); }
        public ReadableMap getMap(String name) { return (ReadableMap) values.get(name); }

        public ReadableType getType(String name) {
            Object v = values.get(name);
            // Maps each stored Java type to its bridge type; null, a missing key or any other
            // class reports Null.
            return v instanceof Boolean ? ReadableType.Boolean : v instanceof Number ? ReadableType.Number
                    : v instanceof String ? ReadableType.String : v instanceof ReadableMap ? ReadableType.Map : ReadableType.Null;
        }

        public ReadableMapKeySetIterator keySetIterator() {
            final Iterator<String> keys = values.keySet().iterator();
            return new ReadableMapKeySetIterator() {
                public boolean hasNextKey() { return keys.hasNext(); }
                public String nextKey() { return keys.next(); }
            };
        }
    }

    private final Backend backend = TestSupport.backend();
    private Activity activity;
    private ReactApplicationContext context;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // onResume records the activity as the context's current activity, which the modules use
        // to finish it, set its result or start screens.
        context.onResume(activity);
    }

    @Test
    public void aQqShareReportsItsResult() {
        // Shares a link to QQ with an empty image url; the outcome shows as a toast, awaited
        // below.
        new ShareModule(context).shareLinkToQQ("好工作", "", "http://m.shortvideo.example/video?videoId=1", 1);

        TestSupport.waitFor("the share result", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWechatShareFailsWhenWechatCantBeReached() {
        // Sharing to WeChat, with a cover from the test uploads, must end in the failure toast.
        new ShareModule(context).shareLinkToWechat("好工作", server.Uploads.url("cover_1.png"),
                "http://m.shortvideo.example/video?videoId=1", 0);

        TestSupport.waitFor("the share result", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void finishOkHandsTheOptionsBackAsTheResult() {
        // Each option becomes an intent extra with the same name and type; the nested map arrives
        // as a HashMap in a Serializable extra.
        new ToolsModule(context).finishOK(new JsObject().put("resumeId", 7).put("title", "Java开发")
                .put("public", true).put("extra", new JsObject().put("city", "深圳")));

        assertTrue(activity.isFinishing());
        // The options come back as a RESULT_OK result, and the activity is finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(7, result.getIntExtra("resumeId", 0));
        assertEquals("Java开发", result.getStringExtra("title"));
        assertTrue(result.getBooleanExtra("public", false));
        assertEquals("深圳", ((HashMap) result.getSerializableExtra("extra")).get("city"));
    }

    @Test
    public void mapByPlaceIdShowsThePlaceOnTheMap() {
        // A newly created user is signed in before the place lookup.
        PublishSupport.signIn(backend, PublishSupport.newUser(backend, "看地图", 2));

        new ToolsModule(context).mapByPlaceId(821);

        // The map screen starts from the application context once the lookup finishes, so the wait
        // peeks without consuming and the next line takes the intent.
        TestSupport.waitFor("the map screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlaceNaviActivity.class.getName(), map.getComponent().getClassName());
        // Place 821 arrives as the PlaceInfo in place_model.
        assertEquals("深圳湾科技生态园", ((PlaceInfo) map.getSerializableExtra("place_model")).getName());
    }

    @Test
    public void callDialsTheNumberOnceAllowed() {
        // With CALL_PHONE granted, the module dials straight away from the current activity, so
        // the intent can be read without waiting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        new ToolsModule(context).call("13800000001");

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is passed as a tel: URI.
        assertEquals("tel:13800000001", call.getDataString());
    }
}

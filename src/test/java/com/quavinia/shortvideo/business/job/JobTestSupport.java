package com.quavinia.shortvideo.business.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import server.Sessions;

/**
 * What the job area's tests share: a logged-in user as the login leaves it, a tap, the screen
 * started next, and copies of a stored row (to be removed again by the test that makes them).
 */
public final class JobTestSupport {

    public static final String PERSON = "value_user_role_person";
    public static final String COMPANY = "value_user_role_company";

    private JobTestSupport() {
    }

    public static void login(int utId, String role) {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Sessions.issue(TestSupport.backend().store, TestSupport.backend().store.get("users", utId)));
        cache.put("user_role", role);
    }

    /** Waits until the collect icon of a detail screen shows the state (collected or not). */
    public static void waitForCollected(Activity detail, boolean collected) {
        ImageView icon = detail.findViewById(R.id.ivCollect);
        int wanted = collected ? R.mipmap.icon_collect02 : R.mipmap.icon_collect01;
        TestSupport.waitFor("the collect icon", () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == wanted);
    }

    public static List<JsonObject> copies(String collection, int id, int count) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject row = TestSupport.backend().store.get(collection, id).deepCopy();
            row.remove("id");
            row.remove(collection.equals("jobs") ? "job_id" : collection.equals("videos") ? "video_id" : "pui_id");
            rows.add(TestSupport.backend().store.insert(collection, row));
        }
        return rows;
    }

    public static void remove(String collection, List<JsonObject> rows) {
        for (JsonObject row : rows) {
            TestSupport.backend().store.remove(collection, row);
        }
    }
}

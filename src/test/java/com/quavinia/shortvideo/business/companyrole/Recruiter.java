package com.quavinia.shortvideo.business.companyrole;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.raltelix.myutils.acache.ACache;
import com.shehuan.easymvp.base.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Sessions;
import server.Store;

/** What the company-area tests share: a logged-in seeded recruiter, taps, answers of sub-screens. */
public final class Recruiter {

    private static final String[] COLLECTIONS = {"applications", "resume_collects", "interviews", "videos"};
    private static final String[] ROWS = {"{job_id:301, pui_id:1, pui_utid:1, com_info_id:301}",
            "{ut_id:301, pui_id:2, pui_utid:2, job_id:0}", "{job_id:301, pui_id:1, ut_id:1, job_utid:301}",
            "{ut_id:301, video_type:1, video_groupid:301, video_name:'星河数据招Java', video_url:'video_1.mp4',"
                    + " video_name_url:'cover_1.png', love_num:0, comment_num:0, collect_num:0, browse_num:7}"};

    private Recruiter() {
    }

    public static Store store() {
        return TestSupport.backend().store;
    }

    /** Logs a seeded recruiter in as the login leaves it, the permissions asked for granted. */
    public static JsonObject login(int utId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JsonObject user = store().get("users", utId);
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Sessions.issue(store(), user));
        cache.put("user_role", "value_user_role_company");
        cache.put("company_id", user.get("com_info_id").getAsString());
        return user;
    }

    /**
     * Gives recruiter 301, for one test, an application to its job 301 (张伟), a collected resume
     * (李娜), an interview invitation (张伟) and a video; removeActivity takes them away again.
     */
    public static JsonObject[] addActivity() {
        JsonObject[] added = new JsonObject[ROWS.length];
        for (int i = 0; i < ROWS.length; i++) {
            added[i] = store().insert(COLLECTIONS[i], JsonParser.parseString(ROWS[i]).getAsJsonObject());
        }
        return added;
    }

    public static void removeActivity(JsonObject[] added) {
        for (int i = 0; i < added.length; i++) {
            store().remove(COLLECTIONS[i], added[i]);
        }
    }

    /** The rows a list holds (its empty view aside). */
    public static int rows(Activity screen, int list) {
        return ((BaseQuickAdapter) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData().size();
    }

    public static Intent result(Activity screen, int code) {
        assertEquals(code, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    public static void inDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Taps the view showing the text in the dialog showing last. */
    public static void inDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    /** Waits for a dialog holding the view id to show. */
    public static void dialog(String what, int id) {
        TestSupport.waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
    }

    /** Opens a picker and takes what it shows first. */
    public static void pick(Activity screen, int row) {
        click(screen, row);
        inDialog(R.id.tv_finish);
    }

    /** Taps the row; the screen it opens answers under the code. */
    public static Intent answer(Activity screen, int row, Class<?> next, int code, Intent answer) {
        click(screen, row);
        Intent started = started(screen, next);
        shadowOf(screen).receiveResult(started, code, answer);
        return started;
    }

    public static void answer(Activity screen, int row, Class<?> next, int code, String content) {
        answer(screen, row, next, code, new Intent().putExtra("content", content));
    }

    /** The album answers the picture request with a seed picture. */
    public static void album(Activity screen, String picture) {
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/seed/files/" + picture).getAbsoluteFile())));
    }

    public static void tag(Activity screen, int flow, int i) {
        click(((ViewGroup) screen.findViewById(flow)).getChildAt(i));
    }

    /** A row of a list, laid out first as a shown screen would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View row(Activity screen, int list, int position) {
        return row((RecyclerView) screen.findViewById(list), position);
    }

    public static String rowText(Activity screen, int list, int position, int id) {
        return text(row(screen, list, position), id);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T next(Activity screen, Class<T> type) {
        return start(type, started(screen, type));
    }

    public static Intent waitStarted(Activity screen, Class<?> next) {
        TestSupport.waitFor(next.getSimpleName(), () -> {
            Intent intent = shadowOf(screen).peekNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                shadowOf(screen).getNextStartedActivity();
            }
            return intent != null && intent.getComponent() != null;
        });
        return started(screen, next);
    }

    /** Waits for the screen's loading dialog (shown while a request runs) to close. */
    public static void settled(BaseActivity screen, String what) {
        TestSupport.waitFor(what, () -> screen.loadingDialog != null && !screen.loadingDialog.isShowing());
    }

    /** Waits for a request the screen shows no sign of: its server row, then a moment for the reply. */
    public static void answered(String what, Callable<Boolean> stored) {
        TestSupport.waitFor(what, stored);
        long end = System.currentTimeMillis() + 500;
        TestSupport.waitFor(what, () -> System.currentTimeMillis() > end);
    }
}

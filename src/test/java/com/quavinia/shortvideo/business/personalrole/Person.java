package com.quavinia.shortvideo.business.personalrole;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinia.shortvideo.TestSupport;
import com.raltelix.myutils.acache.ACache;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Sessions;
import server.Store;

/** What the person-area tests share: a logged-in seeded user, taps, picker dialogs. */
public final class Person {

    private Person() {
    }

    public static Store store() {
        return TestSupport.backend().store;
    }

    /** Logs a seeded user in as the login screens leave it: token and role in ACache. */
    public static JsonObject login(int utId) {
        JsonObject user = store().get("users", utId);
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Sessions.issue(store(), user));
        cache.put("user_role", "value_user_role_person");
        return user;
    }

    private static final String[] ACTIVITY = {"applications", "job_collects", "interviews", "videos"};

    /**
     * Gives the user, for one test, an application (job 1), a collected job (2), an interview
     * invitation (3) and a video bound to the intention; removeActivity takes them away again, so
     * no other area's lists see them.
     */
    public static JsonObject[] addActivity(int utId, int puiId) {
        String[] rows = {
                "{job_id:1, pui_id:%1$d, pui_utid:%2$d, job_utid:3, com_info_id:1, addtime:'2024-11-03 09:00:00'}",
                "{ut_id:%2$d, job_id:2, pui_id:'', addtime:'2024-11-03 09:10:00'}",
                "{job_id:3, pui_id:%1$d, ut_id:%2$d, job_utid:4, com_info_id:2, interview_time:'2024-11-10 14:00',"
                        + " telephone:'13900000002', contact_name:'陈静', note:'', is_yes:0, addtime:'2024-11-03 10:00:00', notice_id:0}",
                "{ut_id:%2$d, video_type:2, video_groupid:%1$d, video_name:'想找广州的服务员工作', video_con:'', video_url:'video_3.mp4',"
                        + " video_name_url:'cover_3.png', video_look_type:1, video_file_id:'', love_num:0, comment_num:0,"
                        + " collect_num:0, browse_num:5, share_num:0, video_status:1, video_addtime:'2024-11-03 11:00:00'}"};
        JsonObject[] added = new JsonObject[rows.length];
        for (int i = 0; i < rows.length; i++) {
            added[i] = store().insert(ACTIVITY[i], JsonParser.parseString(String.format(rows[i], puiId, utId)).getAsJsonObject());
        }
        return added;
    }

    public static void removeActivity(JsonObject[] added) {
        for (int i = 0; i < added.length; i++) {
            store().remove(ACTIVITY[i], added[i]);
        }
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps the "完成" of the picker (or a button of the dialog) showing last. */
    public static void inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    /** A row of a list, laying the list out first as a shown screen would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** Turns the first wheel of the picker showing last to the given row. */
    public static void turnWheel(int row) {
        firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(row);
    }

    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker wheel = firstWheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) {
                return wheel;
            }
        }
        return null;
    }

    /** Waits for a dialog holding the view id to show. */
    public static void waitFor(String what, int id) {
        TestSupport.waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
    }

    /** The next activity the screen started, checked to be of the given class. */
    public static Intent started(Activity screen, Class<?> next) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        org.junit.Assert.assertEquals(next.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the screen to start an activity of the given class and returns its intent. */
    public static Intent waitStarted(final Activity screen, Class<?> next) {
        TestSupport.waitFor(next.getSimpleName(), () -> shadowOf(screen).peekNextStartedActivity() != null);
        return started(screen, next);
    }

    public static String id(JsonObject user) {
        return user.get("ut_id").getAsString();
    }
}

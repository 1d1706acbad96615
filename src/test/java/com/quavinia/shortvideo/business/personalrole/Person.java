package com.quavinia.shortvideo.business.personalrole;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.companyrole.activity.CropImageActivity;
import com.quavinia.shortvideo.business.companyrole.activity.InputDateActivity;
import com.quavinia.shortvideo.business.companyrole.activity.PositionTypeActivity;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.commons.activity.PositionDiscribeActivity;
import com.raltelix.myutils.acache.ACache;

import java.io.File;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Sessions;
import server.Store;

/** What the person-area tests share: a logged-in seeded user, taps, pickers and the sub-screens' answers. */
public final class Person {

    private static final String[] ACTIVITY = {"applications", "job_collects", "interviews", "videos"};

    private Person() {
    }

    public static Store store() {
        return TestSupport.backend().store;
    }

    /** Logs a seeded user in as the login leaves it (token, role); picture permissions granted. */
    public static JsonObject login(int utId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        JsonObject user = store().get("users", utId);
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Sessions.issue(store(), user));
        cache.put("user_role", "value_user_role_person");
        return user;
    }

    /** Adds a row (lenient JSON) for one test; store().remove takes it away again. */
    public static JsonObject add(String collection, String json) {
        return store().insert(collection, JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Gives the user, for one test, an application (job 1), a collected job (2), an interview (3)
     * and a video; removeActivity takes them away, so other areas' lists stay as seeded.
     */
    public static JsonObject[] addActivity(int utId, int puiId) {
        String[] rows = {"{job_id:1, pui_id:%1$d, pui_utid:%2$d, job_utid:3, com_info_id:1}", "{ut_id:%2$d, job_id:2, pui_id:''}",
                "{job_id:3, pui_id:%1$d, ut_id:%2$d, job_utid:4, com_info_id:2, is_yes:0}",
                "{ut_id:%2$d, video_type:2, video_groupid:%1$d, video_name:'自我介绍', video_url:'video_3.mp4',"
                        + " video_name_url:'cover_3.png', video_status:1, video_look_type:1}"};
        JsonObject[] added = new JsonObject[rows.length];
        for (int i = 0; i < rows.length; i++) {
            added[i] = add(ACTIVITY[i], String.format(rows[i], puiId, utId));
        }
        return added;
    }

    public static void removeActivity(JsonObject[] added) {
        for (int i = 0; i < added.length; i++) {
            store().remove(ACTIVITY[i], added[i]);
        }
    }

    public static void inDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Opens a picker by tapping the row and takes what it shows first. */
    public static void pick(Activity screen, int row) {
        click(screen, row);
        inDialog(R.id.tv_finish);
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

    /** Taps the row, checks the screen opened, and hands back its answer: "content" under the code. */
    public static void answer(Activity screen, int row, Class<?> next, int code, String content) {
        click(screen, row);
        shadowOf(screen).receiveResult(started(screen, next), code, new Intent().putExtra("content", content));
    }

    /** The position picker's answer (PositionTypeActivity answers with code 12). */
    public static void pickPosition(Activity screen, int row, String name, int posId) {
        click(screen, row);
        shadowOf(screen).receiveResult(started(screen, PositionTypeActivity.class), 12,
                new Intent().putExtra("content", name).putExtra("positionId", posId));
    }

    public static void pickCity(String cityId, String name) {
        CitySelectResultBean city = new CitySelectResultBean();
        city.setCityId(cityId);
        city.setCityName(name);
        EventBus.getDefault().post(city);
    }

    /** Changes an avatar: the image row, the album, a picture, then the crop screen's OK. */
    public static void pickAvatar(Activity screen, int row, String picture) {
        click(screen, row);
        inDialog(R.id.tv_select_image);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/seed/files/" + picture).getAbsoluteFile())));
        click(next(screen, CropImageActivity.class), R.id.btn_ok);
    }

    /** Fills a work history entry as a user does, from the company name to the work content. */
    static void fillWorkHistory(PersonWorkHistoryActivity work, String company, String position, int posId) {
        answer(work, R.id.rlCompanyName, InputDateActivity.class, 1, company);
        IndustryTwoLevelModel industry = new IndustryTwoLevelModel();
        industry.setTr_id(601);
        industry.setTr_name("餐饮");
        // What the industry picker posts, to this screen alone (the bus gives Lists to players too).
        work.geIndustrySuccess(Collections.singletonList(industry));
        pick(work, R.id.tvStartTime);
        pick(work, R.id.tvEndTime);
        pickPosition(work, R.id.rlPosition, position, posId);
        pick(work, R.id.rlSalary);
        answer(work, R.id.rlWorkContent, PositionDiscribeActivity.class, 11, "门店收银和对账");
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

    /** Waits for a dialog holding the view id to show. */
    public static void waitFor(String what, int id) {
        TestSupport.waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
    }

    /** Starts the activity the screen started next, with its intent. */
    public static <T extends Activity> T next(Activity screen, Class<T> type) {
        return Robolectric.buildActivity(type, started(screen, type)).setup().get();
    }

    public static Intent waitStarted(final Activity screen, Class<?> next) {
        TestSupport.waitFor(next.getSimpleName(), () -> shadowOf(screen).peekNextStartedActivity() != null);
        return started(screen, next);
    }
}

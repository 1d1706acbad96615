package com.quavinia.shortvideo.me;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.raltelix.myutils.acache.ACache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.Sessions;

/** What the tests of the older me and message screens share: their own users, signing in, taps. */
public final class MeSupport {

    private MeSupport() {
    }

    /** A new person of the tests' own (so shared seed users stay as they are). */
    public static JsonObject newUser(Backend backend, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", String.format("1351%07d", backend.store.all("users").size()));
        user.addProperty("user_login", user.get("mobile").getAsString());
        user.addProperty("pwd_hash", "");
        user.addProperty("pass", "1");
        user.addProperty("birthday", "");
        user.addProperty("com_info_id", 0);
        user.addProperty("ut_status", 2);
        user.addProperty("truename", name);
        user.addProperty("avatar", "avatar_1.png");
        user.addProperty("sex", 0);
        return backend.store.insert("users", user);
    }

    /** Signs the user in (the session token in ACache) and fetches it as the older screens do. */
    public static void signIn(Backend backend, JsonObject user) {
        ACache.get(RuntimeEnvironment.getApplication()).put("token", Sessions.issue(backend.store, user));
        int id = user.get("ut_id").getAsInt();
        boolean[] replied = {false};
        UserManager.Callback callback = userInfo -> replied[0] = true;
        UserManager.requestUserInfo(callback);
        // a reply still on its way from the test before may come after this one: ask again then
        TestSupport.waitFor("the signed-in user", () -> {
            boolean mine = UserManager.getCurrentUser() != null && UserManager.getCurrentUser().getUid() == id;
            if (!mine && replied[0]) {
                replied[0] = false;
                UserManager.requestUserInfo(callback);
            }
            return mine;
        });
    }

    /** The view under root showing text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the choice showing text in a dialog (a sheet, a picker). */
    public static void clickIn(Dialog dialog, String text) {
        click(withText(dialog.getWindow().getDecorView(), text));
    }

    /** Hands the activity's last started activity its answer, as Android does when that one ends. */
    public static void answer(Activity activity, int resultCode, Intent data) {
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), resultCode, data);
    }

    /** A picture file as the gallery hands it back. */
    public static Intent picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Waits for the list to show n rows (laid out) and returns it. */
    public static RecyclerView rows(RecyclerView list, int n) {
        TestSupport.waitFor(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n
                && list.getChildCount() == n);
        return list;
    }

    /** The rows of the list in the screen's fragment container. */
    public static RecyclerView rows(FragmentActivity screen, int n) {
        return rows(((ListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getRecyclerView(), n);
    }
}

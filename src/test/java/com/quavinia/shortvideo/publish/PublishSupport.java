package com.quavinia.shortvideo.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.raltelix.myutils.acache.ACache;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import server.Backend;
import server.Sessions;

/** What the tests of the older publish, login and React Native parts share. */
public final class PublishSupport {

    private PublishSupport() {
    }

    /** A user of the tests' own: ut_status 1 company, 2 person. */
    public static JsonObject newUser(Backend backend, String name, int status) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", String.format("1361%07d", backend.store.all("users").size()));
        user.addProperty("user_login", user.get("mobile").getAsString());
        user.addProperty("ut_status", status);
        user.addProperty("truename", name);
        user.addProperty("avatar", "avatar_1.png");
        return backend.store.insert("users", user);
    }

    /** Signs the user in and fetches it, as the older screens expect. */
    public static void signIn(Backend backend, JsonObject user) {
        ACache.get(RuntimeEnvironment.getApplication()).put("token", Sessions.issue(backend.store, user));
        int id = user.get("ut_id").getAsInt();
        UserManager.requestUserInfo(null);
        TestSupport.waitFor("the signed-in user", () -> UserManager.getCurrentUser() != null
                && UserManager.getCurrentUser().getUid() == id);
    }

    /** A fresh draft holding a recorded video (the recorder stand-in's kind of file) and its cover. */
    public static MusicManager draft() throws Exception {
        MusicManager.getInstance().clear();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File video = new File(dir, "draft_test.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("placeholder video, duration_ms=3000\n".getBytes("UTF-8"));
        }
        File cover = new File(dir, "draft_test.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MusicManager draft = MusicManager.getInstance();
        draft.setVideoPath(video.getPath());
        draft.setCoverPath(cover.getPath());
        return draft;
    }

    public static <T> T model(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    /** Waits for the list to show n laid-out rows and returns it. */
    public static RecyclerView rows(RecyclerView list, int n) {
        TestSupport.waitFor(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n
                && list.getChildCount() == n);
        return list;
    }

    /** The next activity the screen started, failing when it started none. */
    public static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        return next;
    }
}

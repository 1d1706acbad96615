package com.quavinia.shortvideo;

import android.app.Activity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.shehuan.easymvp.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: reachable from anywhere through getApplication(), and it keeps the screens
 * that register themselves with addActivity.
 */
public class GlobeApp extends App {

    private static GlobeApp application;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Fresco.initialize(this);
    }

    public static GlobeApp getApplication() {
        return application;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }
}

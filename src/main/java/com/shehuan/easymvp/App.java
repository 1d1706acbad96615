package com.shehuan.easymvp;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the library: keeps the application context for code that has no screen at
 * hand (BaseObserver's toast, the file log). The app's own Application extends it.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

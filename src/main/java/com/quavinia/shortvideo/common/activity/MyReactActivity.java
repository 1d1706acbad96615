package com.quavinia.shortvideo.common.activity;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.quavinia.shortvideo.common.rn.MyReactPackage;

import java.util.Arrays;
import java.util.List;

/**
 * Shows one React screen (resume and recruitment lists and forms): the component named by
 * EXTRA_COMPONENT_NAME, started with the EXTRA_LAUNCH_PARAMS bundle as its props. The JS bundle
 * is the app's asset; the screens reach the app through the Share and Tools modules and hand
 * their result back with Tools.finishOK.
 */
public class MyReactActivity extends ReactActivity {

    public static final String EXTRA_COMPONENT_NAME = "component_name";
    public static final String EXTRA_LAUNCH_PARAMS = "launch_params";

    @Override
    protected String getMainComponentName() {
        return getIntent().getStringExtra(EXTRA_COMPONENT_NAME);
    }

    @Override
    protected Bundle getLaunchOptions() {
        return getIntent().getBundleExtra(EXTRA_LAUNCH_PARAMS);
    }

    @Override
    protected boolean getUseDeveloperSupport() {
        return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return Arrays.<ReactPackage>asList(new MainReactPackage(), new MyReactPackage());
    }
}

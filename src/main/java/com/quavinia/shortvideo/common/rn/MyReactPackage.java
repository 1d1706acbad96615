/*
 * Gives the React bridge two native modules built on the bridge's context and no JavaScript
 * modules or view managers.
 */
package com.quavinia.shortvideo.common.rn;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's own native modules for the React screens: "Share" and "Tools".
 */
public class MyReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new ShareModule and ToolsModule are made each time the bridge asks, each given the
        // same reactContext.
        return Arrays.<NativeModule>asList(new ShareModule(reactContext), new ToolsModule(reactContext));
    }

    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        // Empty: the package registers no JavaScript modules.
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty: the package adds no custom native views.
        return new ArrayList<>();
    }
}

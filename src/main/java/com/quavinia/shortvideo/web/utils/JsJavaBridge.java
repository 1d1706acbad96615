package com.quavinia.shortvideo.web.utils;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Object the H5 pages see as "$App" (AgreementDialog adds it to its WebView). No page method is
 * called from the app's own code.
 */
public class JsJavaBridge {

    public JsJavaBridge(Activity activity, WebView webView) {
    }
}

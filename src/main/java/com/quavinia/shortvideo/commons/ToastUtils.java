/*
 * Shows short toasts; the private constructor keeps the class from being instantiated.
 */
package com.quavinia.shortvideo.commons;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Callback interface that reports a network change as a type string.
 */
package com.quavinia.shortvideo.videopublish.listener;

public interface NetChangeListener {
    void onNetChange(String netType);
}

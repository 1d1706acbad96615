/*
 * Stand-in for CustomListener of Android-PickerView (com.bigkoo.pickerview.listener), which no
 * registry here serves: handed the picker's custom header view once it is inflated.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}

/*
 * Stand-in for OnOptionsSelectListener of Android-PickerView (com.bigkoo.pickerview.listener),
 * which no registry here serves: told the selected index of each wheel (0 for an unused wheel).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}

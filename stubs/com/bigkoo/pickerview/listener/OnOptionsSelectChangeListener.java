/*
 * Stand-in for OnOptionsSelectChangeListener of Android-PickerView
 * (com.bigkoo.pickerview.listener), which no registry here serves: told each time a wheel turns.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}

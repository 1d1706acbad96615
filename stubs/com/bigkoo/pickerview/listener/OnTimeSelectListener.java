/*
 * Stand-in for OnTimeSelectListener of Android-PickerView (com.bigkoo.pickerview.listener), which
 * no registry here serves: told the date the wheels show.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}

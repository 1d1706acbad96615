/*
 * Stand-in for TimePickerView of Android-PickerView (com.bigkoo.pickerview.view), which no
 * registry here serves: only the members the app calls. One wheel per shown field (year, month,
 * day, hour, minute, second), each with its label; the date is kept inside the given range, and
 * returnData() reports it.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean outSideCancelable, boolean[] type, final String[] labels,
                          Calendar start, Calendar end, Calendar date) {
        super(context, layoutRes, customListener, outSideCancelable);
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.date = (Calendar) date.clone();
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            NumberPicker wheel = addWheel();
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + labels[field];
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheelChanged(field, newVal);
                }
            });
            wheels[i] = wheel;
        }
        wheels[0].setMinValue(start.get(Calendar.YEAR));
        wheels[0].setMaxValue(end.get(Calendar.YEAR));
        wheels[1].setMinValue(1);
        wheels[1].setMaxValue(12);
        wheels[2].setMinValue(1);
        wheels[3].setMaxValue(23);
        wheels[4].setMaxValue(59);
        wheels[5].setMaxValue(59);
        showDate();
    }

    private void onWheelChanged(int field, int value) {
        if (field == 1) {
            value--;
        }
        if (field < 2) {
            // keep the day inside the new month
            int day = date.get(Calendar.DAY_OF_MONTH);
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(FIELDS[field], value);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            date.set(FIELDS[field], value);
        }
        showDate();
    }

    private void showDate() {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        wheels[2].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i].setWrapSelectorWheel(false);
        }
    }

    public void returnData() {
        // The view argument is always null in this stub, whereas the library passes the view that
        // was clicked to submit.
        listener.onTimeSelect(date.getTime(), null);
    }
}

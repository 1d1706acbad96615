/*
 * Stand-in for TimePickerBuilder of Android-PickerView (com.bigkoo.pickerview.builder), which no
 * registry here serves: only the members the app calls. The picker always shows as a dialog;
 * the look-only settings (visible rows, line spacing, fading) have no effect on the plain wheels
 * used here. Without a range it offers 1900 to 2100; without a date it opens on now.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the layout with its custom listener, the outside-cancel flag, the shown columns,
 * labels, range and starting date, and hands them to TimePickerView in build. Submit and cancel
 * colours are dropped here too, though the library applies them.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean outSideCancelable = true;
    private boolean[] type = {true, true, true, true, true, true};
    private String[] labels = {"年", "月", "日", "时", "分", "秒"};
    private Calendar start;
    private Calendar end;
    private Calendar date = Calendar.getInstance();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
        start = Calendar.getInstance();
        start.set(1900, 0, 1, 0, 0, 0);
        end = Calendar.getInstance();
        end.set(2100, 11, 31, 23, 59, 59);
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.start = startDate;
        this.end = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, layoutRes, customListener, outSideCancelable, type, labels,
                start, end, date);
    }
}

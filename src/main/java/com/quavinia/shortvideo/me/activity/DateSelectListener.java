package com.quavinia.shortvideo.me.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * The validity picked on the sale plan form: the first wheel's date starts it, the second's
 * ends it.
 */
class DateSelectListener implements OnOptionsSelectListener {

    private final AddSalePlanActivity activity;

    DateSelectListener(AddSalePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.startDate = activity.dateOptions.get(options1);
        activity.endDate = activity.dateOptions.get(options2);
        activity.mValidTime.setText("有效期：" + activity.startDate + " - " + activity.endDate);
    }
}

/*
 * A picked date is cut to year and month, sent as the profile's birthday with a loading indicator,
 * and written into the birthday field from the show hook of ProfileUpdateCallback.
 */
package com.quavinia.shortvideo.me.activity;

import android.text.format.DateFormat;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.tool.RequestManager;

import java.util.Date;

/**
 * The picked birthday: saved as its month ("yyyy-MM", /user/updateMyInfo {birthday}) and shown
 * once saved.
 */
class BirthdayPickCallback implements OnTimeSelectListener {

    private final ProfileSettingActivity activity;

    BirthdayPickCallback(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Day and time are dropped, so any day in March 1990 is sent and shown as "1990-03".
        final String birthday = DateFormat.format("yyyy-MM", date).toString();
        ApiRequest apiRequest = new ApiRequest(activity);
        apiRequest.setUrl("/user/updateMyInfo");
        apiRequest.addParam("birthday", birthday);
        apiRequest.setShowLoading(true);
        apiRequest.setCallback(new ProfileUpdateCallback(activity) {
            @Override
            void show(ApiResponse response) {
                // Uses the same final string that was sent, so the field shows exactly the saved
                // value.
                activity.mBirthday.setText(birthday);
            }
        });
        RequestManager.send(apiRequest);
    }
}

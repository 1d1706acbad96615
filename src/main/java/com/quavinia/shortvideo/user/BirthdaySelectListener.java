/*
 * Saves the picked birthday, reduced to year and month with the day dropped, through
 * /user/updateMyInfo. A loading indicator shows while the request runs. UpdateCallback's show()
 * writes the text into the activity's birthday view only after the server accepts the change.
 */
package com.quavinia.shortvideo.user;

import android.text.format.DateFormat;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.common.tool.RequestManager;

import java.util.Date;

/**
 * The picked birthday: saved as its month ("yyyy-MM") and shown once saved.
 */
class BirthdaySelectListener implements OnTimeSelectListener {

    private final CompleteUserProfileActivity activity;

    BirthdaySelectListener(CompleteUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        final String birthday = DateFormat.format("yyyy-MM", date).toString();
        ApiRequest request = new ApiRequest(activity);
        request.setUrl("/user/updateMyInfo");
        request.addParam("birthday", birthday);
        request.setShowLoading(true);
        request.setCallback(new UpdateCallback(activity) {
            // Runs only on a successful reply, so a refused change never shows on screen.
            @Override
            void show() {
                activity.tvBirth.setText(birthday);
            }
        });
        RequestManager.send(request);
    }
}

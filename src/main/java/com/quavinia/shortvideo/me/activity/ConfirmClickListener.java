/*
 * Serves both as the confirm button of the sale plan dialog and as the callback of the request it
 * sends. onClick builds one request from the activity's form state (salePlan, startDate, endDate,
 * mNum) and from the type, title and content captured at construction. Whether the plan is added
 * or updated depends only on whether the activity holds a salePlan.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.DialogInterface;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.commons.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 确认无误，提交: saves the plan, a new one (/plan/add) or the one being edited (/plan/update
 * {id}), with its validity in seconds (the end date counts whole). Once saved the screen closes
 * with RESULT_OK; a refusal is toasted.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener, ApiRequest.Callback {

    private final AddSalePlanActivity activity;
    private final int type;
    private final String title;
    private final String content;

    ConfirmClickListener(AddSalePlanActivity activity, int type, String title, String content) {
        this.activity = activity;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    /**
     * Returns the start of that day in Unix seconds in the device's time zone, for text in the
     * picker's "yyyy年MM月dd日" form; unparsable text gives 0, which is sent as is.
     */
    private static long seconds(String date) {
        try {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ApiRequest request = new ApiRequest(activity);
        if (activity.salePlan == null) {
            request.setUrl("/plan/add");
        } else {
            request.setUrl("/plan/update");
            request.addParam("id", activity.salePlan.getId());
        }
        request.addParam("type", type);
        request.addParam("title", title);
        request.addParam("content", content);
        request.addParam("startTime", seconds(activity.startDate));
        // Moves the end to the last second of its day, midnight plus 86400 − 1 = 86399 seconds; if
        // parsing failed, this sends 86399.
        request.addParam("endTime", seconds(activity.endDate) + 86400 - 1);
        // Sent as trimmed text and not checked as a number here.
        request.addParam("num", activity.mNum.getText().toString().trim());
        request.setShowLoading(true);
        request.setCallback(this);
        RequestManager.send(request);
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        activity.setResult(AddSalePlanActivity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}

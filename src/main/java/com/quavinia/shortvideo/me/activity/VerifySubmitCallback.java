package com.quavinia.shortvideo.me.activity;

/**
 * The reply of /user/addVerify, handled as SubmitCallback handles the business one.
 */
class VerifySubmitCallback extends SubmitCallback {

    VerifySubmitCallback(PersonalVerifyActivity activity) {
        super(activity);
    }
}

/*
 * Shows the signed-in user's id, mobile number and business and personal verification state, and
 * sends taps on each row to the mobile-binding or verification screen. onCreate fills in the id
 * and mobile, then sends two status requests, and each request's callback receives this activity.
 * Every child screen is started for a result with its own request code, and onActivityResult uses
 * that code to update only the matching row. For each verification row, an int status field
 * together with the label's text decides whether a tap opens the form.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;

public class AccountSafeActivity extends BaseActivity {

    TextView mId;
    TextView mMobile;
    TextView mVerifyStatusDesc;
    TextView personalVerifyStatus;

    /**
     * Business status code. A row tap opens the form only when this is neither 0 nor 1. Because an
     * int field starts at 0, the row stays closed until some other value is written here.
     */
    int businessVerifyStatus;

    int personalVerifyStatusCode;

    /**
     * The request codes must stay distinct, because onActivityResult picks which row to refresh by
     * matching them.
     */
    private final int mobileRequestCode = 1;
    private final int businessRequestCode = 2;
    private final int personalRequestCode = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled child screen leaves every row as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == mobileRequestCode) {
            mMobile.setText(UserManager.getCurrentUser().getMobile());
        } else if (requestCode == businessRequestCode){
            // A submitted form marks the row as in progress and sets its code to 0, so later taps
            // on that row no longer open the form.
            mVerifyStatusDesc.setText("认证中");
            businessVerifyStatus = 0;
        } else if (requestCode == personalRequestCode){
            personalVerifyStatus.setText("认证中");
            personalVerifyStatusCode = 0;
        }
    }

    public void onClickMobileContainer(View view) {
        UserInfo userInfo = UserManager.getCurrentUser();
        if (userInfo == null) {
            return;
        }
        // The binding screen opens only when no number is bound. With a number present, the tap
        // does nothing.
        if (userInfo.getMobile() == null || userInfo.getMobile().isEmpty()) {
            startActivityForResult(new Intent(this, MobileBindActivity.class), mobileRequestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserInfo userInfo = UserManager.getCurrentUser();
        // Without a signed-in user, the views keep their layout text and no status requests are
        // sent.
        if (userInfo == null) {
            return;
        }
        mId.setText("" + userInfo.getUid());
        mMobile.setText(userInfo.getMobile());

        ApiRequest businessStatusRequest = new ApiRequest(this);
        businessStatusRequest.setUrl("/business/getVerifyStatus");
        businessStatusRequest.setCallback(new VerifyStatusCallback(this));
        RequestManager.send(businessStatusRequest);

        //更新个人认证状态
        ApiRequest personalStatusRequest = new ApiRequest(this);
        personalStatusRequest.setUrl("/user/getVerifyStatus");
        personalStatusRequest.setCallback(new PersonalVerifyStatusCallback(this));
        RequestManager.send(personalStatusRequest);
    }

    public void onClickBusinessContainer(View view) {
        if (UserManager.getCurrentUser() == null) {
            return;
        }
        // The form opens only when a label is showing and the code is neither 0 nor 1. For
        // example, code 2 with a non-empty label opens it, while code 1 does not.
        if (!mVerifyStatusDesc.getText().toString().isEmpty()
                && businessVerifyStatus != 0 && businessVerifyStatus != 1) {
            Intent intent = new Intent(this, BusinessVerifyActivity.class);
            startActivityForResult(intent, businessRequestCode);
        }
    }

    public void onViewClicked() {
        if (UserManager.getCurrentUser() == null) {
            return;
        }
        if (!personalVerifyStatus.getText().toString().isEmpty()
                && personalVerifyStatusCode != 0 && personalVerifyStatusCode != 1) {
            Intent intent = new Intent(this, PersonalVerifyActivity.class);
            startActivityForResult(intent, personalRequestCode);
        }
    }
}

/*
 * Shows the account's bound phone number with its middle four digits masked, and opens the
 * change-phone or change-password screen. The number and a password flag arrive as intent extras,
 * and the flag decides which password flow the next screen runs. It listens on the default
 * EventBus from initData until onDestroy. A finished password setup (code 19) or a phone change
 * (code 20) then updates its state while it stays open.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.shehuan.easymvp.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindingAccountActivity extends BaseActivity {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.layout_change_phone)
    LinearLayout layoutChangePhone;
    @BindView(R.id.layout_change_password)
    LinearLayout layoutChangePassword;

    /**
     * Password flag from the "pass" extra, 0 when absent. A value of 1 makes the password tap open
     * the set-password flow; code 19 replaces it with 2 so later taps open the change flow.
     */
    private int pass;
    private String phone;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_binding_account;
    }

    @Override
    protected void initView() {
        // Keeps the first three and last four characters of an 11-digit number, so "12345678901"
        // becomes "123****8901". A number shorter than 11 characters makes substring throw.
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
    }

    @Override
    protected void initData() {
        tvTittle.setText("账号与绑定");
        Intent it = getIntent();
        pass = it.getIntExtra("pass", 0);
        phone = it.getStringExtra("phone");
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.llBack, R.id.layout_change_phone, R.id.layout_change_password})
    public void onViewClicked(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.layout_change_phone:
                it = new Intent(this, ChangePhoneActivity.class);
                it.putExtra("phone", phone);
                startActivity(it);
                break;
            case R.id.layout_change_password:
                it = new Intent(this, ChangePasswordActivity.class);
                it.putExtra("mode", pass == 1 ? 0 : 1); // 1 更改密码 0 设置新密码
                startActivity(it);
                break;
        }
    }

    /**
     * No thread mode is given, so EventBus runs this on the posting thread; ChangePasswordActivity
     * posts code 19 from its main-thread success callback.
     */
    @Subscribe
    public void setPassSuccess(EventModel eventModel) {
        switch (eventModel.getCode()) {
            case 19:
                pass = 2;
                break;
            case 20:
                phone = eventModel.getMessage();
                tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

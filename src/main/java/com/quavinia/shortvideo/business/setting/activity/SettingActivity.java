/*
 * Main settings screen. It shows the current role and cache size and sends each row to its
 * sub-screen or action. Account data (pass, phone, puj_status) comes in the launching intent and
 * is passed on to the account and privacy screens. EventBus events can later change pass and phone
 * or close the screen, so the registration in initData is paired with unregistration in onDestroy.
 * Logging out deletes the push alias, clears the cached role and token, and restarts at phone
 * login.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.login.PhoneLoginActivity;
import com.quavinia.shortvideo.business.setting.utils.FileUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.commons.push.utils.TagAliasOperatorHelper;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.raltelix.myutils.acache.ACache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.layout_privacy)
    LinearLayout layoutPrivacy;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.layout_respond)
    LinearLayout layoutRespond;
    /**
     * Value passed to BindingAccountActivity. It is 0 when absent from the intent, and event 19
     * sets it to 2.
     */
    private int pass;
    /**
     * Must be a non-empty, 11-character string before the account screen opens; event 20 replaces
     * it.
     */
    private String phone;
    private ACache aCache;
    /**
     * Privacy status passed to PrivacySettingActivity, 1 when the extra is missing. Nothing in
     * this class changes it after initData.
     */
    private int mPujStatus;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        aCache = ACache.get(this);
        tvTittle.setText("设置");
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        pass = intent.getIntExtra("pass", 0);
        phone = intent.getStringExtra("phone");
        mPujStatus = intent.getIntExtra("puj_status",1);
        // The role decides which rows show: company hides privacy, person hides the reply row. Any
        // other value, such as an empty string, keeps both rows and leaves the identity text
        // unchanged.
        switch (aCache.getAsString("user_role")) {
            // 公司角色，隐藏隐私设置布局
            case "value_user_role_company":
                layoutPrivacy.setVisibility(View.GONE);
                tvIdentity.setText("当前身份：企业");
                break;
            // 个人角色，隐藏回复语设置布局
            case "value_user_role_person":
                layoutRespond.setVisibility(View.GONE);
                tvIdentity.setText("当前身份：求职者");
                break;
            default:
                break;
        }
        // Stays "0KB" if measuring the cache throws.
        String totalCacheSize = "0KB";
        try {
            totalCacheSize = FileUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvClear.setText(totalCacheSize);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_next, R.id.llBack, R.id.layout_account, R.id.layout_change,
            R.id.layout_notify, R.id.layout_privacy, R.id.layout_greet, R.id.layout_clear, R.id.layout_respond, R.id.layout_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                //清除推送别名
                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE;
                tagAliasBean.alias = null;
                tagAliasBean.isAliasAction = true;
                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

                // Role and token are set to empty strings before the login screen opens.
                aCache.put("user_role", "");
                aCache.put("token", "");
                Intent intent = new Intent(this, PhoneLoginActivity.class);
                //设置了以下标志之后，新的activity会成为栈的栈顶，之前的activity都会被关闭。
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.llBack:
                finish();
                break;
            case R.id.layout_account:
                // An 11-character phone opens the account screen; null, "" or a 10-character value
                // shows the missing-data toast instead.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    Intent inten1 = new Intent(this, BindingAccountActivity.class);
                    inten1.putExtra("pass", pass);
                    inten1.putExtra("phone", phone);
                    startActivity(inten1);
                } else {
                    showToast("数据缺失");
                }
                break;
            case R.id.layout_change:
                startActivity(SwitchIdentitiesActivity.class);
                break;
            case R.id.layout_notify:
                startActivity(CompayNotifySettingActivity.class);
                break;
            case R.id.layout_privacy:
                Intent intent1 = new Intent(context, PrivacySettingActivity.class);
                intent1.putExtra("puj_status",mPujStatus);
                startActivity(intent1);
                break;
            case R.id.layout_clear:
                // Cache clearing runs synchronously on this thread between showing and hiding the
                // dialog. The label is then reset to "0KB" without measuring again.
                showLoadingDialog(this);
                FileUtils.clearAllCache(this);
                hideLoadingDialog();
                ToastUtils.showShort(this, "缓存清除成功");
                tvClear.setText("0KB");
                break;
            case R.id.layout_greet:
                startActivity(GreetActivity.class);
                break;
            case R.id.layout_respond:
                startActivity(ResponseActivity.class);
                break;
        }
    }

    /**
     * EventBus matches by event type, so only EventModel posts arrive here; a String such as
     * "refresh_data" does not. Code 19 sets pass to 2, 20 takes the new phone from the message,
     * and 100 closes the screen. Other codes are ignored.
     */
    @Subscribe
    public void onMessageGet(EventModel model) {
        switch (model.getCode()) {
            case 19:
                pass = 2;
                break;
            case 20:
                phone = model.getMessage();
                break;
            case 100:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery to the destroyed activity and pairs with register
        // in initData.
        EventBus.getDefault().unregister(this);
    }
}

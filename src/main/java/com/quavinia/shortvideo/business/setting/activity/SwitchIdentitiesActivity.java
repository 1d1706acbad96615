/*
 * Shows the user's current role, read from the cache under user_role, and offers a switch to the
 * other role. Any cached value other than the company marker, including no value, counts as job
 * seeker. A tap on the next button sends the opposite account type with the cached token. On
 * failure it shows the error message and leaves the cached role unchanged.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.SetAccountTypeRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.login.model.response.DoAccountTypeResponseBean;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换身份：企业与求职者互换。成功后缓存新身份并发出EventModel(100)，
 * MainActivity按新身份重建底栏，SettingActivity关闭。
 */
public class SwitchIdentitiesActivity extends BaseActivity {

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.btn_next)
    Button btnNext;

    private ACache aCache;
    /**
     * Set once in initData and never updated, because the screen finishes right after a successful
     * switch.
     */
    private boolean isCompany;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_switch_identities;
    }

    @Override
    protected void initData() {
        tvTittle.setText("切换身份");
        aCache = ACache.get(this);
        // Calling equals on the literal makes a missing key (null) give false, which selects the
        // job-seeker case.
        isCompany = "value_user_role_company".equals(aCache.getAsString("user_role"));
    }

    @Override
    protected void initView() {
        // Reads isCompany, so it relies on initData having run first.
        tvIdentity.setText(isCompany ? "当前身份：企业" : "当前身份：求职者");
        btnNext.setText(isCompany ? "切换为求职者" : "切换为企业");
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.llBack, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.btn_next:
                switchIdentity();
                break;
        }
    }

    //state ==1 为企业，2 为个人
    private void switchIdentity() {
        // Sends the opposite of the current role: 2 when isCompany, otherwise 1. The request runs
        // on the io scheduler, and both callbacks run on the main thread because they toast, write
        // the cache and finish.
        RetrofitManager.getInstance().create(Apis.class)
                .doAccountType(new SetAccountTypeRequestBean(isCompany ? 2 : 1, aCache.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DoAccountTypeResponseBean>() {
                    @Override
                    public void accept(DoAccountTypeResponseBean bean) throws Exception {
                        // Flips the role that was read at start; isCompany itself keeps the old
                        // value.
                        aCache.put("user_role", isCompany ? "value_user_role_person" : "value_user_role_company");
                        EventBus.getDefault().post(new EventModel<>(100));
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The cached role is untouched here, so the labels still match it and the
                        // user can try again.
                        showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }
}

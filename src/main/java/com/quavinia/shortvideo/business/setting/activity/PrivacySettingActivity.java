/*
 * Shows and changes whether the job seeker profile is public, starting from the "puj_status" extra
 * (1 public, 2 not public, default 1). Turning the switch on asks the presenter to set 2, and
 * turning it off asks for 1. The presenter reports back through setPujStatusSucc, which records
 * the new value, or setPujStatusFail, which redraws the switch from the last accepted value. Every
 * finish posts "refresh_data" on EventBus.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.setting.sample.PrivacySettingContract;
import com.quavinia.shortvideo.business.setting.sample.PrivacySettingPresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;

import org.greenrobot.eventbus.EventBus;

public class PrivacySettingActivity extends BaseMvpActivity<PrivacySettingPresenterImp> implements PrivacySettingContract.PrivacySettingView {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.switch_open_privacy)
    Switch switchOpenPrivacy;
    private ACache aCache;
    /**
     * Last status the server accepted: 1 public, 2 not public. The switch is drawn checked for 2.
     */
    private int mPujStatus;


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initData() {
        tvTittle.setText("隐私设置");
        aCache = ACache.get(this);
        mPujStatus = getIntent().getIntExtra("puj_status",1);
    }

    @Override
    protected void initView() {
        setPrivacy();
    }

    private void setPrivacy() {
        // 求职者状态： 1：公开；2：不公开
        switchOpenPrivacy.setOnCheckedChangeListener(null);
        if (mPujStatus==1){
            switchOpenPrivacy.setChecked(false);
        }else{
            switchOpenPrivacy.setChecked(true);
        }
        // The listener is attached after the state is set, so neither opening the screen nor the
        // revert after a failure sends a request.
        switchOpenPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: checking the switch sends 2, meaning not public.
                presenter.setPujStatus(isChecked ? 2 : 1);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected PrivacySettingPresenterImp initPresenter() {
        return new PrivacySettingPresenterImp(this);
    }

    @Override
    public void setPujStatusSucc() {
        // Toggles the stored status to match the accepted request. Starting at 1, checking the
        // switch sends 2, and success moves mPujStatus to 2.
        if (mPujStatus==1){
            mPujStatus = 2;
        }else{
            mPujStatus = 1;
        }
    }

    @Override
    public void setPujStatusFail() {
        // Re-running setPrivacy puts the switch back on the last accepted status without sending a
        // request.
        setPrivacy();
    }

    @Override
    public void finish() {
        // Posted on every finish, whether or not the status changed.
        EventBus.getDefault().post("refresh_data");
        super.finish();
    }
}

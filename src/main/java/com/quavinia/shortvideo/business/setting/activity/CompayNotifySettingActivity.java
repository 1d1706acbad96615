/*
 * Shows five notification switches and keeps each one in step with a string flag in ACache.
 * initData opens the cache. initView then restores every switch from its own key and attaches a
 * listener that writes the new state back on each toggle. Each key stores "1" for off and "0" for
 * on, and any other value, including none stored, shows the switch as on. The back view closes the
 * screen, and nothing is loaded over the network.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.raltelix.myutils.acache.ACache;

/**
 * 企业端通知提醒设置页面
 */

public class CompayNotifySettingActivity extends BaseActivity {


    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.switch_vibrates)
    Switch switchVibrates;
    @BindView(R.id.switch_note_notify)
    Switch switchNoteNotify;
    @BindView(R.id.switch_interview)
    Switch switchInterview;
    @BindView(R.id.switch_avoid_disturbing)
    Switch switchAvoidDisturbing;
    @BindView(R.id.switch_warn)
    Switch switchWarn;

    /**
     * Set in initData and read by every setter and listener, so initView's setters rely on
     * initData having run first.
     */
    private ACache aCache;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_compay_notify_setting;
    }

    @Override
    protected void initData() {
        tvTittle.setText("通知与提醒");
        aCache = ACache.get(this);
    }

    @Override
    protected void initView() {
        // Each call reads and writes only its own key, so the order of these five calls does not
        // change the result.
        setSound();
        setFreeNight();
        setInterviewNotice();
        setShortNote();
        setWain();
    }

    /**
     * 声音震动
     */
    private void setSound() {
        // Only the exact string "1" unchecks the switch; "0" or no stored value checks it, so a
        // fresh cache shows sound and vibration on.
        if ("1".equals(aCache.getAsString("sound_vibration")))
            switchVibrates.setChecked(false);
        else
            switchVibrates.setChecked(true);
        // Attached after setChecked so restoring the saved state does not write it back; from then
        // on checking stores "0" and unchecking stores "1".
        switchVibrates.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aCache.put("sound_vibration", "0");
                } else {
                    aCache.put("sound_vibration", "1");
                }
            }
        });
    }

    /**
     * 短信通知
     */
    private void setShortNote() {
        // Same convention under the key "short_note": "1" means off, anything else on.
        if ("1".equals(aCache.getAsString("short_note")))
            switchNoteNotify.setChecked(false);
        else
            switchNoteNotify.setChecked(true);
        // Attached only after the initial state is set, so the restore causes no cache write.
        switchNoteNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aCache.put("short_note", "0");
                } else {
                    aCache.put("short_note", "1");
                }
            }
        });
    }

    /**
     * 面试通知
     */
    private void setInterviewNotice() {
        // Same convention under "interview_notice"; for example, a stored "1" leaves the switch
        // unchecked until the user checks it, which stores "0".
        if ("1".equals(aCache.getAsString("interview_notice")))
            switchInterview.setChecked(false);
        else
            switchInterview.setChecked(true);
        switchInterview.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aCache.put("interview_notice", "0");
                } else {
                    aCache.put("interview_notice", "1");
                }
            }
        });
    }

    /**
     * 夜间免打扰
     */
    private void setFreeNight() {
        // Same convention under "free_at_night"; here "on" means night-time do-not-disturb is
        // enabled.
        if ("1".equals(aCache.getAsString("free_at_night")))
            switchAvoidDisturbing.setChecked(false);
        else
            switchAvoidDisturbing.setChecked(true);
        switchAvoidDisturbing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aCache.put("free_at_night", "0");

                } else {
                    aCache.put("free_at_night", "1");
                }
            }
        });
    }

    /**
     * app内通知
     */
    private void setWain() {
        // Same convention under "app_message_reminding" for the in-app notice switch.
        if ("1".equals(aCache.getAsString("app_message_reminding")))
            switchWarn.setChecked(false);
        else
            switchWarn.setChecked(true);
        switchWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aCache.put("app_message_reminding", "0");
                } else {
                    aCache.put("app_message_reminding", "1");
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Bound only to the back view, so no view argument is needed.
     */
    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }
}

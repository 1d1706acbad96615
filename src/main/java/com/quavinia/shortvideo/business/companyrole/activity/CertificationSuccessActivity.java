/*
 * Shows the outcome of a certification. An intent extra mode of 0 selects the success layout and
 * the light icon set; any other value selects the fail layout and the alternate icons. The system
 * back key is taken over to restart MainActivity with the company role in a fresh task. The two
 * buttons close the screen, and one of them posts an EventBus event first.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.shehuan.easymvp.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class CertificationSuccessActivity extends BaseActivity {

    @BindView(R.id.layout_success)
    LinearLayout layoutSuccess;
    @BindView(R.id.layout_fail)
    LinearLayout layoutFail;
    @BindView(R.id.img_position)
    ImageView imgPosition;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.img_more)
    ImageView imgMore;

    /**
     * Outcome flag from the intent; 0, which is also the default when the extra is absent, means
     * success.
     */
    private int mode;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_certification_success;
    }

    @Override
    protected void initData() {
        mode = getIntent().getIntExtra("mode", 0);
    }

    @Override
    protected void initView() {
        // Both branches set every view, so the screen shows exactly one of the two states.
        if (mode==0){
            layoutSuccess.setVisibility(View.VISIBLE);
            layoutFail.setVisibility(View.GONE);
            imgMore.setImageResource(R.mipmap.icon_more_rights_light);
            imgPosition.setImageResource(R.mipmap.icon_xing_vip_light);
            imgVip.setImageResource(R.mipmap.icon_v_business);
        }else {
            layoutSuccess.setVisibility(View.GONE);
            layoutFail.setVisibility(View.VISIBLE);
            imgMore.setImageResource(R.mipmap.icon_more_tou);
            imgPosition.setImageResource(R.mipmap.icon_xing_tou);
            imgVip.setImageResource(R.mipmap.icon_v_tou);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // CLEAR_TASK with NEW_TASK removes every activity in the task before MainActivity starts,
        // and returning true keeps the default back handling from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("user_role", "value_user_role_company");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.img_back, R.id.btn_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The event with code 31 is posted before finish so that subscribers can react;
                // btn_review closes without it.
                EventBus.getDefault().post(new EventModel<String>(31));
                finish();
                break;
            case R.id.btn_review:
                finish();
                break;
        }

    }
}

/*
 * Settings screen for the reply used when declining. It has a switch stored in the local cache
 * under "response_no" and a row that opens InputGreetActivity to edit the text. The switch writes
 * "0" when turned on and "1" when turned off. Text returned from the editor arrives in
 * onActivityResult under request code 11 and is shown in tvContent.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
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

public class ResponseActivity extends BaseActivity {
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.layout_change)
    RelativeLayout layoutChange;
    private ACache aCache;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_response;
    }

    @Override
    protected void initData() {
        // Sets tvTitle (tv_title in the body), not the title bar's tvTittle.
        tvTitle.setText("设置不合适回复语");
        aCache = ACache.get(this);
    }

    @Override
    protected void initView() {
        setResponse();
    }

    private void setResponse() {
        // Only a stored "1" turns the switch off; a missing entry (null) or any other value leaves
        // it on.
        if ("1".equals(aCache.getAsString("response_no"))) {
            switchVibrates.setChecked(false);
        } else {
            switchVibrates.setChecked(true);
        }
        // Attached after setChecked, so the initial state is not written back to the cache.
        switchVibrates.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aCache.put("response_no", "0");
                } else {
                    aCache.put("response_no", "1");
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor finishes without a result when its text is empty or back is pressed, so data
        // is null in those cases.
        if (data == null) {
            return;
        }
        // Matches the request code used in onViewClicked; the result code is not checked.
        if (requestCode == 11) {
            String content = data.getStringExtra("content");
            tvContent.setText(content);
        }
    }

    @OnClick({R.id.llBack, R.id.layout_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.layout_change:
                // The editor is started without a "content" extra, so it opens empty.
                Intent intent = new Intent(this, InputGreetActivity.class);
                startActivityForResult(intent, 11);
                break;
        }
    }
}

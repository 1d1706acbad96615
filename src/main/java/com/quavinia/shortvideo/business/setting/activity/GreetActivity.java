/*
 * Shows a list of greeting entries and a switch saved under the ACache key "greet_language".
 * initData fills the list with three fixed GreetBean entries and opens the cache. initView hands
 * the same list to a GreetAdapter, forwards row taps to the adapter's selection method, and
 * restores the switch. The switch stores "1" for off and "0" for on, and nothing is fetched over
 * the network.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.GreetAdapter;
import com.quavinia.shortvideo.business.companyrole.model.GreetBean;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

public class GreetActivity extends BaseActivity {
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.switch_warn)
    Switch switchWarn;
    @BindView(R.id.tv_switch_warn)
    TextView tvSwitchWarn;
    @BindView(R.id.rv_greet)
    RecyclerView rvGreet;

    /**
     * Three entries: the first is built with 1 and the other two with 0. The adapter receives this
     * same list instance.
     */
    private List<GreetBean> data = new ArrayList<>();
    private GreetAdapter greetAdapter;
    private ACache aCache;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_greet;
    }

    @Override
    protected void initData() {
        data.add(new GreetBean(1, "小乐（示例姓名），你好"));
        data.add(new GreetBean(0, "小乐（示例姓名），你好"));
        data.add(new GreetBean(0, "小乐（示例姓名），你好"));
        tvTittle.setText("打招呼语");
        aCache = ACache.get(this);
    }

    @Override
    protected void initView() {
        rvGreet.setLayoutManager(new LinearLayoutManager(this));
        greetAdapter = new GreetAdapter(data);
        rvGreet.setAdapter(greetAdapter);
        // A tapped row's position goes to setItemSelect; the selection lives only in the adapter
        // and is not written to the cache.
        greetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                greetAdapter.setItemSelect(position);
            }
        });

        setGreet();


    }

    /**
     * 打招呼语开关
     */
    private void setGreet() {
        // Any value other than "1", including none stored, shows the switch on. setChecked runs
        // before the listener is attached, so the restore does not write to the cache.
        if ("1".equals(aCache.getAsString("greet_language")))
            switchWarn.setChecked(false);
        else
            switchWarn.setChecked(true);
        switchWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // From here on, checking stores "0" and unchecking stores "1".
                if (isChecked) {
                    aCache.put("greet_language", "0");
                } else {
                    aCache.put("greet_language", "1");
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.llBack, R.id.tv_switch_warn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids arrive through one handler; the back view closes the screen.
            case R.id.llBack:
                finish();
                break;
            case R.id.tv_switch_warn:
                break;
        }
    }
}

/*
 * Shows VIP tiers as pager pages above a one-row grid of offers, and keeps the current page and
 * the marked offer matched by index. initData fills a fragment list and an offer list in the same
 * order, and initView hands those lists to the pager and the grid. A page change tells the grid
 * adapter which index to mark, and a tap on an offer moves the pager to the same index. Nothing is
 * loaded from outside: all content is built in code.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.FragmentViewPagerAdapter;
import com.quavinia.shortvideo.business.companyrole.adapter.VipBuyListAdapter;
import com.quavinia.shortvideo.business.companyrole.fragment.OpenVipFragment;
import com.quavinia.shortvideo.business.companyrole.model.VipBean;
import com.shehuan.easymvp.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通VIP: the four tiers of OpenVipFragment page above the four offers; the page shown and the
 * offer picked follow each other. The app has no payment channel, so opening always ends unpaid.
 */
public class OpenVipActivity extends BaseActivity {
    /**
     * Assigned in initView and used by the offer-tap listener to turn the pager.
     */
    private ViewPager vpVip;
    private VipBuyListAdapter vipBuyListAdapter;
    /**
     * fragments and vipBeans must keep the same length and order, because a pager position is
     * passed to the grid adapter and a grid position to the pager unchanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<VipBean> vipBeans = new ArrayList<>();

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initData() {
        // Same order as the tiers of OpenVipFragment: month, gold, platinum, diamond.
        for (int i = 0; i < 4; i++) {
            fragments.add(OpenVipFragment.newInstance(i));
        }
        vipBeans.add(new VipBean("月度VIP", "¥99", "30天", 1));
        vipBeans.add(new VipBean("黄金VIP", "¥269", "3个月", 0));
        vipBeans.add(new VipBean("铂金VIP", "¥499", "6个月", 0));
        vipBeans.add(new VipBean("钻石VIP", "¥899", "一年", 0));
    }

    @Override
    protected void initView() {
        TextView tvTittle = findViewById(R.id.tvTittle);
        tvTittle.setText("开通VIP");
        findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vpVip = findViewById(R.id.vp_vip);
        vpVip.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
        // onPageSelected runs only when the page changes, not for page 0 at start. setCurrentItem
        // on the page already shown does not trigger it either.
        vpVip.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // vipBuyListAdapter is assigned further down in initView, before any page change
                // can happen.
                vipBuyListAdapter.setPositionSelect(position);
            }
        });
        RecyclerView rvVipBuy = findViewById(R.id.rv_vip_buy);
        // The four offers side by side in one row.
        rvVipBuy.setLayoutManager(new GridLayoutManager(this, 4));
        vipBuyListAdapter = new VipBuyListAdapter(vipBeans);
        rvVipBuy.setAdapter(vipBuyListAdapter);
        vipBuyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The page change listener then marks the offer.
                vpVip.setCurrentItem(position);
            }
        });
        findViewById(R.id.btn_open_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only shows this toast; the offer that is marked has no effect on it.
                showToast("支付未完成，VIP未开通");
            }
        });
    }

    /**
     * Left empty because every value on this screen comes from initData.
     */
    @Override
    protected void loadData() {

    }
}

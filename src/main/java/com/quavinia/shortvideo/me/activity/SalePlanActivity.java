/*
 * Shows the current user's sale plans in two tabs. Each tab is a ListFragment that loads from the
 * same endpoint with type 0 or type 1 plus the user's uid. onCreate links a MagicIndicator tab
 * strip to the ViewPager, then sets SalePlanPagerAdapter, which configures both fragments. The
 * right button opens AddSalePlanActivity; a successful result shows a toast and reloads both
 * lists. Deletion goes through showDeleteDialog, and while popupView is non-null, Back dismisses
 * it instead of closing the screen.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.tool.FragmentPagerBase;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.common.view.PopupView;
import com.quavinia.shortvideo.me.view.SalePlanListViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SalePlanActivity extends BaseActivity {

    ViewPager mViewPager;
    MagicIndicator mPagerIndicator;

    /**
     * The open popup, if any. onBackPressed dismisses it and sets this to null, so a second Back
     * leaves the screen.
     */
    PopupView popupView;

    /**
     * The confirm listener receives the plan's id and the list the plan came from. Cancel has
     * its own listener.
     */
    final void showDeleteDialog(int planId, com.quavinia.shortvideo.common.fragment.ListFragment fragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through its confirm or cancel button.
        builder.setCancelable(false);
        builder.setMessage("确定删除");
        builder.setPositiveButton("确定", new DeletePlanConfirmListener(this, planId, fragment));
        builder.setNegativeButton("取消", new DialogCancelListener(this));
        builder.create().show();
    }

    /**
     * Holds exactly two list fragments configured in the constructor. getItem returns those same
     * objects each time, so the reload calls in onActivityResult reach the configured fragments.
     */
    class SalePlanPagerAdapter extends FragmentPagerBase {

        com.quavinia.shortvideo.common.fragment.ListFragment firstListFragment;
        com.quavinia.shortvideo.common.fragment.ListFragment secondListFragment;

        public SalePlanPagerAdapter(FragmentManager fm) {
            super(fm);
            // After recreation the pager's fragment may already exist and is reused; a new one is
            // created only when none is found. The configuration below is applied in both cases.
            firstListFragment = (com.quavinia.shortvideo.common.fragment.ListFragment) findFragment(mViewPager, 0);
            if (firstListFragment == null) {
                firstListFragment = new com.quavinia.shortvideo.common.fragment.ListFragment();
            }
            // The uid is read from UserManager.getCurrentUser() when the adapter is built; type=0
            // selects the first tab's plans.
            firstListFragment.setUrl("/plan/getUserSalePlans?type=0&uid=" + UserManager.getCurrentUser().getUid());
            firstListFragment.setResponseClass(SalePlan.class);
            // Every item uses SalePlanListViewHolder, whatever its viewType or model.
            firstListFragment.setViewTypeResolver((viewType, model) -> SalePlanListViewHolder.class);
            // Each listener receives both the adapter and the activity.
            firstListFragment.setItemCreatedListener(new PlanListClickListener(this, SalePlanActivity.this));
            firstListFragment.setLoadListener(new PlanListDeleteListener(this, SalePlanActivity.this));

            secondListFragment = (com.quavinia.shortvideo.common.fragment.ListFragment) findFragment(mViewPager, 1);
            if (secondListFragment == null) {
                secondListFragment = new com.quavinia.shortvideo.common.fragment.ListFragment();
            }
            // Same endpoint with type=1; this tab uses its own click and delete listener classes.
            secondListFragment.setUrl("/plan/getUserSalePlans?type=1&uid=" + UserManager.getCurrentUser().getUid());
            secondListFragment.setResponseClass(SalePlan.class);
            secondListFragment.setViewTypeResolver((viewType, model) -> SalePlanListViewHolder.class);
            secondListFragment.setItemCreatedListener(new PlanTypeClickListener(this, SalePlanActivity.this));
            secondListFragment.setLoadListener(new PlanTypeDeleteListener(this, SalePlanActivity.this));
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 returns the second fragment.
            if (position == 0) {
                return firstListFragment;
            }
            return secondListFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_plan;
    }

    @Override
    protected String getRightButtonText() {
        return "新增";
    }

    /**
     * Request code 1 marks an add, so onActivityResult can choose the toast text.
     */
    @Override
    protected void onRightButtonClick() {
        // 添加计划
        startActivityForResult(new Intent(this, AddSalePlanActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result leaves both lists untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 1 shows the add toast and code 2 the edit toast. Any other code shows no toast, but
        // both lists are still reloaded.
        if (requestCode == 1) {
            // 添加
            ToastUtils.showShort(this, "添加成功");
        } else if (requestCode == 2) {
            // 修改
            ToastUtils.showShort(this, "编辑成功");
        }
        // 刷新两个计划列表
        ((com.quavinia.shortvideo.common.fragment.ListFragment) ((SalePlanPagerAdapter) mViewPager.getAdapter()).getItem(0)).reload();
        ((com.quavinia.shortvideo.common.fragment.ListFragment) ((SalePlanPagerAdapter) mViewPager.getAdapter()).getItem(1)).reload();
    }

    @Override
    public void onBackPressed() {
        // An open popup takes priority over leaving the activity.
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust mode spreads the tab titles evenly across the width.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new PlanTitleAdapter(this));
        mPagerIndicator.setNavigator(navigator);
        // Links the indicator to the pager's scroll events so the highlighted tab follows swiping.
        ViewPagerHelper.bind(mPagerIndicator, mViewPager);
        // The adapter is set last: its constructor calls findFragment(mViewPager, …), so
        // mViewPager must already be bound.
        mViewPager.setAdapter(new SalePlanPagerAdapter(getSupportFragmentManager()));
    }
}

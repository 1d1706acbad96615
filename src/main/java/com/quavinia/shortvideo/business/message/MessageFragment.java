/*
 * Builds the messages screen: a row of tabs chosen by the user role and a pager of three child
 * lists (notices, visitors, interested parties). initData reads the role, fills the tab list and
 * creates the child fragments, and initView connects the tab row and the pager. Tapping a tab
 * selects the page with the same index. The fourth tab instead asks the presenter to dial customer
 * service, and goToDial opens the dialer.
 */
package com.quavinia.shortvideo.business.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.message.adapter.MessageFragmentPageAdapter;
import com.quavinia.shortvideo.business.message.adapter.MessageTabSelectAdapter;
import com.quavinia.shortvideo.business.message.model.MessageTabModel;
import com.quavinia.shortvideo.business.message.sample.MessageContract;
import com.quavinia.shortvideo.business.message.sample.MessagePresenterImp;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.widget.NoScrollViewPager;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息
 */
public class MessageFragment extends BaseMvpFragment<MessagePresenterImp> implements MessageContract.MessageView {

    @BindView(R.id.rvMsgTab)
    RecyclerView rvMsgTab;
    @BindView(R.id.vpMessage)
    NoScrollViewPager vpMessage;
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private MessageTabSelectAdapter mTabAdapter;
    private List<MessageTabModel> mTabList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private int[] IconTittle = {R.mipmap.icon_main_normal, R.mipmap.icon_job_normal, R.mipmap.icon_main_add,
            R.mipmap.icon_message_normal, R.mipmap.icon_mine_normal};
    private MessageFragmentPageAdapter mAdapter;
    private Bundle bundle;
    private String mRole;


    public MessageFragment() {

    }

    public static MessageFragment newInstance(Bundle bundle) {
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        bundle = getArguments();
        mRole = bundle.getString("user_role");

        // Persons get four tabs, the fourth being customer service; companies get the first three.
        // In both cases indices 0 to 2 line up with the three pager pages.
        if (mRole.equals("value_user_role_person")) {
            // 用户
            mTabList.add(new MessageTabModel("通知", R.mipmap.icon_notice01));
            mTabList.add(new MessageTabModel("看过我", R.mipmap.icon_visit));
            mTabList.add(new MessageTabModel("对我感兴趣", R.mipmap.icon_interest));
            mTabList.add(new MessageTabModel("联系客服", R.mipmap.icon_service02));
        } else if (mRole.equals("value_user_role_company")) {
            // 企业
            mTabList.add(new MessageTabModel("通知", R.mipmap.icon_notice01));
            mTabList.add(new MessageTabModel("看过我", R.mipmap.icon_visit));
            mTabList.add(new MessageTabModel("对我感兴趣", R.mipmap.icon_interest));
        } else {
            // 不确定角色
            ToastUtils.showShort(context  ,"请先登录");
        }

        // This local Bundle hides the field and carries only the role; the same instance is given
        // to all three child fragments.
        Bundle bundle = new Bundle(); //创建Bundle对象
        bundle.putString("user_role", mRole);


        // The three pages are added for every role, even when no tabs were created, and their
        // order must match the tab order.
        mFragmentList.add(NoticeListFragment.newInstance(bundle));
        mFragmentList.add(VisitListFragment.newInstance(bundle));
        mFragmentList.add(InterestMeListFragment.newInstance(bundle));
    }


    @Override
    protected void initView() {
        mTabAdapter = new MessageTabSelectAdapter(context, mTabList);
        // Four columns fit the person role's four tabs in one row; with the company role's three
        // tabs the last cell stays empty.
        layoutManager = new GridLayoutManager(context,4);

        rvMsgTab.setLayoutManager(layoutManager);
        rvMsgTab.setAdapter(mTabAdapter);

        mAdapter = new MessageFragmentPageAdapter(getChildFragmentManager(), mFragmentList);
        vpMessage.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every child page around while switching tabs.
        vpMessage.setOffscreenPageLimit(3);

        mTabAdapter.setOnTabSelect(new MessageTabSelectAdapter.OnTabSelect() {
            @Override
            public void select(int tab) {
                // Tab 3 has no page, since there are only pages 0 to 2, so it dials instead; it
                // exists only for the person role.
                if (tab == 3) {
                    presenter.dialServicePhone();
                    ToastUtils.showShort(context, "联系客服");
                } else {
                    showTabSelected(tab);
                }
            }
        });

    }

    @Override
    protected void loadData() {
        // Opens on the notices tab; an unknown role has no tabs, only the login hint.
        if (!mTabList.isEmpty()) showTabSelected(0);
    }


    @Override
    protected MessagePresenterImp initPresenter() {
        return new MessagePresenterImp(this);
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_message;
    }

    @Override
    public void goToDial() {
        // Opens the dialer with the number filled in; ACTION_DIAL needs no call permission because
        // the user still confirms the call.
        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "000-0000000"));
        startActivity(phoneIntent);
    }

    @Override
    public void showTabSelected(int tabPostion) {
        // Clears every selection flag before setting one, so exactly one tab is highlighted; a
        // position outside the tab list throws from get.
        for (MessageTabModel tabModel : mTabList) {
            tabModel.setSelect(false);
        }
        mTabList.get(tabPostion).setSelect(true);
        mTabAdapter.notifyDataSetChanged();

        vpMessage.setCurrentItem(tabPostion);
    }
}

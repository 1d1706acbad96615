/*
 * Hosts the main tabbed page: a tab bar over a container that holds child fragments found by the
 * tags "index_fragment", "feed_fragment", "message_fragment" and "me_fragment". onViewCreated
 * either adds a new index fragment or finds the restored children and hides all but the index one.
 * Both paths then give the index fragment its listeners, select tab 0 and request user info. The
 * hosting activity passes in listeners through the two setters, and setUserVisibleHint passes
 * pager visibility on to the index fragment.
 */
package com.quavinia.shortvideo.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.feed.fragment.FeedFragment;
import com.quavinia.shortvideo.index.fragment.IndexFragment;
import com.quavinia.shortvideo.index.fragment.IndexFragmentCallbacks;
import com.quavinia.shortvideo.main.view.MainTabBar;
import com.quavinia.shortvideo.me.fragment.MeFragment;
import com.quavinia.shortvideo.message.fragment.MessageFragment;

public class MainFragment extends BaseFragment {
    MainTabBar mMainTabBar;
    View mVideoLoading;
    MainFragmentListener mainListener;
    IndexFragmentCallbacks.IndexFragmentListener indexListener;
    IndexFragment indexFragment;
    FeedFragment feedFragment;
    MessageFragment messageFragment;
    MeFragment meFragment;

    /**
     * Starts as the index fragment after onViewCreated, matching the tab selected there.
     */
    Fragment currentFragment;

    public void setIndexListener(IndexFragmentCallbacks.IndexFragmentListener indexListener) {
        this.indexListener = indexListener;
    }

    public void setMainListener(MainFragmentListener mainListener) {
        this.mainListener = mainListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A non-null saved state means the child fragment manager has already put back the child
        // fragments, so they are looked up by tag instead of being created again.
        if(savedInstanceState!=null) {
            // Restore the child fragments and show the index page again
            indexFragment = (IndexFragment) getChildFragmentManager().findFragmentByTag("index_fragment");
            feedFragment = (FeedFragment) getChildFragmentManager().findFragmentByTag("feed_fragment");
            if(feedFragment != null && !feedFragment.isHidden()){
                mMainTabBar.selectTab(1);
            }else if(meFragment != null && !meFragment.isHidden()){
                mMainTabBar.selectTab(3);
            }
            messageFragment = (MessageFragment) getChildFragmentManager().findFragmentByTag("message_fragment");
            meFragment = (MeFragment) getChildFragmentManager().findFragmentByTag("me_fragment");
            // Every restored child except the index fragment is hidden in one transaction, so the
            // index page is the one shown.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (feedFragment != null) {
                transaction.hide(feedFragment);
            }
            if (messageFragment != null) {
                transaction.hide(messageFragment);
            }
            if (meFragment != null) {
                transaction.hide(meFragment);
            }
            transaction.show(indexFragment);
            transaction.commit();
        }else{
            // On a fresh start only the index fragment is created; no other child is added on this
            // path.
            indexFragment = new IndexFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // This tag must match the one used in the lookup above, or a restored index fragment
            // will not be found.
            transaction.add(R.id.main_fragment_fragment_container, indexFragment,"index_fragment");
            transaction.commit();
        }
        // The listeners are set on both paths because a restored IndexFragment is a new object and
        // carries no listeners over.
        indexFragment.setIndexListener(new MainIndexListener(this));
        indexFragment.setSameCityListener(new MainSameCityListener(this));
        currentFragment = indexFragment;
        mMainTabBar.setOnClickTabListener(new MainTabClickListener(this));
        // Tab 0 is selected last, so the tab bar shows the index tab and matches the index page
        // shown above.
        mMainTabBar.selectTab(0);
        UserManager.requestUserInfo(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager reports visibility through this hint, so it is passed to the index fragment as
        // a hidden-state change; this only happens after the fragment exists and while it is
        // shown.
        if(indexFragment!=null && !indexFragment.isHidden()){
            indexFragment.onHiddenChanged(!isVisibleToUser);
        }
    }

    /**
     * Implemented by the hosting page; here it is only stored through setMainListener.
     */
    public interface MainFragmentListener{
        void onMainTabSelected(int pos);
        void onMainAction();
        void onMainBack();
    }

}

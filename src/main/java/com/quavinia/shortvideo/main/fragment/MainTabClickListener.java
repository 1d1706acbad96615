/*
 * Tab bar listener of the main fragment that swaps child fragments in one transaction. Tab 0
 * reuses the index fragment the main fragment already holds, while tabs 1 and 2 create their
 * fragment on first use and add it under a fixed tag. Any index other than 0, 1 or 2 opens the me
 * tab, created the same way. The tab shown before is hidden rather than removed, so each child
 * keeps its state, and currentFragment records which one is visible.
 */
package com.quavinia.shortvideo.main.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.LazyLoadable;
import com.quavinia.shortvideo.feed.fragment.FeedFragment;
import com.quavinia.shortvideo.me.fragment.MeFragment;
import com.quavinia.shortvideo.message.fragment.MessageFragment;
import com.quavinia.shortvideo.publish.activity.TCVideoRecordActivity;

/**
 * The tab bar: a tab shows its child (made and added the first time, under the tag the restore
 * looks for) and hides the one shown before; a page that loads lazily loads as it is shown. The
 * publish button opens the recorder.
 */
class MainTabClickListener implements com.quavinia.shortvideo.main.view.MainTabBar.OnTabClickListener {

    private final MainFragment fragment;

    MainTabClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPublish() {
        fragment.startActivity(new Intent(fragment.getContext(), TCVideoRecordActivity.class));
    }

    @Override
    public void onTabSelected(int index) {
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        Fragment next;
        if (index == 0) {
            next = fragment.indexFragment;
        } else if (index == 1) {
            if (fragment.feedFragment == null) {
                fragment.feedFragment = new FeedFragment();
                transaction.add(R.id.main_fragment_fragment_container, fragment.feedFragment, "feed_fragment");
            }
            next = fragment.feedFragment;
        } else if (index == 2) {
            if (fragment.messageFragment == null) {
                fragment.messageFragment = new MessageFragment();
                transaction.add(R.id.main_fragment_fragment_container, fragment.messageFragment, "message_fragment");
            }
            next = fragment.messageFragment;
        } else {
            if (fragment.meFragment == null) {
                fragment.meFragment = new MeFragment();
                transaction.add(R.id.main_fragment_fragment_container, fragment.meFragment, "me_fragment");
            }
            next = fragment.meFragment;
        }
        // Reselecting the visible tab skips hide and show; the transaction still commits, but it
        // adds nothing because that fragment already exists.
        if (next != fragment.currentFragment) {
            transaction.hide(fragment.currentFragment);
            transaction.show(next);
            fragment.currentFragment = next;
        }
        transaction.commit();
        // This runs after commit, which is asynchronous, so a fragment added in this transaction
        // has no view yet and is skipped; it loads the next time its tab is selected.
        if (next instanceof LazyLoadable && next.getView() != null) {
            ((LazyLoadable) next).lazyLoad();
        }
        // The host hears of every selection, including a reselection of the tab already shown.
        if (fragment.mainListener != null) {
            fragment.mainListener.onMainTabSelected(index);
        }
    }
}

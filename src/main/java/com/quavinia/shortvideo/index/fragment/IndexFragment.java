/*
 * Runs the home screen's two top tabs, a same-city video list and a recommended video list, each
 * hosted as a child fragment and switched by showing one and hiding the other. The same-city list
 * is created at once and given the user's city and location as request params; if no city is known
 * yet, its auto-load is turned off and a local broadcast later supplies the params and triggers a
 * reload. The recommended list is created only the first time its tab is chosen. selectedCategory
 * tracks which category tab in the same-city list's header is bold, and is brought back in line
 * whenever the top tab changes.
 */
package com.quavinia.shortvideo.index.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.LazyLoadable;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.me.activity.QrScanActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class IndexFragment extends BaseFragment implements LazyLoadable {

    TextView mCity;
    TextView mRecom;
    ImageButton mSearchBtn;

    /**
     * Holds the same-city list; lazyLoad, the city broadcast and onHiddenChanged all act on it.
     */
    IndexFragmentCallbacks sameCityFragment;
    /**
     * Null until the recommend tab is first opened, unless it is found again after a restore.
     */
    RecomVideoFragment recomFragment;
    IndexFragmentCallbacks.IndexFragmentListener sameCityListener;

    IndexListener indexListener;

    LinearLayout mCategoryContainer;

    /**
     * Registered in onViewCreated and unregistered in onDestroy.
     */
    private BroadcastReceiver cityReceiver;

    /**
     * Category tag of the header tab currently shown in bold; it starts at 0.
     */
    private int selectedCategory;

    public void setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public void setSameCityListener(IndexFragmentCallbacks.IndexFragmentListener sameCityListener) {
        this.sameCityListener = sameCityListener;
    }

    @Override
    public void lazyLoad() {
        // Reloads only the same-city list; the recommended list is not touched here.
        sameCityFragment.reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView activeTab;
        // After a restore, both children are found by tag, and the recommend tab counts as active
        // only if its fragment exists and is not hidden.
        if (savedInstanceState != null) {
            sameCityFragment = (IndexFragmentCallbacks)getChildFragmentManager().findFragmentByTag("SAME_CITY_VIDEO_FRAGMENT_TAG");
            recomFragment = (RecomVideoFragment)getChildFragmentManager().findFragmentByTag("RECOM_VIDEO_FRAGMENT_TAG");
            if (recomFragment != null && !recomFragment.isHidden()) {
                activeTab = mRecom;
            } else {
                activeTab = mCity;
            }
        }
        else {
            sameCityFragment = new IndexFragmentCallbacks();
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.city_video_list_fragment_container, sameCityFragment, "SAME_CITY_VIDEO_FRAGMENT_TAG");
            transaction.commit();
            activeTab = mCity;
        }
        activeTab.setSelected(true);
        // On each page load, the same-city fragment is reported to sameCityListener, when one is
        // set.
        sameCityFragment.setLoadListener(new ListFragment.LoadListener() {
            @Override
            public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
                if (sameCityListener != null) {
                    sameCityListener.onSameCityFragmentLoaded(sameCityFragment);
                }
            }
        });
        sameCityFragment.setTopTabListener(new IndexFragmentCallbacks.TopTabListener() {
            @Override
            public void onTopTabBuilt(LinearLayout container) {
                // The container is kept so onClickTopTab can find tabs by tag later; it stays null
                // until the header has been built.
                mCategoryContainer = container;
                // Child 0 is skipped. A tab is bold only when its int tag equals selectedCategory;
                // untagged tabs stay regular.
                for (int i = 1; i < container.getChildCount(); i++) {
                    TextView tab = (TextView)container.getChildAt(i);
                    if (tab.getTag() != null && (int)tab.getTag() == selectedCategory) {
                        tab.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tab.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });
        cityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Rebuilds the params from UserManager, adding location only when it is known, and
                // reloads; this is the path that first loads the list when auto-load was turned
                // off below.
                HashMap<String, String> params = new HashMap<>();
                params.put("city", UserManager.getCity());
                if (UserManager.getLocation() != null) {
                    params.put("location", UserManager.getLocation());
                }
                sameCityFragment.setParams(params);
                sameCityFragment.reload();
            }
        };
        // Registered with the local broadcast manager, so only broadcasts sent within the app with
        // action SUCCESS_GET_CITY arrive.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(cityReceiver, new IntentFilter("SUCCESS_GET_CITY"));
        // With no city yet, no request is made, and loading waits for the broadcast above.
        if (UserManager.getCity() == null) {
            sameCityFragment.setAutoLoad(false);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("city", UserManager.getCity());
            if (UserManager.getLocation() != null) {
                params.put("location", UserManager.getLocation());
            }
            sameCityFragment.setParams(params);
        }
        sameCityFragment.setUrl("/index/getCityVideos");
        // With a translucent status bar, the search button's top margin grows by the status bar
        // height to clear it.
        if (AppUtils.hasTranslucentStatusBar()) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)mSearchBtn.getLayoutParams();
            params.topMargin += AppUtils.getStatusBarHeight();
            mSearchBtn.setLayoutParams(params);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    public void onClickQrScanBtn(View button) {
        Intent intent = new Intent(getContext(), QrScanActivity.class);
        startActivity(intent);
    }

    public void onClickSearchBtn(View button) {
        if (indexListener != null) {
            indexListener.onSearch();
        }
    }

    public void onClickTopTab(View tab) {
        int shownCategory;
        // The city tab shows the same-city list and hides the recommended one if it exists; any
        // other tab id is treated as the recommend tab.
        if (tab.getId() == R.id.city) {
            mCity.setSelected(true);
            mRecom.setSelected(false);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.show(sameCityFragment);
            if (recomFragment != null) {
                transaction.hide(recomFragment);
            }
            transaction.commit();
            shownCategory = sameCityFragment.getCategory();
        } else {
            mCity.setSelected(false);
            mRecom.setSelected(true);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            if (recomFragment == null) {
                // Created on first selection and added under its tag so a restore can find it.
                recomFragment = new RecomVideoFragment();
                transaction.add(R.id.recom_video_list_fragment_container, recomFragment, "RECOM_VIDEO_FRAGMENT_TAG");
            }
            transaction.show(recomFragment);
            transaction.hide(sameCityFragment);
            transaction.commit();
            shownCategory = recomFragment.getCategory();
        }
        if (indexListener != null) {
            // Reports 0 for the city tab and 1 for any other tab.
            indexListener.onTabSelected(tab.getId() == R.id.city ? 0 : 1);
        }
        // Each list keeps its own category, so switching top tabs moves the bold style to the
        // shown list's category; for example, with selectedCategory 0 and shownCategory 3, tag 0
        // goes back to regular and tag 3 turns bold.
        if (shownCategory != selectedCategory) {
            ((TextView)mCategoryContainer.findViewWithTag(selectedCategory)).setTypeface(Typeface.DEFAULT);
            ((TextView)mCategoryContainer.findViewWithTag(shownCategory)).setTypeface(Typeface.DEFAULT_BOLD);
            selectedCategory = shownCategory;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cityReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(cityReceiver);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The change is forwarded to the same-city list only while that list is the visible child,
        // so a list that is already hidden gets no call.
        if (!sameCityFragment.isHidden()) {
            sameCityFragment.onHiddenChanged(hidden);
        }
    }

    public interface IndexListener {
        void onTabSelected(final int tab);
        void onSearch();

        void onRefresh();
    }

}

package com.quavinia.shortvideo.user.fragment;

import com.quavinia.shortvideo.common.fragment.ListFragment;

import java.util.ArrayList;

/**
 * One tab of a profile: a list of the user's things, asked for with the user's uid. The first tab
 * loads as soon as it is made, the others the first time they are shown; the profile hears of
 * every page so the pager can take the list's height.
 */
public class ProfileTabFragment extends ListFragment {

    private ChildListener childListener;

    public ProfileTabFragment() {
        setAutoLoad(false);
        setLoadListener(new LoadListener() {
            @Override
            public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
                if (childListener != null) {
                    childListener.onTabLoaded();
                }
            }
        });
    }

    public void setFirstTab(boolean firstTab) {
        setAutoLoad(firstTab);
    }

    public void setUserId(int uid) {
        putParam("uid", uid);
        if (getView() != null) {
            reload();
        }
    }

    public void setChildListener(ChildListener childListener) {
        this.childListener = childListener;
    }

    public void refresh() {
        if (getView() != null) {
            reload();
        } else {
            setAutoLoad(true);
        }
    }

    public interface ChildListener {
        void onTabLoaded();
    }
}

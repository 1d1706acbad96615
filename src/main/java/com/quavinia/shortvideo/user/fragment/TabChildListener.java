package com.quavinia.shortvideo.user.fragment;

/**
 * A tab got a page: while it is the tab shown, the pager takes its list's height.
 */
class TabChildListener implements ProfileTabFragment.ChildListener {

    private final UserProfileFragment.ProfilePagerAdapter adapter;
    private final UserProfileFragment fragment;
    private final ProfileTabFragment tab;

    TabChildListener(UserProfileFragment.ProfilePagerAdapter adapter, UserProfileFragment fragment, ProfileTabFragment tab) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public void onTabLoaded() {
        if (fragment.mViewPager != null && adapter.getFragmentAt(fragment.mViewPager.getCurrentItem()) == tab && tab.getRecyclerView() != null) {
            fragment.setPagerHeight(tab.getScrollRange());
        }
    }
}

/*
 * Drives a search screen where a text input switches between a hot-topics panel and a four-page
 * result pager. When the view is created, it requests hot data from "/search/getHotData". The
 * response fills six topic labels and a hot-word list, and is kept in hotData so that later topic
 * taps can open TopicDetailActivity. SearchFragment_ViewBinding assigns the view fields and routes
 * input, clear, search and topic-tap events to the public handlers here. Pressing the IME search
 * action, tapping the search button or changing pages runs search(), which passes the input text
 * to every page and refreshes only the visible one.
 */
package com.quavinia.shortvideo.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.FragmentPagerBase;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.community.model.SearchHotData;
import com.quavinia.shortvideo.index.activity.TopicDetailActivity;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SearchFragment extends BaseFragment {

    /**
     * Written directly by SearchFragment_ViewBinding, which is why these fields are
     * package-visible, and set back to null by its unbind().
     */
    EditText mInput;
    ImageButton mClearBtn;
    MagicIndicator mPagerIndicator;
    ViewPager mViewPager;
    Group mSearchResultContainer;
    Group mHotContainer;
    TextView mTopicText0;
    TextView mTopicText1;
    TextView mTopicText2;
    TextView mTopicText3;
    TextView mTopicText4;
    TextView mTopicText5;
    RecyclerView mSearchWordList;

    /**
     * Stays null until the hot-data request succeeds. onResponse reads topics 0 to 5, so a
     * successful response must hold at least six topics.
     */
    SearchHotData hotData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    /**
     * Returning true marks the IME search action as handled. Any other action returns false and is
     * left to the TextView's default handling.
     */
    public boolean onInputEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    /**
     * Runs on every text change and only swaps visibility. Non-empty text shows the result group
     * and clear button and hides the hot panel, and empty text does the reverse. Results
     * themselves load only when search() runs.
     */
    public void onInputTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mSearchResultContainer.setVisibility(View.VISIBLE);
            mHotContainer.setVisibility(View.GONE);
            mClearBtn.setVisibility(View.VISIBLE);
        }else{
            mSearchResultContainer.setVisibility(View.GONE);
            mHotContainer.setVisibility(View.VISIBLE);
            mClearBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Setting empty text also fires onInputTextChanged, which brings the hot panel back and hides
     * the result group.
     */
    public void onClickClearBtn(View v) {
        mInput.setText("");
        mClearBtn.setVisibility(View.GONE);
    }

    public void onClickSearchBtn() {
        search();
    }

    /**
     * Any view other than tag_bg0 to tag_bg4 falls to slot 5; only tag_bg0 to tag_bg5 are wired to
     * this method. Taps are ignored until hotData has arrived.
     */
    public void onClickTopicBg(View v) {
        // Maps the tapped background to the topic position it shows. For example, tag_bg3 gives
        // index 3, so topics.get(3) supplies the name passed on.
        int index = 0;
        if (v.getId() == R.id.tag_bg0) {
            index = 0;
        } else if (v.getId() == R.id.tag_bg1) {
            index = 1;
        } else if (v.getId() == R.id.tag_bg2) {
            index = 2;
        } else if (v.getId() == R.id.tag_bg3) {
            index = 3;
        } else if (v.getId() == R.id.tag_bg4) {
            index = 4;
        } else {
            index = 5;
        }

        if (hotData == null) {
            return;
        }
        // The topic name travels as the "topic_name" extra, and the activity is started from this
        // fragment.
        Intent intent = new Intent(getContext(), TopicDetailActivity.class);
        intent.putExtra("topic_name", hotData.getTopics().get(index).getName());
        startActivity(intent);
    }

    /**
     * Sets up, in order: the status bar margin, the hot-data request, the pager with its four page
     * fragments, and the title indicator bound to that pager.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Push the input below the status bar when the content is drawn behind it
        if (AppUtils.hasTranslucentStatusBar()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mInput.getLayoutParams();
            // Top margin is the status bar height plus 4dp. For example, a 72px bar with 4dp
            // converting to 12px gives an 84px margin.
            layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dpToPx(4.0F);
            mInput.setLayoutParams(layoutParams);
        }

        // Sent once per view creation. The callback below is the only place hotData and the topic
        // labels are set.
        ApiRequest request = new ApiRequest(getContext());
        request.setUrl("/search/getHotData");
        request.setResponseClass(SearchHotData.class);
        request.setCallback(new ApiRequest.Callback() {
            @Override
            public void onResponse(ApiResponse response) {
                // The cast matches the class given to setResponseClass above.
                hotData = (SearchHotData) response.getData();
                mTopicText0.setText(hotData.getTopics().get(0).getName());
                mTopicText1.setText(hotData.getTopics().get(1).getName());
                mTopicText2.setText(hotData.getTopics().get(2).getName());
                mTopicText3.setText(hotData.getTopics().get(3).getName());
                mTopicText4.setText(hotData.getTopics().get(4).getName());
                mTopicText5.setText(hotData.getTopics().get(5).getName());

                // The layout manager and adapter are attached only when data arrives, so the
                // hot-word list is empty before then.
                mSearchWordList.setLayoutManager(new LinearLayoutManager(getContext()));
                HotWordAdapter adapter = new HotWordAdapter(getContext(), hotData.getHotWords());
                mSearchWordList.setAdapter(adapter);
            }

            // On error hotData stays null, the labels keep whatever text they had, and topic taps
            // return early.
            @Override
            public void onErrorResponse(ApiResponse response) {
            }
        });
        RequestManager.send(request);

        // With four pages, a limit of 3 means every page lies within range of any current page, so
        // all four fragments are created and kept alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new FragmentPagerBase(getChildFragmentManager()) {

            @Override
            public int getCount() {
                // Must agree with the four navigator titles and the loop bound of 4 in search().
                return 4;
            }

            @Override
            public Fragment getItem(int position) {
                // Each page fragment is built from its position, 0 to 3.
                return SearchPageFragment.newInstance(position);
            }

        });

        CommonNavigator navigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            // Titles are in pager order, so the title at index i labels page i.
            String[] titles = new String[]{ "用户", "单曲", "话题", "视频" };

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_gray_light));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switches the pager to this title's page. When the page actually changes,
                        // onPageSelected runs search().
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_indicator));
                // MODE_EXACTLY draws the line at the fixed width set next instead of following the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AppUtils.dpToPx(36.0F));
                indicator.setLineHeight(AppUtils.dpToPx(2.0F));
                indicator.setYOffset(AppUtils.dpToPx(1.0F));
                indicator.setRoundRadius(AppUtils.dpToPx(1.0F));
                return indicator;
            }

        });
        mPagerIndicator.setNavigator(navigator);

        // Forwards pager scrolling and selection to the indicator so the line and title colours
        // follow swipes.
        ViewPagerHelper.bind(mPagerIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                // Reruns the search on each page change, so the newly shown page refreshes with
                // the current input.
                search();
            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when the pager is automatically settling to the current page,
             * or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager#SCROLL_STATE_IDLE
             * @see ViewPager#SCROLL_STATE_DRAGGING
             * @see ViewPager#SCROLL_STATE_SETTLING
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Writes the current input to all four pages first, so a page shown later already holds the
     * keyword. It then refreshes only the current page and hides the keyboard. An empty input is
     * passed on as an empty keyword.
     */
    final void search() {
        String content = mInput.getText().toString();
        // The bound of 4 matches the adapter's getCount().
        for (int i=0; i<4; i++) {
            SearchPageFragment fragment = (SearchPageFragment) ((FragmentPagerBase)mViewPager.getAdapter()).findFragment(mViewPager, i);
            fragment.setKeyword(content);
        }

        // The null check skips the refresh when the adapter reports no current fragment. The
        // keyboard is hidden either way.
        SearchPageFragment fragment = (SearchPageFragment) ((FragmentPagerBase)mViewPager.getAdapter()).getCurrentFragment();
        if (fragment != null) {
            fragment.refresh();
        }
        AppUtils.hideKeyboard();
    }
}

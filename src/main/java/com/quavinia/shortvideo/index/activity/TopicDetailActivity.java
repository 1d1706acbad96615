/*
 * Shows a topic fetched by name, with a collect toggle, a button that starts recording under the
 * topic, and two pages of video lists (hot and new) switched by a tab indicator. onCreate wires
 * the pager, its listeners and the indicator, then requests /topic/getInfo and passes the reply to
 * TopicInfoCallback. adjustViewPagerHeight keeps the pager between minHeight and maxHeight, and
 * TopicPagerAdapter's getFragmentHeight gives the height a page's grid needs.
 */
package com.quavinia.shortvideo.index.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.FragmentPagerBase;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.content.model.TopicModel;
import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;
import com.quavinia.shortvideo.publish.activity.TCVideoRecordActivity;

import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TopicDetailActivity extends BaseActivity {
  TopicModel topicModel;
  private int maxHeight;
  int minHeight;
  TextView mName;
  TextView mUsedNum;
  Button mCollectBtn;
  MagicIndicator mPagerIndicator;
  ViewPager mViewPager;

  /**
   * Once the pager has reached maxHeight this returns at once, so its height never changes again.
   * Otherwise the request is clamped: with maxHeight 1700 and minHeight 600, 2000 becomes 1700 and
   * 300 becomes 600. If minHeight exceeds maxHeight, minHeight wins because it is applied last.
   */
  final void adjustViewPagerHeight(int height) {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewPager.getLayoutParams();

    if (params.height == this.maxHeight) {
      return;
    }

    // clamp between minHeight and maxHeight
    params.height = height > maxHeight ? maxHeight : height;
    params.height = params.height >= minHeight ? params.height : this.minHeight;
    mViewPager.setLayoutParams(params);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_topic_detail;
  }

  public void onClickCollectBtn(View view) {
    ApiRequest request = new ApiRequest(this);
    // The URL is chosen from the button state before the tap, and the button is flipped right
    // after sending, without waiting for the reply.
    request.setUrl(mCollectBtn.isSelected() ? "/topic/uncollect" : "/topic/collect");
    request.addParam("topicId", topicModel.getId());

    RequestManager.send(request);

    mCollectBtn.setSelected(!mCollectBtn.isSelected());
    Drawable drawable = mCollectBtn.isSelected() ?
            getResources().getDrawable(R.drawable.collected) :
            getResources().getDrawable(R.drawable.collect);
    // setCompoundDrawables uses the drawable's bounds as they stand, so the bounds are set to the
    // intrinsic size first; otherwise the icon would draw with empty bounds.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    mCollectBtn.setCompoundDrawables(drawable, null, null, null);
  }

  public void onClickStartBtn(View view) {
    // The topic goes to MusicManager with a leading '#', so "travel" becomes "#travel", before the
    // recording screen opens.
    MusicManager.getInstance().setTopic("#" + topicModel.getName());
    Intent intent = new Intent(this, TCVideoRecordActivity.class);
    startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // For example, a 1920px-tall screen at 3 px per dp gives 1920 - 264 = 1656.
    maxHeight = AppUtils.getScreenHeight() - AppUtils.dpToPx(88.0F);
    mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new TopicPagerLayoutListener(this));

    mViewPager.addOnPageChangeListener(new TopicPageChangeListener(this));

    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new IndicatorAdapter(this));
    mPagerIndicator.setNavigator(commonNavigator);
    // The indicator follows the pager's scrolling and page selection.
    ViewPagerHelper.bind(mPagerIndicator, mViewPager);

    String topicName = getIntent().getStringExtra("topic_name");

    ApiRequest request = new ApiRequest(this);
    request.setUrl("/topic/getInfo");
    request.addParam("topicName", topicName);
    request.setResponseClass(TopicModel.class);
    request.setCallback(new TopicInfoCallback(this));

    RequestManager.send(request);
  }

  /**
   * bindFragment reads topicModel.getId(), and onCreate does not set topicModel, so this adapter
   * must not be created before topicModel is filled.
   */
  class TopicPagerAdapter extends FragmentPagerBase {
    public TopicPagerAdapter(FragmentManager fm) {
      super(fm);

      // Any fragment the manager already holds for a page is looked up and given the same params,
      // URL and callbacks that getItem gives a new one, so restored pages are set up too.
      for (int i = 0; i < getCount(); i++) {
        TopicVideoListFragment fragment = (TopicVideoListFragment) this.findFragment(TopicDetailActivity.this.mViewPager, i);
        if (fragment != null) {
          this.bindFragment(fragment, i);
        }
      }
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public Fragment getItem(int position) {
      TopicVideoListFragment fragment = new TopicVideoListFragment();
      this.bindFragment(fragment, position);

      return fragment;
    }

    private void bindFragment(TopicVideoListFragment fragment, int position) {
      Map<String, Object> params = new HashMap<>();
      params.put("topicId", TopicDetailActivity.this.topicModel.getId());
      fragment.setParams(params);
      // Page 0 loads hot videos and every other page loads new videos; with getCount at 2, that is
      // page 1.
      fragment.setUrl(position == 0 ? "/topic/getHotVideos" : "/topic/getNewVideos");
      fragment.setResultCallback(new VideoListResultCallback(this, fragment));
      fragment.setLoadListener(new VideoListLoadCallback(this, fragment));
    }

    // three items per row
    public int getFragmentHeight(TopicVideoListFragment fragment) {
      // Rows times row height, with integer division throughout. On a 1080px-wide screen,
      // (1076/3)/3*4 = 119*4 = 476, plus 2 gives 478. Seven items give ceil(7/3) = 3 rows, so 1434
      // px, and an empty list gives 0.
      return ((int) Math.ceil(fragment.getRecyclerView().getAdapter().getItemCount() / 3.0)) * ((AppUtils.getScreenWidth() - 4) / 3 / 3 * 4 + 2);
    }
  }
}

/*
 * Shows one video's detail page: a title, an image pager, contact data and a notice, with a love
 * toggle and a share sheet in the top bar. onCreate takes the VideoInfo from the intent and styles
 * the inherited top-bar buttons. It then sends a detail request handled by DetailCallback and a
 * separate visit request with no callback. Address and telephone taps do nothing until detailInfo
 * is set, and a call needs the CALL_PHONE permission first.
 */
package com.quavinia.shortvideo.index.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.video.model.VideoDetailInfo;
import com.quavinia.shortvideo.video.model.VideoInfo;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.index.fragment.VideoShareFragment;

public class VideoDetailActivity extends BaseActivity {
  /**
   * Intent key under which callers pass the VideoInfo that onCreate reads.
   */
  public static String MODEL_EXTRA = "model";
  VideoInfo videoModel;
  VideoDetailInfo detailInfo;
  ConstraintLayout topBar;
  TextView mTitle;
  ViewPager mImageViewPager;
  TextView mImagePageIndex;
  TextView mImageTotalPage;
  TextView mContact;
  TextView mTelephone;
  TextView mAddress;
  TextView tips;
  TextView mContent;
  int[] grantResults;
  private VideoShareFragment shareFragment;
  int screenWidth;
  int currentImagePage = 0;

  /**
   * Sets the pager height, then installs a fresh adapter and adds another page-change listener
   * carrying that height, so each call leaves one more listener on the pager.
   */
  final void setImageViewHeight(int height) {
    ViewGroup.LayoutParams layoutParams = mImageViewPager.getLayoutParams();
    layoutParams.height = height;
    mImageViewPager.setLayoutParams(layoutParams);

    mImageViewPager.setAdapter(new ImagePagerAdapter(this));
    mImageViewPager.addOnPageChangeListener(new ImagePageChangeListener(this, height));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_video_detail;
  }

  @Override
  protected Drawable getFavoriteIcon() {
    return ContextCompat.getDrawable(this, R.drawable.icon_shoucang);
  }

  @Override
  protected Drawable getShareIcon() {
    return ContextCompat.getDrawable(this, R.drawable.icon_share);
  }

  @Override
  protected void toggleLove() {
    ApiRequest request = new ApiRequest(this);
    // The endpoint and the count change both follow the state before the tap, and the flag is
    // flipped last because the branches read the old value. A loved video with 5 loves drops to 4
    // and gets the plain icon back.
    request.setUrl(videoModel.isLoved() ? "/video/unlove" : "/video/love");
    request.addParam("videoId", videoModel.getId());

    RequestManager.send(request);

    if (videoModel.isLoved()) {
      videoModel.setLoveCount(videoModel.getLoveCount() - 1);
      favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_shoucang));
    } else {
      videoModel.setLoveCount(videoModel.getLoveCount() + 1);
      favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_shoucang2));
    }

    this.videoModel.setLoved(!videoModel.isLoved());
  }

  @Override
  protected void showShareFragment() {
    // The fragment is built once with the detail-share flag and then reused; the isAdded check
    // stops a second tap from adding it again while it is showing.
    if (shareFragment == null) {
      shareFragment = new VideoShareFragment();
      Bundle bundle = new Bundle();
      bundle.putBoolean(VideoShareFragment.VIDEO_DETAIL_SHARE_KEY, true);
      shareFragment.setArguments(bundle);
    }

    if (shareFragment.isAdded()) return;

    shareFragment.setVideo(this.videoModel);

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // The back stack entry lets the back key remove the sheet, with popup_exit played as it
    // leaves.
    transaction.setCustomAnimations(R.anim.popup_enter, R.anim.popup_exit, R.anim.popup_enter, R.anim.popup_exit);
    transaction.add(R.id.detail_share_fragment_container, shareFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  public void onClickAddress() {
    // Taps that arrive before detailInfo is set are ignored.
    if (this.detailInfo == null) return;

    Intent intent = new Intent(this, VideoDetailMapActivity.class);
    intent.putExtra(VideoDetailMapActivity.EXTRA_ADDRESS, this.detailInfo.getAddress());
    startActivity(intent);
  }

  public void onClickTelephone() {
    if (this.detailInfo == null) return;

    String[] permissions = new String[] {
            Manifest.permission.CALL_PHONE
    };
    // If checkPermissions returns false nothing is dialled here. onRequestPermissionsResult dials
    // once permissionGranted is set.
    if (AppUtils.checkPermissions(this, permissions, 0)) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_CALL);
      intent.setData(Uri.parse("tel:" + this.detailInfo.getTelephone()));
      startActivity(intent);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Reads permissionGranted after the base handler has run. requestCode is not checked, so any
    // permission result that leaves the flag set dials the detail's number.
    if (this.permissionGranted) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_CALL);
      intent.setData(Uri.parse("tel:" + detailInfo.getTelephone()));
      startActivity(intent);
    }
  }

  public void onImageViewPagerClicked() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    screenWidth = AppUtils.getScreenWidth();
    topBar.setBackgroundColor(Color.TRANSPARENT);

    videoModel = (VideoInfo) this.getIntent().getSerializableExtra(MODEL_EXTRA);

    // Without a model the activity closes, and the return keeps the rest of setup from
    // dereferencing it.
    if (videoModel == null) {
      finish();
      return;
    }

    String title = videoModel.getTitle();

    rightButton.setVisibility(View.GONE);
    mTitle.setText(title);
    backButton.setImageResource(R.drawable.top_bar_back_gray);
    // Builds the notice text from inline HTML font tags, with an orange heading and a grey body.
    tips.setText(Html.fromHtml("<font color='#FF9900'>温馨提示：</font><font color='#999999'>此条信息不代表本公司观点，所有要约责任归于发布者。本公司只提供平台以发布信息使用，请自行鉴别信息真伪。如有违规请联系我们。</font>"));

    // FIT_XY stretches each image to fill the space inside its padding, so the padding alone sets
    // the drawn size: 14dp for the favourite icon and 16dp for the share icon.
    int padding = AppUtils.dpToPx(14.0F);
    this.favoriteIcon.setScaleType(ImageView.ScaleType.FIT_XY);
    favoriteIcon.setPadding(padding, padding, padding, padding);

    padding = AppUtils.dpToPx(16.0F);
    this.shareIcon.setScaleType(ImageView.ScaleType.FIT_XY);
    shareIcon.setPadding(padding, padding, padding, padding);

    // After recreation, the fragment manager may already hold the share sheet; reusing it here
    // lets showShareFragment's isAdded check see it.
    this.shareFragment = (VideoShareFragment) getSupportFragmentManager().findFragmentById(R.id.detail_share_fragment_container);

    // Only a loved video needs the filled icon at start.
    if (videoModel.isLoved()) {
      favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_shoucang2));
    }

    backButton.setOnClickListener(new BackClickListener(this));

    ApiRequest detailRequest = new ApiRequest(this);
    detailRequest.setUrl("/video/getDetail");
    detailRequest.addParam("videoId", videoModel.getId());
    detailRequest.setResponseClass(VideoDetailInfo.class);
    detailRequest.setCallback(new DetailCallback(this));
    RequestManager.send(detailRequest);

    // Sent independently of the detail request, with no callback, and keyed by the model's
    // detailId rather than its video id.
    ApiRequest visitRequest = new ApiRequest(this);
    visitRequest.setUrl("/video/addDetailVisit");
    visitRequest.addParam("detailId", videoModel.getDetailId());
    RequestManager.send(visitRequest);
  }
}

/*
 * Drives one full-screen video page. The constructor binds the views, builds a 15-second spinning
 * animation for the music cover, and creates a TXVodPlayer that renders into mTXCloudVideoView.
 * setModel then fills the counters, the follow and heart icons, the tagged caption, the sale plan
 * and the detail button from a VideoInfo. playVideo and pauseVideo start and stop the player, the
 * animation and the keep-screen-on flag, and mPlayingUrl keeps a repeated playVideo from
 * restarting. Taps go to a FullscreenVideoListener, and showDetailView lazily adds a DetailView
 * and requests its data.
 */
package com.quavinia.shortvideo.index.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.bean.HashTag;
import com.quavinia.shortvideo.video.model.VideoDetailInfo;
import com.quavinia.shortvideo.video.model.VideoInfo;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class FullscreenVideoListViewHolder extends BaseViewHolder<VideoInfo> {
    public static final int LAYOUT = R.layout.view_index_fullscreen_video;

    private ObjectAnimator mMusicCoverAnimator;
    /**
     * Static, so every holder shares one timer thread. Tasks scheduled on it run on that thread,
     * not on the main thread.
     */
    private static final Timer sTimer = new Timer();
    private TimerTask mDetailHideTask;
    /**
     * Holds the URL last passed to startPlay, or null after pauseVideo. playVideo compares the
     * model's URL against it.
     */
    private String mPlayingUrl;

    public FullscreenVideoListViewHolder(Context context, View view) {
        super(context, view);
        // Must run before the lines below, which use mFollow, mTXCloudVideoView and mContent.
        ButterKnife.bind(this,view);
        // Rotates the music cover from 0 to 360 degrees over 15000 ms at a constant speed,
        // repeating forever: one full turn every 15 seconds.
        mMusicCoverAnimator = ObjectAnimator.ofFloat(itemView.findViewById(R.id.music_cover_container),"rotation",0f,360f);
        mMusicCoverAnimator.setDuration(15000);
        mMusicCoverAnimator.setInterpolator(new LinearInterpolator());
        mMusicCoverAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // A TextView scrolls as a marquee only while it is selected. This lets a long music name
        // move, if the layout asks for marquee ellipsizing.
        itemView.findViewById(R.id.music_name).setSelected(true);

        mFollow.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.follow_add));
        mFollow.setScaleX(1.0f);
        mFollow.setScaleY(1.0f);
        mFollow.setVisibility(View.VISIBLE);

        mPlayer = new TXVodPlayer(UserManager.getContext().getApplicationContext());
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setCacheFolderPath(UserManager.getCacheFolderPath());
        // The player caches up to 50 items in the folder given by UserManager.
        config.setMaxCacheItems(50);
        mPlayer.setConfig(config);
        mPlayer.setRenderMode(1);
        mPlayer.enableHardwareDecode(true);
        mPlayer.setPlayerView(mTXCloudVideoView);
        mPlayer.setVodListener(new VodPlayerListener(this));

        // LinkMovementMethod routes touches in mContent to the clickable spans in its text.
        // Without it, spans set on the caption would not respond to taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onClickComment(View view){
        if (mOnClickListener != null){
            mOnClickListener.onCommentClick(mModel);
        }
    }
    public void onClickDetailBtn(){
        mOnClickListener.onDetailClick(mModel);
    }
    public void onClickFollowBtn(View view){
        // Neither animator is chained with before or after, so both run together. Over 500 ms the
        // follow button fades out while turning 180 degrees.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mFollow,"alpha",1.0f,0.0f).setDuration(500);
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(mFollow,"rotation",0f,180f).setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaAnimator);
        animatorSet.play(rotateAnimator);
        animatorSet.addListener(new FollowAnimatorListener(this));
        animatorSet.start();
        // The listener is told at once, while the animation is still running.
        if (mOnClickListener != null){
            mOnClickListener.onFollowClick(mModel);
        }
    }
    public void onClickGiftBtn(View view){
        mOnClickListener.onGiftClick(mModel);
    }
    public void onClickHeadPic(View view){
        if (mOnClickListener != null) {
            mOnClickListener.onHeadPicClick(mModel);
        }
    }
    public void onClickHeart(View view){
        // isLoved() is read as the state before the tap and is not changed here. A loved video
        // with 10 loves switches to the plain heart and shows 9. An unloved one with 10 shows the
        // filled heart and 11.
        if (mModel.isLoved()){
            mHeart.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.heart));
        }else {
            mHeart.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.heart_selected));
        }
        mModel.setLoveCount(mModel.isLoved() ? mModel.getLoveCount() - 1 : mModel.getLoveCount() + 1);
        mHeartNum.setText(AppUtils.formatCount(mModel.getLoveCount()));
        if (mOnClickListener != null){
            mOnClickListener.onHeartClick(mModel);
        }
    }
    public void onClickMusicCoverContainer(View view){
        if (mOnClickListener != null){
            mOnClickListener.onMusicCoverClick(mModel);
        }
    }
    public void onClickPlaceContainer(View view){
        if (mOnClickListener != null) {
            mOnClickListener.onPlaceClick(mModel);
        }
    }
    public void onClickSalePlanContainer(){
        mOnClickListener.onSalePlanClick(mModel);
    }
    public void onClickShare(View view){
        if (mOnClickListener != null){
            mOnClickListener.onShareClick(mModel);
        }
    }
    SimpleDraweeView mVideoCover;
    TXCloudVideoView mTXCloudVideoView;
    Button mDetailBtn;
    ImageButton mGiftBtn;
    ImageButton mFollow;
    SimpleDraweeView mHeadPic;
    ImageView mHeart;
    TextView mHeartNum;
    ImageView mComment;
    TextView mCommentNum;
    ImageView mShare;
    TextView mShareNum;
    SimpleDraweeView mMusicCover;
    View mLocationContainer;
    TextView mPlace;
    TextView mNickname;
    TextView mMusicName;
    TextView mContent;
    View mSalePlanContainer;
    TextView mSalePlanTitle;

    TXVodPlayer mPlayer;

    /**
     * mContext must be an Activity, because the window is reached by casting it.
     */
    public void pauseVideo(){
        mVideoCover.setVisibility(View.VISIBLE);
        mPlayer.stopPlay(true);
        // Clearing mPlayingUrl lets the next playVideo start this same URL again.
        mPlayingUrl = null;
        mMusicCoverAnimator.cancel();
        ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    public void playVideo(){
        // Playback starts only when nothing is playing or the model's URL differs. Repeated calls
        // for the same video neither restart it nor send another watch report. Example: play A,
        // then play A again, does nothing; pause, then play A, restarts and sends a second
        // /video/addWatch.
        if (mPlayingUrl == null || !mPlayingUrl.equals(mModel.getVideoUrl())) {
            mPlayer.startPlay(mModel.getVideoUrl());
            mPlayingUrl = mModel.getVideoUrl();
            mMusicCoverAnimator.start();
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Each real start reports one watch of this video id through RequestManager.
            ApiRequest apiRequest = new ApiRequest(mContext);
            apiRequest.setUrl("/video/addWatch");
            apiRequest.addParam("videoId",mModel.getId());
            RequestManager.send(apiRequest);
        }
    }

    @Override
    public void setModel(VideoInfo model) {
        super.setModel(model);
        // The cover is put back only when the player is idle, so rebinding during playback does
        // not hide the running video.
        if (!mPlayer.isPlaying()){
            mVideoCover.setVisibility(View.VISIBLE);
            mVideoCover.setImageURI(model.getCover());
        }
        ((SimpleDraweeView)itemView.findViewById(R.id.head_pic)).setImageURI(model.getHeadPic());

        // The follow button shows only for an unfollowed video whose author is not the signed-in
        // user. With nobody signed in, it shows for every unfollowed video. The icon and scale are
        // reset so a reused holder looks the same as after the constructor.
        if (!model.isFollowed() && (UserManager.getCurrentUser() == null || UserManager.getCurrentUser().getUid() != model.getUid())){
            mFollow.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.follow_add));
            mFollow.setScaleX(1.0f);
            mFollow.setScaleY(1.0f);
            mFollow.setVisibility(View.VISIBLE);
        }else {
            mFollow.setVisibility(View.GONE);
        }
        if (model.isLoved()){
            mHeart.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.heart_selected));
        }else {
            mHeart.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.heart));
        }
        mHeartNum.setText(AppUtils.formatCount(model.getLoveCount()));
        mCommentNum.setText(AppUtils.formatCount(model.getCommentCount()));
        mShareNum.setText(AppUtils.formatCount(model.getShareCount()));
        mMusicCover.setImageURI(model.getMusicCoverUrl());
        // The place row is hidden when the place is null or empty.
        if (model.getPlace() == null || model.getPlace().isEmpty()){
            mLocationContainer.setVisibility(View.GONE);
        }else {
            mLocationContainer.setVisibility(View.VISIBLE);
            mPlace.setText(model.getPlace()+"");
        }
        mNickname.setText("@"+model.getNickname());
        mMusicName.setText(model.getMusicName()+"");
        ArrayList<HashTag> hashTags = AppUtils.parseHashTags(model.getContent());
        // Each parsed tag gets a TagSpan and bold style over its [start, end) range of the
        // caption. The offsets must fall inside the content string, or setSpan throws.
        SpannableString str = new SpannableString(model.getContent());
        for (int i = 0; i < hashTags.size(); i ++) {
            HashTag hashTag = hashTags.get(i);
            str.setSpan(new TagSpan(this, hashTag), hashTag.getStart(), hashTag.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), hashTag.getStart(), hashTag.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mContent.setText(str);
        if (model.getSalePlanTitle() != null){
            mSalePlanContainer.setVisibility(View.VISIBLE);
            mSalePlanTitle.setText(model.getSalePlanTitle());
        }else {
            mSalePlanContainer.setVisibility(View.GONE);
        }
        // The gift button appears only for a signed-in user whose level is 1.
        if (UserManager.getCurrentUser() != null && UserManager.getCurrentUser().getLevel() == 1){
            mGiftBtn.setVisibility(View.VISIBLE);
        }else {
            mGiftBtn.setVisibility(View.GONE);
        }
        // Layout edits go into a ConstraintSet cloned from itemView and take effect only when
        // applyTo runs at the end.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) itemView);
        if (model.getDetailType() == 0){
            constraintSet.setVisibility(R.id.detail_btn,View.GONE);
            // Target id 0 is the parent. music_icon sits 60 dp above the parent's bottom when
            // there is no detail button, and 115 dp above it when there is, which leaves room for
            // the button.
            constraintSet.connect(R.id.music_icon,ConstraintSet.BOTTOM,0,ConstraintSet.BOTTOM,AppUtils.dpToPx(60));
        }else {
            constraintSet.setVisibility(R.id.detail_btn,View.VISIBLE);
            constraintSet.connect(R.id.music_icon,ConstraintSet.BOTTOM,0,ConstraintSet.BOTTOM,AppUtils.dpToPx(115));
            mDetailBtn.setBackgroundDrawable(mContent.getResources().getDrawable(R.drawable.button_bg3));
            // Action types other than 0, 1 and 2 keep whatever text the button already had.
            if (mModel.getActionType() == 0) {
                mDetailBtn.setText("查看详情");
            }else if (mModel.getActionType() == 1) {
                mDetailBtn.setText("查看简历");
            }else if (mModel.getActionType() == 2) {
                mDetailBtn.setText("查看招聘");
            }
            // One timer serves all holders; cancelling the earlier task drops the hide still
            // pending from an earlier binding.
            if (mDetailHideTask != null) {
                mDetailHideTask.cancel();
            }
            mDetailHideTask = new DetailHideTask(this);
            // The hide task fires once, 3000 ms after this binding, on the shared timer thread.
            sTimer.schedule(mDetailHideTask, 3000);
        }
        constraintSet.applyTo((ConstraintLayout) itemView);
        // The detail data and the card belong to the previous video, so both are reset here. The
        // next showDetailView then fetches again.
        mVideoDetailData = null;
        if (mDetailView != null){
            mDetailView.setVisibility(View.GONE);
        }
    }
    HashMap mVideoDetailData;
    DetailView mDetailView;
    final void showDetailView(){
        // Returns at once while mVideoDetailData is set, so no second request goes out for data
        // already held. setModel clears it for each new video.
        if (mVideoDetailData != null){
            return;
        }
        // The card is created once per holder and reused across bindings.
        if (mDetailView == null){
            mDetailView = new DetailView(mContext);
            // The new child needs an id before the ConstraintSet can refer to it.
            mDetailView.setId(View.generateViewId());
            mDetailView.setOnClickListener(new DetailViewClickListener(this));
            ((ConstraintLayout)itemView).addView(mDetailView);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone((ConstraintLayout) itemView);
            // The card is placed 11 dp from the parent's left and 58 dp above its bottom, sized
            // 250 by 140 dp, and starts hidden.
            constraintSet.connect(mDetailView.getId(),ConstraintSet.LEFT,0,ConstraintSet.LEFT,AppUtils.dpToPx(11));
            constraintSet.connect(mDetailView.getId(),ConstraintSet.BOTTOM,0,ConstraintSet.BOTTOM,AppUtils.dpToPx(58));
            constraintSet.constrainWidth(mDetailView.getId(),AppUtils.dpToPx(250));
            constraintSet.constrainHeight(mDetailView.getId(),AppUtils.dpToPx(140));
            constraintSet.setVisibility(mDetailView.getId(),View.GONE);
            constraintSet.applyTo((ConstraintLayout) itemView);
        }
        // A request is sent each time the guard above lets the call through. DetailDataCallback
        // receives the VideoDetailInfo response.
        ApiRequest apiRequest = new ApiRequest(mContext);
        apiRequest.setUrl("/video/getDetailCommonInfo");
        apiRequest.setResponseClass(VideoDetailInfo.class);
        apiRequest.addParam("videoId",mModel.getId());
        apiRequest.setCallback(new DetailDataCallback(this));
        RequestManager.send(apiRequest);
    }

    /**
     * 在点击时响应对应事件
     */
    public interface FullscreenVideoListener {
        void onCommentClick(VideoInfo model);
        void onDetailClick(VideoInfo model);
        void onFollowClick(VideoInfo model);
        void onGiftClick(VideoInfo model);
        void onHeadPicClick(VideoInfo model);
        void onHeartClick(VideoInfo model);
        void onMusicCoverClick(VideoInfo model);
        void onPlaceClick(VideoInfo model);
        void onSalePlanClick(VideoInfo model);
        void onShareClick(VideoInfo model);
        void onTagClick(HashTag hashTag);
    }
    /**
     * onDetailClick, onGiftClick and onSalePlanClick are called without a null check, so a
     * listener must be set before those buttons can be tapped. The other handlers skip the call
     * when the listener is null.
     */
    FullscreenVideoListener mOnClickListener;
    public void setOnClickListener(FullscreenVideoListener listener){
        mOnClickListener = listener;
    }

}

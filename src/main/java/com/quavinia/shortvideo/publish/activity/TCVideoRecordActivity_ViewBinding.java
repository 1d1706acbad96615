/*
 * Connects the video recording activity to its layout by filling the activity's view fields from
 * the views under a root view, and clears them again later. The constructor looks up each id under
 * `source` and writes the result straight into the matching activity field, so those fields cannot
 * be private. `unbind()` nulls the same fields and drops the activity reference. The constructor
 * must run before the activity reads any of these fields. `unbind()` may run only once, because a
 * second call throws.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.publish.view.BeautySettingPannel;
import com.quavinia.shortvideo.publish.view.ComposeRecordBtn;
import com.quavinia.shortvideo.publish.view.RecordProgressView;
import com.quavinia.shortvideo.publish.view.SoundEffectsSettingPannel;
import com.quavinia.shortvideo.publish.view.TCBGMPannel2;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCVideoRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until `unbind()`; `null` here means the bindings are
   * already cleared, and `unbind()` uses that to reject a repeat call.
   */
  private TCVideoRecordActivity target;

  /**
   * `source` is the root view to search. Each lookup throws if its id is missing under `source` or
   * the view has the wrong class, so the layout must hold every id listed here. A failure part way
   * through leaves the earlier fields already set on the activity. The order of the lookups does
   * not matter, since each one is independent.
   */
  public TCVideoRecordActivity_ViewBinding(TCVideoRecordActivity target, View source) {
    this.target = target;

    // Two `TXCloudVideoView` fields are bound from different ids: this one from `video_view`, and
    // `mVideoViewFollowShotRecord` from `video_view_follow_shot_record`.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.backLL = Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backLL'", LinearLayout.class);
    target.mTvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    target.mMaskLayout = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mMaskLayout'", FrameLayout.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.record_tv_filter, "field 'mTvFilter'", TextView.class);
    target.mBeautyPannelView = Utils.findRequiredViewAsType(source, R.id.beauty_pannel, "field 'mBeautyPannelView'", BeautySettingPannel.class);
    target.mTCBGMPannel = Utils.findRequiredViewAsType(source, R.id.tc_record_bgm_pannel, "field 'mTCBGMPannel'", TCBGMPannel2.class);
    target.mSoundEffectsSettingPannel = Utils.findRequiredViewAsType(source, R.id.sound_effects_setting_pannel, "field 'mSoundEffectsSettingPannel'", SoundEffectsSettingPannel.class);
    // Uses the untyped lookup, so the field receives a plain `View` with no class check or cast;
    // any view with this id is accepted.
    target.mFollowShotLayout = Utils.findRequiredView(source, R.id.follow_shot_layout, "field 'mFollowShotLayout'");
    // Bound as a `FrameLayout`, not a video view, even though it sits beside the two
    // `TXCloudVideoView` fields.
    target.mVideoViewPlay = Utils.findRequiredViewAsType(source, R.id.video_view_follow_shot_play, "field 'mVideoViewPlay'", FrameLayout.class);
    target.mVideoViewFollowShotRecord = Utils.findRequiredViewAsType(source, R.id.video_view_follow_shot_record, "field 'mVideoViewFollowShotRecord'", TXCloudVideoView.class);
    target.mProgressTime = Utils.findRequiredViewAsType(source, R.id.progress_time, "field 'mProgressTime'", TextView.class);
    target.mIvDeleteLastPart = Utils.findRequiredViewAsType(source, R.id.btn_delete_last_part, "field 'mIvDeleteLastPart'", ImageView.class);
    target.mLayoutLeftPanel = Utils.findRequiredViewAsType(source, R.id.record_left_panel, "field 'mLayoutLeftPanel'", LinearLayout.class);
    // The left panel must be a `LinearLayout` and the right one a `RelativeLayout`; swapping their
    // container types in the layout makes the lookup throw.
    target.mLayoutRightPanel = Utils.findRequiredViewAsType(source, R.id.record_right_panel, "field 'mLayoutRightPanel'", RelativeLayout.class);
    target.mIvScale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'mIvScale'", ImageView.class);
    target.mIvScaleMask = Utils.findRequiredViewAsType(source, R.id.iv_scale_mask, "field 'mIvScaleMask'", ImageView.class);
    target.mIvAspectSelectFirst = Utils.findRequiredViewAsType(source, R.id.iv_scale_first, "field 'mIvAspectSelectFirst'", ImageView.class);
    target.mIvAspectSelectSecond = Utils.findRequiredViewAsType(source, R.id.iv_scale_second, "field 'mIvAspectSelectSecond'", ImageView.class);
    target.mRlAspectSelect = Utils.findRequiredViewAsType(source, R.id.layout_aspect_select, "field 'mRlAspectSelect'", RelativeLayout.class);
    target.mIvMusicMask = Utils.findRequiredViewAsType(source, R.id.iv_music_mask, "field 'mIvMusicMask'", ImageView.class);
    target.mIvBeauty = Utils.findRequiredViewAsType(source, R.id.btn_beauty, "field 'mIvBeauty'", ImageView.class);
    target.mRecordRelativeLayout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'mRecordRelativeLayout'", RelativeLayout.class);
    target.mRecordProgressView = Utils.findRequiredViewAsType(source, R.id.record_progress_view, "field 'mRecordProgressView'", RecordProgressView.class);
    target.mIvTorch = Utils.findRequiredViewAsType(source, R.id.btn_torch, "field 'mIvTorch'", ImageView.class);
    target.mComposeRecordBtn = Utils.findRequiredViewAsType(source, R.id.compose_record_btn, "field 'mComposeRecordBtn'", ComposeRecordBtn.class);
    // The radio group and its five buttons are each looked up separately by id, so every button
    // must exist under `source` and must be a `RadioButton`. Finding the group does not check that
    // the buttons are inside it.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_record_speed, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbFast = Utils.findRequiredViewAsType(source, R.id.rb_fast, "field 'mRbFast'", RadioButton.class);
    target.mRbFastest = Utils.findRequiredViewAsType(source, R.id.rb_fastest, "field 'mRbFastest'", RadioButton.class);
    target.mRbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'mRbNormal'", RadioButton.class);
    target.mRbSlow = Utils.findRequiredViewAsType(source, R.id.rb_slow, "field 'mRbSlow'", RadioButton.class);
    target.mRbSloweset = Utils.findRequiredViewAsType(source, R.id.rb_slowest, "field 'mRbSloweset'", RadioButton.class);
    // The field `mTextTakePhoto` is bound from the id `text_upload`, so searching the layout by
    // field name will not find it.
    target.mTextTakePhoto = Utils.findRequiredViewAsType(source, R.id.text_upload, "field 'mTextTakePhoto'", TextView.class);
    target.mLayoutRecordModeSelect = Utils.findRequiredViewAsType(source, R.id.layout_record_mode_selector, "field 'mLayoutRecordModeSelect'", LinearLayout.class);
    target.mTextClickStart = Utils.findRequiredViewAsType(source, R.id.text_click_shot, "field 'mTextClickStart'", TextView.class);
    target.mTextTouchShot = Utils.findRequiredViewAsType(source, R.id.text_touch_shot, "field 'mTextTouchShot'", TextView.class);
    // This is the second untyped lookup in the constructor; like `mFollowShotLayout`, it takes any
    // view class.
    target.mViewRecordModeInstruction = Utils.findRequiredView(source, R.id.view_record_mode_instruction, "field 'mViewRecordModeInstruction'");
    target.mLayoutRightUtils = Utils.findRequiredViewAsType(source, R.id.layout_right_utils, "field 'mLayoutRightUtils'", RelativeLayout.class);
    // These are the follow-shot counterparts of `mLayoutRightUtils` and `mIvMusicMask`, bound from
    // separate ids, so both sets of views must be present in the layout at once.
    target.mLayoutRightUtilsForFollowShot = Utils.findRequiredViewAsType(source, R.id.layout_right_utils_for_follow_shot, "field 'mLayoutRightUtilsForFollowShot'", RelativeLayout.class);
    target.mIvMusicMaskForFollowShot = Utils.findRequiredViewAsType(source, R.id.iv_music_mask_for_follow_shot, "field 'mIvMusicMaskForFollowShot'", ImageView.class);
    target.mTxTimerNumber = Utils.findRequiredViewAsType(source, R.id.tx_timer_number, "field 'mTxTimerNumber'", TextView.class);
    target.mIvSnapshotPhoto = Utils.findRequiredViewAsType(source, R.id.iv_snapshot_photo, "field 'mIvSnapshotPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing anything else. A second
    // call therefore finds `null` and throws `IllegalStateException` instead of clearing an
    // already cleared activity.
    TCVideoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to `null` here, so the binding no longer
    // holds these views through the activity. Any activity code that runs after `unbind()` will
    // see `null` in these fields. A field added to the constructor needs a matching line here.
    target.mVideoView = null;
    target.backLL = null;
    target.mTvNextStep = null;
    target.mMaskLayout = null;
    target.mTvFilter = null;
    target.mBeautyPannelView = null;
    target.mTCBGMPannel = null;
    target.mSoundEffectsSettingPannel = null;
    target.mFollowShotLayout = null;
    target.mVideoViewPlay = null;
    target.mVideoViewFollowShotRecord = null;
    target.mProgressTime = null;
    target.mIvDeleteLastPart = null;
    target.mLayoutLeftPanel = null;
    target.mLayoutRightPanel = null;
    target.mIvScale = null;
    target.mIvScaleMask = null;
    target.mIvAspectSelectFirst = null;
    target.mIvAspectSelectSecond = null;
    target.mRlAspectSelect = null;
    target.mIvMusicMask = null;
    target.mIvBeauty = null;
    target.mRecordRelativeLayout = null;
    target.mRecordProgressView = null;
    target.mIvTorch = null;
    target.mComposeRecordBtn = null;
    target.mRadioGroup = null;
    target.mRbFast = null;
    target.mRbFastest = null;
    target.mRbNormal = null;
    target.mRbSlow = null;
    target.mRbSloweset = null;
    target.mTextTakePhoto = null;
    target.mLayoutRecordModeSelect = null;
    target.mTextClickStart = null;
    target.mTextTouchShot = null;
    target.mViewRecordModeInstruction = null;
    target.mLayoutRightUtils = null;
    target.mLayoutRightUtilsForFollowShot = null;
    target.mIvMusicMaskForFollowShot = null;
    target.mTxTimerNumber = null;
    target.mIvSnapshotPhoto = null;
  }
}

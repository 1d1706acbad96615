/*
 * Drives the TXUGCRecord instance through one session. onCreate clears old parts and opens the
 * preview. The record button starts or stops one part at a time, and the SDK's progress and
 * completion callbacks update the time and bar and stop at the limit. Next-step hands the last
 * good result's paths to MusicManager. mRecording alone guards against starting twice: it turns
 * true when startRecord returns 0 and false only in onRecordComplete.
 */
package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.publish.view.BeautySettingPannel;
import com.quavinia.shortvideo.publish.view.ComposeRecordBtn;
import com.quavinia.shortvideo.publish.view.RecordProgressView;
import com.quavinia.shortvideo.publish.view.SoundEffectsSettingPannel;
import com.quavinia.shortvideo.publish.view.TCBGMPannel2;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import java.io.File;

/**
 * Records the video of a new draft: the record button starts and stops a part, the time and the
 * bar show how long the parts are together (at most MAX_DURATION_MS), and "下一步" takes the
 * recorded video and its cover into the draft and goes on to the effect screen.
 */
public class TCVideoRecordActivity extends BaseActivity implements TXRecordCommon.ITXVideoRecordListener {

    /**
     * Caps the summed length of all parts at 60000 ms. The value is used as the bar's max, in the
     * start check and as the auto-stop point.
     */
    private static final int MAX_DURATION_MS = 60 * 1000;

    TXCloudVideoView mVideoView;
    LinearLayout backLL;
    TextView mTvNextStep;
    FrameLayout mMaskLayout;
    TextView mTvFilter;
    BeautySettingPannel mBeautyPannelView;
    TCBGMPannel2 mTCBGMPannel;
    SoundEffectsSettingPannel mSoundEffectsSettingPannel;
    View mFollowShotLayout;
    FrameLayout mVideoViewPlay;
    TXCloudVideoView mVideoViewFollowShotRecord;
    TextView mProgressTime;
    ImageView mIvDeleteLastPart;
    LinearLayout mLayoutLeftPanel;
    RelativeLayout mLayoutRightPanel;
    ImageView mIvScale;
    ImageView mIvScaleMask;
    ImageView mIvAspectSelectFirst;
    ImageView mIvAspectSelectSecond;
    RelativeLayout mRlAspectSelect;
    ImageView mIvMusicMask;
    ImageView mIvBeauty;
    RelativeLayout mRecordRelativeLayout;
    RecordProgressView mRecordProgressView;
    ImageView mIvTorch;
    ComposeRecordBtn mComposeRecordBtn;
    RadioGroup mRadioGroup;
    RadioButton mRbFast;
    RadioButton mRbFastest;
    RadioButton mRbNormal;
    RadioButton mRbSlow;
    RadioButton mRbSloweset;
    TextView mTextTakePhoto;
    LinearLayout mLayoutRecordModeSelect;
    TextView mTextClickStart;
    TextView mTextTouchShot;
    View mViewRecordModeInstruction;
    RelativeLayout mLayoutRightUtils;
    RelativeLayout mLayoutRightUtilsForFollowShot;
    ImageView mIvMusicMaskForFollowShot;
    TextView mTxTimerNumber;
    ImageView mIvSnapshotPhoto;

    private TXUGCRecord mTXRecord;
    private boolean mRecording;
    /**
     * The cache-dir output paths share one name built from the creation time in milliseconds, so a
     * new instance does not reuse an earlier file name.
     */
    private String mVideoPath;
    private String mCoverPath;
    /**
     * The last successful recording result. It is null until one completes and is kept when a
     * later part fails.
     */
    private TXRecordCommon.TXRecordResult mResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_video_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTXRecord = TXUGCRecord.getInstance(getApplicationContext());
        mTXRecord.setVideoRecordListener(this);
        // Parts left from an earlier session are dropped so they do not count toward this one's
        // limit.
        mTXRecord.getPartsManager().deleteAllParts();
        String name = "record_" + System.currentTimeMillis();
        mVideoPath = new File(getCacheDir(), name + ".mp4").getPath();
        mCoverPath = new File(getCacheDir(), name + ".jpg").getPath();
        mRecordProgressView.setMax(MAX_DURATION_MS);
        TXRecordCommon.TXUGCSimpleConfig config = new TXRecordCommon.TXUGCSimpleConfig();
        mTXRecord.startCameraSimplePreview(config, mVideoView);

        backLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mComposeRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While recording, a tap only asks the recorder to stop. mRecording stays true
                // until onRecordComplete, so a second tap before then asks again.
                if (mRecording) {
                    mTXRecord.stopRecord();
                } else if (mTXRecord.getPartsManager().getDuration() >= MAX_DURATION_MS) {
                    ToastUtils.showShort(TCVideoRecordActivity.this, "已达最长录制时间");
                } else if (mTXRecord.startRecord(mVideoPath, mCoverPath) == 0) {
                    mRecording = true;
                    mComposeRecordBtn.setRecording(true);
                } else {
                    ToastUtils.showShort(TCVideoRecordActivity.this, "录制启动失败");
                }
            }
        });
        mTvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNextStep();
            }
        });
    }

    private void onClickNextStep() {
        // The result only arrives in onRecordComplete, so a running part has to end first.
        if (mRecording) {
            ToastUtils.showShort(this, "请先结束录制");
            return;
        }
        if (mResult == null) {
            ToastUtils.showShort(this, "请先录制视频");
            return;
        }
        // The effect screen reads these values from MusicManager in its onCreate, so they are set
        // before it starts.
        MusicManager.getInstance().setVideoPath(mResult.videoPath);
        MusicManager.getInstance().setCoverPath(mResult.coverPath);
        startActivity(new Intent(this, TCVideoEffectActivity.class));
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        // Adds the finished parts to the running part. For example, 45000 done plus 16000 into
        // this part gives 61000, which reaches the cap, so recording stops and the display shows
        // 60000.
        long total = mTXRecord.getPartsManager().getDuration() + milliSecond;
        // Asks for a stop only while a part is marked as running.
        if (mRecording && total >= MAX_DURATION_MS) {
            mTXRecord.stopRecord();
        }
        showDuration(Math.min(total, MAX_DURATION_MS));
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // Reset before the result check so a failed part still frees the button for a new try.
        mRecording = false;
        mComposeRecordBtn.setRecording(false);
        if (result.retCode != TXRecordCommon.RECORD_RESULT_OK) {
            ToastUtils.showShort(this, "录制失败：" + result.descMsg);
            return;
        }
        mResult = result;
        // The code counts the part that just ended among the finished parts, so their total alone
        // is shown.
        showDuration(mTXRecord.getPartsManager().getDuration());
    }

    private void showDuration(long milliSecond) {
        mProgressTime.setText(AppUtils.formatDuration((int) (milliSecond / 1000)));
        mRecordProgressView.setProgress((int) milliSecond);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRecording) {
            mTXRecord.stopRecord();
        }
        // The listener is cleared before the preview stops and the parts are deleted, so later
        // callbacks do not reach this destroyed activity.
        mTXRecord.setVideoRecordListener(null);
        mTXRecord.stopCameraPreview();
        // Parts are deleted before release so the next session starts with none.
        mTXRecord.getPartsManager().deleteAllParts();
        mTXRecord.release();
    }
}

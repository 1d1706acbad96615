/*
 * Records one clip with the Tencent UGC recorder. When recording completes successfully, it hands
 * the video and cover paths to VideoPublisherActivity and closes itself. initData sets up the
 * shared TXUGCRecord instance and its listener, initView starts the camera preview and wires the
 * record button, and the recorder's callbacks drive the UI and the hand-off. mRecording is the
 * only recording state: it becomes true only after startRecord succeeds and false again in
 * onRecordComplete. Leftover recorded parts are cleared at start, on failure and on destroy.
 */
package com.quavinia.shortvideo.videorecord;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.Constants;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.videopublish.VideoPublisherActivity;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import java.io.File;

/**
 * 拍视频：点一下开始录制，再点一下结束，录好的视频和封面交给视频发布页（发布页关闭时删除这两个临时文件）。
 */
public class TCVideoRecordTwoActivity extends BaseActivity implements TXRecordCommon.ITXVideoRecordListener {

    private ImageView ivRecord;
    private TextView tvRecordTime;
    private TextView tvRecordHint;
    private TXUGCRecord mTXRecord;
    /**
     * True between a successful startRecord and the matching onRecordComplete; it decides whether
     * a tap on the record button starts or stops recording.
     */
    private boolean mRecording = false;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_video_record;
    }

    @Override
    protected void initData() {
        setColor();
        mTXRecord = TXUGCRecord.getInstance(getApplicationContext());
        mTXRecord.setVideoRecordListener(this);
        // Clears any parts left in the shared recorder from an earlier session so the new clip
        // starts empty.
        mTXRecord.getPartsManager().deleteAllParts();
    }

    @Override
    protected void initView() {
        ivRecord = findViewById(R.id.ivRecord);
        tvRecordTime = findViewById(R.id.tvRecordTime);
        tvRecordHint = findViewById(R.id.tvRecordHint);
        // This uses mTXRecord, so it relies on initData having run before initView.
        mTXRecord.startCameraSimplePreview(new TXRecordCommon.TXUGCSimpleConfig(),
                (TXCloudVideoView) findViewById(R.id.video_view));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecording) {
                    mTXRecord.stopRecord();
                } else {
                    startRecord();
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    private void startRecord() {
        // Video and cover share one time-based base name in the app cache dir, such as
        // record_<millis>.mp4 and record_<millis>.jpg, so the two files of one recording stay
        // paired.
        String name = "record_" + System.currentTimeMillis();
        String videoPath = new File(getCacheDir(), name + ".mp4").getPath();
        String coverPath = new File(getCacheDir(), name + ".jpg").getPath();
        // A non-zero return means the recorder did not start; the button, hint and mRecording are
        // left unchanged.
        if (mTXRecord.startRecord(videoPath, coverPath) != 0) {
            ToastUtils.showShort(this, "录制启动失败");
            return;
        }
        mRecording = true;
        ivRecord.setImageResource(R.mipmap.video_ic_recording);
        tvRecordHint.setText("点击完成录制");
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        // Shows whole seconds as mm:ss, e.g. 75300 ms gives 75 s and "01:15".
        long seconds = milliSecond / 1000;
        tvRecordTime.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // The button and hint are reset on both outcomes so a new recording can be started after a
        // failure.
        mRecording = false;
        ivRecord.setImageResource(R.mipmap.video_ic_record);
        tvRecordHint.setText("点击开始录制");
        if (result.retCode != TXRecordCommon.RECORD_RESULT_OK) {
            mTXRecord.getPartsManager().deleteAllParts();
            ToastUtils.showShort(this, "录制失败：" + result.descMsg);
            return;
        }
        Intent intent = new Intent(this, VideoPublisherActivity.class);
        intent.putExtra(Constants.VIDEO_RECORD_VIDEPATH, result.videoPath);
        intent.putExtra(Constants.VIDEO_RECORD_COVERPATH, result.coverPath);
        intent.putExtra(Constants.VIDEO_RECORD_NO_CACHE, true);
        startActivity(intent);
        // Finishing here leads to onDestroy, which stops the preview and releases the recorder.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The preview is stopped and parts are cleared before release, which is the last use of
        // the recorder.
        mTXRecord.stopCameraPreview();
        mTXRecord.getPartsManager().deleteAllParts();
        mTXRecord.release();
    }
}

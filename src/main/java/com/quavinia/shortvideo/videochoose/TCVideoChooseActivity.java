/*
 * Lists the device's videos from MediaStore, newest first. On a tap, it saves the video's first
 * frame as a JPEG cover in the app cache and opens VideoPublisherActivity with the video and cover
 * paths. initView builds the list over mDatas, then loadData fills mDatas and refreshes the
 * adapter, so a click position indexes the same list the rows show.
 */
package com.quavinia.shortvideo.videochoose;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.Constants;
import com.quavinia.shortvideo.videochoose.adapter.VideoChooseAdapter;
import com.quavinia.shortvideo.videochoose.model.VideoFileModel;
import com.quavinia.shortvideo.videopublish.VideoPublisherActivity;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地视频：列出手机里的视频，选中一个后取首帧作封面，进入视频发布页。
 */
public class TCVideoChooseActivity extends BaseActivity {

    private RecyclerView rvVideo;
    private TextView tvEmpty;
    private VideoChooseAdapter mAdapter;
    /**
     * Passed to mAdapter and filled by loadData; clicks read the path back from it by position.
     */
    private List<VideoFileModel> mDatas = new ArrayList<>();

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_video_choose;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        rvVideo = findViewById(R.id.rvVideo);
        tvEmpty = findViewById(R.id.tvEmpty);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new VideoChooseAdapter(mDatas);
        rvVideo.setLayoutManager(new LinearLayoutManager(this));
        rvVideo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                publishVideo(mDatas.get(position).getPath());
            }
        });
    }

    /**
     * Uses mAdapter and tvEmpty, so it must run after initView.
     */
    @Override
    protected void loadData() {
        // The column order sets the indexes read below: 0 is the path, 1 the display name and 2
        // the duration.
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        // There is no selection, so every video the provider lists is read, sorted by last
        // modification with the newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        // A null cursor leaves the list empty, and tvEmpty is then shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mDatas.add(new VideoFileModel(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void publishVideo(String videoPath) {
        Intent intent = new Intent(this, VideoPublisherActivity.class);
        intent.putExtra(Constants.VIDEO_RECORD_VIDEPATH, videoPath);
        // The cover is written before the activity starts; its path may be null, and the extra is
        // then null.
        intent.putExtra(Constants.VIDEO_RECORD_COVERPATH, saveCover(videoPath));
        startActivity(intent);
    }

    /**
     * 把视频首帧存成封面图片，返回其路径；取不到首帧时返回 null（发布页不显示封面）。
     */
    private String saveCover(String videoPath) {
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
        if (info == null || info.coverImage == null) {
            return null;
        }
        // One file per video name: /sdcard/DCIM/a.mp4 gives cover_a.mp4.jpg in the cache, so
        // choosing that video again overwrites the file.
        File cover = new File(getCacheDir(), "cover_" + new File(videoPath).getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            info.coverImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write failure is treated like a missing frame.
            return null;
        }
        return cover.getPath();
    }
}

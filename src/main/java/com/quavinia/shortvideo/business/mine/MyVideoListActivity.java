/*
 * Shows the current user's own videos in a two-column grid and opens a player at the tapped one.
 * loadData shows a loading dialog and asks the presenter for the list. The presenter answers
 * through getOneVideosSucc or getOneVideosFail, and both close the dialog and then refill or clear
 * mDatas. Opening a video hands the whole list to the player as a sticky EventBus event. Deletions
 * come back as DeleteEventModel events while the activity is registered, between onCreate and
 * onDestroy.
 */
package com.quavinia.shortvideo.business.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.mine.sample.MyVideoListContract;
import com.quavinia.shortvideo.business.mine.sample.MyVideoListPresenterImp;
import com.quavinia.shortvideo.business.video.adapter.VideoListAdapter;
import com.quavinia.shortvideo.business.video.model.DeleteEventModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的视频列表
 */

public class MyVideoListActivity extends BaseMvpActivity<MyVideoListPresenterImp> implements MyVideoListContract.MyVideoListView {
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.rvVideoList)
    RecyclerView rvVideoList;
    VideoListAdapter mAdapter;
    /**
     * Backing list for the grid. initData creates it, and it must exist before initView builds the
     * adapter from it.
     */
    private List<VideoModel> mDatas;

    @Override
    protected MyVideoListPresenterImp initPresenter() {
        return new MyVideoListPresenterImp(this);
    }

    @Override
    protected void initData() {
        mDatas = new ArrayList<>();
    }

    @Override
    protected void initView() {
        tvTittle.setText("我的视频");
        rvVideoList.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new VideoListAdapter(mDatas, context);
        rvVideoList.setAdapter(mAdapter);
        // The empty view is inflated without a parent. The adapter shows it whenever the list has
        // no items, including after a failed load.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null);
        mAdapter.setEmptyView(view);
        mAdapter.setCLickListener(new VideoListAdapter.OnClick() {
            @Override
            public void onSelect(int position) {
                goToVideoPlayerActivity(position);
            }
        });
    }


    @Override
    protected void loadData() {
        showLoadingDialog(context);
        // Only the two presenter callbacks close this dialog, so the presenter must call one of
        // them for every request.
        presenter.getMyVideoList();
    }

    @OnClick({R.id.llBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets getDeletePos receive events. onDestroy unregisters so delivery
        // stops once the activity is finished.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_my_video_list;
    }

    @Override
    public void getOneVideosSucc(VideoListResponseBean videoListResponseBean) {
        hideLoadingDialog();
        mDatas.clear();
        // Replaces the contents rather than appending, so a repeated load does not duplicate
        // videos.
        mDatas.addAll(videoListResponseBean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOneVideosFail() {
        hideLoadingDialog();
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void goToVideoPlayerActivity(int position) {
        // Sticky events are retained, so a subscriber that registers after this call still
        // receives the list. The position extra indexes into this same list, e.g. position 3 means
        // mDatas.get(3).
        EventBus.getDefault().postSticky(mDatas);
        Intent intent = new Intent(context, VodPlayerForOtherActivity.class);
        intent.putExtra("txlive_info_position", position);
        intent.putExtra("user_role", "value_user_role_person");
        intent.putExtra("video_from", "value_video_from_mine");
        startActivity(intent);
    }

    /**
     * Runs on the main thread because it changes the list and the adapter. It removes the entry at
     * the event's position and gives the updated list back to the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeletePos(DeleteEventModel model) {
        mDatas.remove(model.getPos());
        mAdapter.replaceData(mDatas);
    }
}

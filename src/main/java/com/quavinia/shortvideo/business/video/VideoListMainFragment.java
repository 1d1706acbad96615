package com.quavinia.shortvideo.business.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.video.adapter.VideoListAdapter;
import com.quavinia.shortvideo.business.video.model.VideoEventBusMessage;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.sample.VideoListMainContract;
import com.quavinia.shortvideo.business.video.sample.VideoListMainPresenterImp;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.videoplay.VodPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one video type as a two-column list paged from the server, and also answers EventBus
 * requests for more videos.
 */
public class VideoListMainFragment extends BaseMvpFragment<VideoListMainPresenterImp> implements VideoListMainContract.VideoListMainView {
    @BindView(R.id.rvVideoList)
    RecyclerView rvVideoList;
    @BindView(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;

    VideoListAdapter mAdapter;
    LinearLayoutManager layoutManager;

    List<VideoModel> mDatas = new ArrayList<>();

    Unbinder unbinder;

    private String mType;                                   //The video type passed in the arguments.
    private VideoEventBusMessage videoEventBusMessage;      //The pending request for more videos received over EventBus.
    private Bundle bundle;

    //the video page index.
    private int mPageIndex = 1;

    public static VideoListMainFragment newInstance(Bundle bundle) {
        VideoListMainFragment videoListMainFragment = new VideoListMainFragment();
        videoListMainFragment.setArguments(bundle);     //pass the bundle to the fragment;
        return videoListMainFragment;
    }

    @Override
    protected void initData() {
        // The arguments must be set and must hold "video_type", because mType is later called with
        // equals.
        bundle = getArguments();
        mType = bundle.getString("video_type");
    }

    @Override
    protected void initView() {
        // GridLayoutManager extends LinearLayoutManager, so the field type accepts it.
        layoutManager = new GridLayoutManager(context, 2);
        rvVideoList.setLayoutManager(layoutManager);
        mAdapter = new VideoListAdapter(mDatas, context);
        rvVideoList.setAdapter(mAdapter);
        mAdapter.setCLickListener(new VideoListAdapter.OnClick() {
            @Override
            public void onSelect(int position) {
                goToVideoPlayerActivity(position);
            }
        });

        //当只这种列表为空的时候，就显示空列表显示布局
        View emptyViewXml = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null);
        mAdapter.setEmptyView(emptyViewXml);

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            // A refresh always asks for page 1, and its success clears the list and resets the
            // page index.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /**
                 * 下拉首先刷新之后的第一页
                 * */
                presenter.getVideoListFromServer(1);
            }
        });

        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            // mPageIndex is the next page to fetch, because it advances only after a non-empty
            // page.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                /**
                 * 上拉获取当前数据之后的一页
                 * */
                presenter.getVideoListFromServer(mPageIndex);
            }
        });
    }

    @Override
    protected void loadData() {
        //Load the first page when the fragment is created.
        showLoadingDialog(context);
        // Only a first-page success hides this loading dialog.
        presenter.getVideoListFromServer(1);
    }

    @Override
    protected VideoListMainPresenterImp initPresenter() {
        return new VideoListMainPresenterImp(this);
    }

    /**
     * If the page is the first page then clear all the data and loading the ready data.
     * Or else, just loading the ready data, then notify the adapter update the interface.
     * <p>
     * And close the refresh status by call the {@link SmartRefreshLayout} object's method:
     * {@link SmartRefreshLayout#finishLoadMore(boolean)},{@link SmartRefreshLayout#finishRefresh(boolean)}.
     */
    @Override
    public void getVideoListSucc(List<VideoModel> videoModels, boolean isFromFirstPage) {
        // Example: page 1 returns items, so mPageIndex ends at 2 and the next load-more asks for
        // page 2. An empty page leaves it unchanged, so load-more retries the same page.
        if (isFromFirstPage) {
            hideLoadingDialog();
            mDatas.clear();
            mPageIndex = 1;
        }
        // One callback serves both refresh and load-more, so both states are finished.
        srlRefresh.finishRefresh(true);
        srlRefresh.finishLoadMore(true);
        if (videoModels.size() == 0) ToastUtils.showShort(context, "没有更多了");
        else mPageIndex++;
        mDatas.addAll(videoModels);
        // Only the "like" type answers a pending request, and it replies with just the newly
        // fetched page.
        if (videoEventBusMessage != null && mType.equals("value_video_type_like")) {
            VideoEventBusMessage videoEventBusMessageNew = new VideoEventBusMessage();
            videoEventBusMessageNew.setSending(false);
            videoEventBusMessageNew.setDatas(videoModels);
            EventBus.getDefault().post(videoEventBusMessageNew);
            //防止重复获取
            videoEventBusMessage = null;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 跳转至视频详情页面
     *
     * @param position
     */
    @Override
    public void goToVideoPlayerActivity(int position) {
        //将所有数据发送到playActivity
        EventBus.getDefault().postSticky(mDatas);
        Intent vodIntent = new Intent(context, VodPlayerActivity.class);
        vodIntent.putExtra("txlive_info_position", position);
        vodIntent.putExtra("user_role", ACache.get(context).getAsString("user_role"));
        startActivity(vodIntent);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_video_list_main;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Register and unregister are paired with the view's lifetime, because EventBus rejects
        // registering the same subscriber twice.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * If need then get more video from the server.
     * The message is only handled when the fragment type is not the sample type.
     *
     * @param videoEventBusMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMoreVideo(VideoEventBusMessage videoEventBusMessage) {
        // Sample-type lists ignore these requests. Other types keep the message so the success
        // callback can reply, then fetch the next page. A message with data is a reply (its own
        // included), not a request.
        if (!mType.equals("value_video_type_sample") && videoEventBusMessage.getDatas() == null) {
            Log.i("test_tag_my_love_video", "EventBus 收到信息：pageindex=" + mPageIndex);
            this.videoEventBusMessage = videoEventBusMessage;
            presenter.getVideoListFromServer(mPageIndex);
        }
    }
}

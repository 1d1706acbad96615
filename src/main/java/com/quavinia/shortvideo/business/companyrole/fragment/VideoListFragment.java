/*
 * Shows video items in a three-column grid. initView gives the RecyclerView a grid layout,
 * attaches a VideoShowListAdapter built on this fragment's list, and sets an inflated empty-list
 * view on the adapter. initData and loadData do nothing.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.VideoShowListAdapter;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.shehuan.easymvp.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment {
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    private List<VideoModel> videoShowListBeans = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // The second argument is the span count, so each row holds three cells.
        rvVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        VideoShowListAdapter videoShowListAdapter = new VideoShowListAdapter(videoShowListBeans);
        rvVideo.setAdapter(videoShowListAdapter);
        // Inflated with a null parent, so the layout_ attributes on that file's root view are not
        // turned into layout parameters at this point.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_empty, null);
        videoShowListAdapter.setEmptyView(emptyView);
    }
}

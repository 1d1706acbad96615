/*
 * Shows positions with the same JobListAdapter as JobListFragment, filled from a fixed list of two
 * entries built in code. Tapping any row opens PositionDetailsActivity. initData and loadData do
 * nothing, so the list is built once, in initView.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.activity.PositionDetailsActivity;
import com.quavinia.shortvideo.business.companyrole.adapter.JobListAdapter;
import com.quavinia.shortvideo.business.companyrole.model.JobListModel;
import com.shehuan.easymvp.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PositionListFragment extends BaseFragment  {


    @BindView(R.id.rv_job)
    RecyclerView rvJob;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_position_list;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        rvJob.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is a local variable and the fragment keeps no reference to it, so this class
        // cannot change the list later.
        JobListAdapter jobListAdapter = new JobListAdapter(getData());
        rvJob.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used. Every row opens the same screen with no extras.
                startActivity(new Intent(getContext(), PositionDetailsActivity.class));
            }
        });
    }

    @Override
    protected void loadData() {

    }


    private List<JobListModel> getData() {
        List<JobListModel> modelList = new ArrayList<>();
        // Both rows share this one label list instance, so changing it changes the labels of both.
        List<String> jobLabel = new ArrayList<>();
        jobLabel.add("江门");
        jobLabel.add("经验不限");
        jobLabel.add("学历不限");
        modelList.add(new JobListModel("话务员", "1000-2000元/月", "李华", "123", jobLabel));
        modelList.add(new JobListModel("打字员", "5000-8000元/月", "李华", "123", jobLabel));
        return modelList;
    }

}

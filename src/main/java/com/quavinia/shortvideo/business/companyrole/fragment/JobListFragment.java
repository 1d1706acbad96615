/*
 * Lists a company's job postings. initView sets up a vertical list whose JobListAdapter reads the
 * jobListModels field, and it adds an empty-state view. setJobList turns JobHomeBean entries into
 * JobListModel rows, appends them and notifies the adapter. It must be called after initView,
 * because the adapter is created there.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.JobListAdapter;
import com.quavinia.shortvideo.business.companyrole.model.JobHomeBean;
import com.quavinia.shortvideo.business.companyrole.model.JobListModel;
import com.shehuan.easymvp.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class JobListFragment extends BaseFragment  {


    @BindView(R.id.rv_job)
    RecyclerView rvJob;
    private JobListAdapter jobListAdapter;
    /**
     * The adapter is given this instance, so rows added here show up after notifyDataSetChanged.
     */
    List<JobListModel> jobListModels= new ArrayList<>();

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_job_list;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        rvJob.setLayoutManager(new LinearLayoutManager(getContext()));
        jobListAdapter = new JobListAdapter(jobListModels);
        rvJob.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        // Shown by the adapter while jobListModels is empty, for example before setJobList is
        // first called.
        View emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_list_empty, null);
        jobListAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void loadData() {

    }


    private List<JobListModel> getData() {
       return new ArrayList<>();
    }

    public void setJobList(List<JobHomeBean> list) {
        for (int i = 0; i < list.size(); i++) {
            JobHomeBean bean = list.get(i);
            // Each row gets two labels in a fixed order: education first, then experience.
            List<String> jobLabel = new ArrayList<>();
            jobLabel.add(bean.getJob_edu_name());
            jobLabel.add(bean.getJob_exp_name());

            // Pay is built as "start-end元/月". A start of "5000" and an end of "8000" give
            // "5000-8000元/月". Rows are appended, so passing the same list twice shows every job
            // twice.
            jobListModels.add(new JobListModel(bean.getJob_title_name(), bean.getJob_pay_start_name()+"-"+bean.getJob_pay_end_name()+"元/月", "", "", jobLabel));

        }
        jobListAdapter.notifyDataSetChanged();

    }
}

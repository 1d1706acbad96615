/*
 * Shows a pull-to-refresh, paged list of jobs for one tab, filtered by the latest ChooseTermModel
 * received over EventBus. newInstance stores the tab's pui_id in the arguments, initData reads it
 * back and creates mDatas, and initView wraps that same list in the adapter and wires refresh and
 * load-more to presenter.getJobForPerson. The presenter answers through getJobForPersonSuccess or
 * showNoJobListData, which edit mDatas in place and stop the refresh indicators. initView needs
 * mDatas, so initData must run first. EventBus registration lasts from onCreateView to
 * onDestroyView.
 */
package com.quavinia.shortvideo.business.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.adapter.JobForPersonListAdapter;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.quavinia.shortvideo.business.job.sample.JobForPersonContract;
import com.quavinia.shortvideo.business.job.sample.JobForPersonPresenterImp;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;
import com.raltelix.myutils.logUtils.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobForPersonFragment extends BaseMvpFragment<JobForPersonPresenterImp> implements JobForPersonContract.JobForPersonView {

    /**
     * Tab id from the arguments; JobMainFragment passes an empty string for its "all" tab.
     */
    private String mPui_id;
    private String mJobType;
    private List<JobModel> mDatas;
    @BindView(R.id.rvJobForPersonData)
    RecyclerView rvJobForPersonData;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Stays null until the first ChooseTermModel event arrives, and is passed unchanged as the
     * filter on every request.
     */
    ChooseTermModel chooseTermModel;
    private JobForPersonListAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starts at 1, is reset to 1 on each refresh, and is otherwise overwritten by the page number
     * each response reports.
     */
    private int mPage = 1;

    @Override
    protected JobForPersonPresenterImp initPresenter() {
        return new JobForPersonPresenterImp(this);
    }

    /**
     * The "pui_id" key must match the one initData reads; building the fragment any other way
     * leaves getArguments null.
     */
    public static JobForPersonFragment newInstance(String puiId) {
        JobForPersonFragment fragment = new JobForPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pui_id", puiId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_job_for_person;
    }

    @Override
    protected void initData() {
        mPui_id = getArguments().getString("pui_id");
        Log.i("test_tag_my_love_video", "JobForPersonPuiID:" + mPui_id);
        mDatas = new ArrayList<>();
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvJobForPersonData.setLayoutManager(linearLayoutManager);
        mAdapter = new JobForPersonListAdapter(mDatas);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDatas directly because the adapter was built over this
                // same list instance.
                String puiId = String.valueOf(mDatas.get(position).getPui_id());
                String jobId = String.valueOf(mDatas.get(position).getJob_id());
                Intent intent1 = new Intent(context, PositionDetailActivity.class);
                intent1.putExtra("job_id", jobId);
                intent1.putExtra("pui_id", puiId);
                startActivity(intent1);
            }
        });
        // The adapter shows this layout whenever mDatas is empty, which is how showNoJobListData
        // presents an empty tab.
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null));
        rvJobForPersonData.setAdapter(mAdapter);
        //加载刷新界面
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes a pull-down fetch the first page again, whatever page
                // load-more had reached.
                mPage = 1;
                presenter.getJobForPerson(mPui_id, chooseTermModel, mPage);
            }
        });
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends whatever page number the last response reported. For example, after a
                // response with page 2, the next load-more requests 2.
                presenter.getJobForPerson(mPui_id, chooseTermModel, mPage);
            }
        });
        // Fires the refresh listener above, so the first fetch happens here and loadData stays
        // empty.
        mRefreshLayout.autoRefresh();

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void getJobForPersonSuccess(JobListResponseBean dataBean, boolean isRefresh) {
        // An empty first page clears the list so the empty view shows, and stops both indicators.
        // It returns before mPage is touched.
        if (dataBean.getList().size() == 0 && isRefresh) {
            showNoJobListData();
            return;
        }
        if (isRefresh) {
            mDatas.clear();
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        // An empty load-more keeps the existing rows and shows a short "no more" toast. mPage is
        // still updated, and nothing is appended.
        if (dataBean.getList().size() == 0) {
            ToastUtils.showShort(context, "没有更多了");
            mRefreshLayout.finishLoadMore();
        }
        mPage = dataBean.getPage();
        mDatas.addAll(dataBean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoJobListData() {
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View callView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has inflated the view. The Unbinder is kept so
        // onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, callView);
        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice without unregistering first.
        EventBus.getDefault().register(this);
        return callView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. Each posted ChooseTermModel replaces the
     * filter, and autoRefresh reloads from page 1 through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseTerm(ChooseTermModel chooseTermModel2) {
        this.chooseTermModel = chooseTermModel2;
        mRefreshLayout.autoRefresh();
    }
}

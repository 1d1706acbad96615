/*
 * Lists candidate profiles for one job id, passed in through newInstance's arguments, in a list
 * with pull-to-refresh and paging. Refresh and load-more call the presenter with the job id and
 * the current filter. The presenter replies through the view callbacks, which replace or extend
 * mDatas and stop the matching animation. Filters arrive as ChooseTermModel events on the main
 * thread, and each one is stored and starts a fresh refresh. The page number returned with each
 * result is kept and sent with the next load-more request.
 */
package com.quavinia.shortvideo.business.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.adapter.TalentForCompany2Adapter;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.job.sample.JobForCompanyContract;
import com.quavinia.shortvideo.business.job.sample.JobForCompanyPresenterImp;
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

public class JobForCompanyFragment extends BaseMvpFragment<JobForCompanyPresenterImp> implements JobForCompanyContract.JobForCompanyView {

    @BindView(R.id.rvTalentList)
    RecyclerView rvTalentList;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    private String mJob_Id;

    private TalentForCompany2Adapter mAdapter;
    private List<TalentModelBean> mDatas;

    /**
     * Holds the page value from the last success callback; it is 0 until the first result arrives.
     */
    private int page;
    /**
     * Stays null until the first filter event, so earlier requests carry no filter.
     */
    ChooseTermModel chooseTermModel;

    public static JobForCompanyFragment newInstance(String job_id) {
        JobForCompanyFragment fragment = new JobForCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("job_id", job_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        // Expects the fragment to have been created through newInstance; a fragment built any
        // other way has null arguments here.
        mJob_Id = getArguments().getString("job_id");
        Log.i("test_tag_my_love_video", "TalentForCompanyType:" + mJob_Id);
        mDatas = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // The callbacks below edit mDatas in place and then call notifyDataSetChanged, and the
        // click handler reads the tapped item from mDatas by position.
        mAdapter = new TalentForCompany2Adapter(mDatas);
        rvTalentList.setLayoutManager(new LinearLayoutManager(context));
        rvTalentList.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getTalentForCompany(mJob_Id, chooseTermModel);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getMoreTalentForCompany(mJob_Id, chooseTermModel, page);
            }
        });

        // Starts the first load by running the refresh listener above, using whatever filter is
        // stored at that moment.
        mRefreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, TalentDetailActivity.class);
                // The tapped TalentModelBean is passed to TalentDetailActivity as an intent extra,
                // so it must be Serializable or Parcelable.
                intent.putExtra("talent_model", mDatas.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        // Registered only for the life of the view and unregistered in onDestroyView, so filter
        // events arrive only while the bound fields exist.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_job_for_company;
    }

    @Override
    protected JobForCompanyPresenterImp initPresenter() {
        return new JobForCompanyPresenterImp(this);
    }

    // Filter terms posted by ChooseTermActivity
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseTerm(ChooseTermModel model) {
        // Storing the filter means later load-more calls also use it, and autoRefresh reloads the
        // list from the start with it applied.
        chooseTermModel = model;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showNoTalentListData() {
        // Empties the list and stops both animations, because this callback can answer either a
        // refresh or a load-more.
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getTalentForCompanySuccess(List<TalentModelBean> result, int page) {
        // A refresh replaces the whole list; only the refresh animation is stopped here.
        mDatas.clear();
        mDatas.addAll(result);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        this.page = page;
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getMoreTalentForCompanySuccess(List<TalentModelBean> result, int page) {
        // Load-more appends, so 10 items followed by 10 more gives 20, and the returned page
        // replaces the stored one for the next request.
        mDatas.addAll(result);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishLoadMore();
        this.page = page;
    }
}

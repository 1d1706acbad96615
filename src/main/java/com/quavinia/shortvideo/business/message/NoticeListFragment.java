/*
 * Shows a notice list in a RecyclerView with pull-to-refresh, and leaves loading to
 * NoticeListPresenterImp. initData creates the backing list, initView builds the adapter over it
 * and hooks up refresh and row taps, and loadData makes the first request. The presenter answers
 * through getNoticeListSucc or showNoDataView. These refill or empty the shared list, switch
 * between the list and the empty image, and stop the refresh spinner. Tapping the first row opens
 * NoticeInterviewListActivity.
 */
package com.quavinia.shortvideo.business.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.message.adapter.NoticeListAdapter;
import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;
import com.quavinia.shortvideo.business.message.sample.NoticeListContract;
import com.quavinia.shortvideo.business.message.sample.NoticeListPresenterImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class NoticeListFragment extends BaseMvpFragment<NoticeListPresenterImp> implements NoticeListContract.NoticeListView {

    @BindView(R.id.rvNoticeList)
    RecyclerView rvNoticeList;
    private List<NoticeResponseBean> mDatas;
    private NoticeListAdapter noticeListAdapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;

    /**
     * Arguments passed through setArguments survive when the system recreates the fragment, which
     * constructor parameters would not.
     */
    public static NoticeListFragment newInstance(Bundle bundle) {
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the view returned by the base class fills the @BindView fields, and the Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, and a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected void initData() {
        mDatas = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // Needs mDatas already created by initData, because the adapter is given that list object
        // and later updates change it in place.
        noticeListAdapter = new NoticeListAdapter(context, mDatas);
        noticeListAdapter.setOnClickListener(new NoticeListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                goToNextActivity(position);
            }
        });
        linearLayoutManager = new LinearLayoutManager(context);
        rvNoticeList.setLayoutManager(linearLayoutManager);
        rvNoticeList.setAdapter(noticeListAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull repeats the first load's request, and the spinner keeps running until a
                // view callback calls finishRefresh.
                presenter.getNoticeList();
            }
        });
    }

    private void goToNextActivity(int position) {
        Intent intent = null;
        // Only position 0 has a target. For example, position 2 falls to default, the intent stays
        // null, and nothing is started.
        switch (position) {
            case 0:
                intent = new Intent(context, NoticeInterviewListActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    @Override
    protected void loadData() {
        presenter.getNoticeList();
    }

    @Override
    protected NoticeListPresenterImp initPresenter() {
        return new NoticeListPresenterImp(this);
    }

    @Override
    public void getNoticeListSucc(List<NoticeResponseBean> list) {
        // Clearing before adding replaces the old rows instead of appending to them.
        // notifyDataSetChanged then redraws from the same list object.
        mDatas.clear();
        mDatas.addAll(list);
        noticeListAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        ivNoData.setVisibility(View.GONE);
        rvNoticeList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataView() {
        // Emptying the list means the hidden RecyclerView holds no stale rows if a later success
        // shows it again.
        mDatas.clear();
        noticeListAdapter.notifyDataSetChanged();
        ivNoData.setVisibility(View.VISIBLE);
        rvNoticeList.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
    }
}

/*
 * Shows one of four job lists for the person, chosen by the "job_list_type" intent extra, and
 * pages through it with pull-to-refresh and load-more. initData reads the type and sets the title,
 * and initView wires the adapter, row clicks and refresh listeners. getListDataType sends each
 * request to the presenter method for that type. Results come back through
 * getInterViewListSuccess, which replaces or appends rows depending on the shared page string, and
 * both callbacks stop the refresh indicators.
 */
package com.quavinia.shortvideo.business.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.bean.response.InterViewListRespanseBean;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;
import com.quavinia.shortvideo.business.job.adapter.JobForPersonListAdapter;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.mine.sample.ResumeListForPersonContract;
import com.quavinia.shortvideo.business.mine.sample.ResumeListForPersonPresenterImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.logUtils.Log;

import java.util.ArrayList;
import java.util.List;

public class ResumeListForPersonActivity extends BaseMvpActivity<ResumeListForPersonPresenterImp>
        implements ResumeListForPersonContract.ResumeListForPersonView {
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.rvResumeList)
    RecyclerView rvResumeList;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private JobForPersonListAdapter mAdapter;
    /**
     * Created in initData and passed to the adapter in initView, so initData has to run first.
     */
    private List<JobModel> mDatas;
    /**
     * The list type from the intent; every switch in this class compares it against the same four
     * literal values.
     */
    private String mResumeType = "";
    /**
     * The page to request next, kept as a string: "1" means a fresh first page whose rows replace
     * the list, and any other value means the rows are appended.
     */
    private String page = "1";

    @Override
    protected ResumeListForPersonPresenterImp initPresenter() {
        return new ResumeListForPersonPresenterImp(this);

    }

    @Override
    protected void initData() {
        // The extra must be present, because switching on a null String throws
        // NullPointerException; an unknown value leaves the title empty and later sends no
        // request.
        mResumeType = getIntent().getStringExtra("job_list_type");
        Log.i("test_tag_my_love_video", "职位类型：" + mResumeType);
        mDatas = new ArrayList<>();
        String tittle = "";
        switch (mResumeType) {
            case "value_job_list_collection":
                tittle = "职位收藏";
                break;
            case "value_job_list_connect":
                tittle = "沟通过";
                break;
            case "value_job_list_interview":
                tittle = "待面试";
                break;
            case "value_job_list_delivery":
                tittle = "已投简历";
                break;

        }
        tvTittle.setText(tittle);
    }

    @Override
    protected void initView() {
        mAdapter = new JobForPersonListAdapter(mDatas);
        rvResumeList.setLayoutManager(new LinearLayoutManager(this));
        rvResumeList.setAdapter(mAdapter);
        // Opens the detail screen for the tapped row and passes its pui_id and job_id as strings,
        // read from the adapter's current data so rows from appended pages map correctly.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                android.util.Log.e(TAG, "onItemClick: " + position);
                String pui_id = String.valueOf(mAdapter.getData().get(position).getPui_id());
                String job_id = String.valueOf(mAdapter.getData().get(position).getJob_id());
                Intent intent = new Intent(context, PositionDetailActivity.class);
                intent.putExtra("job_id", job_id);
                intent.putExtra("pui_id", pui_id);
                startActivity(intent);
            }
        });
        // Inflated without a parent; the adapter shows it whenever its list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_list_empty, null);  //加载需要显示的emptyView;
        mAdapter.setEmptyView(emptyView);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at the first page, so the response replaces the list
                // instead of adding to it.
                page = "1";
                getListDataType();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps page as the last successful response left it and asks for that
                // page.
                getListDataType();
            }
        });
    }

    @OnClick({R.id.llBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current page request to the presenter call for mResumeType; a type matching none
     * of the cases makes no call, so neither callback runs.
     */
    private void getListDataType() {
        switch (mResumeType) {
            case "value_job_list_collection":
                presenter.getJobCollectList(mResumeType, page);
                break;
            // Contacts are kept nowhere, so there is nothing to ask for: the indicators just stop.
            case "value_job_list_connect":
                getInterViewListFailed();
                break;
            case "value_job_list_interview":
                presenter.getJobList(mResumeType, page);
                break;
            case "value_job_list_delivery":
                presenter.getApplyJobList(mResumeType, page);
                break;

        }
    }

    @Override
    protected void loadData() {
        // The first load uses the initial page "1", so its rows replace the empty list.
        getListDataType();

    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_resume_list_for_person;
    }

    @Override
    public void getInterViewListSuccess(InterViewListRespanseBean bean) {
        // Example: after a refresh page is "1" and the rows replace the list; if the response
        // reports page 2, page becomes "2" and the next load-more appends its rows.
        if ("1".equals(page)) {
            mAdapter.replaceData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }

        android.util.Log.e(TAG, "getInterViewListSuccess: " + mAdapter.getData().size());
        // The next request uses the page value the response carries, not a local increment.
        page = bean.getPage() + "";
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void getInterViewListFailed() {
        // Both indicators are stopped because this callback serves refresh and load-more alike.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }
}

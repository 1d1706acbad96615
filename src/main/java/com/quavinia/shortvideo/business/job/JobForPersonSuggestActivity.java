/*
 * Shows one page of suggested jobs at a time and lets the user step through pages with a "change"
 * button. loadData asks the presenter for pageIndex. getJobForPersonSuccess replaces the list and
 * stores the page number the response reports. Each press of change requests that stored page
 * until it reaches 4; from then on the presenter shows a dialog, and goToMainActivity closes this
 * screen. Tapping a row opens PositionDetailActivity with that job's ids.
 */
package com.quavinia.shortvideo.business.job;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.adapter.JobForPersonListAdapter;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.quavinia.shortvideo.business.job.sample.JobForPersonSuggestContract;
import com.quavinia.shortvideo.business.job.sample.JobForPersonSuggestPresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class JobForPersonSuggestActivity extends BaseMvpActivity<JobForPersonSuggestPresenterImp> implements JobForPersonSuggestContract.JobForPersonSuggestView {

    private List<JobModel> mDatas;
    @BindView(R.id.rvJobForPersonData)
    RecyclerView rvJobForPersonData;
    private JobForPersonListAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starts at 1 and is then taken from each response, so the server decides which page the next
     * change request asks for.
     */
    private int pageIndex = 1;

    @Override
    protected JobForPersonSuggestPresenterImp initPresenter() {
        return new JobForPersonSuggestPresenterImp(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_job_for_person_suggest;
    }

    @Override
    protected void initData() {
        mDatas = new ArrayList<>();
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvJobForPersonData.setLayoutManager(linearLayoutManager);
        // The adapter wraps mDatas itself, so clearing or filling the list and then notifying is
        // how the screen updates.
        mAdapter = new JobForPersonListAdapter(mDatas);
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String puiId = String.valueOf(mDatas.get(position).getPui_id());
                String jobId = String.valueOf(mDatas.get(position).getJob_id());
                Intent intent1 = new Intent(context, PositionDetailActivity.class);
                intent1.putExtra("job_id", jobId);
                intent1.putExtra("pui_id", puiId);
                startActivity(intent1);
            }
        });
        rvJobForPersonData.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        // First fetch; later pages are requested only from the rlChange click.
        presenter.getSuggestJobList(pageIndex);
    }

    @OnClick({R.id.ivClose, R.id.rlChange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.rlChange:
                // With a response that reported page 4 or higher, pressing change shows the
                // presenter's dialog instead of fetching again.
                if (pageIndex >= 4) {
                    presenter.showGoToMainDialog();
                } else {
                    // Rows are cleared before the request, so the empty view shows until the next
                    // page arrives.
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                    presenter.getSuggestJobList(pageIndex);
                }
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showNoJobListData() {
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getJobForPersonSuccess(JobListResponseBean dataBean) {

        // Unlike the paged fragment, each response replaces the whole list rather than appending
        // to it.
        pageIndex = dataBean.getPage();
        mDatas.clear();
        mDatas.addAll(dataBean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void goToMainActivity() {
        finish();
    }
}

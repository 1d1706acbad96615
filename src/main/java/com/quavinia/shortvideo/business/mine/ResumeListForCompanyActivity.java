/*
 * Shows one of several talent and resume lists for a company account, chosen by the
 * "resume_list_type" intent extra. That value sets the title in initData and picks the presenter
 * request in loadData. Results arrive through getTalentForCompanySuccess or showNoTalentListData,
 * which replace mDatas and end any pull-to-refresh. Tapping a row opens a talent detail screen
 * with identifiers copied from that row. Pull-to-refresh simply runs loadData again.
 */
package com.quavinia.shortvideo.business.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.adapter.TalentForCompanyAdapter;
import com.quavinia.shortvideo.business.job.model.TalentModel;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.mine.sample.ResumeListForCompanyContract;
import com.quavinia.shortvideo.business.mine.sample.ResumeListForCompanyPresenterImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ResumeListForCompanyActivity extends BaseMvpActivity<ResumeListForCompanyPresenterImp> implements ResumeListForCompanyContract.ResumeListForCompanyView {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.rvTalentList)
    RecyclerView rvTalentList;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Rows shown by the adapter. The positions passed to item clicks index into this list.
     */
    private List<TalentModel> mDatas;
    /**
     * Set once from the intent. It decides both the title and which request loadData sends.
     */
    private String mType;
    private TalentForCompanyAdapter mAdapter;
    /**
     * Passed to the interview request. Nothing in this class reassigns it, so that request always
     * receives the empty string.
     */
    private String mResumeType = "";

    @Override
    protected ResumeListForCompanyPresenterImp initPresenter() {
        return new ResumeListForCompanyPresenterImp(this);
    }

    @Override
    protected void initData() {
        mDatas = new ArrayList<>();
        mType = getIntent().getStringExtra("resume_list_type");
        // The extra must be present, because switching on a null String throws
        // NullPointerException. An unlisted value leaves the title as laid out and makes loadData
        // send no request.
        switch (mType) {
            case "value_resume_list_interview":
                tvTittle.setText("面试");
                break;
            case "value_resume_list_recive":
                tvTittle.setText("收到简历");
                break;
            case "value_resume_list_contract":
                tvTittle.setText("沟通过");
                break;
            case "value_resume_list_collect":
                tvTittle.setText("简历收藏");
                break;
        }
    }

    @Override
    protected void initView() {
        mAdapter = new TalentForCompanyAdapter(mDatas);
        rvTalentList.setLayoutManager(new LinearLayoutManager(context));
        rvTalentList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, TalentDetailActivity.class);
                // Copies the five identifiers the detail screen needs. The names do not match one
                // to one: user_id goes to setUserid and ut_id goes to setPui_utid.
                TalentModel talentModel = mDatas.get(position);
                TalentModelBean bean = new TalentModelBean();
                bean.setJob_id(talentModel.getJob_id());
                bean.setPui_id(talentModel.getPui_id());
                bean.setUserid(talentModel.getUser_id());
                bean.setPui_utid(talentModel.getUt_id());
                bean.setTruename(talentModel.getTruename());
                intent.putExtra("talent_model", bean);
                startActivity(intent);
            }
        });
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null);
        mAdapter.setEmptyView(view);
        // In this class the refresh indicator stops only when showNoTalentListData,
        // getTalentForCompanySuccess or finishRefresh is called. A request path that reaches none
        // of them leaves the indicator spinning.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * Picks the request from mType. Contacts are kept nowhere, so that list shows empty at once.
     */
    @Override
    protected void loadData() {
        switch (mType) {
            case "value_resume_list_interview":
                presenter.getTalentList(mResumeType);
                break;
            case "value_resume_list_recive":
                presenter.getResumeListRecive();
                break;
            case "value_resume_list_collect":
                presenter.getCollectList();
                break;
            case "value_resume_list_contract":
                showNoTalentListData();
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_resume_list_for_company;
    }

    /**
     * Clears the list so the adapter's empty view appears, then stops the refresh indicator.
     */
    @Override
    public void showNoTalentListData() {
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void getTalentForCompanySuccess(List<TalentModel> talentModelList) {
        // Replaces the whole list, so a refresh shows the new result set without duplicates.
        mDatas.clear();
        mDatas.addAll(talentModelList);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }

    /**
     * Ends a refresh without touching the data, so the current rows stay in place.
     */
    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Lists the people or companies that showed interest in the current user and opens the matching
 * detail screen on tap. The presenter loads the list on loadData and again on each
 * pull-to-refresh. It then calls back either getStoreListSucc with rows or showNoDataView; both
 * switch between the list and a no-data image and end the refresh animation. The role string read
 * from the arguments decides, at click time, which screen a row opens.
 */
package com.quavinia.shortvideo.business.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyMainActivity;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.message.adapter.InterestMeListForCompanyAdapter;
import com.quavinia.shortvideo.business.message.model.response.StoreListResponseBean;
import com.quavinia.shortvideo.business.message.sample.InterestMeListContract;
import com.quavinia.shortvideo.business.message.sample.InterestMeListPresenterImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 对我感兴趣列表
 */
public class InterestMeListFragment extends BaseMvpFragment<InterestMeListPresenterImp> implements InterestMeListContract.InterestMeListView {


    @BindView(R.id.rvInteretMeList)
    RecyclerView rvInteretMeList;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;


    private LinearLayoutManager linearLayoutManager;
    private InterestMeListForCompanyAdapter mAdapterCompanyList;
    /**
     * Given to the adapter in initView; the callbacks clear and refill this same list and then
     * notify the adapter, instead of assigning a new one.
     */
    private List<StoreListResponseBean> mDataForCompany = new ArrayList<>();
    private Bundle bundle;
    private String mRole;

    public InterestMeListFragment() {
        // Required empty public constructor
    }

    /**
     * Callers must pass a Bundle holding "user_role"; initData reads it from getArguments, which
     * is null if no arguments were set.
     */
    public static InterestMeListFragment newInstance(Bundle bundle) {
        InterestMeListFragment fragment = new InterestMeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        bundle = getArguments();
        // Only "value_user_role_company" is tested in the click handler; every other value,
        // including null, takes the company-page branch.
        mRole = bundle.getString("user_role");
        Log.e("mRole" , "initData: "+mRole );
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapterCompanyList = new InterestMeListForCompanyAdapter(mDataForCompany);

        rvInteretMeList.setLayoutManager(linearLayoutManager);
        rvInteretMeList.setAdapter(mAdapterCompanyList);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the initial load; the spinner stops when a result
                // callback calls finishRefresh.
                presenter.getSeeList();
            }
        });

        mAdapterCompanyList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 根据用户角色跳转不同的页面
                // 对方的用户信息
                StoreListResponseBean responseBean = mAdapterCompanyList.getItem(position);
                // A company viewer opens the talent detail screen with a model built from the
                // row's fields; ut_id is stored as pui_utid.
                if ("value_user_role_company".equals(mRole)) {
                    Intent intent = new Intent(context, TalentDetailActivity.class);
                    TalentModelBean talentModel = new TalentModelBean();
                    talentModel.setTruename(responseBean.getTruename());
                    talentModel.setJob_id(responseBean.getJob_id());
                    talentModel.setPui_id(responseBean.getPui_id());
                    talentModel.setUserid(responseBean.getUserid());
                    talentModel.setPui_utid(responseBean.getUt_id());
                    intent.putExtra("talent_model", talentModel);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), CompanyMainActivity.class);
                    Log.e("companyId", "onItemClick: "+responseBean.getCom_company_id() );
                    intent.putExtra("companyId", responseBean.getCom_company_id()+"");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.getSeeList();
    }


    @Override
    protected InterestMeListPresenterImp initPresenter() {
        return new InterestMeListPresenterImp(this);
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_interest_me_list;
    }


    @Override
    public void getStoreListSucc(List<StoreListResponseBean> list) {
        // Shows the list and hides the no-data image first, undoing any earlier empty state.
        ivNoData.setVisibility(View.GONE);
        rvInteretMeList.setVisibility(View.VISIBLE);
        mDataForCompany.clear();
        mDataForCompany.addAll(list);
        mAdapterCompanyList.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showNoDataView() {
        ivNoData.setVisibility(View.VISIBLE);
        rvInteretMeList.setVisibility(View.GONE);
        // Clears old rows too, so a list that becomes empty after a refresh does not keep stale
        // entries behind the image.
        mDataForCompany.clear();
        mAdapterCompanyList.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }


}

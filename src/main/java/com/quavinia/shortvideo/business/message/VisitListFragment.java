/*
 * Lists StoreListResponseBean entries with pull-to-refresh, loaded by VisitListPresenterImp, and
 * opens a different detail screen depending on the user role. initData reads the role from the
 * fragment arguments, initView sets up a vertical list, the refresh hook and the tap handler, and
 * loadData makes the first request. Results arrive through getStoreListSucc or showNoDataView,
 * which replace the contents of mDatasCompany in place and switch between the list and the empty
 * image. A tap passes a talent model for the company role or a company id for any other role.
 */
package com.quavinia.shortvideo.business.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyMainActivity;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.message.adapter.VisitListForCompanyAdapter;
import com.quavinia.shortvideo.business.message.model.response.StoreListResponseBean;
import com.quavinia.shortvideo.business.message.sample.VisitListContract;
import com.quavinia.shortvideo.business.message.sample.VisitListPresenterImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class VisitListFragment extends BaseMvpFragment<VisitListPresenterImp> implements VisitListContract.VisitListView {

    @BindView(R.id.rvVisitList)
    RecyclerView rvVisitList;
    Unbinder unbinder;
    private Bundle bundle;
    /**
     * Compared only against value_user_role_company, so null or any other value takes the personal
     * branch on tap.
     */
    private String mRole;//区分角色
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created at declaration, so it exists before initView passes it to the adapter, and it is
     * never reassigned.
     */
    private List<StoreListResponseBean> mDatasCompany = new ArrayList<>();
    private VisitListForCompanyAdapter mListCompanyAdapter;
    private LinearLayoutManager linearLayoutManager;

    public static VisitListFragment newInstance(Bundle bundle) {
        VisitListFragment fragment = new VisitListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_visit_list;
    }

    @Override
    protected void initData() {

        bundle = getArguments();
        // Needs arguments set through newInstance. getString returns null when user_role is
        // missing, which sends taps to the personal branch.
        mRole = bundle.getString("user_role");
        Log.e("mRole", "initData: " + mRole);
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVisitList.setLayoutManager(linearLayoutManager);
        mListCompanyAdapter = new VisitListForCompanyAdapter(mDatasCompany);
        rvVisitList.setAdapter(mListCompanyAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh repeats the first request, and finishRefresh in either callback stops
                // the spinner.
                presenter.getSeeList();
            }
        });

        mListCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean is fetched once, before branching, so both role branches
                // read the same item.
                StoreListResponseBean storeListResponseBean = mListCompanyAdapter.getItem(position);
                if ("value_user_role_company".equals(mRole)) {//企业人才信息
                    Intent intent = new Intent(context, TalentDetailActivity.class);
                    // Only the identifying fields are copied. The bean's ut_id is stored as
                    // pui_utid, and the model goes to TalentDetailActivity as the talent_model
                    // extra.
                    TalentModelBean talentModelBean = new TalentModelBean();
                    talentModelBean.setTruename(storeListResponseBean.getTruename());
                    talentModelBean.setJob_id(storeListResponseBean.getJob_id());
                    talentModelBean.setPui_id(storeListResponseBean.getPui_id());
                    talentModelBean.setUserid(storeListResponseBean.getUserid());
                    talentModelBean.setPui_utid(storeListResponseBean.getUt_id());
                    intent.putExtra("talent_model", talentModelBean);
                    startActivity(intent);
                } else {//个人
                    Intent intent = new Intent(getContext(), CompanyMainActivity.class);
                    Log.e("companyId", "onItemClick: " + storeListResponseBean.getCom_company_id());
                    // Appending an empty string turns the id into a String extra whatever its
                    // declared type, so the receiver must read companyId as a String.
                    intent.putExtra("companyId", storeListResponseBean.getCom_company_id() + "");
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
    protected VisitListPresenterImp initPresenter() {
        return new VisitListPresenterImp(this);
    }

    @Override
    public void getStoreListSucc(List<StoreListResponseBean> list) {
        ivNoData.setVisibility(View.GONE);
        rvVisitList.setVisibility(View.VISIBLE);
        // Clearing and then adding keeps the same list object the adapter was built with. For
        // example, a reply of three items replaces all the shown rows, and notifyDataSetChanged
        // redraws them.
        mDatasCompany.clear();
        mDatasCompany.addAll(list);
        mListCompanyAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showNoDataView() {
        // Emptying the data as well as hiding the list stops old rows from reappearing if a later
        // success makes the list visible again.
        ivNoData.setVisibility(View.VISIBLE);
        rvVisitList.setVisibility(View.GONE);
        mDatasCompany.clear();
        mListCompanyAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }
}

/*
 * A search screen that works in one of two modes, chosen once from the "user_role" intent extra:
 * company users search talent, everyone else searches jobs. On load it asks the presenter for hot
 * keywords and shows them in a flow layout. Tapping a keyword, pressing the search button, or
 * receiving a ChooseTermModel over EventBus each starts a page-1 search. Presenter callbacks then
 * replace the list and swap the hot-search panel for the result list. Loading more at the bottom
 * appends to the same list. The search text, filter, page number and role are shared fields that
 * every one of these paths reads or resets. initView depends on mRole and both lists having been
 * set in initData.
 */
package com.quavinia.shortvideo.business.job;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.adapter.JobForPersonListAdapter;
import com.quavinia.shortvideo.business.job.adapter.TalentForCompany2Adapter;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.job.model.TalentAllBean;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.quavinia.shortvideo.business.job.sample.SearchJobAndPersonContract;
import com.quavinia.shortvideo.business.job.sample.SearchJobAndPersonPresenterImp;
import com.quavinia.shortvideo.business.video.model.response.SearchHotResponseBean;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.logUtils.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchJobAndPersonActivity extends BaseMvpActivity<SearchJobAndPersonPresenterImp> implements SearchJobAndPersonContract.SearchJobAndPersonView {

    private static final String TAG = SearchJobAndPersonActivity.class.getSimpleName();
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rlHotSearch)
    RelativeLayout rlHotSearch;
    @BindView(R.id.flHotSearch)
    FlowLayout flHotSearch;
    @BindView(R.id.rlListView)
    RelativeLayout rlListView;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Filter received from ChooseTermActivity through EventBus. Keyword taps and the search button
     * set it back to null, so those searches run unfiltered.
     */
    ChooseTermModel chooseTermModel;
    private String searchContent;
    /**
     * Exactly "value_user_role_company" selects talent mode; any other value selects job mode.
     * Every search path repeats this check.
     */
    private String mRole;
    /**
     * Reused buffer of hot-keyword items. It is cleared and refilled on each hot-search response.
     */
    private List<FlowLayout.FlowItem> list = new ArrayList<>();
    /**
     * Backing list handed to the job adapter. Callbacks change it in place and then pass it back
     * through replaceData.
     */
    private List<JobModel> mDatasJob;
    private JobForPersonListAdapter mAdapterJob;
    private TalentForCompany2Adapter mAdapterTalent;
    private List<TalentModelBean> mDatasTalent;
    /**
     * Starts at 1 and is reset to 1 before each new search. After each successful response it
     * takes the page the server returned. Load-more sends the current value unchanged, so the last
     * response's page number decides what the next request asks for.
     */
    private int mPage = 1;
    private TextWatcher textWatcher;

    @Override
    protected SearchJobAndPersonPresenterImp initPresenter() {
        return new SearchJobAndPersonPresenterImp(this);
    }

    @Override
    protected void initData() {
        mRole = getIntent().getStringExtra("user_role");
        Log.i(TAG,mRole);
        mDatasJob = new ArrayList<>();
        mDatasTalent = new ArrayList<>();
    }

    @Override
    protected void initView() {

        flHotSearch.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem item, int position, TextView view) {
                // A tapped keyword becomes the new query: page reset, text copied into the field
                // with the cursor at its end, filter dropped.
                mPage = 1;
                searchContent = view.getText().toString();
                etSearch.setText(searchContent);
                etSearch.setSelection(searchContent.length());
                chooseTermModel = null;
                if (mRole.equals("value_user_role_company")) {
                    presenter.searchTalent(searchContent,chooseTermModel,mPage);
                } else {
                    presenter.searchJob(searchContent, chooseTermModel, mPage);
                }

            }
        });

        /**EditText动态监听文本变化**/
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field switches back to the hot-search panel. Typing text does
                // nothing until the search button is tapped. Clearing through ivClear also lands
                // here.
                if(s.toString().length() == 0) {
                    showHotSearch();
                }
            }
        };
        etSearch.addTextChangedListener(textWatcher);

        rvData.setLayoutManager(new LinearLayoutManager(context));
        // Only the adapter for the current role is created, and the other one stays null. Each
        // click handler indexes its own data list by the adapter position.
        if (mRole.equals("value_user_role_company")) {
            mAdapterTalent = new TalentForCompany2Adapter(mDatasTalent);
            mAdapterTalent.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, TalentDetailActivity.class);
                    // The whole talent model is passed to the detail screen. The job branch below
                    // passes only two ids, converted to strings.
                    intent.putExtra("talent_model", mDatasTalent.get(position));
                    startActivity(intent);
                }
            });
            rvData.setAdapter(mAdapterTalent);
        } else {
            mAdapterJob = new JobForPersonListAdapter(mDatasJob);
            mAdapterJob.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String pui_id = String.valueOf(mDatasJob.get(position).getPui_id());
                    String job_id = String.valueOf(mDatasJob.get(position).getJob_id());
                    Intent intent = new Intent(context, PositionDetailActivity.class);
                    intent.putExtra("job_id", job_id);
                    intent.putExtra("pui_id", pui_id);
                    startActivity(intent);
                }
            });
            rvData.setAdapter(mAdapterJob);
        }

        // Pull-to-refresh is off, so the only gesture is load-more at the bottom. It repeats the
        // last query and filter with mPage.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mRole.equals("value_user_role_company")) {
                    presenter.searchTalentMore(searchContent,chooseTermModel,mPage);
                } else {
                    presenter.searchJobMore(searchContent,chooseTermModel,mPage);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The dialog stays up until getHotSearchSucc hides it.
        showLoadingDialog(context);
        presenter.getHotSearch();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate and unregistration in onDestroy limit getChooseTerm to this
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_search_job_and_person;
    }

    @OnClick({R.id.ivClear, R.id.ivClose, R.id.tvSearch, R.id.rlChooseTerm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClear:
                // Setting null empties the field, and the text watcher then shows the hot-search
                // panel.
                etSearch.setText(null);
                break;
            case R.id.ivClose:
                finish();
                break;
            case R.id.tvSearch:
                // The search button always runs an unfiltered page-1 search on the field's current
                // text.
                chooseTermModel = null;
                searchContent = etSearch.getText().toString();
                mPage = 1;
                if (mRole.equals("value_user_role_company")) {
                    presenter.searchTalent(searchContent,chooseTermModel,mPage);
                } else {
                    presenter.searchJob(searchContent,chooseTermModel,mPage);
                }
                break;
            case R.id.rlChooseTerm:
                // The chosen filter comes back as an EventBus event handled by getChooseTerm, not
                // as an activity result.
                startActivity(new Intent(context,ChooseTermActivity.class));
                break;
        }
    }

    @Override
    public void showListView() {
        rlListView.setVisibility(View.VISIBLE);
        rlHotSearch.setVisibility(View.GONE);
    }

    @Override
    public void showHotSearch() {
        rlListView.setVisibility(View.GONE);
        rlHotSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void getHotSearchSucc(List<SearchHotResponseBean> bean) {
        hideLoadingDialog();
        // A null response keeps the previous keywords. The dialog is hidden either way.
        if (bean != null) {
            list.clear();
            for (int i = 0; i < bean.size(); i++) {
                // Each keyword's index i is stored in its item as the third argument.
                list.add(new FlowLayout.FlowItem(bean.get(i).getKeywords(), 0, i));
            }
            flHotSearch.setViews(list);
        }
    }

    @Override
    public void searchJobSuccess(JobListResponseBean bean) {
        // A first-page result replaces the list entirely. For example, a second search for a
        // different word discards the first search's rows.
        showListView();
        mDatasJob.clear();
        mDatasJob.addAll(bean.getList());
        mPage = bean.getPage();
        mAdapterJob.replaceData(mDatasJob);
    }

    @Override
    public void searchJobFail() {
        // A failed search still shows the list panel, now empty, rather than the hot keywords.
        showListView();
        mDatasJob.clear();
        mAdapterJob.replaceData(mDatasJob);
    }

    @Override
    public void searchTalentSuccess(TalentAllBean bean) {
        showListView();
        mDatasTalent.clear();
        mDatasTalent.addAll(bean.getList());
        mPage = bean.getPage();
        mAdapterTalent.replaceData(mDatasTalent);
    }

    @Override
    public void searchTalentFail() {
        showListView();
        mDatasTalent.clear();
        mAdapterTalent.replaceData(mDatasTalent);
    }

    @Override
    public void searchTalentMoreSuccess(TalentAllBean bean) {
        // The load-more indicator is stopped before appending. Appending rather than clearing is
        // what separates this from searchTalentSuccess.
        mRefreshLayout.finishLoadMore();
        mDatasTalent.addAll(bean.getList());
        mPage = bean.getPage();
        mAdapterTalent.replaceData(mDatasTalent);
    }

    @Override
    public void searchJobMoreSuccess(JobListResponseBean bean) {
        mRefreshLayout.finishLoadMore();
        mDatasJob.addAll(bean.getList());
        mPage = bean.getPage();
        mAdapterJob.replaceData(mDatasJob);
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more indicator without touching the data or mPage.
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Priority 10 delivers this before lower-priority subscribers of the same event.
     * cancelEventDelivery is then allowed because EventBus permits cancelling only from a
     * POSTING-mode handler, which runs on the posting thread.
     */
    @Subscribe(priority = 10,threadMode = ThreadMode.POSTING)
    public void getChooseTerm(ChooseTermModel chooseTerm) {
        chooseTermModel = chooseTerm;
        // A new filter keeps the last searchContent, which may still be null if no search has run
        // yet, and restarts from page 1.
        mPage = 1;
        if (mRole.equals("value_user_role_company")) {
            presenter.searchTalent(searchContent,chooseTermModel,mPage);
        } else {
            presenter.searchJob(searchContent,chooseTermModel,mPage);
        }
        // Cancelling stops lower-priority subscribers from also receiving this ChooseTermModel.
        EventBus.getDefault().cancelEventDelivery(chooseTerm);
    }
}

/*
 * Shows the interview notices in a pull-to-refresh list and opens the interview invitation screen
 * for a tapped notice. The presenter fetches the list on loadData and on every refresh.
 * showGetOneListSucc puts the result into the list and ends the refresh, and the back row finishes
 * the activity.
 */
package com.quavinia.shortvideo.business.message;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.interview.InterviewInviteActivity;
import com.quavinia.shortvideo.business.message.adapter.NoticeInterviewListAdapter;
import com.quavinia.shortvideo.business.message.listener.OnItemClick;
import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;
import com.quavinia.shortvideo.business.message.sample.NoticeInterviewListContract;
import com.quavinia.shortvideo.business.message.sample.NoticeInterviewListPresenterImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeInterviewListActivity extends BaseMvpActivity<NoticeInterviewListPresenterImp> implements NoticeInterviewListContract.NoticeInterviewListView {


    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.rvInterviewList)
    RecyclerView rvInterviewList;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The click handler indexes this list directly with the position it receives.
     */
    List<NoticeResponseBean> mDatas = new ArrayList<>();
    private NoticeInterviewListAdapter mNoticeInterviewListAdapter;

    @Override
    protected NoticeInterviewListPresenterImp initPresenter() {
        return new NoticeInterviewListPresenterImp(this);
    }

    @Override
    protected void initView() {
        tvTittle.setText("面试通知");
        mNoticeInterviewListAdapter = new NoticeInterviewListAdapter(mDatas);
        // A plain vertical LinearLayoutManager, with one notice per row.
        rvInterviewList.setLayoutManager(new LinearLayoutManager(this));
        rvInterviewList.setAdapter(mNoticeInterviewListAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing repeats the initial request; finishRefresh is called from
                // showGetOneListSucc.
                presenter.getInterviewList();
            }
        });

        // 面试邀请
        mNoticeInterviewListAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void click(int i) {
                Intent intent = new Intent(context, InterviewInviteActivity.class);
                // Only the notice id goes to the invitation screen, under the key
                // "message_interview_id".
                intent.putExtra("message_interview_id", mDatas.get(i).getNotice_id());
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
    }


    @Override
    protected void loadData() {
        // The first fetch runs when the base activity calls loadData; results arrive through
        // showGetOneListSucc.
        presenter.getInterviewList();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_notice_interview_list;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler to this activity's views after
        // the base onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.llBack)
    public void onClick(View view) {
        // Only the back row is routed here, and it closes the screen.
        if (view.getId() == R.id.llBack) {
            finish();
        }
    }

    @Override
    public void showGetOneListSucc(List<NoticeResponseBean> list) {
        // Replaces all rows with the new result instead of appending, so a refresh never
        // duplicates notices.
        mDatas.clear();
        mDatas.addAll(list);
        mNoticeInterviewListAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showNoDataView() {

    }
}

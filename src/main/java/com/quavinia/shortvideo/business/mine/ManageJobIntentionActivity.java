/*
 * Shows the user's job intentions as a list, with their current work status, and lets them change
 * the status, add an intention or open one for editing. Each time the screen resumes, the
 * presenter fetches the list and calls back showGetJobIntentionListSucc, which refills the
 * mIntentionList instance the adapter was built on. Status options arrive through
 * getWorkStatusSucc into mWorkStatusBean. That list is handed back to the presenter when the
 * status row is tapped, and the choice returns through selectWorkStatus. On destroy a
 * "refresh_data" event is posted so that subscribers such as MineForPersonFragment reload.
 */
package com.quavinia.shortvideo.business.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;
import com.quavinia.shortvideo.business.mine.adapter.JobIntentionListAdapter;
import com.quavinia.shortvideo.business.mine.model.WorkStatusBean;
import com.quavinia.shortvideo.business.mine.sample.ManageJobIntentionContract;
import com.quavinia.shortvideo.business.mine.sample.ManageJobIntentionPresenterImp;
import com.quavinia.shortvideo.business.personalrole.JobIntentionActivity;
import com.quavinia.shortvideo.commons.CommonMap;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 求职意向管理
 */
public class ManageJobIntentionActivity extends BaseMvpActivity<ManageJobIntentionPresenterImp> implements ManageJobIntentionContract.ManageJobIntentionView {

    @BindView(R.id.tvWorkStatus)
    TextView tvWorkStatus;
    @BindView(R.id.tvIntentionNum)
    TextView tvIntentionNum;
    @BindView(R.id.rvJobIntention)
    RecyclerView rvJobIntention;

    JobIntentionListAdapter mAdapter;

    List<PersonJobIntentModel> mIntentionList;

    List<WorkStatusBean> mWorkStatusBean;

    /**
     * Holds -1 only until initData, which replaces it with the intent extra.
     */
    private int mSelectWorkStatus = -1;

    @Override
    protected ManageJobIntentionPresenterImp initPresenter() {
        return new ManageJobIntentionPresenterImp(this);
    }

    @Override
    protected void initData() {
        mIntentionList = new ArrayList<>();
        mWorkStatusBean = new ArrayList<>();
        // When the caller sends no "work_status" extra, 10 is used, and that same value is the key
        // later looked up in WORK_STATUS_MAP for the label.
        mSelectWorkStatus = getIntent().getIntExtra("work_status", 10);
    }

    @Override
    protected void initView() {
        // The adapter keeps this same list instance, so rows update by clearing and refilling
        // mIntentionList and then notifying. Assigning a new list to the field would leave the
        // adapter showing the old one.
        mAdapter = new JobIntentionListAdapter(mIntentionList);
        rvJobIntention.setLayoutManager(new LinearLayoutManager(context));
        rvJobIntention.setAdapter(mAdapter);
        // Per the Map contract, an id that is not a key yields null, and TextView.setText(null)
        // shows empty text.
        tvWorkStatus.setText(CommonMap.WORK_STATUS_MAP.get(mSelectWorkStatus));
    }

    @Override
    protected void loadData() {
        showLoadingDialog(context);
        presenter.getJobIntentionList();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_manage_job_intention;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from JobIntentionActivity after adding or
        // editing reloads the list and count.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MineForPersonFragment subscribes to String events and auto-refreshes on exactly this
        // value.
        EventBus.getDefault().post("refresh_data");
    }

    @OnClick({R.id.rlWorkStatus, R.id.llBack, R.id.btnAddIntention})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlWorkStatus:
                presenter.selectWorkStatus(this, mWorkStatusBean, mSelectWorkStatus);
                break;
            case R.id.llBack:
                finish();
                break;
            case R.id.btnAddIntention:
                goToJobIntentionActivity();
                break;
        }
    }

    @Override
    public void showGetJobIntentionListSucc(List<PersonJobIntentModel> list) {
        hideLoadingDialog();
        tvIntentionNum.setText(String.valueOf(list.size()));
        mIntentionList.clear();
        mIntentionList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The listener is set again on every successful load. It reads mIntentionList at click
        // time, so position indexes the current contents. Editing sends mode 2 with the clicked
        // model, while adding sends mode 1 with no model.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, JobIntentionActivity.class);
            intent.putExtra("mode", 2);
            intent.putExtra("UserIntenBean", mIntentionList.get(position));
            startActivity(intent);
        });
    }

    @Override
    public void getWorkStatusSucc(List<WorkStatusBean> list) {
        mWorkStatusBean.clear();
        mWorkStatusBean.addAll(list);
    }

    @Override
    public void selectWorkStatus(WorkStatusBean bean) {
        // The local id and label are updated first. The id is then cached as a string under
        // "pui_status_job", the key MineForPersonFragment also writes, before the presenter sends
        // the change.
        mSelectWorkStatus = bean.getId();
        tvWorkStatus.setText(CommonMap.WORK_STATUS_MAP.get(mSelectWorkStatus));
        ACache.get(ManageJobIntentionActivity.this).put("pui_status_job", "" + mSelectWorkStatus);
        presenter.modifyWorkStatus(bean);
    }

    @Override
    public void goToJobIntentionActivity() {
        // Caps intentions at three: with 3 or more entries, a toast saying at most three are
        // allowed is shown and nothing is started.
        if (mIntentionList.size() >= 3) {
            showToast("最多三条求职意向");
            return;
        }
        Intent intent = new Intent(context, JobIntentionActivity.class);
        intent.putExtra("mode", 1);
        startActivity(intent);
    }
}

/*
 * Bottom sheet that lists the jobs of one company group and opens a job's detail screen on tap.
 * initDate reads the group id, company name and visitor flag from the arguments. initView binds
 * the adapter to mDatas and starts getCompanyJob, which fills that list from the server. The
 * visitor flag decides which detail activity a tap launches and which extras it carries.
 */
package com.quavinia.shortvideo.videoplay.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;
import com.quavinia.shortvideo.business.visitor.VisitorPositionDetailActivity;
import com.quavinia.shortvideo.commons.dialog.BaseBottomSheetDialogFragment;
import com.quavinia.shortvideo.videoplay.adapter.CompanyJobListAdapter;
import com.quavinia.shortvideo.videoplay.model.request.JobListRequestBean;
import com.quavinia.shortvideo.videopublish.model.response.JobModelResponseBean;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompanyJobListDialog extends BaseBottomSheetDialogFragment {

    RecyclerView rvCompanyJob;

    CompanyJobListAdapter companyJobListAdapter;
    /**
     * Backing list for the adapter and also the list indexed by click position, so both must refer
     * to the same list; getCompanyJob changes only its contents.
     */
    List<JobModelResponseBean> mDatas = new ArrayList<>();
    private int mGroupId = 0;
    private String mCompanyName = "";
    private boolean isVisitor = false;

    public static CompanyJobListDialog newInstance(Bundle bundle) {
        CompanyJobListDialog companyJobListDialog = new CompanyJobListDialog();
        companyJobListDialog.setArguments(bundle);
        return companyJobListDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without attaching, and its params are then replaced with full width
        // and a height of 0.8 times the screen height, truncated; for example, 1920 px gives 1536.
        View view = inflater.inflate(getLayout(), container, false);
        // Sheet takes 80% of the screen height
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (getScreenHeight(getContext()) * 0.8));
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void initDate() {
        // A missing "video_groupid" yields 0, a missing "company_name" yields null, and a missing
        // "is_visitor" yields false.
        mGroupId = getArguments().getInt("video_groupid");
        mCompanyName = getArguments().getString("company_name");
        isVisitor = getArguments().getBoolean("is_visitor", false);
    }

    @Override
    public void initView(View view) {
        rvCompanyJob = view.findViewById(R.id.rvCompanyJob);
        companyJobListAdapter = new CompanyJobListAdapter(mDatas, mCompanyName);
        rvCompanyJob.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCompanyJob.setAdapter(companyJobListAdapter);
        companyJobListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                if (isVisitor) {
                    intent.setClass(getContext(), VisitorPositionDetailActivity.class);
                    intent.putExtra("job_id", String.valueOf(mDatas.get(position).getJob_id()));
                } else {
                    intent.setClass(getContext(), PositionDetailActivity.class);
                    intent.putExtra("job_id", String.valueOf(mDatas.get(position).getJob_id()));
                    intent.putExtra("pui_id", String.valueOf(mDatas.get(position).getPui_id()));
                }
                startActivity(intent);
            }
        });
        getCompanyJob();
    }

    @SuppressLint("CheckResult")
    void getCompanyJob() {
        JobListRequestBean jobListRequestBean = new JobListRequestBean();
        jobListRequestBean.setGroup_id(String.valueOf(mGroupId));
        jobListRequestBean.setToken(ACache.get(getContext()).getToken());
        RetrofitManager.getInstance().create(Apis.class).getJobList(jobListRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<JobModelResponseBean>>() {
                    @Override
                    public void accept(List<JobModelResponseBean> jobModelResponseBeans) throws Exception {
                        Log.i("test_tag_my_love_video", "getJobList成功了：" + jobModelResponseBeans.size());
                        mDatas.clear();
                        mDatas.addAll(jobModelResponseBeans);
                        companyJobListAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "getJobList失败了：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_company_job_list;
    }
}

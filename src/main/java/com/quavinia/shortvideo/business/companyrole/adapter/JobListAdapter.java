package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.JobListModel;
import com.quavinia.shortvideo.widget.FlowLayout;

import java.util.List;

public class JobListAdapter extends BaseQuickAdapter<JobListModel, BaseViewHolder> {

    public JobListAdapter(@Nullable List<JobListModel> data) {
        super(R.layout.item_job_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobListModel item) {

        helper.setText(R.id.tv_job_name, item.getJobName());
        helper.setText(R.id.tv_job_salary, item.getJobSalary());
        helper.setText(R.id.tv_job, item.getUserMassage());
        FlowLayout flowLayout = helper.getView(R.id.fl_lable);
        // The labels of a row bound before are cleared, then one FlowLayout item is appended per
        // label of this row. getLables() must not be null, or the loop throws.
        flowLayout.removeAllViews();
        for (int i = 0; i < item.getLables().size(); i++) {
            flowLayout.addView(new FlowLayout.FlowItem(item.getLables().get(i)));
        }
    }

}

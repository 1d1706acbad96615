/*
 * Lists job positions as rows of item_company_job_list. Every row shows the same company name,
 * given once at construction, next to that job's title, headcount and pay range.
 */
package com.quavinia.shortvideo.videoplay.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.videopublish.model.response.JobModelResponseBean;

import java.util.List;

public class CompanyJobListAdapter extends BaseQuickAdapter<JobModelResponseBean, BaseViewHolder> {

    private String companyName;

    public CompanyJobListAdapter(@Nullable List<JobModelResponseBean> data, String companyName) {
        super(R.layout.item_company_job_list, data);
        this.companyName = companyName;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobModelResponseBean item) {
        TextView tvJobName = helper.getView(R.id.tvJobName);
        TextView tvJobNum = helper.getView(R.id.tvJobNum);
        TextView tvSalary = helper.getView(R.id.tvSalary);
        TextView tvCompanyName = helper.getView(R.id.tvCompanyName);
        tvJobName.setText(item.getJob_title_name());
        // The headcount gets the suffix 人, so a job_num of 3 shows as "3人".
        tvJobNum.setText(item.getJob_num() + "人");
        // Pay is built as start-end plus 元/月. A start of "5000" and an end of "8000" read
        // "5000-8000元/月", and a null name appears as the text "null".
        tvSalary.setText(item.getJob_pay_start_name() + "-" + item.getJob_pay_end_name() + "元/月");
        tvCompanyName.setText(companyName);
    }
}

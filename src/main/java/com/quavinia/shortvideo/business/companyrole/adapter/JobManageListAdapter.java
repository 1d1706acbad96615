/*
 * Renders job posts for management. Each row shows the title with headcount, the salary range, the
 * address with education and experience, and an open or closed status. Values come straight from
 * JobMListBean getters, except headcount, which is mapped through CommonMap.JOB_NUM_MAP.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.JobMListBean;
import com.quavinia.shortvideo.commons.CommonMap;

import java.util.List;

public class JobManageListAdapter extends BaseQuickAdapter<JobMListBean, BaseViewHolder> {
    public JobManageListAdapter(@Nullable List<JobMListBean> data) {
        super(R.layout.item_job_manage, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobMListBean item) {
        // A job_num with no mapped text, or empty text, shows the title alone. A mapped text
        // longer than 3 characters is replaced by 10+, and a shorter one is followed by 人, e.g. a
        // mapped 5 gives "Title 5人".
        String str = CommonMap.JOB_NUM_MAP.get(item.getJob_num());
        if (TextUtils.isEmpty(str)) {
            helper.setText(R.id.tv_job_name, item.getJob_title_name());
        } else {
            if (str.length() > 3) {
                helper.setText(R.id.tv_job_name, item.getJob_title_name() + " " + "10+");
            } else {
                helper.setText(R.id.tv_job_name, item.getJob_title_name() + " " + str + "人");
            }
        }
        helper.setText(R.id.tv_job_salary, item.getJob_pay_start_name() + "-" + item.getJob_pay_end_name() + "");
        helper.setText(R.id.tv_message, item.getJob_address() + " " + item.getJob_edu_name() + " " + item.getJob_exp_name() + "");
        // Only statuses 1 and 2 set tv_open; for any other status the text and color from a
        // recycled row's previous bind remain.
        switch (item.getJob_status()) {
            case 1:
                helper.setText(R.id.tv_open, "招聘中");
                helper.setTextColor(R.id.tv_open, mContext.getResources().getColor(R.color.COLOR_3072F6));
                break;
            case 2:
                helper.setText(R.id.tv_open, "已关闭");
                helper.setTextColor(R.id.tv_open, mContext.getResources().getColor(R.color.COLOR_C5));
                break;
            default:
                break;
        }
    }
}

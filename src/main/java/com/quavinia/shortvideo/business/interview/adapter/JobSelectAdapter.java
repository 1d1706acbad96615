/*
 * Renders each JobInfoModel as one row of item_job_select_list, showing the job title and choosing
 * the text color from the model's select flag. The Context passed in is used only to resolve the
 * two text colors.
 */
package com.quavinia.shortvideo.business.interview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.interview.model.JobInfoModel;

import java.util.List;

public class JobSelectAdapter extends BaseQuickAdapter<JobInfoModel, BaseViewHolder> {

    Context mContext;


    public JobSelectAdapter(@Nullable List<JobInfoModel> data, Context mContext) {
        super(R.layout.item_job_select_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobInfoModel item) {
        final TextView tvJobName = helper.getView(R.id.tvJobName);
        tvJobName.setText(item.getJob_title_name());
        // The color is set in both branches because rows are reused, so a row that last showed a
        // selected item would otherwise keep that color.
        if (item.isSelect()) {
            tvJobName.setTextColor(mContext.getResources().getColor(R.color.COLOR_3A74ED));
        } else {
            tvJobName.setTextColor(mContext.getResources().getColor(R.color.COLOR_333));
        }
    }


}

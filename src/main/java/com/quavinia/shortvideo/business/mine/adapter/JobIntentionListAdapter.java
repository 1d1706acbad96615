/*
 * Fills each job-intention row: one line joins city, position and pay range, and a second line
 * shows the trade name. Parts that StringUtils reports as empty are skipped. For city "A",
 * position "B", start "3k" and end "5k" the line reads "[A]B 3k - 5k", and with the start missing
 * it reads "[A]B - 5k".
 */
package com.quavinia.shortvideo.business.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.List;

/**
 * 求职意向adapter
 */
public class JobIntentionListAdapter extends BaseQuickAdapter<PersonJobIntentModel, BaseViewHolder> {
    public JobIntentionListAdapter(@Nullable List<PersonJobIntentModel> data) {
        // Every row uses item_job_intention_list, which must contain tvJobContent and tvTrade.
        super(R.layout.item_job_intention_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PersonJobIntentModel item) {
        TextView tvJobContent = holder.getView(R.id.tvJobContent);
        TextView tvTrade = holder.getView(R.id.tvTrade);
        String jobContent = "";
        if (!StringUtils.isEmpty(item.getPui_city_name())) {
            jobContent = "[" + item.getPui_city_name() + "]";
        }
        if (!StringUtils.isEmpty(item.getPui_position_name())) {
            jobContent = jobContent + item.getPui_position_name();
        }
        if (!StringUtils.isEmpty(item.getPui_pay_start_name())) {
            jobContent = jobContent + " " +item.getPui_pay_start_name();
        }
        if (!StringUtils.isEmpty(item.getPui_pay_end_name())) {
            jobContent = jobContent + " - " +item.getPui_pay_end_name();
        }
        tvJobContent.setText(jobContent);
        // The trade name is set without the emptiness check used for the other parts.
        tvTrade.setText(item.getPui_trade_name());
    }
}

/*
 * Binds a talent's work history entries to list rows. Each row shows a formatted period, the
 * company name, the position names and the job description. The period is built from two
 * timestamps using DateFormatUtils. A failure while building it affects only the period text.
 */
package com.quavinia.shortvideo.business.job.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentJobHistoryModel;

import java.util.List;

public class TalentDetailWorkHistoryAdapter extends BaseQuickAdapter<TalentJobHistoryModel, BaseViewHolder> {

    public TalentDetailWorkHistoryAdapter(@Nullable List<TalentJobHistoryModel> data) {
        super(R.layout.item_talent_work_history,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TalentJobHistoryModel item) {
        TextView tvWorkTime = helper.getView(R.id.tvWorkTime);
        TextView tvCompanyName = helper.getView(R.id.tvCompanyName);
        TextView tvPositionName = helper.getView(R.id.tvPositionName);
        TextView tvWorkContent = helper.getView(R.id.tvWorkContent);

        // Entry and leave timestamps are formatted as "yyyy.MM" and joined with "-", for example
        // "2018.03-2020.07". If either conversion throws, the time text is cleared and the
        // remaining fields still bind.
        try {
            // Both conversions finish before setText is called. If the leave time fails to
            // convert, the row shows no period at all rather than a half-built one with only a
            // start.
            String startTime = DateFormatUtils.timeStamp2Date(item.getPuje_entrytime(),"yyyy.MM");
            String endTime = DateFormatUtils.timeStamp2Date(item.getPuje_leaveofficetime(),"yyyy.MM");
            tvWorkTime.setText(startTime+"-"+endTime);
        } catch (Exception e) {
            tvWorkTime.setText("");
            // The failure is only printed to the stack trace; nothing is passed back to the
            // adapter or its caller.
            e.printStackTrace();
        }

        // These fields are not checked for empty values, so a missing value leaves its view blank.
        tvCompanyName.setText(item.getPuje_company_name());
        tvPositionName.setText(item.getPuje_position_names());
        tvWorkContent.setText(item.getPuje_content());
    }
}

/*
 * Binds a talent's education entries to list rows. Each row shows the period text, the school
 * name, and one line joining the education level and the major with a hyphen. All values are shown
 * exactly as the model returns them, with no checks for empty values.
 */
package com.quavinia.shortvideo.business.job.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentEduHistoryModel;

import java.util.List;

public class TalentDetailEducationAdapter extends BaseQuickAdapter<TalentEduHistoryModel, BaseViewHolder> {

    public TalentDetailEducationAdapter(@Nullable List<TalentEduHistoryModel> data) {
        super(R.layout.item_talent_edu_history,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TalentEduHistoryModel item) {
        TextView tvEduTime = helper.getView(R.id.tvEduTime);
        TextView tvSchoolName = helper.getView(R.id.tvSchoolName);
        TextView tvMajor = helper.getView(R.id.tvMajor);

        tvEduTime.setText(item.getEdu_times());
        tvSchoolName.setText(item.getEdu_schoolName());
        // Level "Bachelor" with major "Math" gives "Bachelor-Math". Through string concatenation,
        // a null part appears as the text "null".
        tvMajor.setText(item.getEdu_education_back_name()+"-"+item.getEdu_majorName());

    }
}

/*
 * Shows each education entry as one list row, with the school name as the title and the major name
 * as the content.
 */
package com.quavinia.shortvideo.business.personalrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;

import java.util.List;

public class EducationAdapter extends BaseQuickAdapter<UserResumePespanseBean.UserEduBean, BaseViewHolder> {


    public EducationAdapter(@Nullable List<UserResumePespanseBean.UserEduBean> data) {
        // Uses the same row layout as JobIntenAdapter, so both fill the tv_title and tv_content
        // ids.
        super(R.layout.item_job_intention, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserResumePespanseBean.UserEduBean item) {

        helper.setText(R.id.tv_title, item.getEdu_schoolName());
        helper.setText(R.id.tv_content, item.getEdu_majorName());

    }
}

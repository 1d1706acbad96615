/*
 * Binds job postings to list rows. Each row shows a job title, headcount, salary range, optional
 * city, experience and education tags, the recruiter's name and position, the company, a sex icon,
 * and a match value drawn in a CircleProgressBar. A custom holder looks up the views once, so
 * convert reads its fields directly. Rows are recycled, so every branch sets both states
 * explicitly. Optional text views are set to GONE when empty and back to VISIBLE with new text
 * when present, so no previous item's content or visibility carries over.
 */
package com.quavinia.shortvideo.business.job.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.List;

public class JobForPersonListAdapter extends BaseQuickAdapter<JobModel, JobForPersonListAdapter.JobForPersonListViewHolder> {

    public JobForPersonListAdapter( @Nullable List<JobModel> data) {
        super(R.layout.item_job_for_person_list,data);
    }

    @Override
    protected void convert(@NonNull JobForPersonListViewHolder baseViewHolder, JobModel jobModel) {

        // Any nonzero video value shows the video marker; only 0 hides it.
        if(jobModel.getVideo()!=0){
            baseViewHolder.ivVideoIndex.setVisibility(View.VISIBLE);
        }else{
            baseViewHolder.ivVideoIndex.setVisibility(View.GONE);
        }

        baseViewHolder.tvJobName.setText(jobModel.getJob_title_name());

        if(!StringUtils.isEmpty(jobModel.getJob_num_name())){
            // Adds the "人" suffix, so "5" becomes "5人". An empty value clears the text so that a
            // recycled row does not keep the old count.
            baseViewHolder.tvJobPersonNum.setText(jobModel.getJob_num_name()+"人");
        }else{
            baseViewHolder.tvJobPersonNum.setText("");
        }

        baseViewHolder.tvMinSalary.setText(jobModel.getJob_pay_start_name());
        baseViewHolder.tvMaxSalary.setText(jobModel.getJob_pay_end_name());

        // The city, experience and education tags all follow this same show-with-text or hide
        // pattern.
        if(!StringUtils.isEmpty(jobModel.getJob_address())){
            baseViewHolder.tvWorkCity.setVisibility(View.VISIBLE);
            baseViewHolder.tvWorkCity.setText(jobModel.getJob_address());
        }else{
            baseViewHolder.tvWorkCity.setVisibility(View.GONE);
        }

        if(!StringUtils.isEmpty(jobModel.getJob_exp_name())){
            baseViewHolder.tvWorkExperience.setVisibility(View.VISIBLE);
            baseViewHolder.tvWorkExperience.setText(jobModel.getJob_exp_name());
        }else{
            baseViewHolder.tvWorkExperience.setVisibility(View.GONE);
        }

        if(!StringUtils.isEmpty(jobModel.getJob_edu_name())){
            baseViewHolder.tvEducation.setVisibility(View.VISIBLE);
            baseViewHolder.tvEducation.setText(jobModel.getJob_edu_name());
        }else{
            baseViewHolder.tvEducation.setVisibility(View.GONE);
        }

        // Builds "name/position": name X with position Y gives "X/Y". A position alone gives "/Y",
        // and neither field gives an empty string.
        String name = "";
        if(!StringUtils.isEmpty(jobModel.getTruename())){
            name = name + jobModel.getTruename();
        }
        if(!StringUtils.isEmpty(jobModel.getPosition_name())){
            name = name +"/"+ jobModel.getPosition_name();
        }
        baseViewHolder.tvCompanyPersonName.setText(name);

        baseViewHolder.tvCompanyName.setText(jobModel.getCom_company_name());

        // Only a value of 2 picks the female icon. Every other value, including 0, shows the male
        // icon.
        if(jobModel.getSex()==2){
            baseViewHolder.ivCompanyPersonSex.setImageResource(R.mipmap.icon_female);
        }else{
            baseViewHolder.ivCompanyPersonSex.setImageResource(R.mipmap.icon_male);
        }

        // The suited value is passed straight through as the progress, with no scaling here.
        baseViewHolder.cpbMatchPercent.setProgress(jobModel.getSuited());
    }


    public interface OnItemClick{
        void onClick(int postion);
    }

    /**
     * Caches the row's views once when the row is created, so each bind avoids a fresh lookup.
     */
    class JobForPersonListViewHolder extends BaseViewHolder{

        private ImageView ivVideoIndex;
        private TextView tvJobName;
        private LinearLayout llMapDistance;
        private TextView tvDistance;
        private TextView tvJobPersonNum;
        private TextView tvMinSalary;
        private TextView tvMaxSalary;
        private TextView tvWorkCity;
        private TextView tvWorkExperience;
        private TextView tvEducation;
        /**
         * Public, unlike the other fields, so code outside the holder can reach the detail button.
         */
        public Button btnDetail;
        private ImageView ivCompanyPersonHead;
        private TextView tvCompanyPersonName;
        private TextView tvCompanyName;
        private ImageView ivCompanyPersonSex;
        private CircleProgressBar cpbMatchPercent;

        public JobForPersonListViewHolder(View itemView) {
            super(itemView);
            ivVideoIndex = itemView.findViewById(R.id.ivVideoIndex);
            tvJobName = itemView.findViewById(R.id.tvJobName);
            tvJobPersonNum = itemView.findViewById(R.id.tvJobPersonNum);
            tvMinSalary = itemView.findViewById(R.id.tvMinSalary);
            tvMaxSalary = itemView.findViewById(R.id.tvMaxSalary);
            tvWorkCity = itemView.findViewById(R.id.tvWorkCity);
            tvWorkExperience = itemView.findViewById(R.id.tvWorkExperience);
            tvEducation = itemView.findViewById(R.id.tvEducation);
            btnDetail = itemView.findViewById(R.id.btnDetail);
            tvCompanyPersonName = itemView.findViewById(R.id.tvCompanyPersonName);
            tvCompanyName = itemView.findViewById(R.id.tvCompanyName);
            ivCompanyPersonSex = itemView.findViewById(R.id.ivCompanyPersonSex);
            cpbMatchPercent = itemView.findViewById(R.id.cpbMatchPercent);
        }
    }
}

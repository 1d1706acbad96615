/*
 * Shows each work-experience entry as one row with the company, the period, the position and the
 * description. The entry's ';'-separated skill names become labels in a FlowLayout.
 */
package com.quavinia.shortvideo.business.personalrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;
import com.quavinia.shortvideo.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class UserJobAdapter extends BaseQuickAdapter<UserResumePespanseBean.UserJobBean, BaseViewHolder> {


    public UserJobAdapter(@Nullable List<UserResumePespanseBean.UserJobBean> data) {
        super(R.layout.item_work_exp, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserResumePespanseBean.UserJobBean item) {


        helper.setText(R.id.tv_company_name, item.getPuje_company_name());
        // The period is the entry time and the leave time joined by "-", as in "A-B".
        helper.setText(R.id.tv_data, item.getPuje_entrytime() + "-" + item.getPuje_leaveofficetime());
        helper.setText(R.id.tv_job_name, item.getPuje_position_names());
        helper.setText(R.id.tv_job_discribe, item.getPuje_content());

        // Row views are reused from one item to the next, so the labels are replaced in both
        // branches below; otherwise the previous item's skills could stay visible.
        FlowLayout flowLayout = helper.getView(R.id.fl_lable);
        String lables = item.getPuje_skill_names();
        // Skill names are ';'-separated and become one label each, in order; for example, "a;b"
        // gives two labels. A null or empty value clears the FlowLayout.
        if(!TextUtils.isEmpty(lables)) {

            // A trailing separator adds no label ("a;b;" gives two), but an inner empty part does:
            // "a;;b" gives three labels, and the middle one is empty.
            String[] arrLables = lables.split(";");

            List<FlowLayout.FlowItem> flowItems = new ArrayList<>();
            for(int i = 0; i < arrLables.length; i++) {

                FlowLayout.FlowItem flowItem = new FlowLayout.FlowItem(arrLables[i]);
                flowItems.add(flowItem);
            }

            flowLayout.setViews(flowItems);
        } else {
            flowLayout.setViews(new ArrayList<FlowLayout.FlowItem>());
        }

    }
}

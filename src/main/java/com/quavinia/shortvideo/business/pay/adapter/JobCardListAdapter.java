/*
 * Recycler adapter that inflates item_job_card_list for each JobCardModel. convert binds nothing,
 * so every row shows the layout as inflated.
 */
package com.quavinia.shortvideo.business.pay.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.pay.model.JobCardModel;

import java.util.List;

public class JobCardListAdapter extends BaseQuickAdapter<JobCardModel, BaseViewHolder> {

    public JobCardListAdapter(@Nullable List<JobCardModel> datas) {
        super(R.layout.item_job_card_list, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobCardModel item) {

    }
}

/*
 * Recycler adapter that inflates item_pay_way_list for each PayWayModel. convert sets no views, so
 * the model's icon and name are not written into the row.
 */
package com.quavinia.shortvideo.business.pay.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.pay.model.PayWayModel;

import java.util.List;

public class PayWayListAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {

    public PayWayListAdapter(@Nullable List<PayWayModel> datas) {
        super(R.layout.item_pay_way_list, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayWayModel item) {

    }
}

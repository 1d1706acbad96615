/*
 * Binds each job position to one row showing head count with a unit suffix, job name, distance,
 * monthly pay and a video marker.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.PositionRespanseBean;

import java.util.List;

public class PositionBeanListAdapter extends BaseQuickAdapter<PositionRespanseBean, BaseViewHolder> {
    public PositionBeanListAdapter(@Nullable List<PositionRespanseBean> data) {
        super(R.layout.item_position_bean_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PositionRespanseBean item) {
        helper.setText(R.id.tvJobPersonNum, item.getPersionNum() + "人");
        helper.setText(R.id.tvJobName, item.getJobName());
        helper.setText(R.id.tvDistance, item.getDistance());
        helper.setText(R.id.tv_salary, item.getMonthly());

        // setGone shows the video marker only when videoStatus equals 1. For any other value it
        // removes the marker from the layout.
        helper.setGone(R.id.ivVideoIndex, item.getVideoStatus() == 1);
    }
}

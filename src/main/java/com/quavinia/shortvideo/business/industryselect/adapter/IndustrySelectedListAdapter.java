/*
 * Shows the second-level entries the user has picked, one name per row, with no selection styling.
 * A tap reports only the row's position through OnIndustrySelectListener, leaving any change to
 * the picked list to the listener and the code that owns the data.
 */
package com.quavinia.shortvideo.business.industryselect.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.industryselect.listener.OnIndustrySelectListener;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;

import java.util.List;

public class IndustrySelectedListAdapter extends BaseQuickAdapter<IndustryTwoLevelModel, BaseViewHolder> {
    OnIndustrySelectListener onIndustrySelectListener;
    public IndustrySelectedListAdapter(@Nullable List<IndustryTwoLevelModel> data) {
        super(R.layout.item_industry_selected,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndustryTwoLevelModel item) {
        TextView txtIndustry=helper.getView(R.id.tvIndustry);
        RelativeLayout mRlIndustry=helper.getView(R.id.rlIndustry);

        txtIndustry.setText(item.getTr_name());
        // The listener field is read when the tap happens, so setOnIndustrySelectListener must run
        // before the user can tap a row.
        mRlIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIndustrySelectListener.onSelect(helper.getPosition());
            }
        });
    }

    public void setOnIndustrySelectListener(OnIndustrySelectListener onIndustrySelectListener) {
        this.onIndustrySelectListener = onIndustrySelectListener;
    }
}

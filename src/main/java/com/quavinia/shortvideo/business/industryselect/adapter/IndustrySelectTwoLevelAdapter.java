/*
 * Lists the second-level industries of one top-level group. Unlike the one-level adapter, it
 * changes no selection state itself: a tap only reports the row position. Whoever listens must
 * update the models' isSelect flags and refresh the adapter for the check mark and blue text to
 * change.
 */
package com.quavinia.shortvideo.business.industryselect.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.industryselect.listener.OnIndustrySelectListener;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;

import java.util.List;

public class IndustrySelectTwoLevelAdapter extends BaseQuickAdapter<IndustryTwoLevelModel, BaseViewHolder> {
    private Context mContext;
    OnIndustrySelectListener onIndustrySelectListener;
    private List<IndustryTwoLevelModel> data;
    public IndustrySelectTwoLevelAdapter(Context context, @Nullable List<IndustryTwoLevelModel> data) {
        super(R.layout.item_industry_two_level,data);
        mContext=context;
        this.data=data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndustryTwoLevelModel item) {
        TextView txtName=helper.itemView.findViewById(R.id.tvIndustryTwoLevel);
        RelativeLayout rlIndustry=helper.getView(R.id.rlIndustry);
        ImageView ivSelect=helper.getView(R.id.ivSelect);

        txtName.setText(item.getTr_name());

        // The listener field is read at click time, so it may be set after rows are bound but must
        // be set before the first tap.
        rlIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIndustrySelectListener.onSelect(helper.getPosition());
            }
        });

        // Both branches set visibility and colour, so a recycled row never keeps a previous row's
        // highlight.
        if(item.isSelect()){
            ivSelect.setVisibility(View.VISIBLE);
            txtName.setTextColor(mContext.getResources().getColor(R.color.COLOR_3072F6));
        }else{
            ivSelect.setVisibility(View.INVISIBLE);
            txtName.setTextColor(mContext.getResources().getColor(R.color.COLOR_333));
        }
    }

    public void setOnIndustrySelectListener(OnIndustrySelectListener onIndustrySelectListener) {
        this.onIndustrySelectListener = onIndustrySelectListener;
    }
}

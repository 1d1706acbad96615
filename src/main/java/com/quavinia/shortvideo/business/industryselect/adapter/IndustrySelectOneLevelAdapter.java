/*
 * Lists top-level industries as a single-choice column. A tap clears the isSelect flag on every
 * model in the list and sets it on the tapped one. It then redraws all rows so only that one shows
 * the marker and blue text, and reports the row position to the OnIndustrySelectListener.
 */
package com.quavinia.shortvideo.business.industryselect.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.industryselect.listener.OnIndustrySelectListener;
import com.quavinia.shortvideo.business.industryselect.model.IndustryOneLevelModel;

import java.util.List;

public class IndustrySelectOneLevelAdapter extends BaseQuickAdapter<IndustryOneLevelModel, BaseViewHolder> {
    private Context mContext;
    /**
     * The list handed in at construction; the click handler walks it to reset every flag before
     * marking the tapped item.
     */
    List<IndustryOneLevelModel>data;
    OnIndustrySelectListener onIndustrySelectListener;
    public IndustrySelectOneLevelAdapter(Context context, @Nullable List<IndustryOneLevelModel> data) {
        super(R.layout.item_industry_one_level,data);
        this.mContext=context;
        this.data=data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndustryOneLevelModel item) {
        TextView txtName=helper.itemView.findViewById(R.id.tvIndustryOnLevel);
        View viewSelect=helper.itemView.findViewById(R.id.viewSelect);
        RelativeLayout rlIndustry=helper.itemView.findViewById(R.id.rlIndustry);

        txtName.setText(item.getTr_name());
        // The selected row gets a visible marker and COLOR_3072F6 text; other rows keep the
        // marker's space as INVISIBLE and use COLOR_333.
        if(item.isSelect()){
            viewSelect.setVisibility(View.VISIBLE);
            txtName.setTextColor(mContext.getResources().getColor(R.color.COLOR_3072F6));
        }else{
            viewSelect.setVisibility(View.INVISIBLE);
            txtName.setTextColor(mContext.getResources().getColor(R.color.COLOR_333));
        }

        rlIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(IndustryOneLevelModel model:data){
                    model.setSelect(false);
                }

                item.setSelect(true);
                // Redraws every row rather than just two, because the previously selected row is
                // not tracked anywhere.
                notifyDataSetChanged();
                onIndustrySelectListener.onSelect(helper.getPosition());
            }
        });
    }

    public void setOnIndustrySelectListener(OnIndustrySelectListener onIndustrySelectListener) {
        this.onIndustrySelectListener = onIndustrySelectListener;
    }
}

/*
 * Shows a list of selectable terms. A selected item gets an outlined background and a blue title;
 * any other item gets a grey background and a dark title. The selection state lives in each item's
 * isSelect flag. The adapter only reports taps, by position, to OnSelectListener. For the look to
 * change, the listener must update the flags and refresh the list.
 */
package com.quavinia.shortvideo.business.job.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.model.ChooseTermItemModel;

import java.util.List;

public class ChooseTermAdapter extends BaseQuickAdapter<ChooseTermItemModel, BaseViewHolder> {

    Context mContext;

    public interface OnSelectListener{
        void select(int postion);
    }

    /**
     * Must be set before any row can be tapped, because the click handler calls it without a null
     * check.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }

    public ChooseTermAdapter(Context mContext, @Nullable List<ChooseTermItemModel> data) {
        super(R.layout.item_choose_term,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChooseTermItemModel item) {
        RelativeLayout relativeLayout01 = helper.getView(R.id.relativeLayout01);
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.relativeLayout01,R.drawable.shape_rectangle_ffffff_stoke_3a74ed_2r);
            helper.setTextColor(R.id.tvTittle,mContext.getResources().getColor(R.color.COLOR_3072F6));
        }else {
            helper.setBackgroundRes(R.id.relativeLayout01,R.drawable.shape_rectangle_f7f7f7_2r);
            helper.setTextColor(R.id.tvTittle,mContext.getResources().getColor(R.color.COLOR_333));
        }

        helper.setText(R.id.tvTittle,item.getTittle());

        // The position is read when the row is bound. The listener therefore receives the position
        // as of this row's last bind, not its current one.
        int postion = helper.getAdapterPosition();
        relativeLayout01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectListener.select(postion);
            }
        });
    }
}

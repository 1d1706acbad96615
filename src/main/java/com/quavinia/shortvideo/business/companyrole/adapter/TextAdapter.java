/*
 * Shows position names as text rows. The row at the selected position gets a highlight color and
 * all other rows get the normal text color.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.PositionListRespanseBean;

import java.util.List;

public class TextAdapter extends BaseQuickAdapter<PositionListRespanseBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. It defaults to 0, so the first row starts
     * highlighted.
     */
    private int select = 0;

    public TextAdapter(@Nullable List<PositionListRespanseBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PositionListRespanseBean item) {
        helper.setText(R.id.tv_text, item.getPos_name());
        helper.setTextColor(R.id.tv_text, select == helper.getAdapterPosition() ?
                mContext.getResources().getColor(R.color.COLOR_3072F6)
                : mContext.getResources().getColor(R.color.COLOR_333));
    }

    public void setSelect(int select) {
        this.select = select;
        // Every row is rebound, so the old row loses the highlight and the new one gains it. For
        // example, setSelect(2) colors only row 2.
        notifyDataSetChanged();
    }
}

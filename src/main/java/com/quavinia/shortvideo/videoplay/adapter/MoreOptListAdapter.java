/*
 * Renders a list of extra actions, each an icon and a title from a MoreOptModel. A tap on a row is
 * reported to one listener as the item's opt type plus its adapter position. The listener is set
 * separately through setOnMoreOptSelectListener and must be in place before any row is tapped,
 * since the click handler calls it without a null check.
 */
package com.quavinia.shortvideo.videoplay.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.videoplay.model.MoreOptModel;

import java.util.List;

public class MoreOptListAdapter extends BaseQuickAdapter<MoreOptModel, BaseViewHolder> {

    public interface OnMoreOptSelectListener {
        /**
         * type carries MoreOptModel.getOpt(); position is the row's adapter position at the moment
         * of the tap.
         */
        void select(int type, int position);
    }

    private OnMoreOptSelectListener onMoreOptSelectListener;

    public MoreOptListAdapter(@Nullable List<MoreOptModel> data) {
        super(R.layout.item_more_opt_list, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final MoreOptModel item) {
        //同样的，我们也可以在这里对子view进行事件监听
        ImageView ivImage = helper.getView(R.id.ivImage);
        ivImage.setImageResource(item.getImage());
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.getTittle());
        LinearLayout llContent = helper.getView(R.id.llContent);
        // A new listener is set on every bind and replaces the one left by the row's previous
        // item, so a recycled row reports its current item.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so it reflects moves since binding,
                // and it is RecyclerView.NO_POSITION (-1) while the row is being removed.
                onMoreOptSelectListener.select(item.getOpt(), helper.getAdapterPosition());
            }
        });
    }

    public void setOnMoreOptSelectListener(OnMoreOptSelectListener onMoreOptSelectListener) {
        this.onMoreOptSelectListener = onMoreOptSelectListener;
    }
}

/*
 * Renders the message tab bar. Each MessageTabModel supplies a title and an icon resource, and its
 * select flag both shows the indicator and picks the title color. Clicks on a row are handed to
 * the OnTabSelect callback with that row's position; this adapter never changes any select flag
 * itself.
 */
package com.quavinia.shortvideo.business.message.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.message.model.MessageTabModel;

import java.util.List;

public class MessageTabSelectAdapter extends BaseQuickAdapter<MessageTabModel,BaseViewHolder> {

    /**
     * Context from the constructor, used only to resolve the two title colors.
     */
    private Context mContext;
    /**
     * Must be set through setOnTabSelect before any row is clicked, because the click handler
     * calls it without a null check.
     */
    private OnTabSelect onTabSelect;

    public void setOnTabSelect(OnTabSelect onTabSelect) {
        this.onTabSelect = onTabSelect;
    }

    public MessageTabSelectAdapter(Context context, @Nullable List<MessageTabModel> data) {
        super(R.layout.item_message_tab, data);
        this.mContext=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageTabModel item) {
        TextView tvTittle = helper.getView(R.id.tvTittle);

        tvTittle.setText(item.getTittle());

        ImageView ivTittle = helper.getView(R.id.ivTittle);

        ivTittle.setImageResource(item.getImage());

        LinearLayout llContent = helper.getView(R.id.llContent);

        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than at bind time, so it
                // follows rows that moved after binding.
                onTabSelect.select(helper.getAdapterPosition());
            }
        });

        helper.setVisible(R.id.indicator,item.isSelect());

        // Selected tabs use COLOR_3A74ED and all others COLOR_333, so a rebind after a flag change
        // is what recolors a title.
        if (item.isSelect()){
            tvTittle.setTextColor(mContext.getResources().getColor(R.color.COLOR_3A74ED));
        } else{
            tvTittle.setTextColor(mContext.getResources().getColor(R.color.COLOR_333));
        }


    }

    public interface OnTabSelect{
        void select(int position);
    }
}

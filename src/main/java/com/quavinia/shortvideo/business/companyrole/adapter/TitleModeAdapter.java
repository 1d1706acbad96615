package com.quavinia.shortvideo.business.companyrole.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.TitleModel;
import com.quavinia.shortvideo.widget.DragBadgeView;
import com.raltelix.myutils.displaytools.DisplayUtil;

import java.util.List;

/**
 * 消息列表
 */
public class TitleModeAdapter extends BaseQuickAdapter<TitleModel, BaseViewHolder> {
    /**
     * Unread badge per title. 0 hides it, -1 shows a plain dot, and any other value shows the
     * count.
     */
    public TitleModeAdapter(@Nullable List<TitleModel> data) {
        super(R.layout.item_layout_title, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TitleModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        DragBadgeView dbv = helper.getView(R.id.dbv_unread);
        if (item.getUnRead() == 0) {
            dbv.setVisibility(View.GONE);
        } else if (item.getUnRead() == -1) {
            // A tiny text size with red text makes the badge render as a dot rather than a number.
            dbv.setTextSize(2);
            dbv.setTextColor(Color.RED);
            dbv.setVisibility(View.VISIBLE);
            dbv.setDragEnable(false); // 设置是否可以拖到删除
            // The dot is fixed at 10dp square and pinned to the top-right corner of img_head.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10));
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.img_head);
            params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.img_head);
            dbv.setLayoutParams(params);
        } else {
            // Converts 12sp to pixels before passing it as the text size.
            dbv.setTextSize(DisplayUtil.sp2px(mContext, 12));
            dbv.setTextColor(Color.WHITE);
            dbv.setVisibility(View.VISIBLE);
            dbv.setDragEnable(false); // 设置是否可以拖到删除
            // Concatenated to a string so setText takes the count as text, not as a resource id.
            dbv.setText(item.getUnRead() + "");
        }
    }
}

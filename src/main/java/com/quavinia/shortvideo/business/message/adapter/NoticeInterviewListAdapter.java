/*
 * Shows interview notices as list rows. Each NoticeResponseBean supplies a formatted add time and
 * its content beneath a fixed "interview notice" label. Taps on a row's content area are reported
 * through OnItemClick with that row's position.
 */
package com.quavinia.shortvideo.business.message.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.business.message.listener.OnItemClick;
import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;

import java.util.List;

public class NoticeInterviewListAdapter extends BaseQuickAdapter<NoticeResponseBean, BaseViewHolder> {

    /**
     * Set through setOnItemClickListener before any row is tapped; the click handler calls it
     * without a null check.
     */
    private OnItemClick onItemClickListener;

    public NoticeInterviewListAdapter(@Nullable List<NoticeResponseBean> data) {
        super(R.layout.item_notice_interview_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeResponseBean item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvNoticeType = helper.getView(R.id.tvNoticeType);

        RelativeLayout rlContent = helper.getView(R.id.rlContent);

        tvNoticeType.setText("面试通知");

        // The stored add time is a string that is passed through
        // DateFormatUtils.StringToMMDDHHMMSS rather than shown as is.
        tvTime.setText(DateFormatUtils.StringToMMDDHHMMSS(item.getNotice_addtime()));

        tvContent.setText(item.getNotice_content());

        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken from the holder at click time, not captured at bind time.
                onItemClickListener.click(helper.getPosition());
            }
        });

    }

    public void setOnItemClickListener(OnItemClick onItemClick){
        this.onItemClickListener = onItemClick;
    }
}

/*
 * Builds the notice list from three kinds of rows chosen only by position. Positions 0 to 2 are
 * top rows, position 3 uses the normal-top layout, and every later position uses the normal
 * layout. getItemViewType picks the kind, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then fills top rows from fixed title and icon arrays plus the notice at the
 * same index. Clicks on a top row go to the OnClickListener with that row's position.
 */
package com.quavinia.shortvideo.business.message.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Backing list; getItemCount is its size, and its first three entries feed the three top rows.
     */
    List<NoticeResponseBean> mDatas;
    /**
     * View type constants returned by getItemViewType and compared in onCreateViewHolder.
     */
    private final int TOP_ITEM_VIEW=1;

    private final int NORMAL_TOP_ITEM_VIEW=2;

    private final int NORMAL_ITEM_VIEW=0;

    /**
     * Must be set before a top row is clicked, because the click handler calls it without a null
     * check.
     */
    private OnClickListener onClickListener;

    /**
     * Indexed by position for top rows, so it and tittles each need one entry for every position
     * that getItemViewType maps to the top type, three here.
     */
    private int[] icon = {R.mipmap.icon_notice01,R.mipmap.icon_notice02,R.mipmap.icon_request};

    /**
     * Titles for the three top rows, in the same order as icon: interview notice, notice, and
     * contact request delivered.
     */
    private String[] tittles = {"面试通知","通知","联系请求已送达"};

    public NoticeListAdapter(Context context, List<NoticeResponseBean> datas) {
        mContext = context;
        this.mDatas = datas;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType==TOP_ITEM_VIEW) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list_top, viewGroup, false);
            return new NoticeListAdapter.TopItemViewHolder(view);

        }else if (viewType==NORMAL_TOP_ITEM_VIEW){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list_normal_top, viewGroup, false);
            return new NoticeListAdapter.NormalTopItemViewHolder(view);

        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list_normal, viewGroup, false);
            return new NoticeListAdapter.NormalTopItemViewHolder(view);

        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only TopItemViewHolder rows receive data here; holders for position 3 and later are left
        // as inflated.
        if(holder instanceof NoticeListAdapter.TopItemViewHolder){
            NoticeListAdapter.TopItemViewHolder topItemViewHolder = (NoticeListAdapter.TopItemViewHolder) holder;

            topItemViewHolder.tvTittle.setText(tittles[position]);

            topItemViewHolder.ivIcon.setImageResource(icon[position]);

            topItemViewHolder.tvContent.setText(mDatas.get(position).getNotice_content());
            // The add time is shown exactly as stored, without formatting.
            topItemViewHolder.tvDate.setText(mDatas.get(position).getNotice_addtime());

            topItemViewHolder.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final parameter captured at bind time, so the callback
                    // receives the index the row had when it was last bound.
                    onClickListener.onClick(position);
                }
            });

        }
    }

    /**
     * Holds the top-row views, including the rlContent container that takes the click.
     */
    class TopItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvTittle,tvContent,tvDate;
        RelativeLayout rlContent;
        public TopItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rlContent = (RelativeLayout) itemView.findViewById(R.id.rlContent);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvTittle = (TextView) itemView.findViewById(R.id.tvTittle);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        }
    }

    class NormalTopItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon,ivSex;
        TextView tvTittle,tvContent,tvDate;
        public NormalTopItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            ivSex = (ImageView) itemView.findViewById(R.id.ivSex);
            tvTittle = (TextView) itemView.findViewById(R.id.tvTittle);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onClick(int poistion);

    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 2 gives TOP_ITEM_VIEW, 3 gives NORMAL_TOP_ITEM_VIEW and 7 falls to
        // the default NORMAL_ITEM_VIEW; the initial value equals that default.
        int viewType =NORMAL_ITEM_VIEW;
        switch (position){
            case 0:
            case 1:
            case 2:
                viewType = TOP_ITEM_VIEW;
                break;
            case 3:
                viewType = NORMAL_TOP_ITEM_VIEW;
                break;

            default:
                viewType =NORMAL_ITEM_VIEW;
                break;
        }

        return viewType;
    }
}

/*
 * Renders each video as a card showing a cover, the uploader's avatar, a browse count and a title.
 * Taps on the card are reported to an externally set listener as an adapter position. Because the
 * listener is read at click time, setting it after rows are bound still takes effect.
 */
package com.quavinia.shortvideo.business.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.commons.Utils;
import com.tencent.cos.xml.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    /**
     * The Context passed to Glide for every image load, held for the adapter's lifetime.
     */
    private Context mContext;

    public VideoListAdapter(@Nullable List<VideoModel> data,Context context) {
        super(R.layout.item_video_list, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, VideoModel item) {
        // The position is read from the holder on click, so onSelect gets the row's current
        // position.
        ImageView ivCover = holder.getView(R.id.ivCover);
        CardView cardAll = holder.getView(R.id.rlContent);
        TextView tvLookNum = holder.getView(R.id.tvBrowseNum);
        CircleImageView ivHead = holder.getView(R.id.ivHead);
        TextView tvTitle = holder.getView(R.id.tvContent);

        Glide.with(mContext).load(item.getVideo_name_url()).into(ivCover);
        // The avatar value goes through Utils.headUrlFactory before loading, and the default face
        // image is shown if the load fails.
        Glide.with(mContext).load(Utils.headUrlFactory(item.getAvatar())).error(R.mipmap.icon_face_default).into(ivHead);
        // String.valueOf keeps the int from being taken as a resource id.
        tvLookNum.setText(String.valueOf(item.getBrowse_num()));
        // The video name wins when it is non-empty. Otherwise, for example when it is null or "",
        // the job title fills the same text view.
        if(!StringUtils.isEmpty(item.getVideo_name())){
            tvTitle.setText(item.getVideo_name());
        }else{
            tvTitle.setText(item.getJob_title());
        }
        // A new listener is set on each bind, replacing the one left from whatever item the
        // recycled row showed before.
        cardAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                // NO_POSITION occurs when the row was removed, or the data changed before the next
                // layout. Such taps are dropped, and nothing happens while no listener has been
                // set.
                if(listener != null && current != RecyclerView.NO_POSITION){
                    listener.onSelect(current);
                }
            }
        });
    }

    public void setCLickListener(OnClick l){
        listener = l;
    }

    private OnClick listener;
    /**
     * Callback that receives the tapped row's adapter position.
     */
    public interface OnClick{
        void onSelect(int position);
    }
}

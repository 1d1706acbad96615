/*
 * Shows one collected music row with a cover, name, author, formatted duration and a play or pause
 * icon. Row actions go to a MusicActionListener that the list owner sets. The whole row gets a
 * MusicItemClickListener built around this holder, and the more button, wired by
 * MusicCollectionListViewHolder_ViewBinding, calls onClickMoreBtn.
 */
package com.quavinia.shortvideo.me.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.media.model.MusicModel;

public class MusicCollectionListViewHolder extends BaseViewHolder<MusicModel> {

    public final static int LAYOUT = R.layout.view_holder_music_collection;

    SimpleDraweeView mCover;

    TextView mName;

    TextView mAuthor;

    TextView mDuration;

    ImageView mPlay;


    /**
     * Must be set through setOnClickListener before the more button is tapped, because
     * onClickMoreBtn calls it without a null check.
     */
    MusicActionListener mOnClickListener;

    public MusicCollectionListViewHolder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(new MusicItemClickListener(this));
    }

    /**
     * Passes mModel, so the action applies to whatever row data this recycled holder is showing at
     * the moment.
     */
    public void onClickMoreBtn(View view) {
        mOnClickListener.onMoreClick(mModel);
    }


    @Override
    public void setModel(MusicModel model) {
        super.setModel(model);

        mCover.setImageURI(model.getCover());
        mName.setText(model.getName());
        mAuthor.setText(model.getAuthor());
        mDuration.setText(AppUtils.formatDuration(model.getDuration()));
        // The icon reflects isPlaying only when the row is bound, so a change in playback state
        // shows only after setModel runs again.
        if (mModel.isPlaying()) {
            mPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pause));
        } else {
            mPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.play));
        }
    }

    public void setOnClickListener(MusicActionListener listener) {
        mOnClickListener = listener;
    }

    public interface MusicActionListener {
        void onMoreClick(MusicModel model);

        void onItemClick(MusicModel model);
    }
}

/*
 * Shows one saved video draft as a list row with a cover loaded from a local file and its title.
 * It inflates its own layout and binds its views itself through VideoDraftViewHolder_ViewBinding.
 */
package com.quavinia.shortvideo.me.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.media.model.MusicManager;

public class VideoDraftViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView mCover;
    TextView mContent;

    public VideoDraftViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed so the row's layout params resolve against it.
        super(LayoutInflater.from(context).inflate(R.layout.view_holder_video_craft,
                parent, false));
        // Fills mCover and mContent; setModel relies on this having run.
        ButterKnife.bind(this, this.itemView);
    }

    public void setModel(MusicManager draft) {
        mCover.setImageURI("file://"+draft.getCoverPath());
        // getContent() must not be null. An empty title shows a placeholder instead.
        if (draft.getContent().isEmpty()) {
            // Placeholder text meaning "title is empty".
            mContent.setText("标题为空");
        } else {
            mContent.setText(draft.getContent());
        }
    }
}

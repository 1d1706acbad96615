/*
 * Shows one chosen media file as a thumbnail in a RecyclerView row with a close button. setItem
 * remembers the item and loads its file into mIcon with Glide. onClickClose hands that remembered
 * item to the registered OnCloseListener, or does nothing if none is set.
 */
package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.media.model.FileItem;

import java.io.File;

public class FileChoosedViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private FileItem mFileItem;

    public FileChoosedViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        super(LayoutInflater.from(context).inflate(R.layout.view_holder_swipe_item, parent, false));
        // ButterKnife.bind locates FileChoosedViewHolder_ViewBinding, which fills mIcon and
        // mClose, so setItem must only run after this constructor.
        ButterKnife.bind(this, itemView);
        mContext = context;
    }

    public void setItem(FileItem fileItem) {
        // Kept so a later close click reports this item; fileItem must be non-null because getPath
        // is called on it.
        mFileItem = fileItem;
        // 加载图片
        Glide.with(mContext)
                .load(Uri.fromFile(new File(fileItem.getPath())))
                .into(mIcon);
    }

    ImageView mIcon;

    ImageView mClose;

    OnCloseListener mOnCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    public void onClickClose(View view) {
        if (mOnCloseListener != null) {
            mOnCloseListener.onClose(mFileItem);
        }
    }

    public interface OnCloseListener {
        void onClose(FileItem fileItem);
    }
}

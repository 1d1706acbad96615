/*
 * Displays one music search result. setModel stores the MusicModel through the base class, then
 * fills the cover image, name, author and a formatted use count.
 */
package com.quavinia.shortvideo.search.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.media.model.MusicModel;

public class MusicListViewHolder extends BaseViewHolder<MusicModel> {
    /**
     * The row layout for this holder, exposed as a constant so code creating the holder can
     * inflate it.
     */
    public static final int LAYOUT = R.layout.view_holder_search_music;

    SimpleDraweeView mCover;
    TextView mName;
    TextView mAuthor;
    TextView mUsedNum;

    public MusicListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setModel(MusicModel model) {
        // The base class receives the model before the views are filled.
        super.setModel(model);
        mCover.setImageURI(model.getCover());
        mName.setText(model.getName());
        mAuthor.setText(model.getAuthor());
        // The formatted count is followed by a fixed text suffix.
        mUsedNum.setText(AppUtils.formatCount(model.getUsedNum()) + "人使用");
    }
}

package com.quavinia.shortvideo.index.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quavinia.shortvideo.api.bean.HashTag;

/**
 * A #topic or @name in the caption: a tap goes to the page's listener with the tag.
 */
class TagSpan extends ClickableSpan {

    private final FullscreenVideoListViewHolder holder;
    private final HashTag hashTag;

    TagSpan(FullscreenVideoListViewHolder holder, HashTag hashTag) {
        this.holder = holder;
        this.hashTag = hashTag;
    }

    @Override
    public void onClick(View widget) {
        if (holder.mOnClickListener != null) {
            holder.mOnClickListener.onTagClick(hashTag);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
    }
}

/*
 * Callbacks for taps on a video item at list position pos; some also receive the views showing its
 * counts.
 */
package com.quavinia.shortvideo.videoplay.listener;

import android.widget.ImageView;
import android.widget.TextView;

public interface OnVideoClickSelectListener {
    void onComment(int pos, TextView tvVideoCommentCount);

    void onAddFollow(int pos);

    void onMore(int pos);

    void onLike(int pos, ImageView ivPlayLike, TextView tvVideoLikeCount);

    void onResport(int pos);
}

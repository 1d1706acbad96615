/*
 * Wires six views from a layout into fields of an effect-editing activity, then releases them when
 * unbound. The constructor looks up each required view in the source view by id and casts it to
 * the field's type. unbind() sets every one of those fields back to null, and it may be called
 * only once per binding.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.publish.view.VideoProgressView;

public class TCVideoEffectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(), so it also records whether the bindings are
     * still live.
     */
    private TCVideoEffectActivity target;

    public TCVideoEffectActivity_ViewBinding(TCVideoEffectActivity target, View source) {
        this.target = target;

        // The description string names the field in the error that ButterKnife raises when the id
        // is absent or the view has another type.
        target.mLlBack = Utils.findRequiredViewAsType(source, R.id.editer_back_ll, "field 'mLlBack'", ImageView.class);
        target.mVideoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.editer_fl_video, "field 'mVideoPlayerLayout'", FrameLayout.class);
        target.mTvDone = Utils.findRequiredViewAsType(source, R.id.editer_tv_done, "field 'mTvDone'", Button.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
        target.mVideoProgressView = Utils.findRequiredViewAsType(source, R.id.editer_video_progress_view, "field 'mVideoProgressView'", VideoProgressView.class);
    }

    @Override
    public void unbind() {
        TCVideoEffectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind() hits the null check above and throws.
        this.target = null;

        target.mLlBack = null;
        target.mVideoPlayerLayout = null;
        target.mTvDone = null;
        target.mIvPlay = null;
        target.mTvCurrent = null;
        target.mVideoProgressView = null;
    }
}

/*
 * Binds MusicViewHolder's seven view fields to views in the row by id and attaches click listeners
 * to the collect and use views. unbind nulls those fields and detaches both listeners. The use
 * button gets a listener but no field, so it is held only in useView.
 */
package com.quavinia.shortvideo.publish.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class MusicViewHolder_ViewBinding implements Unbinder {
    private MusicViewHolder target;

    private View collectView;

    private View useView;

    public MusicViewHolder_ViewBinding(final MusicViewHolder target, View source) {
        this.target = target;

        View view;
        target.mRightBtnContainer = Utils.findRequiredViewAsType(source, R.id.right_btn_container, "field 'mRightBtnContainer'", ViewGroup.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
        // The collect view is fetched once as a plain View so the same instance can be cast into
        // mCollect, kept for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'onClickCollect'");
        target.mCollect = Utils.castView(view, R.id.collect, "field 'mCollect'", ImageButton.class);
        collectView = view;
        // The listener is built from this binding and the holder.
        view.setOnClickListener(new MusicCollectClickListener(this, target));
        target.mPlay = Utils.findRequiredViewAsType(source, R.id.play, "field 'mPlay'", ImageView.class);
        target.mSpace = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSpace'", Space.class);
        // use_btn is looked up only to attach its click listener; no holder field receives it.
        view = Utils.findRequiredView(source, R.id.use_btn, "method 'onClickUse'");
        useView = view;
        view.setOnClickListener(new MusicUseClickListener(this, target));
    }

    @Override
    public void unbind() {
        MusicViewHolder target = this.target;
        // Calling unbind twice throws, since the first call sets target to null before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRightBtnContainer = null;
        target.mCover = null;
        target.mName = null;
        target.mAuthor = null;
        target.mCollect = null;
        target.mPlay = null;
        target.mSpace = null;

        // Each listener is removed first so the views stop referencing this binding and holder,
        // and then the reference is dropped.
        collectView.setOnClickListener(null);
        collectView = null;
        useView.setOnClickListener(null);
        useView = null;
    }
}

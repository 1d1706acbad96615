package com.quavinia.shortvideo.common.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the older list rows. A holder is made by reflection with (Context, View) from the view
 * its static LAYOUT inflated; its views are bound here, and its layout params pass through
 * getLayoutParams so a row can size itself. setModel shows a model.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;
    protected T mModel;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);
        if (itemView.getLayoutParams() != null) {
            itemView.setLayoutParams(getLayoutParams(itemView.getLayoutParams()));
        }
    }

    protected ViewGroup.LayoutParams getLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return layoutParams;
    }

    public void setModel(T model) {
        mModel = model;
    }

    public T get() {
        return mModel;
    }
}

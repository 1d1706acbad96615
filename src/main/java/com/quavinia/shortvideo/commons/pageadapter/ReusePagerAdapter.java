/*
 * Keeps a pool of page holders: a page that leaves the pager is detached and pooled, and a new
 * page takes a pooled holder before a new one is created. Subclasses supply the count, the holder
 * creation and the binding; the holder object is what the pager keeps for each page.
 */
package com.quavinia.shortvideo.commons.pageadapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 复用页面视图的 PagerAdapter：移出的页面放回池中，下次 instantiateItem 时重新绑定
 */
public abstract class ReusePagerAdapter<VH extends ReusePagerAdapter.Holder> extends PagerAdapter {
    /**
     * Holders of detached pages, waiting to be bound again; it grows by one with each destroyItem.
     */
    private final List<VH> recycled = new ArrayList<>();

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public int getCount() {
        return getItemCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Takes the most recently pooled holder; only an empty pool creates one, always with view
        // type 0.
        VH holder = recycled.isEmpty() ? onCreateViewHolder(container, 0) : recycled.remove(recycled.size() - 1);
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        // The holder is kept rather than dropped, so its view can serve the next instantiated
        // page.
        recycled.add(holder);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches a page view to its holder by identity.
        return ((Holder) object).itemView == view;
    }

    public static class Holder {
        public final View itemView;

        public Holder(View itemView) {
            this.itemView = itemView;
        }
    }
}

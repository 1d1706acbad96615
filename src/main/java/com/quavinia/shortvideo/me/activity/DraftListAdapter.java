/*
 * Reads rows straight from the activity's drafts list on every bind and count and keeps no copy of
 * its own. After that list changes, the adapter must be notified before the rows match it.
 */
package com.quavinia.shortvideo.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quavinia.shortvideo.me.view.VideoDraftViewHolder;

/**
 * The kept drafts of the draft screen, newest first, one VideoDraftViewHolder each.
 */
class DraftListAdapter extends RecyclerView.Adapter<VideoDraftViewHolder> {

    private final DraftListActivity activity;

    DraftListAdapter(DraftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public VideoDraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the activity as its context, along with the parent.
        return new VideoDraftViewHolder(activity, parent);
    }

    @Override
    public void onBindViewHolder(VideoDraftViewHolder holder, int position) {
        holder.setModel(activity.drafts.get(position));
    }

    @Override
    public int getItemCount() {
        return activity.drafts.size();
    }
}

/*
 * Feeds a list of hot words to a RecyclerView. Each row gets a new HotWordViewHolder built with
 * the adapter's context, and position N binds the Nth item of the list held by reference.
 */
package com.quavinia.shortvideo.search.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quavinia.shortvideo.community.model.SearchHotData;
import com.quavinia.shortvideo.search.view.HotWordViewHolder;

import java.util.List;

/**
 * The hot words, one row each, in the order given.
 */
class HotWordAdapter extends RecyclerView.Adapter<HotWordViewHolder> {

    private final Context context;
    private final List<SearchHotData.HotWordItem> words;

    HotWordAdapter(Context context, List<SearchHotData.HotWordItem> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public HotWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotWordViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(HotWordViewHolder holder, int position) {
        holder.bind(words.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows rather than failing.
        return words == null ? 0 : words.size();
    }
}

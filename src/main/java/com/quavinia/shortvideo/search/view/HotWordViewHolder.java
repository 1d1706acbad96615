/*
 * Holds one row of the hot-word list. It inflates its own row layout, binds the number, word and
 * heat views with ButterKnife, and fills them from a HotWordItem in bind().
 */
package com.quavinia.shortvideo.search.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.community.model.SearchHotData;

public class HotWordViewHolder extends RecyclerView.ViewHolder {

    TextView mNum;
    TextView mWord;
    TextView mHot;
    private SearchHotData.HotWordItem model;
    private Context context;

    public HotWordViewHolder(Context context, ViewGroup parent) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        super(LayoutInflater.from(context).inflate(R.layout.view_search_hot_word, parent, false));
        // Binding runs after super(), because itemView exists only once the base constructor has
        // received it.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bind(SearchHotData.HotWordItem model) {
        this.model = model;
        // Addition runs left to right, so the number is summed before the dot is appended. For
        // example, index 4 prints "5.".
        mNum.setText(model.getIndex() + 1 + ".");
        // The top three entries are highlighted
        mNum.setTextColor(model.getIndex() < 3 ? context.getResources().getColor(R.color.color_indicator) : Color.WHITE);
        mWord.setText(model.getWord());
        mHot.setText(AppUtils.formatCount(model.getHotNum()));
    }

    /**
     * Returns the item passed to the last bind() call, or null before the first call.
     */
    public SearchHotData.HotWordItem getModel() {
        return model;
    }

}

/*
 * Displays one topic search result. After the base class stores the TopicModel, setModel writes
 * the topic's name and formatted use count into two text views.
 */
package com.quavinia.shortvideo.search.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.content.model.TopicModel;

public class TopicListViewHolder extends BaseViewHolder<TopicModel> {
    public static final int LAYOUT = R.layout.view_holder_search_topic;

    TextView mName;
    TextView mUsedNum;

    public TopicListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setModel(TopicModel model) {
        super.setModel(model);
        mName.setText(model.getName());
        // Unlike the music row, the count here is shown with no suffix.
        mUsedNum.setText(AppUtils.formatCount(model.getUsedNum()));
    }
}

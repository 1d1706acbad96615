/*
 * Displays one collected topic as a list row with its cover, name and use count, and reports a tap
 * anywhere on the row to a TopicClickListener. The row listener is attached once in the
 * constructor and reads mModel only at click time, so it reports the topic that setModel bound
 * most recently.
 */
package com.quavinia.shortvideo.me.view;

import android.content.Context;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.content.model.TopicModel;

public class TopicCollectionListViewHolder extends BaseViewHolder<TopicModel> {
    public final static int LAYOUT = R.layout.view_holder_topic_collection;
    SimpleDraweeView mCover;
    TextView mName;
    TextView mUsedNum;
    Group mTopicIconGroup;
    TopicClickListener mOnClickListener;

    public TopicCollectionListViewHolder(Context context, View itemView) {
        super(context, itemView);
        // Attached here rather than in setModel, so a recycled holder keeps one listener;
        // mOnClickListener must be set before the first tap.
        itemView.setOnClickListener(new TopicItemClickListener());
    }

    @Override
    public void setModel(TopicModel model) {
        super.setModel(model);
        // getCover() must not be null; an empty string means there is no cover, so the placeholder
        // icon group is shown instead of loading an image.
        if (model.getCover().isEmpty()) {
            mTopicIconGroup.setVisibility(View.VISIBLE);
        } else {
            mTopicIconGroup.setVisibility(View.GONE);
            mCover.setImageURI(model.getCover());
        }
        mName.setText(model.getName());
        // Appends the suffix meaning "uses" to the count as formatted by AppUtils.formatCount.
        mUsedNum.setText(AppUtils.formatCount(model.getUsedNum()) + "次使用");
    }

    public void setOnClickListener(TopicClickListener listener) {
        mOnClickListener = listener;
    }

    public interface TopicClickListener {
        public void onItemClick(TopicModel topic);
    }

    class TopicItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            mOnClickListener.onItemClick(mModel);
        }
    }
}

/*
 * Configures the ListFragment base to load TopicModel rows from the topic search endpoint with
 * pull-to-refresh off. Each row is shown in a TopicListViewHolder, and taps are reported through a
 * listener the host sets. The keyword is only a request parameter held by the list.
 */
package com.quavinia.shortvideo.publish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.content.model.TopicModel;
import com.quavinia.shortvideo.search.view.TopicListViewHolder;

/**
 * Topics for the "#" being typed in a caption: those whose name holds the keyword (all for an
 * empty one), most used first. Tapping one hands it to the listener.
 */
public class TopicFragment extends ListFragment {

    /**
     * May stay null; taps are then ignored.
     */
    private TopicFragmentListener listener;

    public interface TopicFragmentListener {
        void onTopicSelected(TopicModel item);
    }

    public void setListener(TopicFragmentListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        // Only stores the parameter; the shown topics change when the list next loads.
        putParam("keyword", keyword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setUrl("/topic/search");
        setResponseClass(TopicModel.class);
        setEnableRefresh(false);
        setViewTypeResolver(new ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                return TopicListViewHolder.class;
            }
        });
        setItemCreatedListener(new ItemCreatedListener() {
            @Override
            public void onItemCreated(final BaseViewHolder viewHolder) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the tap happens, so one set after the rows
                        // exist still receives taps.
                        if (listener != null) {
                            // The holder's current model is read on tap, so recycled rows report
                            // the topic they show now.
                            listener.onTopicSelected((TopicModel) viewHolder.get());
                        }
                    }
                });
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}

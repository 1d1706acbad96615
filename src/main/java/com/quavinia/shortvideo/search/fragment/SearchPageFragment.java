/*
 * Serves one search result tab, chosen by the type held in the fragment's arguments. That type
 * picks the request path, the response model and the row holder from three parallel arrays, and
 * only type 3 gets a two-column grid. Row clicks go through open(), which picks the target screen
 * from the model's class. setKeyword only sets a request parameter; refresh() is what asks
 * ListFragment to load again.
 */
package com.quavinia.shortvideo.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.content.model.TopicModel;
import com.quavinia.shortvideo.index.activity.MusicDetailActivity;
import com.quavinia.shortvideo.index.activity.TopicDetailActivity;
import com.quavinia.shortvideo.index.activity.VideoDetailActivity;
import com.quavinia.shortvideo.media.model.MusicModel;
import com.quavinia.shortvideo.search.view.MusicListViewHolder;
import com.quavinia.shortvideo.search.view.TopicListViewHolder;
import com.quavinia.shortvideo.search.view.UserListViewHolder;
import com.quavinia.shortvideo.search.view.VideoListViewHolder;
import com.quavinia.shortvideo.user.UserProfileActivity;
import com.quavinia.shortvideo.user.model.FollowableUser;
import com.quavinia.shortvideo.video.model.VideoInfo;

/**
 * One tab of the search results, 0 users, 1 music, 2 topics, 3 videos (two a row), for the
 * keyword set last; a result opens its own screen.
 */
public class SearchPageFragment extends ListFragment {

    /**
     * URLS, MODELS and HOLDERS are indexed by the same type, so they must keep the same length and
     * order.
     */
    private static final String[] URLS = {"/search/getUsers", "/search/getMusic", "/search/getTopics", "/search/getVideos"};
    private static final Class[] MODELS = {FollowableUser.class, MusicModel.class, TopicModel.class, VideoInfo.class};
    private static final Class[] HOLDERS = {UserListViewHolder.class, MusicListViewHolder.class, TopicListViewHolder.class, VideoListViewHolder.class};

    private int type;

    /**
     * The type goes into the arguments so it comes back when the system recreates the fragment.
     */
    public static SearchPageFragment newInstance(int type) {
        SearchPageFragment fragment = new SearchPageFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A type outside 0-3 fails on the array lookups below.
        type = getArguments().getInt("type");
        setUrl(URLS[type]);
        setResponseClass(MODELS[type]);
        setAutoLoad(false);
        setViewTypeResolver(new ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                // Every row of a tab uses the same holder, whatever the view type or model.
                return HOLDERS[type];
            }
        });
        setItemCreatedListener(new ItemCreatedListener() {
            @Override
            public void onItemCreated(final BaseViewHolder viewHolder) {
                // The whole row is the click target, and the model is read at click time, so a
                // rebound holder opens its current item.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(viewHolder.get());
                    }
                });
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated runs; other tabs leave the layout manager as ListFragment
        // has it.
        if (type == 3) {
            setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void setKeyword(String keyword) {
        // Only stores the parameter; results change on the next load, such as refresh().
        putParam("keyword", keyword);
    }

    public void refresh() {
        reload();
    }

    /**
     * The class of the model picks the screen. Anything not a user, music or topic is taken as a
     * VideoInfo, so any other model fails the cast.
     */
    private void open(Object model) {
        Intent intent;
        if (model instanceof FollowableUser) {
            intent = new Intent(getContext(), UserProfileActivity.class);
            intent.putExtra("uid", ((FollowableUser) model).getUid());
        } else if (model instanceof MusicModel) {
            intent = new Intent(getContext(), MusicDetailActivity.class);
            intent.putExtra("music_id", ((MusicModel) model).getId());
        } else if (model instanceof TopicModel) {
            intent = new Intent(getContext(), TopicDetailActivity.class);
            intent.putExtra("topic_name", ((TopicModel) model).getName());
        } else {
            intent = new Intent(getContext(), VideoDetailActivity.class);
            intent.putExtra(VideoDetailActivity.MODEL_EXTRA, (VideoInfo) model);
        }
        startActivity(intent);
    }
}

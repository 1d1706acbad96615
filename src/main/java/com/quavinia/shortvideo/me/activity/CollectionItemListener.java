/*
 * Attaches a click handler to each collection row holder as it is created, chosen by the holder's
 * type: places and topics start their detail screens, and music rows either play a preview or open
 * the music page. Music playback is shared with the activity: the playing model is kept in its
 * bgmPlayer field, and releaseBgm is called before any new preview starts. Holders of any other
 * type get no handler.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.content.model.TopicModel;
import com.quavinia.shortvideo.index.activity.MusicDetailActivity;
import com.quavinia.shortvideo.index.activity.PlaceDetailActivity;
import com.quavinia.shortvideo.index.activity.TopicDetailActivity;
import com.quavinia.shortvideo.me.view.MusicCollectionListViewHolder;
import com.quavinia.shortvideo.me.view.PlaceCollectionListViewHolder;
import com.quavinia.shortvideo.me.view.TopicCollectionListViewHolder;
import com.quavinia.shortvideo.media.model.MusicModel;
import com.quavinia.shortvideo.place.model.PlaceInfo;
import com.tencent.ugc.TXUGCRecord;

/**
 * Taps on the collection rows: a place opens its page, a topic its page; a piece of music
 * plays as the preview (a second tap, a swipe or leaving the screen stops it) and its more
 * button opens the music's page.
 */
class CollectionItemListener implements ListFragment.ItemCreatedListener {

    private final CollectionActivity activity;

    CollectionItemListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCreated(BaseViewHolder viewHolder) {
        if (viewHolder instanceof PlaceCollectionListViewHolder) {
            ((PlaceCollectionListViewHolder) viewHolder).setOnClickListenr(new PlaceCollectionListViewHolder.PlaceActionListener() {
                @Override
                public void onItemClick(PlaceInfo item) {
                    Intent intent = new Intent(activity, PlaceDetailActivity.class);
                    intent.putExtra("place_id", item.getId());
                    activity.startActivity(intent);
                }
            });
        } else if (viewHolder instanceof TopicCollectionListViewHolder) {
            ((TopicCollectionListViewHolder) viewHolder).setOnClickListener(new TopicCollectionListViewHolder.TopicClickListener() {
                @Override
                public void onItemClick(TopicModel topic) {
                    Intent intent = new Intent(activity, TopicDetailActivity.class);
                    // Topics are passed by name rather than by id, under "topic_name".
                    intent.putExtra("topic_name", topic.getName());
                    activity.startActivity(intent);
                }
            });
        } else if (viewHolder instanceof MusicCollectionListViewHolder) {
            ((MusicCollectionListViewHolder) viewHolder).setOnClickListener(new MusicCollectionListViewHolder.MusicActionListener() {
                @Override
                public void onMoreClick(MusicModel model) {
                    Intent intent = new Intent(activity, MusicDetailActivity.class);
                    intent.putExtra("music_id", model.getId());
                    activity.startActivity(intent);
                }

                @Override
                public void onItemClick(MusicModel model) {
                    // Read before releaseBgm, which runs on every tap; when this row was already
                    // playing, the tap ends here, so a second tap only stops playback.
                    boolean playing = model.isPlaying();
                    activity.releaseBgm();
                    if (playing) {
                        return;
                    }
                    TXUGCRecord record = TXUGCRecord.getInstance(activity);
                    record.setBGM(model.getMusicUrl());
                    // Plays from 0 to the track's end in milliseconds: the model's duration is
                    // multiplied by 1000, so a duration of 30 gives an end of 30000.
                    record.playBGMFromTime(0, model.getDuration() * 1000);
                    model.setPlaying(true);
                    // Kept on the activity as the playing model, next to its playing flag.
                    activity.bgmPlayer = model;
                    // Expects the pager's adapter to be the CollectionPagerAdapter and its current
                    // page to be the music list; redrawing the whole list updates the playing
                    // state of every row.
                    ListFragment musicList = ((CollectionActivity.CollectionPagerAdapter) activity.mViewPager.getAdapter()).getCurrentFragment();
                    musicList.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }
}

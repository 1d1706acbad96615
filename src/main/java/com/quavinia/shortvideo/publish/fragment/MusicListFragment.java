/*
 * Configures the ListFragment base with MusicModel rows, each holder reporting play, collect and
 * use actions back here. Previews go through the TXUGCRecord BGM player, with at most one playing
 * model tracked in playingMusic. Collect calls the API and reloads the list. Use downloads the
 * file and finishes the host activity with the model. SearchResultFragment sets its URL before
 * calling this onCreateView.
 */
package com.quavinia.shortvideo.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.media.model.MusicModel;
import com.quavinia.shortvideo.media.service.MusicService;
import com.quavinia.shortvideo.publish.view.MusicViewHolder;
import com.tencent.ugc.TXUGCRecord;

/**
 * A list of music to pick from (a type's list, my collections, search results): a row plays a
 * preview, collects or uncollects, and "use" fetches the music file and hands the music to the
 * picker's caller as "music_model" (its musicUrl then the local file).
 */
public class MusicListFragment extends ListFragment implements MusicViewHolder.OnItemActionListener {

    /**
     * The model whose preview is playing, or null. The previous model's flag is cleared before a
     * new one is set.
     */
    private MusicModel playingMusic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setResponseClass(MusicModel.class);
        setViewTypeResolver(new ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                return MusicViewHolder.class;
            }
        });
        setItemCreatedListener(new ItemCreatedListener() {
            @Override
            public void onItemCreated(BaseViewHolder viewHolder) {
                ((MusicViewHolder) viewHolder).setOnClickListener(MusicListFragment.this);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPlay(MusicModel model) {
        TXUGCRecord record = TXUGCRecord.getInstance(getContext());
        // Any running preview is stopped first, whether this tap starts a new one or stops the
        // current one.
        record.stopBGM();
        if (playingMusic != null) {
            playingMusic.setPlaying(false);
        }
        // Tapping the playing row again stops it: its flag was already cleared above and nothing
        // new starts.
        if (playingMusic == model) {
            playingMusic = null;
        } else {
            playingMusic = model;
            model.setPlaying(true);
            record.setBGM(model.getMusicUrl());
            // getDuration is multiplied by 1000, so it is treated as seconds: a 30 s track plays
            // from 0 to 30000 ms.
            record.playBGMFromTime(0, model.getDuration() * 1000);
        }
        // The whole list is redrawn because both the old row and the new row change their play
        // state.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCollect(MusicModel model) {
        ApiRequest request = new ApiRequest(getContext());
        // The endpoint follows the current state, so one action toggles: a collected model calls
        // uncollect.
        request.setUrl(model.isCollected() ? "/music/uncollect" : "/music/collect");
        request.addParam("musicId", model.getId());
        request.setCallback(new ApiRequest.Callback() {
            @Override
            public void onResponse(ApiResponse response) {
                if (!response.isSuccess()) {
                    ToastUtils.showShort(getContext(), response.getMessage());
                } else if (getView() != null) {
                    reload();
                }
            }

            @Override
            public void onErrorResponse(ApiResponse response) {
                ToastUtils.showShort(getContext(), response.getMessage());
            }
        });
        RequestManager.send(request);
    }

    @Override
    public void onUse(final MusicModel model) {
        // The local name comes from the music id, so the same track always maps to the same name.
        MusicService.getInstance().download(model.getMusicUrl(), "music_" + model.getId(), new MusicService.Callback() {
            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onComplete(String path) {
                Activity activity = getActivity();
                // The download can finish after the fragment has left its activity; in that case
                // nothing is returned.
                if (activity == null) {
                    return;
                }
                // A null path means the download failed.
                if (path == null) {
                    ToastUtils.showShort(activity, "音乐下载失败");
                    return;
                }
                // musicUrl now holds the local file path, which the caller receives in place of
                // the remote address.
                model.setMusicUrl(path);
                Intent data = new Intent();
                data.putExtra("music_model", model);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the preview and clears its flag, so nothing is still playing or
        // marked when the user returns.
        if (playingMusic != null) {
            TXUGCRecord.getInstance(getContext()).stopBGM();
            playingMusic.setPlaying(false);
            playingMusic = null;
        }
    }
}

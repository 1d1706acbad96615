/*
 * Plain stand-in for the Baidu map SDK's SuggestionSearch (com.baidu.mapapi.search.sug): looks the
 * keyword up in the stand-in's place list (com.baidu.mapapi.search.Places), limited to the city
 * given, and hands the result to the listener on the main thread. No network.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.Places;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> infos = new ArrayList<>();
        for (Places.Place place : Places.search(option.keyword, option.city)) {
            infos.add(new SuggestionResult.SuggestionInfo(place));
        }
        final SuggestionResult result = new SuggestionResult(infos);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}

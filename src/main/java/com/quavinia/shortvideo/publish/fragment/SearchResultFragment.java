/*
 * Reuses the music list with the search endpoint and auto-load turned off, so nothing loads until
 * search is called. Each search stores the keyword as a parameter and reloads.
 */
package com.quavinia.shortvideo.publish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavinia.shortvideo.api.core.ItemModel;

import java.util.ArrayList;

/**
 * Music found by a keyword (name or author), in the music picker's search.
 */
public class SearchResultFragment extends MusicListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setUrl("/music/search");
        setAutoLoad(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void search(String keyword) {
        putParam("keyword", keyword);
        reload();
    }

    public void clearResults() {
        // Empties the rows locally without sending a request; the stored keyword stays set.
        getAdapter().setItems(new ArrayList<ItemModel>());
    }
}

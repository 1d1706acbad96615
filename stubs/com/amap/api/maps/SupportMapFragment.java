/*
 * Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): the served SDK draws through native
 * code and fetches its map and key check from the vendor's servers, neither of which can run here. The
 * fragment shows an empty FrameLayout in place of the map; its AMap keeps what it is given and
 * shows a marker's info window in that layout.
 */
package com.amap.api.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private AMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        getMap().setLayout(layout);
        return layout;
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }
}

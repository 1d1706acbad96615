/*
 * A fragment with no logic of its own that just shows the fragment_video_play layout.
 */
package com.quavinia.shortvideo.business.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavinia.shortvideo.R;

public class VideoPlayFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment host attach the view; the container only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_video_play, container, false);
    }
}

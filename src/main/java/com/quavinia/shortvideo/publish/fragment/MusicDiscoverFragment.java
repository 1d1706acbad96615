/*
 * Shows a music discovery screen that hosts a child `MusicListFragment` in `fragment_container`
 * and opens other activities for one music type or for all types. `onViewCreated` either adds a
 * new child or reuses the one restored from saved state. It then points the child at
 * `/music/getList` with type 1. After the container's first layout pass, it notifies an optional
 * `GlobalLayoutCallback` once. `mFragmentContainer` must already be assigned from outside before
 * `onViewCreated` runs, or the listener line fails.
 */
package com.quavinia.shortvideo.publish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.publish.activity.MusicAllTypesActivity;
import com.quavinia.shortvideo.publish.activity.MusicListActivity;

import java.util.HashMap;

public class MusicDiscoverFragment extends BaseFragment {

    /**
     * Assigned from outside this class and never set here; it stays `null` until that assignment
     * happens.
     */
    FrameLayout mFragmentContainer;

    private MusicListFragment musicListFragment;

    /**
     * Fired at most once per `onViewCreated`, after the container has first been laid out.
     */
    public interface GlobalLayoutCallback {
        void onGlobalLayout();
    }

    GlobalLayoutCallback layoutListener;

    public void setLayoutListener(GlobalLayoutCallback listener) {
        this.layoutListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_discover;
    }

    public FrameLayout getFragmentContainer() {
        return mFragmentContainer;
    }

    public void onClickAllTypes(View view) {
        Intent intent = new Intent(getContext(), MusicAllTypesActivity.class);
        // Request code `0x02` keeps this launch apart from the `0x01` used for a single type.
        startActivityForResult(intent, 0x02);
    }

    public void onClickMusicType(View view) {
        Intent intent = new Intent(getContext(), MusicListActivity.class);
        // The clicked view's tag must be decimal integer text; for example, tag `"3"` sends extra
        // `type = 3`. A view with no tag throws `NullPointerException` at `toString()`, and
        // non-numeric text throws `NumberFormatException`.
        intent.putExtra("type", Integer.parseInt(view.getTag().toString())) ;
        startActivityForResult(intent, 0x01) ;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A `null` state means a fresh creation, so the child is added here; with saved state, the
        // child manager has already restored it.
        if(savedInstanceState == null) {
            musicListFragment = new MusicListFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, musicListFragment);
            transaction.commit();
        } else {
            // reuse the list fragment restored with the saved state
            musicListFragment = (MusicListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_container);
        }

        // The URL and params run in both branches, so a restored child is also set to type 1 each
        // time the view is created.
        musicListFragment.setUrl("/music/getList");
        HashMap<String, Object> args = new HashMap<>();
        args.put("type", 1);
        musicListFragment.setParams(args);

        mFragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself before calling back, because global layout fires on every later
                // layout pass too; this limits the callback to one call.
                mFragmentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(layoutListener != null) {
                    layoutListener.onGlobalLayout();
                }
            }
        });
    }

}

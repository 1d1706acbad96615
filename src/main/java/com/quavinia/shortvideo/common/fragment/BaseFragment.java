package com.quavinia.shortvideo.common.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavinia.shortvideo.common.tool.UserManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older fragments: the view is inflated from getLayoutId() and bound before
 * onViewCreated.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public boolean isLoggedIn() {
        return UserManager.getToken() != null;
    }

    /**
     * Back pressed while this fragment shows; true when it was handled here.
     */
    public boolean onBackPressed() {
        return false;
    }
}

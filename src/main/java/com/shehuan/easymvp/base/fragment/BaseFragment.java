/*
 * Sets up a fragment in a fixed order. onAttach keeps the context, onCreateView inflates the
 * subclass layout and binds it with ButterKnife, and onViewCreated calls initData, initView and
 * loadData in that order. onDestroyView unbinds. These hooks run again each time the view is
 * recreated, for example on returning from the back stack.
 */
package com.shehuan.easymvp.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates initLayoutResID(), binds it, then runs initData, initView and loadData
 * once the view is created.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Simple name of the runtime subclass, not of BaseFragment.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Null until onAttach.
     */
    public Context context;

    private Unbinder baseUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        View view = inflater.inflate(initLayoutResID(), container, false);
        baseUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By now the bound fields exist, and initData runs before initView so views can use its
        // data.
        initData();
        initView();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null after unbinding, so each binding is cleared only once.
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
    }

    public void showToast(String msg) {
        // Needs onAttach to have run; the application context keeps the toast from holding the
        // activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @LayoutRes
    protected abstract int initLayoutResID();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void loadData();
}

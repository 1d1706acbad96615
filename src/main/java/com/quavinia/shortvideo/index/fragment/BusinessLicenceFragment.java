/*
 * Shows a business licence layout as a fragment that binds its views when its view is created and
 * releases that binding when the view is destroyed. A click on a bound view closes it by popping
 * the fragment manager's back stack.
 */
package com.quavinia.shortvideo.index.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;

public class BusinessLicenceFragment extends BaseFragment {

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_licence;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView creates a new binding and each onDestroyView releases it, so binding
        // and unbinding stay paired over the view's lifetime.
        unbinder.unbind();
    }

    public void onViewClicked() {
        closeFragment();
    }

    public void closeFragment() {
        getFragmentManager().popBackStack();
    }
}

/*
 * Shows the sale plans attached to one video, together with business details for the video's uid.
 * Once the view exists it sends a business-info request for that uid and hosts a child
 * ListFragment that loads the video's plans, using one row holder type for every item. setVideo()
 * must be called before the view is created. Otherwise the fragment pops itself off the back stack
 * and does nothing else.
 */
package com.quavinia.shortvideo.index.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.index.view.VideoSalePlanListViewHolder;
import com.quavinia.shortvideo.video.model.VideoInfo;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.user.model.SalePlan;

import java.util.HashMap;

/**
 * 视频销售方案
 */
public class VideoSalePlanFragment extends BaseFragment {
    SimpleDraweeView mLogo;
    TextView mShopName;
    TextView mShopAddress;

    ListFragment listFragment;

    private VideoInfo video;

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_sale_plan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A recreated instance has no video, so close it the same way the close button does.
        if (video == null) {
            getFragmentManager().popBackStack();
            return;
        }

        ApiRequest request = new ApiRequest(getActivity());
        request.setUrl("/business/getInfo");
        request.addParam("uid", video.getUid());
        request.setResponseClass(HashMap.class);
        request.setCallback(new BusinessInfoListener(this));
        // The response is parsed into a generic map and handed to BusinessInfoListener along with
        // this fragment.
        RequestManager.send(request);

        view.setOnClickListener(new RootClickListener(this));

        // Only a first creation adds the child. After recreation the child fragment manager has
        // already restored it, so it is looked up in the container instead of being added a second
        // time.
        if (savedInstanceState == null) {
            listFragment = new ListFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, listFragment);
            fragmentTransaction.commit();
        } else {
            listFragment = (ListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_container);
        }

        // These setters run after either branch, so a restored child is configured exactly like a
        // new one.
        listFragment.setUrl("/plan/getVideoSalePlans");
        listFragment.putParam("videoId", video.getId());
        listFragment.setResponseClass(SalePlan.class);
        listFragment.setViewTypeResolver((viewType, model) -> VideoSalePlanListViewHolder.class);
        listFragment.setLoadListener(new SalePlanLoadListener(this));
        // Pull-to-refresh is turned off for this list; loading more is left at the ListFragment's
        // default.
        listFragment.setEnableRefresh(false);
        listFragment.setItemCreatedListener(new SalePlanItemCreatedListener(this));
    }

    public void onClickCloseBtn(View v) {
        getFragmentManager().popBackStack();
    }

    /**
     * Bound to the container's clicks. Having a listener makes the container clickable, so taps
     * inside it stop there instead of reaching the root view's listener.
     */
    public void onClickContainer() {

    }
}

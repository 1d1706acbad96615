/*
 * Lets the current user send one of their own sale plans for a video. A child ListFragment lists
 * the user's plans with load-more turned off. The submit button either sends the plan held in
 * salePlan or, when its text equals a fixed label, opens AddSalePlanActivity instead. setVideo()
 * must be called before a plan is submitted, because the send request reads the video's uid.
 */
package com.quavinia.shortvideo.index.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.video.model.VideoInfo;
import com.quavinia.shortvideo.me.activity.AddSalePlanActivity;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.user.model.SalePlan;

/**
 * 将视频发送给销售方案
 */
public class VideoSendSalePlanFragment extends BaseFragment {
    View mPlaceHolder;
    Button mSubmitBtn;

    ListFragment listFragment;

    private VideoInfo video;

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    /**
     * Stays null until assigned from outside this class. A submit with no plan returns without
     * sending anything.
     */
    SalePlan salePlan;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_send_sale_plan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setOnClickListener(new SendSalePlanRootClickListener(this));

        UserInfo userInfo = UserManager.getCurrentUser();
        // A restored child is found in the container rather than added again, and the
        // configuration below is reapplied in either case.
        if (savedInstanceState == null) {
            listFragment = new ListFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, listFragment);
            fragmentTransaction.commit();
        } else {
            listFragment = (ListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_container);
        }

        listFragment.setUrl("/plan/getUserSalePlans");
        listFragment.putParam("type", 1);
        // With no signed-in user, the uid parameter falls back to 0.
        listFragment.putParam("uid", userInfo == null ? 0 : userInfo.getUid());
        listFragment.setResponseClass(SalePlan.class);
        listFragment.setLoadListener(new SendSalePlanLoadListener(this));
        listFragment.setItemCreatedListener(new SendSalePlanItemCreatedListener(this));
        listFragment.setViewTypeResolver(new SendSalePlanViewTypeResolver(this));
        listFragment.setEnableLoadMore(false);
    }

    public void onClickCloseBtn(View v) {
        close();
    }

    public void close() {
        getFragmentManager().popBackStack();
    }

    public void onClickContainer() {

    }

    public void onClickSubmitBtn(View v) {
        // The label check comes first. While the button shows that text, a click opens the add
        // screen and closes this one, even if a plan is set.
        if (mSubmitBtn.getText().equals("立刻添加")) {
            Intent intent = new Intent(getContext(), AddSalePlanActivity.class);
            startActivity(intent);

            close();
            return;
        }
        if (salePlan == null) return;

        ApiRequest request = new ApiRequest(getActivity());
        request.setUrl("/plan/send");
        // The uid sent is the video's, not the current user's.
        request.addParam("uid", video.getUid());
        request.addParam("salePlanId", salePlan.getId());
        request.setShowLoading(true);
        request.setCallback(new SendSalePlanResponseListener(this));
        RequestManager.send(request);
    }
}

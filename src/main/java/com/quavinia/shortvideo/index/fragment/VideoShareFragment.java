/*
 * Offers the actions for one video: share to WeChat, WeChat zone, QQ or QZone, save the file
 * locally, and delete or report it depending on ownership. Every action reads the video given to
 * setVideo(), so that call must come before any click. The QQ link's form depends on a flag read
 * from the arguments. WeChat sharing loads the cover bitmap first and reports the share at once.
 * Delete and save close the panel right after starting their work, without waiting for a result.
 */
package com.quavinia.shortvideo.index.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.common.view.LoadingDialog;
import com.quavinia.shortvideo.video.model.VideoInfo;
import com.quavinia.shortvideo.media.service.MusicService;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * 视频分享
 */
public class VideoShareFragment extends BaseFragment {
    View mDeleteContainer;
    View mReportContainer;

    /**
     * Decides whether the delete row or the report row is visible. It may be set before the view
     * exists, in which case it is applied in onViewCreated.
     */
    private boolean isOwner;
    private Tencent tencent;
    VideoInfo video;

    public interface OnVideoUpdateListener {
        void onVideoUpdated(VideoInfo video);
    }

    public interface OnVideoSelectListener {
        void onVideoSelected(VideoInfo video);
    }

    OnVideoSelectListener videoSelectListener;
    OnVideoUpdateListener videoUpdateListener;

    IWXAPI wxApi;

    /**
     * Argument key; when it is true, the share link uses the detail-page form.
     */
    public static String VIDEO_DETAIL_SHARE_KEY = "isVideoDetailShare";
    private boolean isVideoDetail = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public void setOnVideoSelectListener(OnVideoSelectListener listener) {
        videoSelectListener = listener;
    }

    public void setOnVideoUpdateListener(OnVideoUpdateListener listener) {
        videoUpdateListener = listener;
    }

    /**
     * Without a bound view only the flag is stored, and onViewCreated applies it later. Once the
     * view is bound, both rows are switched at once so exactly one of them is visible.
     */
    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
        if (mDeleteContainer != null) {
            if (this.isOwner) {
                mDeleteContainer.setVisibility(View.VISIBLE);
                mReportContainer.setVisibility(View.GONE);
            } else {
                mDeleteContainer.setVisibility(View.GONE);
                mReportContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments leave isVideoDetail false, so the plain share link is used.
        Bundle args = getArguments();
        if (args != null) {
            isVideoDetail = args.getBoolean(VIDEO_DETAIL_SHARE_KEY,false);
        }

        if (isOwner) {
            mDeleteContainer.setVisibility(View.VISIBLE);
            mReportContainer.setVisibility(View.GONE);
        } else {
            mDeleteContainer.setVisibility(View.GONE);
            mReportContainer.setVisibility(View.VISIBLE);
        }
    }

    public void onClickCancel(View view) {
        close();
    }

    public void close() {
        getFragmentManager().popBackStack();
    }

    public void onClickContainer() {

    }

    /**
     * The panel closes right after the request is dispatched, not when its response arrives.
     */
    public void onClickDeleteBtn() {
        ApiRequest request = new ApiRequest(getActivity());
        request.setUrl("/video/remove");
        request.addParam("videoId", video.getId());
        request.setCallback(new DeleteVideoListener(this));
        RequestManager.send(request);

        close();
    }

    public void onClickWechatBtn() {
        shareToWechat(0);
    }

    public void onClickWechatZoneBtn() {
        shareToWechat(1);
    }

    public void onClickQQBtn() {
        shareToTencent(0);
    }

    public void onClickQZoneBtn() {
        shareToTencent(1);
    }

    /**
     * Unlike delete, reporting leaves the panel open.
     */
    public void onClickReport() {
        ApiRequest request = new ApiRequest(getActivity());
        request.setUrl("/video/report");
        request.addParam("videoId", video.getId());
        request.setCallback(new ReportVideoListener(this));
        RequestManager.send(request);
    }

    public void onClickSaveBtn() {
        // The activity is captured before close(), because getActivity() returns null once the
        // fragment is detached and the download callback still needs it.
        FragmentActivity activity = getActivity();
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setLoadingText("保存中");
        loadingDialog.showLoading();
        // The file is named after the video id; for example, id 42 is written to the user video
        // directory as 42.mp4.
        MusicService.getInstance().download(video.getVideoUrl(), UserManager.getVideoDir() + "/" + video.getId() + ".mp4", new SaveVideoCallback(this, activity, loadingDialog));

        close();
    }

    /**
     * @param type 0-qq  1-qq zone
     */
    private void shareToTencent(int type) {
        // Created on first use with the application context and reused for later shares.
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
        }
        Bundle params = new Bundle();
        params.putString("targetUrl", getShareUrl());
        params.putString("title", video.getTitle());
        params.putString("imageUrl", video.getCover());

        // Type 1 (from onClickQZoneBtn) sets flag 1; any other type, including 0 from
        // onClickQQBtn, sets flag 2.
        if (type == 1) {
            // 分享到QQ空间
            params.putInt("cflag", 1);
        } else {
            // 分享到QQ
            params.putInt("cflag", 2);
        }
        tencent.shareToQQ(getActivity(), params, new QqShareListener(this));
    }

    private void shareToWechat(int type) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        }

        // The cover loads asynchronously, and WechatShareListener receives it with the type: 0
        // from onClickWechatBtn, 1 from onClickWechatZoneBtn.
        ImageLoader.loadBitmap(video.getCover(), new WechatShareListener(this,type));

        // The share is reported as soon as the bitmap load starts, not after the share itself
        // completes.
        reportShareSuccess();
    }

    final String getShareUrl() {

        // Both forms end with the video id as the videoId query value; for example, id 42 gives a
        // link ending in videoId=42. Only isVideoDetail selects the detail path.
        if(isVideoDetail) return "http://m.shortvideo.example/video/detail?videoId=" + video.getId();
        return "http://m.shortvideo.example/video?videoId=" + video.getId();
    }

    final void reportShareSuccess() {
        ApiRequest request = new ApiRequest(getActivity());
        request.setUrl("/video/shareSuccess");
        request.addParam("videoId", video.getId());
        request.setCallback(new ShareSuccessListener(this));
        RequestManager.send(request);
    }
}

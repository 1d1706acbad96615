/*
 * Lets the current user share their profile as an image or as a link, to WeChat friends or moments
 * and to QQ friends or Qzone. Two radio buttons hold the choice. Their click handlers keep the two
 * exclusive and tint the chosen row, and each of the four platform handlers reads mImageRadioBtn
 * at click time to pick the image or link method. The handlers pass 0 for friends or 1 for the
 * zone or moments target. The WeChat and Tencent SDK clients are created on first use and reused,
 * and onViewCreated fills the link preview from the current user.
 */
package com.quavinia.shortvideo.me.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.ContentUriUtils;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;

public class PersonalShareFragment extends BaseFragment {

    /**
     * The view fields are package-private so that PersonalShareFragment_ViewBinding, in the same
     * package, can assign them on bind and clear them on unbind.
     */
    ImageView mShareImage;

    View mImageArea;

    RadioButton mImageRadioBtn;

    View mLinkArea;

    SimpleDraweeView mLinkHeadPic;

    TextView mLinkTitle;

    RadioButton mLinkRadioBtn;

    /**
     * Both image share methods read this bitmap, but nothing in this class assigns it, so it must
     * be set before an image share starts.
     */
    Bitmap shareBitmap ;

    /**
     * Created by whichever WeChat share method runs first, then reused by both.
     */
    private IWXAPI wxApi;

    /**
     * Created by whichever QQ share method runs first, then reused by both.
     */
    private Tencent tencent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_share;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The current user must exist here, because its image URL and title are read without a
        // null check to fill the link preview.
        UserInfo userInfo = UserManager.getCurrentUser();
        new LoadShareInfoTask(this,userInfo).start();
        mLinkHeadPic.setImageURI(userInfo.getImageUrl());
        mLinkTitle.setText(userInfo.getTitle());
    }

    public void closeFragment() {
        // popBackStack removes the top back-stack entry, so this closes the fragment only when its
        // transaction was the last one added to the back stack.
        getFragmentManager().popBackStack();
    }

    /**
     * 空函数，用来拦截穿透点击事件
     */
    public void onClickContainer() {
    }

    public void onClickCancel(View v) {
        closeFragment();
    }

    /**
     * The two radio buttons are set by hand rather than by a group, so each handler checks its own
     * button and unchecks the other, moving the gray highlight with the selection.
     */
    public void onClickImageRadioBtn() {
        mImageRadioBtn.setChecked(true);
        mImageArea.setBackgroundColor(getResources().getColor(R.color.color_bg_trans_gray));

        mLinkRadioBtn.setChecked(false);
        mLinkArea.setBackgroundColor(Color.TRANSPARENT);
    }

    public void onClickLinkRadioBtn() {
        mLinkRadioBtn.setChecked(true);
        mLinkArea.setBackgroundColor(getResources().getColor(R.color.color_bg_trans_gray));

        mImageRadioBtn.setChecked(false);
        mImageArea.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Target 0 here and 1 in onClickWechatZoneBtn; both WeChat methods pass this value straight
     * through as the request scene.
     */
    public void onClickWechatBtn() {
        // If neither button is checked, each share handler falls to the link branch.
        if (mImageRadioBtn.isChecked()) {
            shareImageToWeChat(0);
        } else {
            shareLinkToWeChat(0);
        }
    }

    public void onClickWechatZoneBtn() {
        if (mImageRadioBtn.isChecked()) {
            shareImageToWeChat(1);
        } else {
            shareLinkToWeChat(1);
        }

    }

    /**
     * Target 0 here and 1 in onClickQZoneBtn; the QQ methods turn 0 into cflag 2 for friends and 1
     * into cflag 1 for the zone.
     */
    public void onClickQQBtn() {
        if (mImageRadioBtn.isChecked()) {
            shareImageToQQ(0);
        } else {
            shareLinkToQQ(0);
        }

    }

    public void onClickQZoneBtn() {
        if (mImageRadioBtn.isChecked()) {
            shareImageToQQ(1);
        } else {
            shareLinkToQQ(1);
        }
    }


    /**
     * 分享图片到QQ
     */
    private void shareImageToQQ(int type) {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID",getContext());
        }

        // Each image share adds a new entry to the media store. insertImage returns null if the
        // write fails, and the share stops there.
        String url = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                shareBitmap, "我的个人主页", "");
        if (url == null) {
            ToastUtils.showShort(getContext(), "保存失败");
            return;
        }
        // The media store URI is turned into a file path for the imageLocalUrl parameter.
        String imagePath = ContentUriUtils.getPath(getContext(), Uri.parse(url));
        //分享图片
        Bundle params = new Bundle();
        params.putString("imageLocalUrl", imagePath);
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);
        // A later putInt replaces the earlier value, so cflag ends as 1 for type 1 and as 2 for
        // any other type.
        if (type == 1) {
            //分享到空间
            params.putInt("cflag", 1);
        } else {
            //分享到好友
            params.putInt("cflag", 2);
        }
        // The result of the share arrives through ShareQQCallback, which holds this fragment.
        tencent.shareToQQ(getActivity(), params, new ShareQQCallback(this));
    }

    /**
     * 分享链接到QQ
     */
    private void shareLinkToQQ(int type) {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID",getContext());
        }

        Bundle params = new Bundle();
        // Each value comes from a fresh getCurrentUser() call, so all three rely on a current user
        // being present.
        params.putString("targetUrl", UserManager.getCurrentUser().getShareUrl()); // 目标Url
        params.putString("title",UserManager.getCurrentUser().getTitle());    //分享标题
        params.putString("imageUrl", UserManager.getCurrentUser().getImageUrl()); //图片url
        if (type == 1) {
            //分享到空间
            params.putInt("cflag", 1);
        } else {
            //分享到好友
            params.putInt("cflag", 2);
        }
        tencent.shareToQQ(getActivity(), params, new ShareLinkQQCallback(this));
    }

    /**
     * 分享图片到微信
     *
     * @param type 0: 好友 1: 朋友圈
     */
    private void shareImageToWeChat(int type) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        }

        //创建Image对象
        WXImageObject imageObject = new WXImageObject(shareBitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        //缩放图片
        Bitmap thumb = Bitmap.createScaledBitmap(shareBitmap, 300, 480, true);
        // The full bitmap travels in imageObject, while the preview is a fixed 300 by 480 filtered
        // rescale of it, compressed as JPEG at quality 70.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        //设置缩略图
        mediaMessage.thumbData = baos.toByteArray();

        //构造要发送的消息
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = mediaMessage;
        //微信好友（SendMessageToWX.Req.WXSceneSession）或者朋友圈（ SendMessageToWX.Req.WXSceneTimeline）
        req.scene = type;
        wxApi.sendReq(req);
    }


    /**
     * 分享网页到微信
     *
     * @param type 0: 好友 1: 朋友圈
     */
    private void shareLinkToWeChat(int type) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = UserManager.getCurrentUser().getShareUrl();
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = UserManager.getCurrentUser().getTitle();

        //缩略图
        Bitmap thumb = Bitmap.createBitmap(AppUtils.dpToPx(36.0F), AppUtils.dpToPx(36.0F), Bitmap.Config.ARGB_8888);
        // The thumbnail is the avatar view painted onto a 36dp square. View.draw paints from the
        // canvas origin at the view's own size, so a larger view is cropped to its top-left
        // corner, and whatever the view shows at that moment is captured.
        Canvas canvas = new Canvas(thumb);
        mLinkHeadPic.draw(canvas);

        //设置缩略图
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 70 keeps the thumbnail bytes small before they go into thumbData.
        thumb.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        mediaMessage.thumbData = baos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = mediaMessage;
        //好友或者朋友圈
        req.scene = type;
        wxApi.sendReq(req);
    }
}

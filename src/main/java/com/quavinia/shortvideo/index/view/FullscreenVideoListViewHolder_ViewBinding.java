/*
 * Wires a FullscreenVideoListViewHolder to its item view. The constructor looks up each required
 * child of source by id and stores typed references in the holder's fields. It also attaches
 * debounced click listeners that forward taps to the holder's onClick methods. Those listeners
 * capture the holder, and the private View fields keep every clickable view so unbind can detach
 * the listeners later. The heart, comment and share icons each share a handler with their count
 * labels. unbind may run once: it clears the holder's fields and the listeners, and any later call
 * throws.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Implements ButterKnife's Unbinder; ButterKnife.bind finds this class by the holder's class name
 * plus the _ViewBinding suffix and returns it, so its unbind reverses the work of the constructor.
 */
public class FullscreenVideoListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which treats null as the sign that the bindings
     * are already cleared.
     */
    private FullscreenVideoListViewHolder target;
    /**
     * These View fields hold the clickable views only so unbind can remove their listeners. The
     * holder's own fields may refer to the same views under narrower types.
     */
    private View followBtnView;
    private View headPicView;
    private View heartView;
    private View heartNumView;
    private View commentView;
    private View commentNumView;
    private View shareView;
    private View shareNumView;
    private View placeContainerView;
    private View salePlanContainerView;
    private View giftBtnView;
    private View detailBtnView;
    private View musicCoverContainerView;

    /**
     * Every id used here must be present in source. A missing view, or one that is not of the
     * requested class, makes the ButterKnife lookup throw, and the message includes the quoted
     * field or method description.
     */
    public FullscreenVideoListViewHolder_ViewBinding(final FullscreenVideoListViewHolder target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found once as a plain View so the same
        // reference can be cast into the holder field, remembered for unbind, and given a
        // listener.
        View view;
        target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
        target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.follow_btn, "field 'mFollow' and method 'onClickFollowBtn'");
        target.mFollow = Utils.castView(view, R.id.follow_btn, "field 'mFollow'", ImageButton.class);
        followBtnView = view;
        // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs
        // its re-enable post. A fast double tap therefore reaches onClickFollowBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFollowBtn(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.head_pic, "field 'mHeadPic' and method 'onClickHeadPic'");
        target.mHeadPic = Utils.castView(view, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
        headPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHeadPic(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.heart, "field 'mHeart' and method 'onClickHeart'");
        target.mHeart = Utils.castView(view, R.id.heart, "field 'mHeart'", ImageView.class);
        heartView = view;
        // The heart icon and its count label both call onClickHeart. The tapped view arrives as
        // p0, so the handler can still tell which one was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHeart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.heart_num, "field 'mHeartNum' and method 'onClickHeart'");
        target.mHeartNum = Utils.castView(view, R.id.heart_num, "field 'mHeartNum'", TextView.class);
        heartNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHeart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment, "field 'mComment' and method 'onClickComment'");
        target.mComment = Utils.castView(view, R.id.comment, "field 'mComment'", ImageView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickComment(p0);
            }
        });
        // As with the heart, the comment icon and the comment count share onClickComment. Share
        // and share count do the same with onClickShare below.
        view = Utils.findRequiredView(source, R.id.comment_num, "field 'mCommentNum' and method 'onClickComment'");
        target.mCommentNum = Utils.castView(view, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        commentNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickComment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClickShare'");
        target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_num, "field 'mShareNum' and method 'onClickShare'");
        target.mShareNum = Utils.castView(view, R.id.share_num, "field 'mShareNum'", TextView.class);
        shareNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShare(p0);
            }
        });
        // mLocationContainer is a plain View, so unlike the buttons no cast check is made on this
        // container.
        view = Utils.findRequiredView(source, R.id.place_container, "field 'mLocationContainer' and method 'onClickPlaceContainer'");
        target.mLocationContainer = view;
        placeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlaceContainer(p0);
            }
        });
        // These labels and the music cover only get fields, with no listeners, so unbind nulls
        // them but has no listener to remove.
        target.mPlace = Utils.findRequiredViewAsType(source, R.id.place, "field 'mPlace'", TextView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mMusicName = Utils.findRequiredViewAsType(source, R.id.music_name, "field 'mMusicName'", TextView.class);
        target.mMusicCover = Utils.findRequiredViewAsType(source, R.id.music_cover, "field 'mMusicCover'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.sale_plan_container, "field 'mSalePlanContainer' and method 'onClickSalePlanContainer'");
        target.mSalePlanContainer = view;
        salePlanContainerView = view;
        // onClickSalePlanContainer takes no arguments, so the tapped view p0 is dropped. The
        // detail button below does the same.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSalePlanContainer();
            }
        });
        target.mSalePlanTitle = Utils.findRequiredViewAsType(source, R.id.sale_plan_title, "field 'mSalePlanTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gift_btn, "field 'mGiftBtn' and method 'onClickGiftBtn'");
        target.mGiftBtn = Utils.castView(view, R.id.gift_btn, "field 'mGiftBtn'", ImageButton.class);
        giftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGiftBtn(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_btn, "field 'mDetailBtn' and method 'onClickDetailBtn'");
        target.mDetailBtn = Utils.castView(view, R.id.detail_btn, "field 'mDetailBtn'", Button.class);
        detailBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDetailBtn();
            }
        });
        // Only a click method is bound here, with no holder field. unbind therefore removes this
        // listener but has no field of the holder to null for it.
        view = Utils.findRequiredView(source, R.id.music_cover_container, "method 'onClickMusicCoverContainer'");
        musicCoverContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMusicCoverContainer(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the holder's fields can still be cleared after the instance field
        // is nulled.
        FullscreenVideoListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a second unbind hits the check above and throws instead
        // of touching the views again.
        this.target = null;

        // Nulling the holder's view fields releases its references to the layout's views.
        target.mTXCloudVideoView = null;
        target.mVideoCover = null;
        target.mFollow = null;
        target.mHeadPic = null;
        target.mHeart = null;
        target.mHeartNum = null;
        target.mComment = null;
        target.mCommentNum = null;
        target.mShare = null;
        target.mShareNum = null;
        target.mLocationContainer = null;
        target.mPlace = null;
        target.mNickname = null;
        target.mContent = null;
        target.mMusicName = null;
        target.mMusicCover = null;
        target.mSalePlanContainer = null;
        target.mSalePlanTitle = null;
        target.mGiftBtn = null;
        target.mDetailBtn = null;

        // These fields are all non-null here, because the constructor either set every one or
        // threw. Removing each listener drops the view's reference to the anonymous listener and,
        // through it, to the captured holder.
        followBtnView.setOnClickListener(null);
        followBtnView = null;
        headPicView.setOnClickListener(null);
        headPicView = null;
        heartView.setOnClickListener(null);
        heartView = null;
        heartNumView.setOnClickListener(null);
        heartNumView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        commentNumView.setOnClickListener(null);
        commentNumView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        shareNumView.setOnClickListener(null);
        shareNumView = null;
        placeContainerView.setOnClickListener(null);
        placeContainerView = null;
        salePlanContainerView.setOnClickListener(null);
        salePlanContainerView = null;
        giftBtnView.setOnClickListener(null);
        giftBtnView = null;
        detailBtnView.setOnClickListener(null);
        detailBtnView = null;
        musicCoverContainerView.setOnClickListener(null);
        musicCoverContainerView = null;
    }
}

/*
 * Connects UserProfileFragment to its layout. The constructor finds every required view by id,
 * casts it to its field's type and stores it in the fragment. It also attaches click listeners
 * that forward to the fragment's handler methods. Each clickable view is kept here as well, so
 * unbind can later remove its listener and clear every fragment view field, once only. The follow
 * and fans counts share their handlers with their labels.
 */
package com.quavinia.shortvideo.user.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserProfileFragment_ViewBinding implements Unbinder
{
    /**
     * Becomes null after unbind, so a second unbind throws.
     */
    private UserProfileFragment target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View topBarRightView;
    private View qrCodeView;
    private View collectView;
    private View followView;
    private View salePlanView;
    private View followNumView;
    private View fansNumView;
    private View followLabelView;
    private View fansLabelView;

    /**
     * A missing id or a wrong view type makes the Utils lookups throw, and the quoted description
     * names the field or method involved.
     */
    public UserProfileFragment_ViewBinding( UserProfileFragment target, View source )
    {
        this.target = target;

        // Views that are only fields are found and cast in one step.
        target.mTopBar = Utils.findRequiredViewAsType( source, R.id.top_bar, "field 'mTopBar'",
                ViewGroup.class );
        // findRequiredView is used where the field is a plain View and needs no cast.
        target.mTopBarSpace = Utils.findRequiredView( source, R.id.top_bar_space, "field 'mTopBarSpace'" );
        target.mTopBarTitle = Utils.findRequiredViewAsType( source, R.id.top_bar_title, "field 'mTopBarTitle'",
                TextView.class );
        target.mTopBarBackBtn = Utils.findRequiredViewAsType( source, R.id.top_bar_back_btn, "field 'mTopBarBackBtn'",
                ImageButton.class );
        // A view that is both a field and a click target is looked up once, cast for the field,
        // kept for unbind and then given its listener.
        View view = Utils.findRequiredView( source, R.id.top_bar_right_image_btn,
                "field 'mTopBarRightBtn' and method 'onClickTopBarRightImageBtn'" );
        target.mTopBarRightBtn = Utils.castView( view, R.id.top_bar_right_image_btn, "field 'mTopBarRightBtn'",
                ImageButton.class );
        topBarRightView = view;
        // DebouncingOnClickListener suppresses a second click that arrives in quick succession, so
        // a fast double tap runs the handler once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClickTopBarRightImageBtn( p0 );
            }
        } );
        target.mTopBarLine = Utils.findRequiredView( source, R.id.top_bar_line, "field 'mTopBarLine'" );
        // Forwards to onClicQrCodeBtn, which is the name declared in the fragment.
        view = Utils.findRequiredView( source, R.id.user_qr_code_btn, "field 'mQrCodeBtn' and method 'onClicQrCodeBtn'" );
        target.mQrCodeBtn = Utils.castView( view, R.id.user_qr_code_btn, "field 'mQrCodeBtn'",
                ImageButton.class );
        this.qrCodeView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClicQrCodeBtn( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.collect_btn, "field 'mCollectBtn' and method 'onClickCollectBtn'" );
        target.mCollectBtn = Utils.castView( view, R.id.collect_btn, "field 'mCollectBtn'",
                LinearLayout.class );
        this.collectView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClickCollectBtn( p0 );
            }
        } );
        // Taps here reach onClickFollowBtn, which flips the follow state and broadcasts it.
        view = Utils.findRequiredView( source, R.id.follow_btn, "field 'mFollowBtn' and method 'onClickFollowBtn'" );
        target.mFollowBtn = Utils.castView( view, R.id.follow_btn, "field 'mFollowBtn'", Button.class );
        this.followView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClickFollowBtn( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.sale_plan_btn,
                "field 'mSalePlanBtn' and method 'onClickSalePlanBtn'" );
        target.mSalePlanBtn = Utils.castView( view, R.id.sale_plan_btn, "field 'mSalePlanBtn'",
                ImageButton.class );
        this.salePlanView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClickSalePlanBtn( p0 );
            }
        } );
        target.mScrollView = Utils.findRequiredViewAsType( source, R.id.scroll_view, "field 'mScrollView'",
                NestedScrollView.class );
        target.mMask = Utils.findRequiredView( source, R.id.mask, "field 'mMask'" );
        target.mHeadPic = Utils.findRequiredViewAsType( source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class );
        target.mNicknameTextView = Utils.findRequiredViewAsType( source, R.id.nickname, "field 'mNicknameTextView'",
                TextView.class );
        target.mAccountId = Utils.findRequiredViewAsType( source, R.id.account_id, "field 'mAccountId'", TextView.class );
        target.mSign = Utils.findRequiredViewAsType( source, R.id.sign, "field 'mSign'", TextView.class );
        target.mSex = Utils.findRequiredViewAsType( source, R.id.sex, "field 'mSex'", ImageView.class );
        target.mAge = Utils.findRequiredViewAsType( source, R.id.age, "field 'mAge'", TextView.class );
        target.mCity = Utils.findRequiredViewAsType( source, R.id.city, "field 'mCity'", TextView.class );
        target.mLovedNum = Utils.findRequiredViewAsType( source, R.id.loved_num, "field 'mLovedNum'", TextView.class );
        // The follow count and the follow label bound further down both forward to onClickFollow;
        // the fans count and its label likewise forward to onClickFans.
        view = Utils.findRequiredView( source, R.id.follow_num, "field 'mFollowNum' and method 'onClickFollow'" );
        target.mFollowNum = Utils.castView( view, R.id.follow_num, "field 'mFollowNum'",
                TextView.class );
        this.followNumView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClickFollow( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.fans_num, "field 'mFansNum' and method 'onClickFans'" );
        target.mFansNum = Utils.castView( view, R.id.fans_num, "field 'mFansNum'", TextView.class );
        this.fansNumView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClickFans( p0 );
            }
        } );
        target.mPagerIndicator = Utils.findRequiredViewAsType( source, R.id.pager_indicator,
                "field 'mPagerIndicator'", MagicIndicator.class );
        target.mViewPager = Utils.findRequiredViewAsType( source, R.id.view_pager, "field 'mViewPager'", ViewPager.class );
        // Labels are bound only for clicks; no fragment field stores them.
        view = Utils.findRequiredView( source, R.id.follow_num_label, "method 'onClickFollow'" );
        this.followLabelView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClickFollow( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.fans_num_label, "method 'onClickFans'" );
        this.fansLabelView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onClickFans( p0 );
            }
        } );
    }

    @Override
    public void unbind()
    {
        // Copying target to a local lets the field be nulled first, so a repeated unbind fails
        // fast while this one still clears the fragment.
        UserProfileFragment target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        // Every view field set in the constructor is cleared, so the fragment holds no views after
        // unbind and any later access finds null.
        target.mTopBar = null;
        target.mTopBarSpace = null;
        target.mTopBarTitle = null;
        target.mTopBarBackBtn = null;
        target.mTopBarRightBtn = null;
        target.mTopBarLine = null;
        target.mQrCodeBtn = null;
        target.mCollectBtn = null;
        target.mFollowBtn = null;
        target.mSalePlanBtn = null;
        target.mScrollView = null;
        target.mMask = null;
        target.mHeadPic = null;
        target.mNicknameTextView = null;
        target.mAccountId = null;
        target.mSign = null;
        target.mSex = null;
        target.mAge = null;
        target.mCity = null;
        target.mLovedNum = null;
        target.mFollowNum = null;
        target.mFansNum = null;
        target.mPagerIndicator = null;
        target.mViewPager = null;

        // Listeners are removed from the kept views so those views no longer call into the
        // fragment; then the references are dropped.
        this.topBarRightView.setOnClickListener( null );
        this.topBarRightView = null;
        this.qrCodeView.setOnClickListener( null );
        this.qrCodeView = null;
        this.collectView.setOnClickListener( null );
        this.collectView = null;
        this.followView.setOnClickListener( null );
        this.followView = null;
        this.salePlanView.setOnClickListener( null );
        this.salePlanView = null;
        this.followNumView.setOnClickListener( null );
        this.followNumView = null;
        this.fansNumView.setOnClickListener( null );
        this.fansNumView = null;
        this.followLabelView.setOnClickListener( null );
        this.followLabelView = null;
        this.fansLabelView.setOnClickListener( null );
        this.fansLabelView = null;
    }
}

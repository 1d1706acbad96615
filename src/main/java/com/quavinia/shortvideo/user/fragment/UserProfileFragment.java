/*
 * Shows one user's profile: header data, counters, follow and navigation buttons, and a pager of
 * up to three tab fragments. A host sets mode, uid or nickname, and optionally userInfo, before or
 * after the view exists. onViewCreated then either binds a supplied userInfo (mode 2) or requests
 * one through loadUserInfo. bindProfileViews fills the views and builds the pager adapter, whose
 * constructor reads userInfo, so the data must arrive before any adapter exists. A follow tap
 * changes local state at once, sends the request and announces the change with a local
 * FOLLOW_STATUS_CHANGE broadcast, which this fragment listens for outside mode 2.
 */
package com.quavinia.shortvideo.user.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.FragmentPagerBase;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.me.activity.CollectionActivity;
import com.quavinia.shortvideo.me.activity.QrCodeActivity;
import com.quavinia.shortvideo.me.activity.SalePlanActivity;
import com.quavinia.shortvideo.me.activity.SettingActivity;
import com.quavinia.shortvideo.user.model.FollowableUser;
import com.quavinia.shortvideo.user.activity.FansListActivity;
import com.quavinia.shortvideo.user.activity.FollowListActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class UserProfileFragment extends BaseFragment
{
    /**
     * Only 1 and 2 are tested. Mode 1 shows the follow button, hides the other action buttons and
     * rebuilds the pager on every bind. Mode 2 shrinks the pager by 48dp and binds a supplied
     * userInfo instead of loading one.
     */
    int mode;

    /**
     * These view fields are assigned and cleared by UserProfileFragment_ViewBinding in the same
     * package, so they must stay non-private and keep their names.
     */
    ViewGroup mTopBar;

    View mTopBarSpace;

    TextView mTopBarTitle;

    ImageButton mTopBarBackBtn;

    ImageButton mTopBarRightBtn;

    View mTopBarLine;

    ImageButton mQrCodeBtn;

    LinearLayout mCollectBtn;

    Button mFollowBtn;

    ImageButton mSalePlanBtn;

    NestedScrollView mScrollView;

    View mMask;

    SimpleDraweeView mHeadPic;

    TextView mNicknameTextView;

    TextView mAccountId;

    TextView mSign;

    ImageView mSex;

    TextView mAge;

    TextView mCity;

    TextView mLovedNum;

    TextView mFollowNum;

    TextView mFansNum;

    MagicIndicator mPagerIndicator;

    ViewPager mViewPager;

    /**
     * Registered in onViewCreated only outside mode 2; unregistered in onDestroyView.
     */
    private BroadcastReceiver followReceiver;
    /**
     * Pixel values filled in by calculateHeights and read by setPagerHeight.
     */
    int pagerOffset;
    private int maxPagerHeight;
    private int minPagerHeight;

    private boolean showBackButton;
    private String nickname;
    /**
     * Set by setNickname and setUserId, and cleared once loadUserInfo sends a request, so repeated
     * loads for an unchanged target send nothing.
     */
    private boolean needsRefresh;
    UserInfo userInfo;
    private int userId;
    /**
     * Null until bindProfileViews creates it. setUserId sets it back to null so the next bind
     * builds a fresh one.
     */
    ProfilePagerAdapter pagerAdapter;

    /**
     * Clamps the requested height into the range from calculateHeights. With min 1000 and max
     * 1400, 800 becomes 1000, 1200 stays and 1600 becomes 1400. Math.min is applied last, so max
     * wins if it ever falls below min.
     */
    final void setPagerHeight( int pagerHeight )
    {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)mViewPager.getLayoutParams();
        params.height = Math.min( maxPagerHeight, pagerHeight < minPagerHeight ? minPagerHeight : pagerHeight );
        mViewPager.setLayoutParams( params );
    }

    /**
     * Reads the indicator's laid-out position, so the numbers are only meaningful after layout.
     * Example: a 1920px screen with the indicator at y 600 and 100px tall gives a min of 1220, or
     * 1076 in mode 2 when 48dp is 144px. With a 72px translucent status bar the offset is 600 - 72
     * - 144 = 384, so the max is 1460.
     */
    final void calculateHeights()
    {
        // Calculate pager height / offset
        minPagerHeight = (int) (AppUtils.getScreenHeight() - mPagerIndicator.getY() - mPagerIndicator.getHeight());
        if ( mode == 2 )
        {
            minPagerHeight -= AppUtils.dpToPx( 48.0f );
        }
        pagerOffset = (int) (mPagerIndicator.getY()
                - (AppUtils.hasTranslucentStatusBar() ? AppUtils.getStatusBarHeight() : 0)
                - AppUtils.dpToPx( 48.0f ));
        maxPagerHeight = minPagerHeight + pagerOffset;

        // Init pager height
        ListFragment fragment = (ListFragment)pagerAdapter.getCurrentFragment();
        if ( fragment != null && !fragment.isLoading() )
        {
            setPagerHeight( fragment.getScrollRange() );
        }
    }

    /**
     * Requires userInfo. In mode 1 it must be a FollowableUser because of the cast below, and that
     * is the class loadUserInfo asks the response to be parsed into.
     */
    final void bindProfileViews()
    {
        // Update top bar buttons
        if ( mode == 1 )
        {
            // The button's label and background follow the current follow state, using the same
            // pair that onClickFollowBtn switches between.
            if ( ( (FollowableUser)this.userInfo ).isFollowed() )
            {
                mFollowBtn.setBackgroundDrawable( getResources().getDrawable( R.drawable.button_bg2 ) );
                mFollowBtn.setText( "已关注" );
            }
            else
            {
                mFollowBtn.setBackgroundDrawable( getResources().getDrawable( R.drawable.button_bg1 ) );
                mFollowBtn.setText( "关注" );
            }
            mTopBarRightBtn.setVisibility( View.GONE );
            mFollowBtn.setVisibility( View.VISIBLE );
            mQrCodeBtn.setVisibility( View.GONE );
            mCollectBtn.setVisibility( View.GONE );
            mSalePlanBtn.setVisibility( View.GONE );
        }
        else
        {
            mFollowBtn.setVisibility( View.GONE );
        }

        // Fill data to components
        mTopBarTitle.setText( this.userInfo.getNickname() );

        mHeadPic.setImageURI( this.userInfo.getHeadPic() );

        mNicknameTextView.setText( this.userInfo.getNickname() );

        mAccountId.setText( "示例号：" + this.userInfo.getUid() );

        // The listener is attached before setText, and only when the text will change, so it sees
        // the layout pass for the new text; unchanged text adds no listener.
        if ( !mSign.getText().equals( this.userInfo.getSign() ) )
        {
            mSign.getViewTreeObserver().addOnGlobalLayoutListener( new SignLayoutListener( this ) );
        }
        mSign.setText( this.userInfo.getSign() );

        // A sex value of 1 selects the male drawable; any other value, including 0, selects the
        // female one.
        mSex.setImageDrawable( getActivity().getResources()
                .getDrawable( this.userInfo.getSex() == 1 ? R.drawable.male : R.drawable.female ) );

        mAge.setText( this.userInfo.getAge() + "岁" );

        mCity.setText( this.userInfo.getCity() );

        // Fill in counters
        this.mLovedNum.setText( AppUtils.formatCount( this.userInfo.getLovedNum() ) );
        this.mFollowNum.setText( AppUtils.formatCount( this.userInfo.getFollowNum() ) );
        this.mFansNum.setText( AppUtils.formatCount( this.userInfo.getFansNum() ) );

        // Create pager adapter
        if ( mode == 1 )
        {
            // Mode 1 replaces the adapter on every bind. Other modes keep the existing adapter and
            // build one only on the first bind or after setUserId has discarded it.
            pagerAdapter = new ProfilePagerAdapter( getChildFragmentManager() );
            mViewPager.setAdapter( pagerAdapter );
        }
        else if ( pagerAdapter == null )
        {
            pagerAdapter = new ProfilePagerAdapter( getChildFragmentManager() );
            mViewPager.setAdapter( pagerAdapter );
        }
        // Does nothing when the adapter already carries this uid, which is always true right after
        // it is built.
        pagerAdapter.setFragmentsUserId( this.userInfo.getUid() );

        // A new global layout listener is added on every call to this method.
        mPagerIndicator.getViewTreeObserver().addOnGlobalLayoutListener( new IndicatorLayoutListener( this ) );

        // Create indicator
        if ( mPagerIndicator.getNavigator() == null )
        {
            // First time
            CommonNavigator commonNavigator = new CommonNavigator( getActivity() );
            // Runs on the first bind only: it turns adjust mode on, takes tab views from
            // NavigatorAdapter and binds the indicator to the pager. Later binds only notify the
            // navigator, so the tab count tracks getCount (2 or 3).
            commonNavigator.setAdjustMode( true );
            commonNavigator.setAdapter( new NavigatorAdapter( this ) );
            mPagerIndicator.setNavigator( commonNavigator );
            ViewPagerHelper.bind( mPagerIndicator, mViewPager );
        }
        else
        {
            // Update indicator after data changed
            mPagerIndicator.getNavigator().notifyDataSetChanged();
        }
    }

    /**
     * Stores the data even when there is no view yet. In that case onViewCreated binds it later,
     * but only in mode 2.
     */
    public void setUserInfo( UserInfo userInfo )
    {
        this.userInfo = userInfo;

        if ( getView() == null )
        {
            return;
        }

        bindProfileViews();
    }

    public void setShowBackButton( boolean showButton )
    {
        showBackButton = showButton;
    }

    /**
     * Marks the profile for reloading by nickname. loadUserInfo uses the nickname only when userId
     * is not positive.
     */
    public void setNickname( String nickname )
    {
        this.nickname = nickname;
        needsRefresh = true;
    }

    public void setMode( int mode )
    {
        this.mode = mode;
    }

    /**
     * Marks the profile for reloading by uid. Without a view, only the fields change.
     */
    public void setUserId( int uid )
    {
        userId = uid;
        needsRefresh = true;

        if ( getView() == null )
        {
            return;
        }

        // Data changed, recreate adapter
        if ( pagerAdapter != null )
        {
            // The adapter is detached from the pager before its fragments are removed. It is then
            // nulled so the next bindProfileViews creates tabs for the new user.
            mViewPager.setAdapter( null );
            pagerAdapter.removeFragments();
            pagerAdapter = null;
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_user_profile;
    }

    public void refreshPagerFragments()
    {
        if ( pagerAdapter == null )
        {
            return;
        }

        pagerAdapter.refreshFragments();
    }

    /**
     * Sends at most one request per pending change. A positive userId wins; otherwise the nickname
     * is sent, so userId 0 with a nickname set queries by nickname. The flag is cleared right
     * after sending, not when the response arrives, and the response goes to UserInfoCallback with
     * this fragment.
     */
    public void loadUserInfo()
    {
        if ( !needsRefresh )
        {
            return;
        }

        ApiRequest req = new ApiRequest( getContext() );
        req.setUrl( "/user/getUserInfo" );
        if ( userId > 0 )
        {
            req.addParam( "uid", userId );
        }
        else
        {
            req.addParam( "nickname", nickname );
        }
        req.setResponseClass( FollowableUser.class );
        req.setCallback( new UserInfoCallback( this ) );
        RequestManager.send( req );

        needsRefresh = false;
    }

    public void onClicQrCodeBtn( View qrCodeBtn )
    {
        Intent qrIntent = new Intent( getContext(), QrCodeActivity.class );
        startActivity( qrIntent );
    }

    public void onClickCollectBtn( View collectBtn )
    {
        Intent collectIntent = new Intent( getContext(), CollectionActivity.class );
        startActivity( collectIntent );
    }

    /**
     * Both the fans count and its label route here. Nothing happens until userInfo has been
     * loaded.
     */
    public void onClickFans( View v )
    {
        if ( userInfo == null )
        {
            return;
        }

        Intent fansIntent = new Intent( getContext(), FansListActivity.class );
        fansIntent.putExtra( "uid", userInfo.getUid() );
        startActivity( fansIntent );
    }

    /**
     * Reached from both the follow count and its label, with the same null guard as onClickFans.
     */
    public void onClickFollow( View v )
    {
        if ( userInfo == null )
        {
            return;
        }

        Intent followIntent = new Intent( getContext(), FollowListActivity.class );
        followIntent.putExtra( "uid", userInfo.getUid() );
        startActivity( followIntent );
    }

    public void onClickFollowBtn( View followBtn )
    {
        if ( userInfo == null )
            return;

        // Requires userInfo to be a FollowableUser.
        final FollowableUser followableUser = (FollowableUser)userInfo;
        ApiRequest request = new ApiRequest( getContext() );
        // The endpoint is chosen from the state before the flip below. Local state and the button
        // then change at once, without waiting for the server.
        request.setUrl( followableUser.isFollowed() ? "/follow/unfollow" : "/follow/follow" );
        request.addParam( "uid", followableUser.getUid() );
        RequestManager.send( request );

        followableUser.setFollowed( !followableUser.isFollowed() );
        if ( followableUser.isFollowed() )
        {
            mFollowBtn.setText( "已关注" );
            mFollowBtn.setBackgroundDrawable( getResources().getDrawable( R.drawable.button_bg2 ) );
        }
        else
        {
            mFollowBtn.setText( "关注" );
            mFollowBtn.setBackgroundDrawable( getResources().getDrawable( R.drawable.button_bg1 ) );
        }

        // The broadcast carries the new state and the uid. Its action is the one followReceiver is
        // registered for, so this fragment also receives its own change when registered.
        Intent intent = new Intent( "FOLLOW_STATUS_CHANGE" );
        intent.putExtra( "followed", followableUser.isFollowed() );
        intent.putExtra( "uid", followableUser.getUid() );
        LocalBroadcastManager.getInstance( getContext() ).sendBroadcast( intent );
    }

    public void onClickSalePlanBtn( View salePlanBtn )
    {
        if ( userInfo == null )
            return;

        Intent salePlanIntent = new Intent( getContext(), SalePlanActivity.class );
        startActivity( salePlanIntent );
    }

    public void onClickTopBarRightImageBtn( View rightImageBtn )
    {
        Intent settingIntent = new Intent( getContext(), SettingActivity.class );
        startActivity( settingIntent );
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        LocalBroadcastManager.getInstance( getContext() ).unregisterReceiver( followReceiver );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        // Init top bar
        mTopBar.setBackgroundColor( Color.TRANSPARENT );

        // Fit status bar
        if ( AppUtils.hasTranslucentStatusBar() )
        {
            // With a translucent status bar, the spacer grows to the status bar height and the
            // head picture moves down by the same amount.
            ViewGroup.LayoutParams params = mTopBarSpace.getLayoutParams();
            params.height = AppUtils.getStatusBarHeight();
            mTopBarSpace.setLayoutParams( params );

            ConstraintLayout.LayoutParams headPicParams = (ConstraintLayout.LayoutParams)mHeadPic.getLayoutParams();
            headPicParams.topMargin += AppUtils.getStatusBarHeight();
            mHeadPic.setLayoutParams( headPicParams );
        }

        mTopBarTitle.setAlpha( 0.0f );
        mTopBarLine.setVisibility( View.GONE );

        // Top-right button for settings
        if ( !showBackButton )
        {
            mTopBarBackBtn.setVisibility( View.GONE );
        }
        mTopBarRightBtn.setImageDrawable( getResources().getDrawable( R.drawable.more2 ) );
        mTopBarRightBtn.setVisibility( View.VISIBLE );

        // Init scroll view listener
        mScrollView.getViewTreeObserver().addOnScrollChangedListener( new ScrollListener( this ) );

        // Init view pager
        mViewPager.setOffscreenPageLimit( 2 );
        // With at most three tabs, the offscreen limit of 2 set above keeps every tab fragment
        // alive whichever page is current.
        mViewPager.addOnPageChangeListener( new PageChangeListener( this ) );

        // Mode 2 binds only data already supplied through setUserInfo. Other modes load when a uid
        // or nickname is set, and register for follow changes.
        if ( mode == 2 )
        {
            if ( userInfo != null )
            {
                bindProfileViews();
            }
        }
        else
        {
            if ( userId != 0 || nickname != null )
            {
                loadUserInfo();
            }

            followReceiver = new FollowStatusReceiver( this );
            LocalBroadcastManager.getInstance( getContext() ).registerReceiver( followReceiver,
                    new IntentFilter( "FOLLOW_STATUS_CHANGE" ) );
        }
    }

    /**
     * Owns the three tab fragments in fixed slots: 0 videos, 1 likes, 2 detail. When the user type
     * is 0, slot 0 is hidden and pager positions shift by one. It must be constructed only after
     * userInfo is set.
     */
    class ProfilePagerAdapter extends FragmentPagerBase
    {
        private ArrayList<ProfileTabFragment> fragments = new ArrayList<>();
        private FragmentManager fragmentManager;
        private int userId;

        public ProfilePagerAdapter( FragmentManager fm )
        {
            super( fm );
            fragmentManager = fm;
            userId = userInfo.getUid();
            // The three null slots let set() fill entries by index below.
            fragments.add( null );
            fragments.add( null );
            fragments.add( null );

            // Fragments that findFragment returns for positions 0 to 2 are sorted into slots by
            // class rather than position. With user type 0, position 0 holds the likes fragment.
            // Any class other than videos or likes lands in slot 2.
            for ( int i = 0; i < 3; ++i )
            {
                // Check if fragments have been created
                ProfileTabFragment fragment = (ProfileTabFragment)findFragment( mViewPager, i );
                if ( fragment == null )
                {
                    continue;
                }

                if ( fragment.getClass() == ProfileVideosFragment.class )
                {
                    // Init videos fragment
                    fragments.set( 0, fragment );
                }
                else if ( fragment.getClass() == ProfileLikesFragment.class )
                {
                    // Init likes fragment
                    ( (ProfileLikesFragment)fragment ).setMode( mode );
                    fragments.set( 1, fragment );
                }
                else
                {
                    // Init detail fragment
                    fragments.set( 2, fragment );
                }
            }

            // Create fragments if needed
            if ( fragments.get( 0 ) == null )
            {
                // Videos fragment
                ProfileVideosFragment videosFragment = new ProfileVideosFragment();
                fragments.set( 0, videosFragment );
            }

            if ( fragments.get( 1 ) == null )
            {
                // Likes fragment
                ProfileLikesFragment likesFragment = new ProfileLikesFragment();
                // The likes fragment gets the mode whether it was reused or newly created.
                likesFragment.setMode( mode );
                fragments.set( 1, likesFragment );
            }

            if ( fragments.get( 2 ) == null )
            {
                // Detail fragment
                ProfileDetailFragment detailFragment = new ProfileDetailFragment();
                fragments.set( 2, detailFragment );
            }

            // Only the first visible tab gets true
            if ( userInfo.getUserType() == 0 )
            {
                // Exactly one visible tab is marked first: the likes tab when the user type is 0,
                // otherwise the videos tab. The detail tab is never first.
                fragments.get( 0 ).setFirstTab( false );
                fragments.get( 1 ).setFirstTab( true );
            }
            else
            {
                fragments.get( 0 ).setFirstTab( true );
                fragments.get( 1 ).setFirstTab( false );
            }
            fragments.get( 2 ).setFirstTab( false );

            for ( int i = 0; i < fragments.size(); ++i )
            {
                // Every slot gets the uid and a TabChildListener tied to this adapter, the outer
                // fragment and the tab itself.
                ProfileTabFragment fragment = fragments.get( i );
                fragment.setUserId( userInfo.getUid() );
                fragment.setChildListener( new TabChildListener( this, UserProfileFragment.this, fragment ) );
            }
        }

        @Override
        public int getCount()
        {
            // The first tab is hidden when the user type is 0
            return userInfo.getUserType() == 0 ? 2 : 3;
        }

        @Override
        public Fragment getItem( int position )
        {
            // Example: with user type 0, position 0 returns slot 1 (likes) and position 1 returns
            // slot 2 (detail). Otherwise positions map straight to slots.
            return userInfo.getUserType() == 0 ? fragments.get( position + 1 ) : fragments.get( position );
        }

        /**
         * Uses the same position-to-slot mapping as getItem, but returns the typed
         * ProfileTabFragment.
         */
        public ProfileTabFragment getFragmentAt( int position )
        {
            return userInfo.getUserType() == 0 ? fragments.get( position + 1 ) : fragments.get( position );
        }

        /**
         * The hidden videos slot is not refreshed when the user type is 0.
         */
        public void refreshFragments()
        {
            if ( userInfo.getUserType() != 0 )
            {
                fragments.get( 0 ).refresh();
            }
            fragments.get( 1 ).refresh();
            fragments.get( 2 ).refresh();
        }

        /**
         * userId starts as the uid used in the constructor, so passing that uid again does
         * nothing.
         */
        public void setFragmentsUserId( int uid )
        {
            if ( userId == uid )
            {
                return;
            }

            userId = uid;
            for ( int i = 0; i < fragments.size(); ++i )
            {
                fragments.get( i ).setUserId( uid );
            }
        }

        public void removeFragments()
        {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for ( int i = 0; i < fragments.size(); ++i )
            {
                ft.remove( fragments.get( i ) );
            }
            // commitAllowingStateLoss lets the removal run even after the host's state has been
            // saved, where commit would throw.
            ft.commitAllowingStateLoss();
        }
    }
}

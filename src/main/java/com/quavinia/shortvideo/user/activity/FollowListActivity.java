/*
 * Shows the users that a given uid follows. A ListFragment in the container is pointed at
 * /follow/getFollows with the uid extra and uses FansItem as its row type. A fragment already in
 * the container is reused and reconfigured; otherwise a new one is created and added.
 */
package com.quavinia.shortvideo.user.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.user.model.FansItem;

/**
 * 
 * 对应：R.layout.activity_follow_list
 * 
 */

public class FollowListActivity extends BaseActivity
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_follow_list;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        ListFragment followFragment = ( ListFragment ) getSupportFragmentManager().findFragmentById( R.id.fragment_container );
        boolean isRestored = followFragment != null;
        if ( !isRestored )
        {
            followFragment = new ListFragment();
        }

        // Runs for new and reused fragments alike, so the listeners always refer to the current
        // activity. The uid is 0 when the extra is absent.
        followFragment.setUrl( "/follow/getFollows" );
        followFragment.putParam( "uid", getIntent().getIntExtra( "uid", 0 ) );
        followFragment.setResponseClass( FansItem.class );
        followFragment.setLoadListener( new FollowListCallback( this ) );
        followFragment.setViewTypeResolver( new FollowListLoader( this, followFragment ) );

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The transaction is committed on both paths, but it holds the add only when the fragment
        // is new.
        if ( !isRestored )
        {
            fragmentTransaction.add( R.id.fragment_container, followFragment );
        }
        fragmentTransaction.commit();
    }
}

/*
 * Hosts a ListFragment in the fragment container that loads the fans of the user whose uid arrives
 * as an intent extra, from /follow/getFans, parsing each row as a FansItem. On a fresh start it
 * creates the fragment and adds it; after recreation it reuses the fragment the FragmentManager
 * already holds.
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
 * 对应：R.layout.activity_fans_list
 * 
 */

public class FansListActivity extends BaseActivity
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        FragmentManager fragmentManager = getSupportFragmentManager();
        ListFragment fansFragment = (ListFragment) fragmentManager.findFragmentById( R.id.fragment_container );
        // The fragment is added only when none was found. The setup below runs on both paths, so a
        // reused fragment gets listeners built around this activity instance.
        boolean isRestored = fansFragment != null;
        if ( !isRestored )
        {
            fansFragment = new ListFragment();
        }

        fansFragment.setUrl( "/follow/getFans" );
        // A missing uid extra falls back to 0.
        fansFragment.putParam( "uid", getIntent().getIntExtra( "uid", 0 ) );
        fansFragment.setResponseClass( FansItem.class );
        fansFragment.setLoadListener( new FansListCallback( this ) );
        fansFragment.setViewTypeResolver( new FansListLoader( this, fansFragment ) );

        if ( !isRestored )
        {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add( R.id.fragment_container, fansFragment );
            fragmentTransaction.commit();
        }
    }
}

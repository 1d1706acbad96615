/*
 * Shows the message tab: it hides the top bar's back button, sets the title, embeds a
 * MessageListFragment and opens one of four message activities when a fans, love, @ or comment
 * control is tapped. MessageFragment_ViewBinding fills the two top-bar fields and routes those
 * taps into the onClick methods. onViewCreated dereferences the top-bar fields, so they must
 * already be bound when it runs.
 */
package com.quavinia.shortvideo.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.tool.LazyLoadable;
import com.quavinia.shortvideo.message.activity.AtMessageActivity;
import com.quavinia.shortvideo.message.activity.CommentMessageActivity;
import com.quavinia.shortvideo.message.activity.FollowMessageActivity;
import com.quavinia.shortvideo.message.activity.LoveMessageActivity;

public class MessageFragment extends BaseFragment implements LazyLoadable {
    TextView mTopBarTitle;
    ImageButton mTopBarBackBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_older_message;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mTopBarBackBtn.setVisibility(View.GONE);
        // The title text means "Messages".
        mTopBarTitle.setText("消息");
        // The child fragment manager nests the list inside this fragment; the null check prevents
        // adding a second list after that manager restores its own.
        if (savedInstanceState == null) {
            MessageListFragment messageListFragment = new MessageListFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, messageListFragment);
            transaction.commit();
        }
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Each onClick method is called from two views, an icon and its label, and opens the same
     * activity whichever view was tapped.
     */
    public void onClickFans(View view) {
        startActivity(new Intent(getContext(), FollowMessageActivity.class));
    }

    public void onClickLove(View view) {
        startActivity(new Intent(getContext(), LoveMessageActivity.class));
    }

    public void onClickAt(View view) {
        startActivity(new Intent(getContext(), AtMessageActivity.class));
    }

    public void onClickComment(View view) {
        startActivity(new Intent(getContext(), CommentMessageActivity.class));
    }

}

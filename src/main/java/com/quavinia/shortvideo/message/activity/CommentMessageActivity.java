/*
 * Hosts the comment message list by supplying its layout to BaseActivity and placing a
 * CommentMessageFragment in fragment_container.
 */
package com.quavinia.shortvideo.message.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.message.fragment.CommentMessageFragment;

public class CommentMessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment manager is restoring the fragment already, so
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            CommentMessageFragment commentMessageFragment = new CommentMessageFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, commentMessageFragment);
            transaction.commit();
        }
    }
}

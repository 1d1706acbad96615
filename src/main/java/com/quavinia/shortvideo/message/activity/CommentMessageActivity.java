package com.quavinia.shortvideo.message.activity;

import android.os.Bundle;
import android.support.v4.app.H;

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
        // This is skipped whenever saved state exists, because the fragment manager restores its
        // own fragments after recreation.
        if (savedInstanceState == null) {
            CommentMessageFragment commentMessageFragment = new CommentMessageFragment();
            H transaction = getSupportFragmentManager().a();
            transaction.a(R.id.fragment_container, commentMessageFragment);
            transaction.a();
        }
    }
}

package com.quavinia.shortvideo.common.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;

/**
 * A panel that slides up over the bottom of the screen with a title, a close button and a
 * fragment as its content. It is laid over the activity's content; dismiss() takes the fragment
 * and the panel away again.
 */
public class PopupView extends FrameLayout {

    private final FragmentActivity activity;
    private final TextView title;
    private Fragment fragment;

    public PopupView(Context context) {
        super(context);
        activity = (FragmentActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_popup, this);
        title = findViewById(R.id.popup_title);
        findViewById(R.id.popup_close_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.popup_fragment_container, fragment).commit();
    }

    public void dismiss() {
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        ((ViewGroup) getParent()).removeView(this);
    }
}

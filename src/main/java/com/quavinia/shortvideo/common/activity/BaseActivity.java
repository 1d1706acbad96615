package com.quavinia.shortvideo.common.activity;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;

import butterknife.ButterKnife;

/**
 * Base of the older screens: the layout comes from getLayoutId() and is set and bound in onCreate,
 * so a subclass uses its views right after super.onCreate. A layout that includes
 * layout/top_bar gets its title bar run from here: back, the title (getTitleText), a text button
 * on the right (getRightButtonText / onRightButtonClick) and favourite and share icons
 * (getFavoriteIcon / toggleLove, getShareIcon / showShareFragment); each shows only when its
 * hook gives something. The screen's own bindings are made after, so they win on the same view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ImageButton backButton;
    protected TextView titleView;
    protected TextView rightButton;
    protected ImageButton favoriteIcon;
    protected ImageButton shareIcon;
    /**
     * The right-hand part of the title bar, holding the button and icons.
     */
    protected View optionView;

    /**
     * Set by onRequestPermissionsResult: every permission of the last request was granted.
     */
    protected boolean permissionGranted;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initTopBar();
        ButterKnife.bind(this);
    }

    private void initTopBar() {
        backButton = findViewById(R.id.top_bar_back_btn);
        titleView = findViewById(R.id.top_bar_title);
        rightButton = findViewById(R.id.top_bar_right_text_btn);
        favoriteIcon = findViewById(R.id.top_bar_favorite_btn);
        shareIcon = findViewById(R.id.top_bar_share_btn);
        optionView = findViewById(R.id.top_bar_option);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        if (titleView != null && getTitleText() != null) {
            titleView.setText(getTitleText());
        }
        if (rightButton != null && getRightButtonText() != null) {
            rightButton.setText(getRightButtonText());
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightButtonClick();
                }
            });
        }
        if (favoriteIcon != null && getFavoriteIcon() != null) {
            favoriteIcon.setImageDrawable(getFavoriteIcon());
            favoriteIcon.setVisibility(View.VISIBLE);
            favoriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleLove();
                }
            });
        }
        if (shareIcon != null && getShareIcon() != null) {
            shareIcon.setImageDrawable(getShareIcon());
            shareIcon.setVisibility(View.VISIBLE);
            shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareFragment();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.setCurrentActivity(this);
    }

    /**
     * The title; null keeps the layout's.
     */
    protected String getTitleText() {
        return null;
    }

    /**
     * The right text button's word; null hides the button.
     */
    protected String getRightButtonText() {
        return null;
    }

    protected void onRightButtonClick() {
    }

    protected Drawable getFavoriteIcon() {
        return null;
    }

    protected void toggleLove() {
    }

    protected Drawable getShareIcon() {
        return null;
    }

    protected void showShareFragment() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }
        }
    }
}

/*
 * Reusable title bar inflated from its own layout and set up through chained calls that each
 * return the same instance. Calls that set text, icons or click listeners also make their view
 * visible, while the colour and size calls do not.
 */
package com.shehuan.easymvp.base;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shehuan.easymvp.R;

public class TopbarView extends FrameLayout {

    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTitle;
    private ImageView imgLeft;
    private ImageView imgRight;
    /**
     * clTopbar wraps the whole bar. clLeft and clRight are the left and right areas whose
     * visibility and clicks the methods below set.
     */
    private ViewGroup clTopbar;
    private ViewGroup clLeft;
    private ViewGroup clRight;

    public TopbarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TopbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopbarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the layout's children go under this FrameLayout and the returned
        // view is this bar, so the lookups below search it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.topbar_layout, this, true);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tvLeft = inflate.findViewById(R.id.tv_left);
        tvRight = inflate.findViewById(R.id.tv_right);
        imgLeft = inflate.findViewById(R.id.img_left);
        imgRight = inflate.findViewById(R.id.img_right);
        clLeft = inflate.findViewById(R.id.cl_left);
        clRight = inflate.findViewById(R.id.cl_right);
        clTopbar = inflate.findViewById(R.id.cl_topbar);

    }

    public TopbarView title(String text) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(text);
        return this;
    }

    /**
     * TextView reads this size in scaled pixels, so 18 means 18sp.
     */
    public TopbarView titleSize(int size) {
        tvTitle.setTextSize(size);
        return this;
    }

    /**
     * Expects an ARGB colour value, not a colour resource id.
     */
    public TopbarView titleColor(int color) {
        tvTitle.setTextColor(color);
        return this;
    }

    public TopbarView leftText(String text) {
        tvLeft.setVisibility(VISIBLE);
        tvLeft.setText(text);
        return this;
    }

    public TopbarView rightText(String text) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
        return this;
    }

    public TopbarView leftTextColor(int color) {
        tvLeft.setTextColor(color);
        return this;
    }

    public TopbarView rightTextColor(int color) {
        tvRight.setTextColor(color);
        return this;
    }

    /**
     * Shows the right area but binds the listener to the text view only, unlike
     * rightOnClickListener, which binds the whole area.
     */
    public TopbarView rightTextListener(View.OnClickListener onClickListener) {
        if (clRight.getVisibility() != VISIBLE)
            clRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Only the image is made visible, not clLeft, so a hidden left area still hides the icon until
     * leftOnClickListener shows it.
     */
    public TopbarView leftIcon(@DrawableRes int res) {
        if (imgLeft.getVisibility() != VISIBLE)
            imgLeft.setVisibility(VISIBLE);
        imgLeft.setImageResource(res);
        return this;
    }

    public TopbarView leftOnClickListener(View.OnClickListener onClickListener) {
        if (clLeft.getVisibility() != VISIBLE)
            clLeft.setVisibility(VISIBLE);
        clLeft.setOnClickListener(onClickListener);
        return this;
    }

    public TopbarView rightIcon(@DrawableRes int res) {
        if (imgRight.getVisibility() != VISIBLE)
            imgRight.setVisibility(VISIBLE);
        imgRight.setImageResource(res);
        return this;
    }

    /**
     * Exposed so callers can adjust the right area and its icon beyond what the chained setters
     * cover.
     */
    public ViewGroup getClRight() {
        return clRight;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public TopbarView rightOnClickListener(View.OnClickListener onClickListener) {
        if (clRight.getVisibility() != VISIBLE)
            clRight.setVisibility(VISIBLE);
        clRight.setOnClickListener(onClickListener);
        return this;
    }

    public TopbarView showTopBar() {
        clTopbar.setVisibility(VISIBLE);
        return this;
    }

    /**
     * GONE frees the bar's space instead of only hiding it.
     */
    public TopbarView hideTopBar() {
        clTopbar.setVisibility(GONE);
        return this;
    }

    private int getStatusBarHeight(Context context) {
        // Looks up the platform's status bar height by resource name. If no such dimension exists,
        // getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}

/*
 * A badge that draws its text on a red pill or circle sized from the text. When dragging is
 * enabled, it follows the finger and hides itself if released far enough from its place. The text
 * and size setters request a new layout because the measured size depends on them. Dragging uses
 * translation only, so the view's layout position never changes.
 */
package com.quavinia.shortvideo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 未读角标：红色圆底上的数字；可拖动时拖离一定距离后松手即消失
 */
public class DragBadgeView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /**
     * When false, touches go to the default View handling and the badge cannot be dragged.
     */
    private boolean dragEnable = true;
    private float downX;
    private float downY;

    public DragBadgeView(Context context) {
        this(context, null);
    }

    public DragBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        // null is stored as an empty string, which gives the minimal round badge.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    /**
     * 文字大小，单位 px
     */
    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 1.4 line heights. Width is at least the height, so short text gives a circle
        // and longer text a pill. E.g. font spacing 16 px gives height 23, and text 30 px wide
        // gives width max(23, 30 + 11) = 41.
        int height = (int) (textPaint.getFontSpacing() * 1.4f) + 1;
        int width = Math.max(height, (int) textPaint.measureText(text) + height / 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the shorter side rounds the ends fully.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, bgPaint);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Stops parents such as scroll containers from taking over the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Distance is taken before the translation is reset. E.g. at height 23 px, the
                // badge hides only when dropped more than 69 px away. Cancel is handled the same
                // way as a release.
                float distance = (float) Math.hypot(getTranslationX(), getTranslationY());
                setTranslationX(0);
                setTranslationY(0);
                if (distance > 3 * getHeight()) {
                    setVisibility(GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Draws a grey full ring, a blue arc whose sweep is proportional to a progress value clamped to
 * 0–100, and the percentage text in the middle. Setters store the value and invalidate. onDraw
 * derives all geometry from the smaller side of the view on each pass.
 */
package com.quavinia.shortvideo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0-100），中间显示百分比
 */
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Stays within 0..100 because every write goes through setProgress(int).
     */
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring is 4 dp thick; onDraw insets the arc by half of this width.
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.parseColor("#3072F6"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped, e.g. -5 becomes 0 and 130 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * animate 为 true 时从 0 动画到 progress
     */
    public void setProgress(int progress, boolean animate) {
        if (!animate) {
            setProgress(progress);
            return;
        }
        // Each animation frame goes through the clamping setter, so a target above 100 shows 100
        // for the rest of the 1000 ms run.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke keeps the ring inside the square; e.g. size 100 px and
        // stroke 8 px give an oval from 4 to 96.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#3072F6"));
        // The arc starts at -90°, the top, and sweeps clockwise; progress 25 gives 360 * 25 / 100
        // = 90°.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        textPaint.setTextSize(size / 4);
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down and
        // centres the text vertically.
        float baseline = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", size / 2, baseline, textPaint);
    }
}

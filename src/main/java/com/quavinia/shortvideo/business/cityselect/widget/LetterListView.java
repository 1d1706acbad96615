/*
 * Draws 22 letters in equal vertical slots and maps a touch's y to a slot, tracking the held slot
 * in choose so that onDraw highlights it and onTouchEvent fires the listener only when the slot
 * changes.
 */
package com.quavinia.shortvideo.business.cityselect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母索引条：按住或滑过某个字母时回调该字母。
 */
public class LetterListView extends View {

    // 与城市分组的首字母一致(没有 I、O、U、V)
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M",
            "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is held; it returns to -1 on ACTION_UP or ACTION_CANCEL, so touching the
     * same letter again fires again.
     */
    private int choose = -1;

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text size is 80% of the smaller of slot height and width; a 440 px tall, 30 px wide bar
        // gives 20 px slots and min(16, 24) = 16 px text.
        float itemHeight = (float) getHeight() / LETTERS.length;
        paint.setTextSize(Math.min(itemHeight * 0.8f, getWidth() * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3072F6") : Color.parseColor("#333333"));
            // The baseline sits 80% down each slot, so slot 0 of a 20 px slot draws at y = 16.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The cast truncates toward zero: y = 105 on a 440 px bar gives 5.25, slot 5, letter F,
        // and y = -10 gives -0.5, which truncates to 0 and still selects A.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                break;
            default:
                // Slots outside 0..21 are ignored, and a move within the held slot fires nothing.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                break;
        }
        invalidate();
        // Consuming every event, ACTION_DOWN included, keeps later moves coming to this view.
        return true;
    }
}

/*
 * Stand-in for LinePagerIndicator of MagicIndicator
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators), which no registry
 * here serves: only the members the app calls. Draws a line at the bottom under the selected tab
 * title: as wide as the title's text (MODE_WRAP_CONTENT), of a set width (MODE_EXACTLY), or else
 * as wide as the tab.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode;
    private float lineWidth;
    private float lineHeight;
    private float yOffset;
    private float roundRadius;
    private View titleView;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used here, while MagicIndicator's LinePagerIndicator blends
        // between the given colours from page to page as it scrolls.
        paint.setColor(colors[0]);
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onSelected(View titleView) {
        // The line jumps to the new title at once here, while MagicIndicator's indicator slides
        // there with its interpolators as the pager scrolls.
        this.titleView = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleView == null) {
            return;
        }
        float center = (titleView.getLeft() + titleView.getRight()) / 2f;
        float half = (titleView.getRight() - titleView.getLeft()) / 2f;
        if (mode == MODE_EXACTLY) {
            half = lineWidth / 2;
        } else if (mode == MODE_WRAP_CONTENT && titleView instanceof TextView) {
            TextView text = (TextView) titleView;
            half = text.getPaint().measureText(text.getText().toString()) / 2;
        }
        float bottom = getHeight() - yOffset;
        line.set(center - half, bottom - lineHeight, center + half, bottom);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}

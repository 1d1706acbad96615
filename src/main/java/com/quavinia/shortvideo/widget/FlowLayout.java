/*
 * Lays out text tags left to right and wraps to a new row when the next tag would pass the right
 * padding. items and the child TextViews are kept in the same order, so index i in items matches
 * child i; setViews, addView(FlowItem) and removeAllViews keep the two in step. Selection state
 * lives in each FlowItem, and style() recolours a tag from it. onMeasure and onLayout apply the
 * same wrap rule, so the measured height matches the placement.
 */
package com.quavinia.shortvideo.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinia.shortvideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签：一行放不下时换行。每个标签是一个 FlowItem，状态 0 未选、1 已选、2 为“+ 自定义”入口
 */
public class FlowLayout extends ViewGroup {

    /**
     * Parallel to the children; changing one without the other breaks the index lookups in
     * setOneSelect.
     */
    private List<FlowItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int textSize = 14;
    private int horizontalSpacing;
    private int verticalSpacing;
    private int textPaddingH;
    private int textPaddingV;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = dp(10);
        verticalSpacing = dp(10);
        textPaddingH = dp(10);
        textPaddingV = dp(5);
    }

    public void setViews(List<FlowItem> list) {
        items = new ArrayList<>(list);
        // super.removeAllViews is used so the override does not clear the items just copied in.
        super.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            super.addView(createView(items.get(i)));
        }
    }

    public void addView(FlowItem item) {
        items.add(item);
        super.addView(createView(item));
    }

    /**
     * 清空全部标签
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        items.clear();
    }

    /**
     * 单选：只有 position 处为已选
     */
    public void setOneSelect(int position) {
        for (int i = 0; i < items.size(); i++) {
            FlowItem item = items.get(i);
            if (item.getIsSelected() != 2) {
                // Tags in state 2 are left alone. Any other tag becomes 1 at position and 0
                // elsewhere, and an out-of-range position simply deselects them all.
                item.setIsSelected(i == position ? 1 : 0);
                style((TextView) getChildAt(i), item);
            }
        }
    }

    public List<FlowItem> getSelectList() {
        List<FlowItem> list = new ArrayList<>();
        for (FlowItem item : items) {
            // Only state 1 counts, so the add-custom entry (state 2) is never returned.
            if (item.getIsSelected() == 1) {
                list.add(item);
            }
        }
        return list;
    }

    public int getSelectListSize() {
        return getSelectList().size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 文字大小，单位 sp
     */
    public void setTextSize(int textSize) {
        // Read only in createView, so it affects only tags created after this call.
        this.textSize = textSize;
    }

    /**
     * 标签横向间距，单位 dp
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        // Used on the next measure and layout; this setter requests no relayout itself.
        this.horizontalSpacing = dp(horizontalSpacing);
    }

    /**
     * 行间距，单位 dp
     */
    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = dp(verticalSpacing);
    }

    /**
     * 标签左右内边距，单位 dp
     */
    public void setTextPaddingH(int textPaddingH) {
        // Like textSize, this is applied only to tags created afterwards.
        this.textPaddingH = dp(textPaddingH);
    }

    private TextView createView(final FlowItem item) {
        final TextView textView = new TextView(getContext());
        textView.setText(item.getTitle());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
        textView.setSingleLine();
        style(textView, item);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The index and the listener are both read at click time, so the listener may
                    // be set after the tags are added.
                    onItemClickListener.onItemClick(item, indexOfChild(textView), textView);
                }
            }
        });
        return textView;
    }

    private void style(TextView textView, FlowItem item) {
        // State 0 is grey; states 1 and 2 both use the blue colour.
        int color = getResources().getColor(item.getIsSelected() == 0 ? R.color.COLOR_7F7F7F : R.color.COLOR_3072F6);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(3));
        background.setStroke(dp(1), color);
        textView.setTextColor(color);
        textView.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tag is measured at its natural single-line size, unconstrained by this layout.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            int start = lineWidth == 0 ? 0 : lineWidth + horizontalSpacing;
            // A tag wraps only if it is not the first on its row and would end past the inner
            // width; a first tag wider than the row stays alone on it. With UNSPECIFIED width,
            // everything stays on one row. E.g. inner width 300, spacing 20, tags 120, 120, 100:
            // the row ends at 120, then 260, then 380 > 300, so the third tag starts a new row.
            if (!unbounded && lineWidth != 0 && start + childWidth > maxWidth - getPaddingLeft() - getPaddingRight()) {
                height += lineHeight + verticalSpacing;
                lineWidth = childWidth;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth = start + childWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            width = Math.max(width, lineWidth);
        }
        // Adds the last row, which the loop never closes; with no children, the height is just the
        // vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        width += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // Same rule as onMeasure: x already includes the spacing after the previous tag, so x
            // + childWidth equals the left padding plus start + childWidth there.
            if (x != getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
        // 28 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        void onItemClick(FlowItem item, int position, TextView view);
    }

    public static class FlowItem {
        private String title;
        /**
         * 0 is unselected, 1 selected and 2 the add-custom entry; the one-argument constructor
         * leaves it at 0.
         */
        private int isSelected;
        private int id;

        public FlowItem(String title) {
            this.title = title;
        }

        public FlowItem(String title, int isSelected) {
            this.title = title;
            this.isSelected = isSelected;
        }

        public FlowItem(String title, int isSelected, int id) {
            this.title = title;
            this.isSelected = isSelected;
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }
    }
}

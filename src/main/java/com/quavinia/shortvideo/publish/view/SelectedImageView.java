/*
 * Builds a thumbnail frame in code. An image view fills the frame, and a small square delete label
 * is stacked over its top-right corner. A tap on that label hands the whole view to the delete
 * listener, so one listener can tell many thumbnails apart.
 */
package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A picked image as a thumbnail, with a "×" in its corner that asks to take it away.
 */
public class SelectedImageView extends FrameLayout {

    private final ImageView image;
    private OnClickDeleteListener onClickDeleteListener;

    public SelectedImageView(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Center crop fills the square thumbnail and cuts off whatever overflows, rather than
        // leaving bars.
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextSize(16);
        delete.setTextColor(Color.WHITE);
        // Black at alpha 0x99 keeps the white "×" readable over any picture.
        delete.setBackgroundColor(0x99000000);
        delete.setGravity(Gravity.CENTER);
        // 22dp turned into pixels; at density 3 this is 66 px.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        // Added after the image, so it is drawn on top of it.
        addView(delete, new LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is set, a tap on "×" does nothing.
                if (onClickDeleteListener != null) {
                    onClickDeleteListener.onClickDelete(SelectedImageView.this);
                }
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        onClickDeleteListener = listener;
    }

    public interface OnClickDeleteListener {
        void onClickDelete(SelectedImageView view);
    }
}

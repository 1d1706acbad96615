/*
 * Shows an image under one shared matrix, with a centred square frame and the area outside it
 * darkened. One-finger drags and two-finger pinches edit the matrix, and clip() draws through the
 * same matrix, so the result matches what the frame shows on screen. The frame only exists after
 * onSizeChanged. Until then resetMatrix leaves the identity, and it runs again once the frame is
 * set. Any later size change also drops the user's pan and zoom.
 */
package com.quavinia.shortvideo.widget.cropbitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * 头像裁剪：图片可拖动、双指缩放，中间方框内的部分由 clip() 取出
 */
public class LikeQQCropView extends View {
    /**
     * Null until setBitmapForHeight decodes something; every reader checks for null.
     */
    private Bitmap bitmap;
    /**
     * Maps bitmap pixels to view pixels.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Empty until the first onSizeChanged.
     */
    private final RectF frame = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    /**
     * Previous pointer position; each move translates by the difference from it.
     */
    private float lastX;
    private float lastY;

    public LikeQQCropView(Context context) {
        this(context, null);
    }

    public LikeQQCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // 2 dp in pixels.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so successive calls
                // compound, and the point between the fingers stays fixed.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                // Returning true consumes the factor, so the next one starts from this event.
                return true;
            }
        });
    }

    /**
     * 读取图片，按 reqHeight 采样后显示
     */
    public void setBitmapForHeight(String path, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the size into outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while the halved height still reaches reqHeight. For outHeight
        // 4000 and reqHeight 1000 it gives 2, then 4, then stops at 8 (500 < 1000), so the image
        // decodes 1000 high.
        while (options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        bitmap = BitmapFactory.decodeFile(path, options);
        resetMatrix();
        invalidate();
    }

    /**
     * 方框内的图片
     */
    public Bitmap clip() {
        // createBitmap rejects a zero size, which is what an empty frame before layout would give.
        Bitmap result = Bitmap.createBitmap(Math.max(1, (int) frame.width()), Math.max(1, (int) frame.height()), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(result);
            // Moves the frame's top-left to the result's origin. The output is at view resolution,
            // not source resolution.
            canvas.translate(-frame.left, -frame.top);
            canvas.drawBitmap(bitmap, matrix, null);
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For 1080x1920 the side is 864 and the frame is (108, 528, 972, 1392).
        float side = Math.min(w, h) * 0.8f;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        resetMatrix();
    }

    /**
     * 图片铺满方框并居中
     */
    private void resetMatrix() {
        matrix.reset();
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover the frame both ways. A 1000x500 image in an 864
        // frame gets max(0.864, 1.728) = 1.728, so it becomes 1728x864.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.postScale(scale, scale);
        // Runs after the scale, so the offset is in view pixels and puts the image's centre on the
        // frame's centre.
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
        Path mask = new Path();
        // The frame area is covered by both rectangles, so even-odd leaves it unfilled and only
        // the outside is darkened.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(frame, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed first, so isInProgress is current when ACTION_MOVE is checked.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY are still updated when no drag happens, so the image does not
                // jump once a single finger drags again.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Takes the position of a finger that stays down, so the next drag delta starts
                // from it.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        return true;
    }
}

/*
 * Loads pictures with Glide into image views, plain, rounded, or circular, or as a bitmap handed
 * to a listener. The view-based loads use the view's own context, so Glide ties each request to
 * that screen's lifecycle; the bitmap load uses the application context instead.
 */
package com.quavinia.shortvideo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shehuan.easymvp.App;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void loadImage(ImageView view, String url) {
        // Uses the view's context, so the load is tied to the screen the view belongs to.
        loadImage(view.getContext(), view, url);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * 圆角图片，radius 为像素
     */
    public static void loadRoundImage(ImageView view, String url, int radius) {
        // Crops to fill the view first, then rounds the corners of that cropped image; radius 12
        // gives 12-pixel corners.
        Glide.with(view.getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                .into(view);
    }

    /**
     * 圆形图片
     */
    public static void loadCircleImage(ImageView view, String url) {
        // Crops the picture to a circle fitting the view.
        Glide.with(view.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /**
     * Loads the picture at url as a bitmap and hands it to the listener (null when it fails).
     */
    public static void loadBitmap(String url, final BitmapListener listener) {
        // Uses the application context, so the load is not tied to any screen's lifecycle; the
        // target sets no size, so Glide decodes at the original size.
        Glide.with(App.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The listener is called without a null check, so callers must pass one.
                listener.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load reports null.
                listener.onBitmapLoaded(null);
            }
        });
    }

    public interface BitmapListener {
        void onBitmapLoaded(Bitmap bitmap);
    }
}

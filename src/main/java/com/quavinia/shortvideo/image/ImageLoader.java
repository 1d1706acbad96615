package com.quavinia.shortvideo.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void loadImage(ImageView view, String url) {
        loadImage(view.getContext(), view, url);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * 圆角图片，radius 为像素
     */
    public static void loadRoundImage(ImageView view, String url, int radius) {
        Glide.with(view.getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                .into(view);
    }

    /**
     * 圆形图片
     */
    public static void loadCircleImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }
}

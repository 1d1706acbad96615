/*
 * Pages through a list of photos with one ImageView per page, loading each image from the
 * PhotoBean's path. Views are created on demand in instantiateItem and removed in destroyItem. The
 * view itself serves as the page key, which is why isViewFromObject compares by identity.
 */
package com.quavinia.shortvideo.business.job.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavinia.shortvideo.business.companyrole.model.PhotoBean;
import com.quavinia.shortvideo.image.ImageLoader;

import java.util.List;

public class JobDetailViewpagerAdapter extends PagerAdapter{


    Context context;
    List<PhotoBean> list;

    public JobDetailViewpagerAdapter(Context context, List<PhotoBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        ImageLoader.loadImage(imageView,list.get(position).getPath());
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

/*
 * Builds ViewPager pages on demand, each one a new zoomable PhotoView that shows one path from the
 * list. A page is added to the container when it is created and removed when it is destroyed. The
 * view itself serves as the page key, and isViewFromObject matches it by identity.
 */
package com.quavinia.shortvideo.widget.photoview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.quavinia.shortvideo.image.ImageLoader;

import java.util.List;

/**
 * ViewPager 适配器
 */

public final class PhotoPagerAdapter extends PagerAdapter  implements View.OnClickListener{

    private List<String> mData;

    private Activity mActivity;

    public PhotoPagerAdapter(Activity activity, List<String> data){
        mActivity = activity;
        // The caller's list is kept by reference, not copied, so getCount and instantiateItem read
        // whatever that list holds at the time.
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView view = new PhotoView(mActivity);
        view.setOnClickListener(this);
        ImageLoader.loadImage(view, mData.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // Every page shares this listener, so tapping any page closes the whole gallery activity.
        mActivity.finish();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}

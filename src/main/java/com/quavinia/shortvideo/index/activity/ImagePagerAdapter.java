/*
 * Shows each picture URL as a full-size page, and a tap opens the photo viewer with the title, the
 * whole list and the tapped index. Each page view is created in instantiateItem, added to the
 * pager and returned as its own page object, so destroyItem removes it directly. The list is
 * filled once in the constructor from the activity's video model.
 */
package com.quavinia.shortvideo.index.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * The detail's pictures, one page each; a tap opens them in the photo viewer at that page.
 */
class ImagePagerAdapter extends PagerAdapter {

    private final VideoDetailActivity activity;
    private final ArrayList<String> images = new ArrayList<>();

    ImagePagerAdapter(VideoDetailActivity activity) {
        this.activity = activity;
        // The list holds one picture, the video's cover, so the pager has one page.
        images.add(activity.videoModel.getCover());
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new view is made for every page; no views are reused.
        SimpleDraweeView image = new SimpleDraweeView(activity);
        image.setImageURI(images.get(position));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PhotoDetailActivity.class);
                intent.putExtra(PhotoDetailActivity.EXTRA_TITLE, activity.videoModel.getTitle());
                // The whole list goes with the tapped position, so the viewer can open at that
                // picture and page through the rest.
                intent.putStringArrayListExtra(PhotoDetailActivity.EXTRA_IMAGES, images);
                intent.putExtra(PhotoDetailActivity.EXTRA_INDEX, position);
                activity.startActivity(intent);
            }
        });
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view is all the cleanup a page needs.
        container.removeView((View) object);
    }
}

/*
 * Shows a swipeable, zoomable gallery of images passed as URLs in the launching intent, along with
 * a source title and an index/total counter. onCreate reads the title, the URL list and the start
 * index, and finishes at once if the list is missing. Otherwise it hands the list to
 * ImagePagerAdapter, which inflates one PhotoView per page and loads its URL with Glide.
 */
package com.quavinia.shortvideo.index.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.bumptech.glide.Glide;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;

import java.util.List;

public class PhotoDetailActivity extends BaseActivity {

    public static String EXTRA_TITLE = "title";
    public static String EXTRA_IMAGES = "images";
    public static String EXTRA_INDEX = "index";

    /**
     * Zero-based page index; the counter shows it plus one.
     */
    int startIndex = 0;
    private String title;
    private List<String> images;

    TextView backText;

    ViewPager pager;

    TextView sourceText;

    int imageCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        // finish() alone does not stop onCreate, so the return is needed before images.size()
        // below.
        if (images == null) {
            finish();
            return;
        }

        sourceText.setText(title);
        optionView.setVisibility(View.GONE);
        imageCount = images.size();
        // Example: startIndex 2 with five images shows 3/5.
        titleView.setText((startIndex + 1) + "/" + imageCount);
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        // Index 0 is already the first page, so the jump is skipped there; false moves to the page
        // without the scroll animation.
        if (startIndex > 0) {
            pager.setCurrentItem(startIndex, false);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        public List<String> images;
        private Context context;

        public ImagePagerAdapter(Context context, List<String> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return images == null ? 0 : images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url = images.get(position);
            // Inflated with no parent and added to the container by hand below. The returned
            // layout is the page's key object, which isViewFromObject compares by identity.
            LinearLayout parent = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.img_browse, null);
            final PhotoView img = (PhotoView) parent.findViewById(R.id.img_plan);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(url).into(img);
            container.addView(parent);
            return parent;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
            // rebuilds all of them.
            return POSITION_NONE;
        }

    }
}

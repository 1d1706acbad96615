/*
 * Full-screen gallery that pages through the image paths passed in the launching Intent and opens
 * at a chosen index. initView reads the list that initData fills, so initData has to run first.
 */
package com.quavinia.shortvideo.widget.photoview;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.quavinia.shortvideo.R;
import com.shehuan.easymvp.base.activity.BaseActivity;

import java.util.List;

/**
 * 图片浏览页
 */
public final class PhotoActivity extends BaseActivity {

    private List<String> data;

    private Integer position;

    private ViewPager mViewPager;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        data = intent.getStringArrayListExtra("path");
    }

    @Override
    protected void initView() {
        mViewPager = (ViewPager) findViewById(R.id.vp_photo_pager);
        // With an empty list no adapter is set, and the pager stays blank.
        if (data.size() > 0) {
            mViewPager.setAdapter(new PhotoPagerAdapter(this, data));
            // The index defaults to 0 when the extra is absent, and ViewPager clamps an index past
            // the end to the last page.
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void loadData() {

    }
}

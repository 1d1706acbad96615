/*
 * A face picker panel: a two-page ViewPager of face keys with indicator dots that reports face
 * picks and deletions to an OnFaceActionListener. The constructor inflates the panel, binds the
 * pager and dots, and installs an adapter that inflates each page on demand and binds a fresh
 * handler to it. The handlers read the tapped key's tag as the face index and call the listener
 * only when one is set. A page-change listener moves the selected state between the first two
 * dots.
 */
package com.quavinia.shortvideo.index.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quavinia.shortvideo.R;

public class InputFaceView extends FrameLayout {
    /**
     * May stay null; both handlers then ignore every tap.
     */
    OnFaceActionListener listener;
    View mDot0;
    View mDot1;
    View mDot2;
    View mDot3;
    View mDot4;
    View mDot5;
    ViewPager mViewPager;
    /**
     * The dot currently marked selected. It must be non-null before the pager reports a scroll,
     * since the page listener calls setSelected on it.
     */
    View selectedDot;


    public InputFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this view before binding, because ButterKnife searches these children for
        // the pager and the dots.
        LayoutInflater.from(context).inflate(R.layout.view_input_face, this);
        ButterKnife.bind(this, this);
        // Selects the first dot and seeds selectedDot, in that order, before the adapter or
        // listener can produce a scroll callback.
        mDot0.setSelected(true);
        selectedDot = mDot0;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View root;
                if (position == 0) {
                    root = LayoutInflater.from(container.getContext()).inflate(R.layout.view_face_1, container, false);
                    container.addView(root);
                    ButterKnife.bind(new FaceHandler(), root);
                } else {
                    root = LayoutInflater.from(container.getContext()).inflate(R.layout.view_face_2, container, false);
                    container.addView(root);
                    ButterKnife.bind(new FaceHandler2(), root);
                }
                // The page root serves as its own key object, which isViewFromObject compares by
                // identity and destroyItem removes from the container.
                return root;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                View dot = null;
                if (position == 0) {
                    dot = mDot0;
                } else if (position == 1) {
                    dot = mDot1;
                }
                // Positions other than 0 and 1 leave the selection as it is. The identity check
                // avoids toggling the same dot on every scroll frame.
                if (dot != null && dot != selectedDot) {
                    selectedDot.setSelected(false);
                    selectedDot = dot;
                    selectedDot.setSelected(true);
                }
            }
        });
    }

    public class FaceHandler2 {
        public void onClickFace(View v) {
            if (null != InputFaceView.this.listener) {
                // The tag must be an integer string: a missing tag or non-numeric text makes this
                // throw. FaceHandler below does the same.
                InputFaceView.this.listener.onFaceSelected(Integer.parseInt(v.getTag().toString()));
            }
        }

        public void onClickDelete(View v) {
            if (null != InputFaceView.this.listener) {
                InputFaceView.this.listener.onDelete();
            }
        }
    }

    public class FaceHandler {
        public void onClickFace(View v) {
            if (null != InputFaceView.this.listener) {
                InputFaceView.this.listener.onFaceSelected(Integer.parseInt(v.getTag().toString()));
            }
        }

        public void onClickDelete(View v) {
            if (null != InputFaceView.this.listener) {
                InputFaceView.this.listener.onDelete();
            }
        }
    }


    /**
     * Gets a face index parsed from the tapped key's tag, or a delete request that carries no
     * index.
     */
    public interface OnFaceActionListener {

        void onFaceSelected(int index);

        void onDelete();
    }
}

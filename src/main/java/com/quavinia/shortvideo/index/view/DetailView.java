/*
 * A card that inflates view_video_detail into itself, binds its children with Butter Knife, and
 * shows a picture, a view count and a title whose tags become small chips. setData and setTitle
 * fill it from outside. The close button calls onClickCloseBtn, which reports to the
 * DetailViewListener given through setOnClickListener.
 */
package com.quavinia.shortvideo.index.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.bean.HashTag;
import com.quavinia.shortvideo.common.tool.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DetailView extends FrameLayout {

    /**
     * DetailView_ViewBinding wires this to close_btn. The listener is called without a null check,
     * so it must be set before the button can be tapped.
     */
    public void onClickCloseBtn(){
        listener.onClose();
    }
    DetailViewListener listener;

    public DetailView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_video_detail, this);
        ButterKnife.bind(this,view);
        // The root gets its own click handler, so taps on the card body are handled apart from the
        // close button.
        view.setOnClickListener(new RootClickListener(this));
    }

    SimpleDraweeView mPic;
    TextView mTitle;
    TextView mVisitedNum;
    LinearLayout mTagContainer;

    public void setData(HashMap data){
        String pic = (String)data.get("pic");
        if (pic != null){
            mPic.setImageURI(pic);
        }
        // visitedNum must be present and hold an Integer, because the cast unboxes it. pic is
        // optional: when it is missing, the previous image stays.
        mVisitedNum.setText(AppUtils.formatCount((int) data.get("visitedNum"))+"人看过");
    }

    /**
     * Overloads View.setOnClickListener with a different parameter type. It sets the card listener
     * and leaves the view's own click handler alone.
     */
    public void setOnClickListener(DetailViewListener listener){
        this.listener = listener;
    }

    public void setTitle(String title){
        mTitle.setText(title);
        ArrayList<HashTag> hashTags = AppUtils.parseHashTags(title);
        for (int i = 0; i < hashTags.size(); i ++){
            HashTag hashTag = hashTags.get(i);
            // Only tags of type 1 become chips. Each chip shows the tag text without its first
            // character, in orange 12sp text with 1dp padding on a rounded border.
            if (hashTag.getType() == 1){
                TextView textView = new TextView(getContext());
                textView.setText(hashTag.getText().substring(1));
                textView.setTextColor(Color.parseColor("#FF9900"));
                textView.setTextSize(12);
                textView.setPadding(AppUtils.dpToPx(1), AppUtils.dpToPx(1), AppUtils.dpToPx(1), AppUtils.dpToPx(1));
                textView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.corner_round_border_bg));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every chip after the first one in the container gets a 4dp left margin.
                if (mTagContainer.getChildCount() > 0){
                    layoutParams.leftMargin = AppUtils.dpToPx(4);
                }
                textView.setLayoutParams(layoutParams);
                mTagContainer.addView(textView);
            }
        }
    }

    public interface  DetailViewListener {
        void onClose();
        void onOpen();
    }
}

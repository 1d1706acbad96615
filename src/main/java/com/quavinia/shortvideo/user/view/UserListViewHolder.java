/*
 * Fills one row of a user list from a FansItem: avatar, nickname, sign, and a follow button whose
 * label and background come from the two follow flags. A click on the whole row and a click on the
 * follow button each pass the current model to the OnUserActionListener. The row click is wired
 * here in the constructor; the button click and the view fields are wired by
 * UserListViewHolder_ViewBinding.
 */
package com.quavinia.shortvideo.user.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.user.model.FansItem;

public class UserListViewHolder extends BaseViewHolder<FansItem> {

    public static final int LAYOUT = R.layout.view_holder_user_list_user;

    OnUserActionListener mOnClickListener;

    public interface OnUserActionListener {
        void onFollowClick(FansItem fansItem);

        void onItemClick(FansItem fansItem);
    }

    public UserListViewHolder(Context context, View itemView) {
        super(context, itemView);
        // mModel is read at click time, so the callback gets whatever setModel last set; the null
        // check lets a row exist before any listener is attached.
        itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onItemClick(mModel);
            }
        });
    }

    SimpleDraweeView mHeadPic;

    TextView mNickname;

    TextView mSign;

    Button mFollowBtn;

    public void onClickFollowBtn(View view) {
        // Unlike the row click, this assumes setOnClickListener has already been called.
        mOnClickListener.onFollowClick(mModel);
    }

    @Override
    public void setModel(FansItem model) {
        super.setModel(model);
        mHeadPic.setImageURI(model.getHeadPic());
        mNickname.setText(model.getNickname());
        mSign.setText(model.getSign());

        // Both flags true gives the mutual label, not following gives the follow label, and
        // following without being followed gives the followed label; only the not-following case
        // uses button_bg1.
        if (model.isFollowing() && model.isFollower()) {
            mFollowBtn.setText("互相关注");
            mFollowBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_bg));
        } else if (!model.isFollowing()) {
            mFollowBtn.setText("关注");
            mFollowBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_bg1));
        } else {
            mFollowBtn.setText("已关注");
            mFollowBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_bg));
        }
    }

    public void setOnClickListener(OnUserActionListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}

/*
 * Shows one music entry with its cover, name, author, collect state and a play or pause icon, and
 * places the right-hand button group according to playing state. Whole-row clicks go to a
 * MusicItemClickListener created in the constructor. Collect and use clicks arrive through
 * onClickCollect and onClickUse, which pass the current model to the OnItemActionListener if one
 * is set. getLayoutParams makes every row span the full screen width.
 */
package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.media.model.MusicModel;

public class MusicViewHolder extends BaseViewHolder<MusicModel> {
    public static final int LAYOUT = R.layout.view_holder_music;

    OnItemActionListener mOnClickListener;

    ViewGroup mRightBtnContainer;

    SimpleDraweeView mCover;

    TextView mName;

    TextView mAuthor;

    ImageButton mCollect;

    ImageView mPlay;

    Space mSpace;

    public MusicViewHolder(Context context, View itemView) {
        super(context, itemView);
        // Whole-row clicks are handled by a listener that is given this holder.
        itemView.setOnClickListener(new MusicItemClickListener(this));
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams(ViewGroup.LayoutParams lp) {
        // Changes the passed params in place and returns the same object, forcing screen width
        // whatever width the layout declared.
        lp.width = AppUtils.getScreenWidth();
        return lp;
    }

    public void setOnClickListener(OnItemActionListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnItemActionListener getOnClickListener() {
        return mOnClickListener;
    }

    public interface OnItemActionListener {
        void onPlay(MusicModel model);
        void onCollect(MusicModel model);
        void onUse(MusicModel model);
    }

    public void onClickCollect() {
        // Both forwarders pass mModel as it stands at click time, and they do nothing while no
        // listener is set.
        if(mOnClickListener != null)
            mOnClickListener.onCollect(mModel);
    }

    public void onClickUse() {
        if (mOnClickListener != null) {
            mOnClickListener.onUse(mModel);
        }
    }

    @Override
    public void setModel(MusicModel model) {
        super.setModel(model);
        mCover.setImageURI(model.getCover());
        // The pause drawable shows while the model is playing and the play drawable otherwise; the
        // collect icon below follows isCollected the same way.
        mPlay.setImageDrawable(mModel.isPlaying() ? mContext.getResources().getDrawable(R.drawable.pause) :
                mContext.getResources().getDrawable(R.drawable.play));
        mName.setText(model.getName());
        mAuthor.setText(model.getAuthor());
        mCollect.setImageDrawable(model.isCollected() ? mContext.getResources().getDrawable(R.drawable.collected1) :
                mContext.getResources().getDrawable(R.drawable.collect1));

        // While playing, the button container sits a further 65dp to the left of the spacer
        mRightBtnContainer.setX(mModel.isPlaying() ? mSpace.getX() - mRightBtnContainer.getWidth() - AppUtils.dpToPx(65.0F) : mSpace.getX() - mRightBtnContainer.getWidth());
    }
}

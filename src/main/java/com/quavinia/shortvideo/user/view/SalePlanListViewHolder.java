/*
 * Fills one list row for a sale plan: setModel writes a colored tag before the title, a validity
 * range built from second-based start and end times, a claim button whose label and enabled state
 * follow whether the plan was received, and the received count. SalePlanListViewHolder_ViewBinding
 * fills the view fields and routes the button click to onClickGetButton. That method passes the
 * current model to the listener set through setOnClickListener. Multiplying by 1000L keeps the
 * millisecond conversion in long arithmetic, so large second values do not overflow int.
 */
package com.quavinia.shortvideo.user.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

public class SalePlanListViewHolder extends BaseViewHolder<SalePlan> {

    public static final int LAYOUT = R.layout.view_holder_user_sale_plan;

    TextView mTitle;

    TextView mValidTime;

    Button mGetButton;

    TextView mGotNum;

    public SalePlanListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Set through setOnClickListener, and it must be set before the button can be clicked, since
     * onClickGetButton calls it directly.
     */
    OnGetClickListener mOnClickListener;

    public interface OnGetClickListener{
        void onGetClick(SalePlan plan);
    }

    public void onClickGetButton(View view){
        mOnClickListener.onGetClick(mModel);
    }



    @Override
    public void setModel(SalePlan model) {
        super.setModel(model);
        SpannableString spannableString = new SpannableString("#优惠" + " " + model.getTitle());
        // Colors only the tag prefix: its length is 3, so characters 0 to 2 get the color while
        // the space and title after them keep the default.
        spannableString.setSpan(
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_indicator)),
                0,
                "#优惠".length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        mTitle.setText(spannableString);
        // times are in seconds
        mValidTime.setText("有效期：" +
                DateFormat.format("yyyy年MM月dd日", model.getStartTime() * 1000L) +
                " 至 "
                + DateFormat.format("yyyy年MM月dd日", model.getEndTime() * 1000L)
        );

        // A received plan gets a disabled button so it cannot be claimed again; the else branch
        // re-enables it because a recycled holder keeps the previous row's state.
        if (model.isReceived()){
            mGetButton.setText("已领取");
            mGetButton.setEnabled(false);
        }
        else {
            mGetButton.setText("免费领");
            mGetButton.setEnabled(true);
        }
        mGotNum.setText("已领" + model.getReceivedNum());
    }

    public void setOnClickListener(OnGetClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}

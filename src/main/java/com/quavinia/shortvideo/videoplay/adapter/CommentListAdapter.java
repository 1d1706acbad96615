/*
 * Shows comments as rows of item_comment_list. BaseQuickAdapter inflates each row and calls
 * convert with its CommentResponseBean, which fills in the avatar, author name, text, like count
 * and formatted time.
 */
package com.quavinia.shortvideo.videoplay.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.model.response.CommentResponseBean;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentResponseBean, BaseViewHolder> {

    private Context mContext;

    public CommentListAdapter(Context mContext, @Nullable List<CommentResponseBean> data) {
        super(R.layout.item_comment_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentResponseBean item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        TextView tvUserName = helper.getView(R.id.tvUserName);
        TextView tvCommentContent = helper.getView(R.id.tvCommentContent);
        TextView tvLikeNum = helper.getView(R.id.tvLikeNum);
        TextView tvTime = helper.getView(R.id.tvTime);
        // The avatar is treated as a path under the upload base (Apis.UPLOAD_URL). The item's
        // value is appended as is, so a null avatar becomes the text "null" in the URL.
        ImageLoader.loadCircleImage(ivHead, Apis.UPLOAD_URL + item.getAvatar());
        tvUserName.setText(item.getTruename());
        tvCommentContent.setText(item.getVc_content());
        // The count is turned into text first; if it is an int, passing it straight to setText
        // would be read as a string resource id.
        tvLikeNum.setText(String.valueOf(item.getVc_like_count()));
        // The create time arrives as a string and is reformatted by
        // DateFormatUtils.StringToMM_DDHHMM before it is shown.
        tvTime.setText(DateFormatUtils.StringToMM_DDHHMM(item.getVc_create_time()));
    }
}

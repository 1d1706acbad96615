/*
 * Fragment-based bottom sheet that lists one video's comments and posts new ones, with the video
 * id supplied through its arguments. newInstance attaches the Bundle, and initDate reads the id
 * from it. initView builds the views, the CommentInputDialog and the adapter, then runs the first
 * getCommentList. A successful sendComment refetches the whole list. Both send callbacks check
 * isAdded before touching the fragment, because the response may arrive after the sheet is gone.
 */
package com.quavinia.shortvideo.videoplay.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.video.model.request.CommentListRequestBean;
import com.quavinia.shortvideo.business.video.model.request.CommentRequestBean;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.commons.dialog.BaseBottomSheetDialogFragment;
import com.quavinia.shortvideo.videoplay.adapter.CommentListAdapter;
import com.quavinia.shortvideo.videoplay.model.response.CommentResponseBean;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommentListDialog extends BaseBottomSheetDialogFragment {

    RecyclerView rvComment;
    TextView tvComment, tvCommentNum;
    ImageView ivClose;
    CommentInputDialog commentInputDialog;

    CommentListAdapter mCommentAdapter;
    /**
     * Shared with CommentListAdapter; each fetch replaces its contents in place, so the adapter
     * sees the new items after notifyDataSetChanged.
     */
    List<CommentResponseBean> mDatas = new ArrayList<>();
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    /**
     * Video id from the arguments; it is -1 when the "video_id" key is absent, and that -1 is then
     * sent as the object id.
     */
    private int mVideoId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Callers pass a Bundle carrying an int under "video_id", which initDate reads back.
     */
    public static CommentListDialog newInstance(Bundle bundle) {
        CommentListDialog commentListDialog = new CommentListDialog();
        commentListDialog.setArguments(bundle);
        return commentListDialog;
    }

    @Override
    public void initDate() {
        mVideoId = getArguments().getInt("video_id", -1);
        Log.i("test_tag_my_love_video", "评论列表，视频id：" + mVideoId);
    }

    @Override
    public void initView(View view) {
        tvComment = view.findViewById(R.id.tvComment);
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInputDialog.show();
            }
        });
        rvComment = view.findViewById(R.id.rvComment);
        tvCommentNum = view.findViewById(R.id.tvCommentNum);
        ivClose = view.findViewById(R.id.ivClose);
        commentInputDialog = new CommentInputDialog(getContext());
        // onComplete closes the input, submits the text and then toasts that same text, whatever
        // the send's outcome.
        commentInputDialog.setCommentInputListener(new CommentInputDialog.CommentInputListener() {
            @Override
            public void onEdit(String comment) {
                tvComment.setText(comment);
            }
            @Override
            public void onComplete(String comment) {
                commentInputDialog.dismiss();
                sendComment(comment);
                ToastUtils.showShort(getContext(), comment);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommentAdapter = new CommentListAdapter(getContext(), mDatas);
        rvComment.setAdapter(mCommentAdapter);
        // This first fetch sends mVideoId, so the arguments must already have been read into it.
        getCommentList();
    }

    @SuppressLint("CheckResult")
    void getCommentList() {
        CommentListRequestBean commentListRequestBean = new CommentListRequestBean();
        commentListRequestBean.setToken(ACache.get(getContext()).getToken());
        commentListRequestBean.setVc_objectID(String.valueOf(mVideoId));
        RetrofitManager.getInstance().create(Apis.class).getDiscussList(commentListRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CommentResponseBean>>() {
                    @Override
                    public void accept(List<CommentResponseBean> commentResponseBeans) throws Exception {
                        Log.i("test_tag_my_love_video", "getDiscussList成功了：" + commentResponseBeans.size());
                        mDatas.clear();
                        mDatas.addAll(commentResponseBeans);
                        mCommentAdapter.notifyDataSetChanged();
                        tvCommentNum.setText(String.valueOf(commentResponseBeans.size()) + "条评论");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "getDiscussList失败了：" + throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    void sendComment(String comment) {
        // Empty input gets a toast and no network call.
        if (StringUtils.isEmpty(comment)) {
            ToastUtils.showShort(getContext(), "请输入评论");
            return;
        }
        CommentRequestBean commentRequestBean = new CommentRequestBean();
        commentRequestBean.setToken(ACache.get(getContext()).getToken());
        commentRequestBean.setVc_objectID(String.valueOf(mVideoId));
        commentRequestBean.setVc_content(comment);

        RetrofitManager.getInstance().create(Apis.class).discussDo(commentRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.i("test_tag_my_love_video", "discussDo成功了");
                        // Refetches only while attached, since the fetch needs the fragment's
                        // context for the token and its views for the result.
                        if (isAdded()) {
                            getCommentList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "discussDo失败了：" + throwable.getMessage());
                        // The toast is shown only while attached, because getContext() returns
                        // null once the fragment is detached.
                        if (isAdded()) {
                            ToastUtils.showShort(getContext(), "评论失败，请重试");
                        }
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_comment_list;
    }
}

/*
 * Shows a bottom sheet of comments for one video, lets the user post a new one, and reports the
 * resulting count when it closes. initView wires the views and creates a CommentInputDialog whose
 * callbacks either echo the typed text or submit it. initView then triggers the first fetch
 * through getCommentList. sendComment posts the text and, on success, calls getCommentList again,
 * so the list shown is rebuilt from the server's response rather than from a local insert. mDatas
 * is shared with the adapter, and commentNum is shared with dismiss, which hands the count to the
 * registered listener.
 */
package com.quavinia.shortvideo.videoplay.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.request.CommentListRequestBean;
import com.quavinia.shortvideo.business.video.model.request.CommentRequestBean;
import com.quavinia.shortvideo.commons.ToastUtils;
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

public class CommentDialog extends BaseBottomDialog {

    RecyclerView rvComment;
    TextView tvComment, tvCommentNum;
    ImageView ivClose;
    CommentInputDialog commentInputDialog;
    CommentListAdapter mCommentAdapter;
    /**
     * Backing list handed to CommentListAdapter; getCommentList swaps its contents in place and
     * notifies the adapter, so the reference itself is kept.
     */
    List<CommentResponseBean> mDatas = new ArrayList<>();

    private Context context;
    private VideoModel mVideoModel;
    /**
     * Count reported on dismiss: the size of the last fetched list, or that size plus one between
     * a successful post and the refresh. Example: 3 loaded, post succeeds gives 4, then the
     * refresh sets it to the new list's size.
     */
    private int commentNum;
    private commentListener commentListener;

    public CommentDialog(Context context, VideoModel videoModel) {
        super(context);
        this.context = context;
        this.mVideoModel = videoModel;
    }

    @Override
    public void initDate() {

    }

    @Override
    public void initView() {
        tvComment = findViewById(R.id.tvComment);
        // The handler reads commentInputDialog only when tapped, after it has been created further
        // down in this method.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInputDialog.show();
            }
        });
        rvComment = findViewById(R.id.rvComment);
        tvCommentNum = findViewById(R.id.tvCommentNum);
        ivClose = findViewById(R.id.ivClose);
        commentInputDialog = new CommentInputDialog(getContext());
        // onEdit echoes the draft into tvComment; onComplete closes the input, clears the echo and
        // submits, so even empty text reaches sendComment's check.
        commentInputDialog.setCommentInputListener(new CommentInputDialog.CommentInputListener() {
            @Override
            public void onEdit(String comment) {
                tvComment.setText(comment);
            }
            @Override
            public void onComplete(String comment) {
                commentInputDialog.dismiss();
                tvComment.setText(null);
                sendComment(comment);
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
        // The success callback of this first fetch uses mCommentAdapter and tvCommentNum, so it
        // must stay after they are assigned above.
        getCommentList();
    }

    @SuppressLint("CheckResult")
    void getCommentList() {
        CommentListRequestBean commentListRequestBean = new CommentListRequestBean();
        commentListRequestBean.setToken(ACache.get(getContext()).getToken());
        commentListRequestBean.setVc_objectID(String.valueOf(mVideoModel.getVideo_id()));
        RetrofitManager.getInstance().create(Apis.class).getDiscussList(commentListRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CommentResponseBean>>() {
                    @Override
                    public void accept(List<CommentResponseBean> commentResponseBeans) throws Exception {
                        Log.i("test_tag_my_love_video", "getDiscussList成功了：" + commentResponseBeans.size());
                        mDatas.clear();
                        mDatas.addAll(commentResponseBeans);
                        commentNum = commentResponseBeans.size();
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
        // Empty text gets a toast and no request is sent.
        if (StringUtils.isEmpty(comment)) {
            ToastUtils.showShort(getContext(), "请输入评论");
            return;
        }
        CommentRequestBean commentRequestBean = new CommentRequestBean();
        commentRequestBean.setToken(ACache.get(getContext()).getToken());
        commentRequestBean.setVc_objectID(String.valueOf(mVideoModel.getVideo_id()));
        commentRequestBean.setVc_content(comment);

        RetrofitManager.getInstance().create(Apis.class).discussDo(commentRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.i("test_tag_my_love_video", "discussDo成功了");
                        ToastUtils.showShort(context, "发送成功");
                        // The count rises at once, so a dismiss before the refresh returns still
                        // includes the new comment; the refresh then overwrites it with the
                        // server's list size.
                        commentNum++;
                        getCommentList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "discussDo失败了：" + throwable.getMessage());
                        ToastUtils.showShort(context, "发送失败");
                    }
                });
    }

    @Override
    public void dismiss() {
        // setCommentListener must have been called before this runs, because the listener is
        // invoked with the current count without a check.
        commentListener.commentSucc(commentNum);
        super.dismiss();
    }

    public void setCommentListener(CommentDialog.commentListener commentListener) {
        this.commentListener = commentListener;
    }

    public interface commentListener {
        void commentSucc(int num);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_comment_list;
    }
}

/*
 * A bottom dialog with a comment field and a send button. The owner registers one
 * CommentInputListener and receives every edit and each sent text through it. Sending passes on
 * whatever is typed, empty text included, and then clears the field.
 */
package com.quavinia.shortvideo.videoplay.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;

/**
 * 评论输入框：每次输入都报给 onEdit，点发送时把内容报给 onComplete。
 */
public class CommentInputDialog extends BaseBottomDialog {

    private EditText etComment;
    private TextView tvSend;
    private CommentInputListener commentInputListener;

    public CommentInputDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        etComment = findViewById(R.id.etComment);
        tvSend = findViewById(R.id.tvSend);
        // 弹出软键盘，输入框跟着抬到键盘上方
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the whole current text, not just the change. Clearing the field after a
                // send fires this too, with "".
                commentInputListener.onEdit(s.toString());
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before clearing, because setText(null) empties the field and
                // triggers onEdit(""); onComplete then gets the saved text.
                String comment = etComment.getText().toString();
                etComment.setText(null);
                commentInputListener.onComplete(comment);
            }
        });
    }

    @Override
    public void initDate() {

    }

    /**
     * Must be set before the user types or taps send, because both callbacks call it directly.
     */
    public void setCommentInputListener(CommentInputListener commentInputListener) {
        this.commentInputListener = commentInputListener;
    }

    public interface CommentInputListener {
        void onEdit(String comment);

        void onComplete(String comment);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_comment_input;
    }
}

/*
 * Takes a numeric code of at most four digits and calls the listener with the text whenever it
 * reaches exactly four.
 */
package com.quavinia.shortvideo.commons.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 验证码输入框：只收数字，输满 4 位时回调 onComplete
 */
public class AuthCodeInputView extends AppCompatEditText {
    private static final int CODE_LENGTH = 4;
    private OnCompleteListener onCompleteListener;

    public interface OnCompleteListener {
        void onComplete(String code);
    }

    public AuthCodeInputView(Context context) {
        this(context, null);
    }

    public AuthCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Brings up the numeric keyboard.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Cuts any input beyond four characters, so a pasted longer code keeps only its first
        // four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on each change that leaves four characters; deleting one digit and typing
                // another fires again. Text reaching four before a listener is set is not
                // reported.
                if (s.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }
}

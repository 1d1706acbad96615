/*
 * Binds TextEditActivity's title, input, length and max-length views, and sends text changes from
 * the input to onInputTextChanged. The view found for mInput is the one that gets the TextWatcher.
 * Both the view and the watcher are kept in fields so unbind can remove exactly that watcher.
 * unbind sets the activity's fields to null, then detaches the watcher; because target is cleared
 * first, a second call throws.
 */
package com.quavinia.shortvideo.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class TextEditActivity_ViewBinding implements Unbinder {
    private TextEditActivity target;

    private View inputView;
    private TextWatcher inputWatcher;

    public TextEditActivity_ViewBinding(final TextEditActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTitle'", TextView.class);
        // One lookup serves both the field and the listener; castView checks that the view is an
        // EditText.
        View view = Utils.findRequiredView(source, R.id.input, "field 'mInput' and method 'onInputTextChanged'");
        target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
        inputView = view;
        // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
        inputWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onInputTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(inputWatcher);
        target.mInputLen = Utils.findRequiredViewAsType(source, R.id.input_len, "field 'mInputLen'", TextView.class);
        target.mMaxLen = Utils.findRequiredViewAsType(source, R.id.max_len, "field 'mMaxLen'", TextView.class);
    }

    @Override
    public void unbind() {
        TextEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mInput = null;
        target.mInputLen = null;
        target.mMaxLen = null;

        ((TextView) inputView).removeTextChangedListener(inputWatcher);
        // The watcher was removed from the view just above, so dropping these references leaves no
        // listener pointing at the activity.
        inputWatcher = null;
        inputView = null;
    }
}

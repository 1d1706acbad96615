package com.quavinia.shortvideo.common.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quavinia.shortvideo.R;

/**
 * A small modal "loading" box with a spinner and a text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView text;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.view_loading_dialog);
        setCanceledOnTouchOutside(false);
        text = findViewById(R.id.loading_text);
    }

    public void setLoadingText(String loadingText) {
        text.setText(loadingText);
    }

    public void showLoading() {
        show();
    }
}

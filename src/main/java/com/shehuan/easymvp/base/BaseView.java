/*
 * Callbacks that every view used by the presenters must provide for loading dialogs and toasts.
 */
package com.shehuan.easymvp.base;

import android.content.Context;

public interface BaseView {

    void showLoadingDialog(Context context);

    void showToast(String msg);

    void hideLoadingDialog();

}

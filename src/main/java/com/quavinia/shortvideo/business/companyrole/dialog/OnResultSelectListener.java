/*
 * Two callbacks for a two-button dialog, each handed the dialog that fired it.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.app.Dialog;

public interface OnResultSelectListener {
    void doLeft(Dialog dialog);
    void doRight(Dialog dialog);
}

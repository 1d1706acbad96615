/*
 * Looks up FileChoosedViewHolder's icon and close views in the inflated row and attaches a click
 * listener to the close view. unbind reverses both steps.
 */
package com.quavinia.shortvideo.publish.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class FileChoosedViewHolder_ViewBinding implements Unbinder {
    private FileChoosedViewHolder target;

    private View closeView;

    public FileChoosedViewHolder_ViewBinding(final FileChoosedViewHolder target, View source) {
        this.target = target;

        View view;
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mClose' and method 'onClickClose'");
        target.mClose = Utils.castView(view, R.id.iv_close, "field 'mClose'", ImageView.class);
        // The close view is kept so unbind can detach its listener later.
        closeView = view;
        view.setOnClickListener(new FileChoosedCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        FileChoosedViewHolder target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mClose = null;

        // Removing the listener stops the close view from holding the listener built from this
        // binding and the holder.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

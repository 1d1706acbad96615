/*
 * Finds the five row views by id inside the given view, writes them into PlaceViewHolder's fields,
 * and clears them again on unbind. It must be constructed before setModel runs, and unbind may be
 * called only once.
 */
package com.quavinia.shortvideo.publish.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavinia.shortvideo.R;

public class PlaceViewHolder_ViewBinding implements Unbinder {
    private PlaceViewHolder target;

    public PlaceViewHolder_ViewBinding(PlaceViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is absent or the view is not a TextView, and names
        // the quoted field in its message.
        target.mNoPlaceText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_place_text, "field 'mNoPlaceText'", TextView.class);
        target.mCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
        target.mName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.mDistance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    }

    @Override
    public void unbind() {
        PlaceViewHolder target = this.target;
        // A second call finds target already null from the first call and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's view references, so setModel after this would hit null fields.
        target.mNoPlaceText = null;
        target.mCity = null;
        target.mName = null;
        target.mAddress = null;
        target.mDistance = null;
    }
}

/*
 * Runs once per created row holder, not once per bind. It attaches a handler that sets RESULT_OK
 * and then finishes the picking activity.
 */
package com.quavinia.shortvideo.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.place.model.PlaceItem;

/**
 * A tap on a place row picks it: the place goes back to the caller as "model".
 */
class PlaceSelectListener implements ListFragment.ItemCreatedListener {

    private final PlacePickActivity activity;

    PlaceSelectListener(PlacePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCreated(final BaseViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's model is read when the tap happens, so a recycled row returns the
                // place it shows now.
                Intent data = new Intent();
                data.putExtra("model", (PlaceItem) viewHolder.get());
                // The result has to be set before finish() for the calling activity to receive it.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
    }
}

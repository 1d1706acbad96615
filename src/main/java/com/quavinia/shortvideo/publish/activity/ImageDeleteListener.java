package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import com.quavinia.shortvideo.publish.view.SelectedImageView;

/**
 * Takes a picked image away again (its thumbnail and its path), so another can be added.
 */
class ImageDeleteListener implements SelectedImageView.OnClickDeleteListener {

    private final DetailAddActivity activity;

    ImageDeleteListener(DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickDelete(SelectedImageView view) {
        int index = activity.addedImageViews.indexOf(view);
        if (index < 0) {
            return;
        }
        activity.addedImageViews.remove(index);
        activity.imagePaths.remove(index);
        activity.mAddedImageContainer.removeView(view);
        activity.addImage.setVisibility(View.VISIBLE);
    }
}

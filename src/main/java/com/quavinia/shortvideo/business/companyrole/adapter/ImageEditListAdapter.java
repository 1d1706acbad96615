/*
 * Shows photos with a delete button on each. A tap on the button sends a delete request for that
 * photo's id with the cached token. On success the photo is removed from the adapter data and its
 * row animated out; on failure the error message is shown as a toast and the photo stays.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.DeletePhotoRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.PhotoBean;
import com.quavinia.shortvideo.image.ImageLoader;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ImageEditListAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public ImageEditListAdapter(@Nullable List<PhotoBean> data) {
        super(R.layout.item_image_edit, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhotoBean item) {
        ImageLoader.loadImage(helper.getView(R.id.img_video), item.getPath());
        helper.setOnClickListener(R.id.img_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id becomes a string by concatenation, and the bound item rather than the row
                // position is passed, so the response can find the photo wherever it is by then.
                deleteImage("" + item.getCom_photo_id(), item);
            }
        });
    }

    private void deleteImage(String id, PhotoBean item) {
        // The request runs on the io scheduler and both callbacks run on the main thread, since
        // they show toasts and change mData.
        RetrofitManager.getInstance()
                .create(Apis.class)
                .delPhoto(new DeletePhotoRequestBean(ACache.get(mContext).getToken(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Toast.makeText(mContext, "删除图片成功", Toast.LENGTH_SHORT).show();
                        // The photo is looked up when the response arrives, since rows may have
                        // moved or been reused meanwhile; one already removed (a second tap) is
                        // left. The data is removed before the adapter is notified.
                        int position = mData.indexOf(item);
                        if (position != -1) {
                            mData.remove(position);
                            notifyItemRemoved(position);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The photo stays in the list, so the user can tap delete again.
                        Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

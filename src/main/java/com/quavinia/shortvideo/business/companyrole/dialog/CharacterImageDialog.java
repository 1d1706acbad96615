/*
 * Bottom sheet that shows eight fixed avatar drawables in a four-column grid and, on a tap,
 * decodes the chosen drawable into a Bitmap, passes it to the OnImageSelected callback and closes.
 * The base class calls initView before initDate, so the adapter is built over this list before the
 * list is filled; the back text view closes the dialog without any callback.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.CharacterImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CharacterImageDialog extends BaseBottomDialog {
    @BindView(R.id.rv_character_image)
    RecyclerView rvCharacterImage;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Drawable resource ids; each index matches the adapter position handed to imgSelect.
     */
    private List<Integer> data = new ArrayList<>();
    private CharacterImageDialog.OnImageSelected onImageSelected;

    public void setOnImageSelected(CharacterImageDialog.OnImageSelected onImageSelected) {
        this.onImageSelected = onImageSelected;
    }

    public CharacterImageDialog(Context context) {
        super(context);
    }

    @Override
    public void initDate() {
        // Insertion order fixes positions: the four m entries take 0 to 3 and the four w entries 4
        // to 7, which the four-column grid lays out as two rows.
        data.add(R.mipmap.m1);
        data.add(R.mipmap.m2);
        data.add(R.mipmap.m3);
        data.add(R.mipmap.m4);
        data.add(R.mipmap.w1);
        data.add(R.mipmap.w2);
        data.add(R.mipmap.w3);
        data.add(R.mipmap.w4);
    }

    @Override
    public void initView() {
        rvCharacterImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        CharacterImageAdapter adapter = new CharacterImageAdapter(data);
        rvCharacterImage.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                imgSelect(position);
            }
        });
    }

    private void imgSelect(int position) {
        // Example: tapping position 5 decodes R.mipmap.w2. A fresh Bitmap is decoded on every tap.
        Bitmap img = BitmapFactory.decodeResource(getContext().getResources(), data.get(position), null);
        // The listener must be set before any tap reaches here; the dialog closes only after the
        // callback returns.
        onImageSelected.selectedImage(img);
        dismiss();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_character_image;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnImageSelected{
        void selectedImage(Bitmap imgRes);
    }
}

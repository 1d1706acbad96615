/*
 * Centered dialog that, at creation, renders a QR code for a fixed string with the logo bitmap as
 * its center image and shows it in imgQrcode. Because initDate runs after binding in the base
 * onCreate, imgQrcode is already assigned when it is used.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavinia.shortvideo.R;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRCodeDialog extends BaseDialog {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_save_img)
    Button btnSaveImg;
    public QRCodeDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDate() {
        try {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_logo);  // 显示的中间图片
            // Width and height are each 200 dp converted by DisplayUtil.dip2px, for example about
            // 600 pixels at density 3.
            Bitmap bitmap = CodeUtils.createImage("今天天气很晴朗", DisplayUtil.dip2px(getContext(), 200), DisplayUtil.dip2px(getContext(), 200), logoBitmap);

            imgQrcode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_qrcode;
    }
}

/*
 * Declares the view callbacks for the enterprise data screen: info saved, image uploaded, a bitmap
 * chosen from the character image dialog, and a Baidu location fix to display.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import android.graphics.Bitmap;

import com.baidu.location.BDLocation;
import com.shehuan.easymvp.base.BaseView;

public interface EnterpriseDataContract {

    interface View extends BaseView{
        //上传成功
        void updateCompanyInforSussess();

        //上传头像成功
        void updateImageSuccess(String response);


        //跳到个性化形象
        void selectImageSuccess(Bitmap file);

        //设置展示的地址
        void setLocationAddress(BDLocation location);
    }

    interface Presenter{
    }

}

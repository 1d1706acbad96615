/*
 * Backs the enterprise data screen: it saves company info, uploads an image, launches the gallery
 * or camera, styles the step title and gets one Baidu location fix. Network work runs through
 * Retrofit on the IO scheduler, with replies handled on the Android main thread. A reply is
 * dropped when the presenter has no view. The gallery and camera methods only start the external
 * activity; their results come back through the activity's onActivityResult with the request codes
 * defined here.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.ImageResponseBean;
import com.quavinia.shortvideo.business.companyrole.activity.EnterpriseDataActivity;
import com.quavinia.shortvideo.business.companyrole.dialog.CharacterImageDialog;
import com.quavinia.shortvideo.business.companyrole.model.UpdateCompanyInfoRequestBean;
import com.quavinia.shortvideo.image.FileChooseUtil;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.displaytools.DisplayUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps the location client alive between initLocatioon and the first fix (or detach). The
 * camera Uri is kept in a field as well as being returned.
 */
public class EnterpriseDataPresenterImpl extends BasePresenter<EnterpriseDataContract.View> implements EnterpriseDataContract.Presenter {

    //相册
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    //相机
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Request code passed with the gallery pick intent; the activity's result for that pick
     * arrives with this value.
     */
    private static final int CODE_PHOTO_REQUEST = 0xa2;
    //拍摄相机获取的图片名字
    private static final String IMAGE_FILE_NAME = "temp_head_image.jpg";

    /**
     * Last camera output Uri written by goCamera; each call overwrites it.
     */
    private Uri uri;

    public EnterpriseDataPresenterImpl(EnterpriseDataContract.View view) {
        super(view);
    }

    /**
     * Saves the company info. On success it stores the server's reply string in ACache under
     * company_id before telling the view.
     */
    public void updateCompanyInfo(UpdateCompanyInfoRequestBean requestBean) {
        RetrofitManager.getInstance().create(Apis.class).updateCompanyInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Because this check comes first, a reply that arrives with no view is not
                        // cached either.
                        if (view == null){
                            return;
                        }
                        ACache.get(context).put("company_id",s);
                        view.updateCompanyInforSussess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        view.showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * Same upload as in the company information presenter, except that this method does not show
     * the loading dialog. It only hides the dialog when the reply comes.
     */
    public void updateImage(String token,String sign, Bitmap file, Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("sign",sign);
        map.put("type","1");
        ArrayList<MultipartBody.Part> files = new ArrayList<>();
        byte[] bytes = FileChooseUtil.Bitmap2Bytes(file);
        MultipartBody.Part e = MultipartBody.Part.createFormData("imagefile", "myHeader.jpeg",
                RequestBody.create(MediaType.parse("multipart/form-data"), bytes));
        files.add(e);
        RetrofitManager
                .getInstance()
                .create(Apis.class)
                .uploadImages(map,files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageResponseBean>() {
                    @Override
                    public void accept(ImageResponseBean responseBean) throws Exception {
                        if (view == null){
                            return;
                        }
                        view.updateImageSuccess(responseBean.getFile());
                        view.hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        view.showToast(throwable.getMessage());
                        view.hideLoadingDialog();
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    public void goPhotoAlbum(Activity activity) {
        Intent intentFromGallery = new Intent();
        intentFromGallery.setAction(Intent.ACTION_PICK);
        intentFromGallery.setType("image/*"); // 设置文件类型
        activity.startActivityForResult(intentFromGallery, CODE_PHOTO_REQUEST);
    }

    /**
     * Starts the camera so it writes its photo into imageFile. Returns the Uri it was given, so
     * the caller can read the file when the camera returns.
     */
    public Uri goCamera(Activity activity,File imageFile) {
        // 跳转到照相机
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Android 7.0 及以上通过 FileProvider 共享文件
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority string must match a FileProvider declared in the app manifest, and
            // imageFile must lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(activity,
                    "com.quavinia.shortvideo.fileprovider", imageFile);
            intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(imageFile);
        }
        // With EXTRA_OUTPUT set, the camera saves the full-size image at uri instead of returning
        // a small bitmap in the result.
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intentFromCapture, CODE_CAMERA_REQUEST);
        return uri;
    }

    /**
     * Shows the step counter "1/2" with only its first character enlarged and coloured. Range 0 to
     * 1 covers "1", so "/2" keeps the TextView's own size and colour.
     */
    public void setTitleString(TextView title) {
        SpannableString spannableString = new SpannableString("1/2");
        // AbsoluteSizeSpan's int constructor takes pixels, so 35sp is converted for the current
        // display first.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2px(context, 35));
        // 将这个Span应用于指定范围的字体
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.COLOR_3072F6));
        spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setText(spannableString);
    }



    /**
     * Created by initLocatioon and null until then, which is what detach checks.
     */
    private LocationClient mLocationClient;
    /**
     * Kept so the same listener instance can be unregistered from the client.
     */
    private MyLocationListener myLocationListener;
    /**
     * Starts Baidu location using device sensors only, with bd09ll coordinates and address lookup.
     * The listener stops the client after the first non-null fix, detach when none came.
     */
    public void initLocatioon(Activity context) {
        // Each call makes a new client in the field, so the listener and detach act only on the
        // most recent one.
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开GPS
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000); // 定位模式，定时定位
        option.setPriority(2); // 定位优先级
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors); // 当前只用设备定位模式
        option.setIsNeedAddress(true); // 需要地址信息
        mLocationClient.setLocOption(option);// 设置定位参数
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener); // 注册监听函数
        mLocationClient.start(); // 开始定位
    }

    /**
     * Only a client created by initLocatioon is stopped here. It is unregistered and stopped again
     * even if the listener already stopped it after a fix.
     */
    @Override
    public void detach() {
        // A client still waiting for its first fix is stopped with the screen.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        super.detach();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored and the client is left running, so it can report again at the
            // next scan.
            if (location ==  null){
                return;
            }

            // With no view to show the fix, the client is stopped without delivering it.
            if (view == null){
                mLocationClient.unRegisterLocationListener(myLocationListener);
                mLocationClient.stop();
                return;
            }
            // The whole BDLocation goes to the view; the POI list below is only logged.
            view.setLocationAddress(location);
            if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                for (int i = 0; i < location.getPoiList().size(); i++) {
                    Poi poi = location.getPoiList().get(i);
                    Log.e("TAG", "onReceiveLocation: " + poi.getName() + ":" + poi.getAddr());
                }
            }
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
            //定位成功之后停止定位
            //先取消注册监听，然后再停止
        }
    }

    /**
     * Opens the character image dialog on the given activity and forwards the chosen bitmap to
     * selectImageSuccess.
     */
    public void selectCharaterImage(EnterpriseDataActivity context) {
        CharacterImageDialog characterImageDialog = new CharacterImageDialog(context);
        characterImageDialog.setOnImageSelected(new CharacterImageDialog.OnImageSelected() {
            @Override
            public void selectedImage(Bitmap file) {
                // There is no null check here, so the view must still be attached when the user
                // picks an image.
                view.selectImageSuccess(file);
            }
        });
        characterImageDialog.show();
    }
}

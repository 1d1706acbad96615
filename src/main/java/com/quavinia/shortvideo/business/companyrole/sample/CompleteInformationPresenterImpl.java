/*
 * Drives the company information form: a scale picker, loading and saving the company details, and
 * uploading a logo image. The picker result is wrapped and passed straight to the view. The three
 * network methods each run a Retrofit call on the IO scheduler and handle the reply on the Android
 * main thread. They do nothing once the presenter has no view. Only updateImage shows the loading
 * dialog itself; the others only hide it, on success and on failure.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.ImageResponseBean;
import com.quavinia.shortvideo.business.companyrole.model.ComInfoRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.ComInfoRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.FindCompanyInfoExpBean;
import com.quavinia.shortvideo.business.companyrole.utils.PickerUtils;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.quavinia.shortvideo.image.FileChooseUtil;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompleteInformationPresenterImpl extends BasePresenter<CompleteInformationContract.View> implements CompleteInformationContract.Presenter {

    public CompleteInformationPresenterImpl(CompleteInformationContract.View view) {
        super(view);
    }

    /**
     * The picker reports the chosen row index and its text. Both go into one WorkYearsBean, so the
     * view gets the position and the shown label together.
     */
    public void showScalePicker(Activity activity) {
        PickerUtils.showScalePicker(activity, new PickerUtils.OnPickerSelectListener() {
            @Override
            public void onPickerSelect(int index, String str) {
                // Checked when the pick arrives, not when the picker opens.
                if (view == null){
                    return;
                }
                view.showScaleSelect(new WorkYearsBean(index,str));
            }
        });
    }

    /**
     * Fetches the company details for the given query bean and passes the response to
     * getComInfoSuccess.
     */
    public void companyInfoExp(FindCompanyInfoExpBean bean) {
        RetrofitManager.getInstance().create(Apis.class).companyInfoExp(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ComInfoRespanseBean>() {
                    @Override
                    public void accept(ComInfoRespanseBean comInfo) throws Exception {
                        if (view == null){
                            return;
                        }
                        // Here the view gets the data before the dialog is hidden, the reverse of
                        // the order in saveCompanyInfoExp.
                        view.getComInfoSuccess(comInfo);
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

    /**
     * The server's reply string is ignored; success is reported to the view with no data.
     */
    public void saveCompanyInfoExp(ComInfoRequestBean requestBean) {
        RetrofitManager.getInstance().create(Apis.class).saveCompanyInfoExp(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        view.upDataSuccess();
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

    /**
     * view is used here with no null check, so this must only be called while the presenter has a
     * view. The dialog is tied to the given activity.
     */
    public void updateImage(String token, String sign, Bitmap file, Activity activity) {
        view.showLoadingDialog(activity);
        // Form fields sent with the upload are the caller's token and sign, plus type fixed at
        // "1".
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("sign",sign);
        map.put("type","1");
        ArrayList<MultipartBody.Part> files = new ArrayList<>();
        // The whole bitmap is turned into a byte array in memory before the request is built. This
        // happens on the calling thread, not the IO scheduler.
        byte[] bytes = FileChooseUtil.Bitmap2Bytes(file);
        // One form part named imagefile, with the fixed file name myHeader.jpeg, carries the
        // bytes, so the server sees the same file name on every upload.
        MultipartBody.Part e = MultipartBody.Part.createFormData("imagefile", "myHeader.jpeg",
                RequestBody.create(MediaType.parse("multipart/form-data"), bytes));
        // uploadImages takes a list, but this method always sends exactly one part.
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
                        // The response's getFile() value is passed to the view as the url
                        // argument.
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

}

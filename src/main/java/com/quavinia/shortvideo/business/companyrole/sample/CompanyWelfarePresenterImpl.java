/*
 * Talks to the server about the company's welfare items: it fetches the list and adds a custom
 * entry. Each method builds a Retrofit call, runs it on the IO scheduler and handles the reply on
 * the Android main thread. A reply is dropped when the presenter has no view. The list fetch hides
 * the loading dialog on both outcomes. Adding a welfare never touches the dialog and reports
 * failure with a fixed toast rather than the error text.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.AddWelfareRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.WelfareBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CompanyWelfarePresenterImpl extends BasePresenter<CompanyWelfareContract.View> implements CompanyWelfareContract.Presenter {

    public CompanyWelfarePresenterImpl(CompanyWelfareContract.View view) {
        super(view);
    }

    /**
     * The caller supplies the whole request bean, unlike addWelfare, which builds its own from the
     * cached token.
     */
    public void getCompanyWelfareList(TokenRequestBean bean) {
        RetrofitManager.getInstance().create(Apis.class)
                .getWelfareList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WelfareBean>>() {
                    @Override
                    public void accept(List<WelfareBean> welfareBeanList) throws Exception {
                        if (view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        view.getWelfareListSuccess(welfareBeanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        // The toast shows the Throwable's own message, which can be null for some
                        // exceptions.
                        view.showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * Sends the entered text together with the token read from ACache at call time.
     */
    public void addWelfare(String welfareStr) {
        RetrofitManager.getInstance().create(Apis.class)
                .addWelfare(new AddWelfareRequestBean(ACache.get(context).getToken(),welfareStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Logged before the view check, so the reply is recorded even when no view
                        // remains to receive it.
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video","addWelfare成功了："+s);
                        if (view == null){
                            return;
                        }
                         // welfareStr is captured from the method parameter, so the view gets back
                         // exactly the text that was submitted, paired with the reply.
                         view.addWelfareSuccess(welfareStr,s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video","addWelfare失败了："+throwable.getMessage());
                        if (view == null){
                            return;
                        }
                        // A fixed message is shown instead of throwable.getMessage(), so the cause
                        // appears only in the log line above.
                        view.showToast("自定义福利失败");
                    }
                });
    }
}

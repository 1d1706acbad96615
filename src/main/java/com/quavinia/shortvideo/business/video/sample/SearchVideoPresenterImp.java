/*
 * Runs keyword video searches and the hot-search lookup over Retrofit and RxJava, and sends the
 * results to the view on the main thread. searchVideo shows a loading dialog and hides it on
 * success or error. getMortSearchResult asks for another page of the same query and shows no
 * dialog. Every request carries the token read from ACache for the current context. Every callback
 * first checks that the view is still attached, and errors reach the user only as a toast with the
 * throwable's message.
 */
package com.quavinia.shortvideo.business.video.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.video.model.request.SearchHotRequestBean;
import com.quavinia.shortvideo.business.video.model.request.SearchVideoRequestBean;
import com.quavinia.shortvideo.business.video.model.response.SearchHotResponseBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchVideoPresenterImp extends BasePresenter<SearchVideoContract.SearchVideoView> implements SearchVideoContract
        .SearchVideoPresenter {
    public SearchVideoPresenterImp(SearchVideoContract.SearchVideoView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void searchVideo(final String searchContent, int page) {


        // With no view attached, it returns before building a request, so no dialog is shown and
        // no call is made.
        if (view == null) {
            return;
        }
        view.showLoadingDialog(context);

        SearchVideoRequestBean bean = new SearchVideoRequestBean();

        bean.setKeywords(searchContent);
        bean.setPage(page);
        // Page size is sent as the string "20", while page is passed as an int.
        bean.setPagesize("20");
        bean.setToken(ACache.get(context).getToken());

        // The request runs on the io scheduler and its result arrives on the Android main thread,
        // so the callbacks can touch the UI; the Disposable returned by subscribe is not kept,
        // hence the CheckResult suppression.
        RetrofitManager.getInstance().create(Apis.class).searchVideo(bean).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoListResponseBean>() {
            @Override
            public void accept(VideoListResponseBean bean) throws Exception {
                // If the view was detached while the request was in flight, the result is dropped
                // here and the dialog is not hidden.
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                view.searchVideoSucc(bean, searchContent);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                view.showToast(throwable.getMessage());
            }
        });

    }

    @SuppressLint("CheckResult")
    @Override
    public void getMortSearchResult(final int page, final String keywords) {


        // Unlike searchVideo, there is no view check before the request and no loading dialog, so
        // further pages load without blocking the screen.
        SearchVideoRequestBean bean = new SearchVideoRequestBean();

        bean.setKeywords(keywords);
        bean.setPage(page);
        bean.setPagesize("20");
        bean.setToken(ACache.get(context).getToken());

        RetrofitManager.getInstance().create(Apis.class).searchVideo(bean).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoListResponseBean>() {
            @Override
            public void accept(VideoListResponseBean bean) throws Exception {
                if (view == null) {
                    return;
                }
                //继续获取更多的搜索结果
                view.getMortSearchResultSucc(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null) {
                    return;
                }
                view.showToast(throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getHotSearch() {
        SearchHotRequestBean bean = new SearchHotRequestBean();
        // The limit is sent as the string "10".
        bean.setLimit("10");
        bean.setToken(ACache.get(context).getToken());

        RetrofitManager.getInstance().create(Apis.class).getSearchHot(bean).subscribeOn(Schedulers.io
                ()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<List<SearchHotResponseBean>>() {
            @Override
            public void accept(List<SearchHotResponseBean> bean) throws Exception {
                if (view == null) {
                    return;
                }
                // The list goes to the view unchanged; an empty list is passed on as is.
                view.getHotSearchSucc(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null) {
                    return;
                }
                view.showToast(throwable.getMessage());

            }
        });
    }
}

/*
 * Loads the talent lists shown to a company through three token-keyed requests: getTalentsList2,
 * getResumeList and getCollectList. They share the same handling. Each runs on the io scheduler
 * and reports on the main thread. A non-empty list goes to getTalentForCompanySuccess, and an
 * empty list triggers showNoTalentListData. A failure is logged and only calls finishRefresh, so a
 * success path never calls finishRefresh from here. Each callback returns early when there is no
 * view. Because all three feed the same view callbacks, whichever response arrives last decides
 * what the view shows.
 */
package com.quavinia.shortvideo.business.mine.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.job.model.TalentModel;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ResumeListForCompanyPresenterImp extends BasePresenter<ResumeListForCompanyContract.ResumeListForCompanyView> implements ResumeListForCompanyContract.ResumeListForCompanyPresenter {

    public ResumeListForCompanyPresenterImp(ResumeListForCompanyContract.ResumeListForCompanyView view) {
        super(view);
    }

    @Override
    public void getTalentList(String keyword) {
        // The request body holds only the cached token.
        TokenRequestBean bean = new TokenRequestBean(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class).getTalentsList2(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TalentModel>>() {
                    @Override
                    public void accept(List<TalentModel> mList) throws Exception {
                        Log.i("test_tag_my_love_video", "getTalentsList成功了：" + mList.size());
                        if (view == null) {
                            return;
                        }
                        // A size of 0 selects the empty-state callback instead of passing an empty
                        // list to the success callback.
                        if (mList.size() == 0) {
                            view.showNoTalentListData();
                        } else {
                            view.getTalentForCompanySuccess(mList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "getTalentsList失败了：" + throwable.getMessage());
                        if (view == null) {
                            return;
                        }
                        // finishRefresh is the only view call on failure. The current list and
                        // empty state are left unchanged.
                        view.finishRefresh();
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getResumeListRecive() {
        TokenRequestBean bean = new TokenRequestBean(ACache.get(context).getToken());
        // Same flow as getTalentList, against the getResumeList endpoint.
        RetrofitManager.getInstance().create(Apis.class).getResumeList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TalentModel>>() {
                    @Override
                    public void accept(List<TalentModel> mList) throws Exception {
                        Log.i("test_tag_my_love_video", "getResumeList成功了：" + mList.size());
                        if (view == null) {
                            return;
                        }
                        if (mList.size() == 0) {
                            view.showNoTalentListData();
                        } else {
                            view.getTalentForCompanySuccess(mList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "getResumeList失败了：" + throwable.getMessage());
                        if (view == null) {
                            return;
                        }
                        view.finishRefresh();
                    }
                });
    }

    /**
     * This method is not part of ResumeListForCompanyContract, so a caller needs the concrete
     * presenter type to use it. It fetches from getCollectList and otherwise behaves like the two
     * methods above.
     */
    public void getCollectList(){
        TokenRequestBean bean = new TokenRequestBean(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class).getCollectList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TalentModel>>() {
                    @Override
                    public void accept(List<TalentModel> mList) throws Exception {
                        // The log labels here read getResumeList, so log lines from this method
                        // look the same as those from getResumeListRecive.
                        Log.i("test_tag_my_love_video", "getResumeList成功了：" + mList.size());
                        if (view == null) {
                            return;
                        }
                        if (mList.size() == 0) {
                            view.showNoTalentListData();
                        } else {
                            view.getTalentForCompanySuccess(mList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "getResumeList失败了：" + throwable.getMessage());
                        if (view == null) {
                            return;
                        }
                        view.finishRefresh();
                    }
                });
    }
}

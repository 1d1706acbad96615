/*
 * Lets the user choose a position either from hot-job tags or from keyword search results. On
 * start, loadData requests hot positions with the cached token and "9", and it turns the response
 * into FlowLayout tags. The search button sends the typed keyword, and the results replace the
 * adapter's contents. A tap on either a tag or a result posts an EventModel with code 30, the
 * title and the id on the default EventBus, then finishes.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.adapter.SearchPositionAdapter;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.HotJobBean;
import com.quavinia.shortvideo.business.companyrole.model.LimitRequestbean;
import com.quavinia.shortvideo.business.companyrole.model.SearchPositionRequest;
import com.quavinia.shortvideo.business.companyrole.model.SearchPositionRespanseBean;
import com.quavinia.shortvideo.widget.ClearEditText;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPositionActivity extends BaseActivity {
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.fl_hotjob)
    FlowLayout flHotjob;
    @BindView(R.id.rv_position)
    RecyclerView rvPosition;
    private String searchText;
    private SearchPositionAdapter searchPositionAdapter;

    /**
     * This one list instance is cleared and refilled on each hot-job response and then handed to
     * flHotjob.
     */
    private List<FlowLayout.FlowItem> list = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_search_position;
    }

    @Override
    protected void initView() {
        flHotjob.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem tag, int position, TextView v) {
                // Both tap paths post code 30 with a title and an id, so a subscriber receives the
                // same shape whichever list the choice came from.
                EventModel<Integer> eventModel = new EventModel<Integer>(
                        30, tag.getTitle(), tag.getId());
                EventBus.getDefault().post(eventModel);
                finish();
            }
        });

        rvPosition.setLayoutManager(new LinearLayoutManager(this));
         // BaseQuickAdapter treats null data as an empty list, so the list starts empty until a
         // search returns.
         searchPositionAdapter = new SearchPositionAdapter(null);
        rvPosition.setAdapter(searchPositionAdapter);


        searchPositionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads from the adapter's current data, which each search response or
                // failure replaces.
                SearchPositionRespanseBean.PositionListBean positionListBean = searchPositionAdapter.getItem(position);
                EventModel<Integer> eventModel = new EventModel<Integer>(
                        30, positionListBean.getJob_title_name(), positionListBean.getPos_id());
                EventBus.getDefault().post(eventModel);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // The request runs on the IO scheduler, and its result is delivered on the main thread, so
        // the FlowLayout is only touched from the UI thread.
        RetrofitManager.getInstance().create(Apis.class)
                .getHotPosition(new LimitRequestbean(ACache.get(this).getToken(), "9"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HotJobBean>>() {
                    @Override
                    public void accept(List<HotJobBean> hotJobBeanList) throws Exception {
                        // The response can arrive after the activity has been destroyed; returning
                        // here keeps the callback from touching released views.
                        if (SearchPositionActivity.this.isDestroyed()) {
                            return;
                        }
                        if (hotJobBeanList != null) {
                            // Clearing first stops repeated loads from stacking duplicate tags. A
                            // null response skips this block and keeps the previous tags.
                            list.clear();
                            for (int i = 0; i < hotJobBeanList.size(); i++) {
                                // Every tag starts with selection state 0, and its id is parsed
                                // from the job_title string, so "12" becomes 12.
                                list.add(new FlowLayout.FlowItem(
                                        hotJobBeanList.get(i).getJob_title_name(),
                                        0,
                                        Integer.valueOf(hotJobBeanList.get(i).getJob_title())));
                            }
                            flHotjob.setViews(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed load is ignored, which leaves the tag area as it was and shows no
                    // message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        // tv_search is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.tv_search:
                searchText = etSearch.getText().toString();
                // An empty field sends no request and leaves the current results on screen.
                if (!TextUtils.isEmpty(searchText)) {
                    getPosition(searchText);
                }
                break;
        }
    }

    private void getPosition(String keyword) {
        // The adapter is given the keyword before the request starts, so it already holds it when
        // the results arrive.
        searchPositionAdapter.setKeyWord(keyword);
        SearchPositionRequest searchPositionRequest = new SearchPositionRequest();
        searchPositionRequest.setKeywords(keyword);
        searchPositionRequest.setToken(ACache.get(this).getToken());
        RetrofitManager.getInstance().create(Apis.class)
                .searchPosition(searchPositionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchPositionRespanseBean>() {
                    @Override
                    public void accept(SearchPositionRespanseBean searchPositionRespanseBean) throws Exception {
                        List<SearchPositionRespanseBean.PositionListBean> positionListBeans = searchPositionRespanseBean.getPositionList();
                        // replaceData swaps out the whole list, so results never accumulate across
                        // searches.
                        searchPositionAdapter.replaceData(positionListBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the list is emptied, so results for an earlier keyword do not
                        // stay on screen next to the error message.
                        searchPositionAdapter.replaceData(new ArrayList<SearchPositionRespanseBean.PositionListBean>());
                        showToast(throwable.getMessage());
                    }
                });

    }
}

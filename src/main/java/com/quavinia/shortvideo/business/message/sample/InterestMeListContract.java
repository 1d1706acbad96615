/*
 * Pairs a presenter that fetches StoreListResponseBean entries with a view. The view either
 * receives the non-empty list or is told to show its empty state.
 */
package com.quavinia.shortvideo.business.message.sample;

import com.quavinia.shortvideo.business.message.model.response.StoreListResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface InterestMeListContract {


    interface InterestMeListPresenter {
        void getStoreList();
    }

    interface InterestMeListView extends BaseView {

        void showNoDataView();

        void getStoreListSucc(List<StoreListResponseBean> list);
    }
}

/*
 * Pairs a presenter that loads StoreListResponseBean entries with a view. The view shows the
 * non-empty list through getStoreListSucc or an empty state.
 */
package com.quavinia.shortvideo.business.message.sample;

import com.quavinia.shortvideo.business.message.model.response.StoreListResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface VisitListContract {


    interface VisitListPresenter {
        void getStoreList();
    }

    interface VisitListView extends BaseView {

        void showNoDataView();

        void getStoreListSucc(List<StoreListResponseBean> list);
    }
}

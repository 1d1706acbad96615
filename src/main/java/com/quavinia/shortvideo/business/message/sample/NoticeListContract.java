/*
 * Pairs a presenter that loads notices with a view. The view receives the non-empty notice list
 * through getNoticeListSucc or shows an empty state.
 */
package com.quavinia.shortvideo.business.message.sample;

import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface NoticeListContract {


    interface NoticeListPresenter {
        void getNoticeList();
    }

    interface NoticeListView extends BaseView {

        void showNoDataView();

        void getNoticeListSucc(List<NoticeResponseBean> list);
    }
}

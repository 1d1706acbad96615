/*
 * Pairs a presenter that loads NoticeResponseBean entries with a view. The view shows either the
 * non-empty list through showGetOneListSucc or an empty state.
 */
package com.quavinia.shortvideo.business.message.sample;

import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface NoticeInterviewListContract {


    interface NoticeInterviewListPresenter {
        void getInterviewList();
    }

    interface NoticeInterviewListView extends BaseView {

        void showNoDataView();

        void showGetOneListSucc(List<NoticeResponseBean> one_notices);
    }
}

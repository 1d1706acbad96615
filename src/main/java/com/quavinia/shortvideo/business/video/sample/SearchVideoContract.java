/*
 * Pairs a presenter that starts keyword searches and a hot-search lookup with a view that receives
 * their results, each presenter call being answered by its matching view callback.
 */
package com.quavinia.shortvideo.business.video.sample;

import com.quavinia.shortvideo.business.video.model.response.SearchHotResponseBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface SearchVideoContract {

    interface SearchVideoPresenter {
        void searchVideo(String key, int page);

        /**
         * Parameter order here is page then content, the reverse of searchVideo.
         */
        void getMortSearchResult(int page, String content);

        void getHotSearch();
    }

    interface SearchVideoView extends BaseView {
        void searchVideoSucc(VideoListResponseBean bean, String searchContent);

        void getMortSearchResultSucc(VideoListResponseBean bean);

        void getHotSearchSucc(List<SearchHotResponseBean> hotSearches);
    }

}

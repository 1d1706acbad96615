package com.quavinia.shortvideo.business.industryselect.sample;

import com.quavinia.shortvideo.business.industryselect.model.IndustryOneLevelModel;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface IndustrySearchContract {

    interface IndustrySearchView extends BaseView {
        /**
         * list1 supplies the parent names for labels. list2 holds every second-level entry
         * flattened into one list.
         */
        void showIndustryData(List<IndustryOneLevelModel> list1,List<IndustryTwoLevelModel> list2);
    }

    interface IndustrySearchPresenter {
        void getAllDatas();
    }
}

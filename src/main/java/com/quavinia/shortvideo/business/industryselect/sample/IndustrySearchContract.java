package com.quavinia.shortvideo.business.industryselect.sample;

import com.quavinia.shortvideo.business.industryselect.model.IndustryOneLevelModel;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface IndustrySearchContract {

    interface IndustrySearchView extends BaseView {
        /**
         * classifyList supplies the parent names for labels. allTwoLevelList holds every
         * second-level entry flattened into one list.
         */
        void showIndustryData(List<IndustryOneLevelModel> classifyList,List<IndustryTwoLevelModel> allTwoLevelList);
    }

    interface IndustrySearchPresenter {
        void getAllDatas();
    }
}

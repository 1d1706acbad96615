/*
 * Declares what the industry picker presenter can ask of its view and the single getIndustry call
 * the view makes on the presenter. IndustrySelectPresenterImp answers getIndustry by calling
 * showIndustryData with the parsed top-level list.
 */
package com.quavinia.shortvideo.business.industryselect.sample;

import com.quavinia.shortvideo.business.industryselect.model.IndustryOneLevelModel;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface IndustrySelectContract {

    interface IndustrySelectView extends BaseView {
        void optIndustrySelectedData(int position);
        void showIndustryData(List<IndustryOneLevelModel> list);
        void showIndustryTwoLevelData(int position);
        void showIndustrySelectData(IndustryTwoLevelModel model, int position);
    }

    interface IndustryPresenter {
        void getIndustry();
    }
}

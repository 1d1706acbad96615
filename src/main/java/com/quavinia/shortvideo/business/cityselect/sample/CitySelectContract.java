package com.quavinia.shortvideo.business.cityselect.sample;

import com.quavinia.shortvideo.business.cityselect.model.CityModel;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;
import java.util.Map;

public interface CitySelectContract {

    interface View extends BaseView{

        /**
         * mDatas is ordered by initial, currentCity may be null, and allcityMap holds the
         * top-level entries by city_id.
         */
        void showCityData(List<CityModel> mDatas, List<CityModel> hotCityList, CityModel currentCity, Map<Integer,CityModel> allcityMap);

    }

    interface Presenter{

        void loadCityData();

    }
}

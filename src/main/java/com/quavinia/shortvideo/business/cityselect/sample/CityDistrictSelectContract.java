/*
 * Pairs an empty view interface extending BaseView with an empty presenter interface.
 */
package com.quavinia.shortvideo.business.cityselect.sample;

import com.shehuan.easymvp.base.BaseView;

public interface CityDistrictSelectContract {

    interface CityDistrictSelectView extends BaseView{

    }

    interface CityDistrictSelectPresenter{

    }
}

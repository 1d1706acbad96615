/*
 * Ties the empty presenter contract to BasePresenter, passing the given view to the superclass
 * constructor and adding no behaviour of its own.
 */
package com.quavinia.shortvideo.business.cityselect.sample;

import com.shehuan.easymvp.base.BasePresenter;

public class CityDistrictSelectPresenterImp extends BasePresenter<CityDistrictSelectContract.CityDistrictSelectView>
        implements CityDistrictSelectContract.CityDistrictSelectPresenter {

    public CityDistrictSelectPresenterImp(CityDistrictSelectContract.CityDistrictSelectView view) {
        super(view);
    }
}

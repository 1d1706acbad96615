/*
 * Callbacks for a tapped city and for the re-position control.
 */
package com.quavinia.shortvideo.business.cityselect.listener;

import com.quavinia.shortvideo.business.cityselect.model.CityModel;

public interface CitySelectListener {

    void onRePositon();

    void onCitySelect(CityModel item);

}

/*
 * Lists CityModel items as a flat list of names, using the item_city_select row layout through
 * BaseQuickAdapter, which calls convert for each bound row. Tapping a name passes that row's own
 * item to citySelectListener.
 */
package com.quavinia.shortvideo.business.cityselect.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.cityselect.listener.CitySelectListener;
import com.quavinia.shortvideo.business.cityselect.model.CityModel;

import java.util.List;

public class DistrictSelectAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    private CitySelectListener citySelectListener;

    /**
     * 更新市级点击事件回调
     * @param citySelectListener
     */
    public void setCitySelectListener(CitySelectListener citySelectListener){
        this.citySelectListener = citySelectListener;
    }

    public DistrictSelectAdapter(@Nullable List<CityModel> data) {
        super(R.layout.item_city_select, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final CityModel item) {
        TextView tvCity = helper.getView(R.id.tvCity);

        tvCity.setText(item.getCity_name());
        // The listener is read at click time, so it must be set before the first tap; with no
        // listener set, the tap throws here.
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                citySelectListener.onCitySelect(item);
            }
        });
    }
}

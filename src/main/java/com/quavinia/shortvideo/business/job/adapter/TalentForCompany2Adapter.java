/*
 * Binds one TalentModelBean per row into the item_talent_for_company layout, filling avatar, name,
 * intended position, a one-line summary and a sex icon. BaseQuickAdapter calls convert for each
 * visible row with a possibly recycled view holder, so each visibility is set again on every call.
 */
package com.quavinia.shortvideo.business.job.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.commons.Utils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.List;

public class TalentForCompany2Adapter extends BaseQuickAdapter<TalentModelBean, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows, and goes straight to BaseQuickAdapter
     * together with the row layout.
     */
    public TalentForCompany2Adapter(@Nullable List<TalentModelBean> data) {
        super(R.layout.item_talent_for_company, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TalentModelBean item) {
        ImageView ivHeader = helper.getView(R.id.ivHeader);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvInfo = helper.getView(R.id.tvInfo);
        TextView tvIntention = helper.getView(R.id.tvIntentionName);
        ImageView ivSex = helper.getView(R.id.ivSex);

        ImageLoader.loadRoundImage(ivHeader, Utils.headUrlFactory(item.getAvatar()), 3);
        tvName.setText(item.getTruename());

        // Both branches set visibility because a recycled row keeps whatever state an earlier item
        // left on it.
        if(StringUtils.isEmpty(item.getPui_position_name())){
            tvIntention.setVisibility(View.GONE);
        }else{
            tvIntention.setVisibility(View.VISIBLE);
        }
        tvIntention.setText(item.getPui_position_name());

        // Parts are joined with " | ", and the age is always added. With only age 25 the line
        // reads "25岁 | ". With city, experience and education all present it reads "city | 25岁 |
        // exp | edu".
        String info = "";
        if(!StringUtils.isEmpty(item.getPui_city_name())){
            info = info + item.getPui_city_name() + " | ";
        }
        info += item.getAge() + "岁 | ";
        if(!StringUtils.isEmpty(item.getPuj_work_exp_name())){
            info += item.getPuj_work_exp_name() + " | ";
        }
        if(!StringUtils.isEmpty(item.getPuj_education_name())){
            info += item.getPuj_education_name();
        }
        tvInfo.setText(info);

        ivSex.setVisibility(View.VISIBLE);
        if(item.getSex() == 1){
            ivSex.setImageResource(R.mipmap.icon_male);
        }else if(item.getSex() == 2){
            ivSex.setImageResource(R.mipmap.icon_female);
        }else{
            ivSex.setVisibility(View.GONE);
        }
    }
}

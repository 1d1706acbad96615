/*
 * Binds one TalentModel per row into the same item_talent_for_company layout as the bean-based
 * adapter, filling avatar, name, intended position, a summary line and a sex icon. The summary
 * uses birthday, work experience and education as given. Every part of it is optional, unlike the
 * age that the bean version always adds.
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
import com.quavinia.shortvideo.business.job.model.TalentModel;
import com.quavinia.shortvideo.commons.Utils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.List;

public class TalentForCompanyAdapter extends BaseQuickAdapter<TalentModel, BaseViewHolder> {

    public TalentForCompanyAdapter(@Nullable List<TalentModel> data) {
        super(R.layout.item_talent_for_company, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TalentModel item) {
        ImageView ivHeader = helper.getView(R.id.ivHeader);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvInfo = helper.getView(R.id.tvInfo);
        TextView tvIntention = helper.getView(R.id.tvIntentionName);
        ImageView ivSex = helper.getView(R.id.ivSex);

        ImageLoader.loadRoundImage(ivHeader, Utils.headUrlFactory(item.getAvatar()), 3);
        tvName.setText(item.getTruename());

        if(StringUtils.isEmpty(item.getPui_position_name())){
            tvIntention.setVisibility(View.GONE);
        }else{
            tvIntention.setVisibility(View.VISIBLE);
        }
        // When the position is empty the text is still set, but the view stays GONE.
        tvIntention.setText(item.getPui_position_name());

        // Each non-empty part except education adds a " | " after itself, so city "A" plus
        // education "B" gives "A | B". With all four parts empty the line is blank.
        String info = "";
        if(!StringUtils.isEmpty(item.getPui_city_name())){
            info = info + item.getPui_city_name() + " | ";
        }
        if(!StringUtils.isEmpty(item.getBirthday())){
            info = info + item.getBirthday() + " | ";
        }
        if(!StringUtils.isEmpty(item.getPuj_work_exp())){
            info = info + item.getPuj_work_exp() + " | ";
        }
        if(!StringUtils.isEmpty(item.getPuj_education())){
            info += item.getPuj_education();
        }
        tvInfo.setText(info);

        // Reset to VISIBLE first, or a recycled row hidden for an earlier item would stay hidden.
        // A value of 1 shows the male icon, 2 the female one, and any other value hides it.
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

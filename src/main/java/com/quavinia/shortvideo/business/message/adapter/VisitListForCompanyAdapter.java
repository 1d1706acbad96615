/*
 * Binds each StoreListResponseBean into a company-side row for a user who viewed a position: a
 * circular avatar loaded with Glide, the user's name, a joined info line and the position title.
 * BaseQuickAdapter calls convert for each row it binds, and every row gets the same fixed action
 * label.
 */
package com.quavinia.shortvideo.business.message.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.message.model.response.StoreListResponseBean;
import com.quavinia.shortvideo.commons.Utils;
import com.tencent.cos.xml.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VisitListForCompanyAdapter extends BaseQuickAdapter<StoreListResponseBean, BaseViewHolder> {


    public VisitListForCompanyAdapter(@Nullable List<StoreListResponseBean> data) {
        super(R.layout.item_msg_visit_and_interest_company, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreListResponseBean item) {
        CircleImageView civHeader = helper.getView(R.id.civHeader);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvInfo = helper.getView(R.id.tvInfo);
        TextView tvPositionTittle = helper.getView(R.id.tvPositionTittle);

        // The label reads "viewed your position" and is followed by a tab character.
        helper.setText(R.id.tvActionType, "查看了您的职位"+"\t");

        Glide.with(mContext).load(Utils.headUrlFactory(item.getAvatar())).into(civHeader);

        // Each part that is present is appended with a " / " separator. For example, city Beijing,
        // age 30, no experience and education bachelor give "Beijing / 30 / bachelor", with no
        // trimming needed.
        String info = "";
        if (!StringUtils.isEmpty(item.getCity_name())) {
            info = info + item.getCity_name() + " / ";
        }

        // Any age of zero or more is shown, so only a negative age is left out.
        if (item.getAge() >= 0) {
            info = info + item.getAge() + " / ";
        }

        if (!StringUtils.isEmpty(item.getPuj_work_exp())) {
            info = info + item.getPuj_work_exp() + " / ";
        }

        if (!StringUtils.isEmpty(item.getEdu_education_back_name())) {
            info = info + item.getEdu_education_back_name();
        } else if (info.endsWith(" / ")) {
            info = info.substring(0, info.length() - 3);
        }

        tvName.setText(item.getTruename());
        tvInfo.setText(info);
        tvPositionTittle.setText(item.getTitle_name());

    }
}

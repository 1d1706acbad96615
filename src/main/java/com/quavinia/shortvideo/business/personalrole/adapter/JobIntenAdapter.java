/*
 * Shows each job intention as one row. The title combines the last city segment, the position and
 * the pay range, and the trade name goes below it.
 */
package com.quavinia.shortvideo.business.personalrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;

import java.util.List;

public class JobIntenAdapter extends BaseQuickAdapter<PersonJobIntentModel, BaseViewHolder> {


    public JobIntenAdapter(@Nullable List<PersonJobIntentModel> data) {
        super(R.layout.item_job_intention, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonJobIntentModel item) {

        String cityNmae = item.getPui_city_name();
        String position = item.getPui_position_name();
        String startPay = item.getPui_pay_start_name();
        String endPay = item.getPui_pay_end_name();
        String industry = item.getPui_trade_name();


        if(!TextUtils.isEmpty(cityNmae)) {

            // Only the segment after the last ';' is kept: "A;B;C" gives "C". Because split drops
            // trailing empty strings, "A;B;" gives "B", and ";" gives an empty array, which falls
            // to the else branch.
            String[] arrCity = cityNmae.split(";");
            if(arrCity.length > 0) {

                cityNmae = arrCity[arrCity.length-1];

            } else {

                cityNmae = "";
            }

        } else {

            cityNmae = "";
        }

        // For example, city "A;B", position "P" and pays "5" and "8" produce "[B]P 5-8". An empty
        // city still leaves the brackets, as in "[]P 5-8".
        helper.setText(R.id.tv_title, "[" + cityNmae + "]" + position + " " + startPay + "-" + endPay);
        helper.setText(R.id.tv_content, industry);


    }
}

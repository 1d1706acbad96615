/*
 * Collects a sale plan's type, title, content and validity range, then asks for confirmation
 * before submitting. When the intent carries a SalePlan under "model", onCreate pre-fills the
 * fields from it. The range picker is a two-column picker built from one cached list of 365 day
 * labels, and its listener receives this activity. onClickSubmitBtn checks the fields in a fixed
 * order and stops at the first gap with a toast. If every check passes, it hands type, title and
 * content to the confirm listener.
 */
package com.quavinia.shortvideo.me.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.user.model.SalePlan;

import java.util.ArrayList;

public class AddSalePlanActivity extends BaseActivity {

    RadioGroup mTypeGroup;
    TextView mValidTime;
    TextView mTitle;
    TextView mContent;
    TextView mNum;

    SalePlan salePlan;

    ArrayList<String> dateOptions;
    /**
     * Submit refuses to continue while either of these dates is null. onCreate sets both when a
     * plan is being edited.
     */
    String startDate;
    String endDate;

    private ArrayList<String> getDateOptions() {
        // The list is built once per activity and then reused, so both picker columns share it and
        // the days stay anchored to the first time it was built.
        if (dateOptions != null) {
            return dateOptions;
        }

        long now = System.currentTimeMillis();
        dateOptions = new ArrayList<>();
        // 86,400,000 ms fits in an int. The product with i is long, so day 364 is now plus
        // 31,449,600,000 ms.
        long oneDay = 1000 * 60 * 60 * 24;
        for (long i = 0; i < 365; i ++) {
            long day = now + i * oneDay;
            dateOptions.add(DateFormat.format("yyyy年MM月dd日", day).toString());
        }

        return dateOptions;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sale_plan;
    }

    public void onClickSubmitBtn(View view) {
        int id = mTypeGroup.getCheckedRadioButtonId();
        if (id == View.NO_ID) {
            ToastUtils.showShort(this, "请选择类型");
            return;
        }
        // Any checked button other than type_0 maps to type 1.
        int type = id == R.id.type_0 ? 0 : 1;

        final String title = mTitle.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtils.showShort(this, "请填写标题");
            return;
        }

        final String content = mContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort(this, "请填写优惠内容");
            return;
        }

        // The validity range is checked after the text fields, so a missing title is reported
        // first.
        if (startDate == null || endDate == null) {
            ToastUtils.showShort(this, "请选择有效期");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton("取消", new CancelClickListener(this));
        builder.setPositiveButton("确认无误，提交", new ConfirmClickListener(this, type, title, content));
        builder.create().show();
    }

    /**
     * 选择时间
     */
    public void onClickValidTime(View view) {

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new DateSelectListener(this));
        builder.setSubmitColor(getResources().getColor(R.color.color_accent));
        builder.setCancelColor(getResources().getColor(R.color.color_accent));
        OptionsPickerView<String> picker = builder.build();

        // The same list fills the start and end columns, and the null third list leaves the picker
        // with two columns.
        picker.setNPicker(getDateOptions(), getDateOptions(), null);
        picker.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        salePlan = (SalePlan) getIntent().getSerializableExtra("model");
        if (salePlan != null) {
            // Plan times are in seconds. Multiplying by 1000L gives milliseconds in long
            // arithmetic, so 86,400 becomes 86,400,000.
            startDate = DateFormat.format("yyyy年MM月dd日", salePlan.getStartTime() * 1000L).toString();
            endDate = DateFormat.format("yyyy年MM月dd日", salePlan.getEndTime() * 1000L).toString();
            mValidTime.setText("有效期：" + startDate + " - " + endDate);
            mTitle.setText(salePlan.getTitle());
            mContent.setText(salePlan.getContent());
            mNum.setText("" + salePlan.getNum());
            // Any type other than 0 checks type_1, the reverse of how submit maps the buttons.
            mTypeGroup.check(salePlan.getType() == 0 ? R.id.type_0 : R.id.type_1);
        }
    }
}

package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.tag;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Welfare tags, as the company's data screens open them (with the ids chosen so far). */
@RunWith(AppTestRunner.class)
public class CompanyWelfareActivityTest {

    private static CompanyWelfareActivity open(String ids) {
        Recruiter.login(309);
        CompanyWelfareActivity welfare = Robolectric.buildActivity(CompanyWelfareActivity.class,
                new Intent().putExtra("ids", ids)).setup().get();
        FlowLayout tags = welfare.findViewById(R.id.fl_welfare);
        TestSupport.waitFor("the welfare tags", () -> tags.getChildCount() > 11);
        return welfare;
    }

    @Test
    public void aCustomTagIsAddedAndTheChoiceGoesBack() {
        CompanyWelfareActivity welfare = open("1,3");
        FlowLayout tags = welfare.findViewById(R.id.fl_welfare);
        assertEquals(2, tags.getSelectListSize());
        int count = tags.getChildCount();
        tag(welfare, R.id.fl_welfare, 0);
        InputDateActivity input = next(welfare, InputDateActivity.class);
        click(input, R.id.tvTittleHint);
        assertEquals("请填写自定义福利名称", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_input_content)).setText(" 年度体检 ");
        click(input, R.id.tvTittleHint);
        assertEquals(5, shadowOf(input).getResultCode());
        shadowOf(welfare).receiveResult(new Intent(welfare, InputDateActivity.class), 5, shadowOf(input).getResultIntent());
        TestSupport.waitFor("the custom tag", () -> tags.getChildCount() == count + 1);
        JsonObject added = Recruiter.store().find("welfare", "name", "年度体检");
        assertEquals(309, added.get("ut_id").getAsInt());

        tag(welfare, R.id.fl_welfare, count);
        click(welfare, R.id.tvTittleHint);
        Intent result = shadowOf(welfare).getResultIntent();
        assertEquals(6, shadowOf(welfare).getResultCode());
        assertEquals("已选3项", result.getStringExtra("content"));
        assertEquals("1,3," + added.get("id").getAsString(), result.getStringExtra("welfareIds"));
    }

    @Test
    public void atMostTenTagsAreChosen() {
        CompanyWelfareActivity welfare = open(null);
        for (int i = 1; i <= 11; i++) {
            tag(welfare, R.id.fl_welfare, i);
        }
        assertEquals("最多选择10个", ShadowToast.getTextOfLatestToast());
        assertEquals(10, ((FlowLayout) welfare.findViewById(R.id.fl_welfare)).getSelectListSize());
        assertEquals("(10/10)", text(welfare, R.id.tv_select_size));
    }
}

package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.tag;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Skill labels of a job (from the job form): at most three, custom ones added. */
@RunWith(AppTestRunner.class)
public class SkillsLabelActivityTest {

    @Test
    public void atMostThreeLabelsAreChosenAndACustomOneIsAdded() {
        SkillsLabelActivity labels = Robolectric.buildActivity(SkillsLabelActivity.class).setup().get();
        FlowLayout flow = labels.findViewById(R.id.fl_lable);
        int count = flow.getChildCount();
        Recruiter.answer(labels, R.id.tv_custom, InputDateActivity.class, 9, "Kotlin");
        assertEquals(count + 1, flow.getChildCount());
        for (int i : new int[]{0, 1, count, 2}) {
            tag(labels, R.id.fl_lable, i);
        }
        assertEquals("最多选择3个", ShadowToast.getTextOfLatestToast());
        assertEquals("(3/3)", text(labels, R.id.tv_select_size));
        assertEquals("Kotlin", flow.getSelectList().get(2).getTitle());
        click(labels, R.id.llBack);
        assertTrue(labels.isFinishing());
    }
}

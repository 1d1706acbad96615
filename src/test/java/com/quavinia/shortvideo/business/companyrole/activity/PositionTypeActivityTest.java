package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.tag;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The job title pickers, as the job form opens them: the tree, hot titles, the hot list, a search. */
@RunWith(AppTestRunner.class)
public class PositionTypeActivityTest {

    private static PositionTypeActivity open() {
        PositionTypeActivity titles = Robolectric.buildActivity(PositionTypeActivity.class).setup().get();
        RecyclerView tree = titles.findViewById(R.id.rv_position_list);
        ViewGroup hot = titles.findViewById(R.id.fl_hotjob);
        TestSupport.waitFor("the titles", () -> ((BaseQuickAdapter) tree.getAdapter()).getData().size() > 0 && hot.getChildCount() > 0);
        return titles;
    }

    private static void answered(PositionTypeActivity titles, String name, int id) {
        assertEquals(12, shadowOf(titles).getResultCode());
        assertEquals(name, shadowOf(titles).getResultIntent().getStringExtra("content"));
        assertEquals(id, shadowOf(titles).getResultIntent().getIntExtra("positionId", 0));
    }

    /** The level-3 id of a title name, as the store keeps it. */
    private static int idOf(String name) {
        return Recruiter.store().find("positions", "pos_name", name).get("pos_id").getAsInt();
    }

    @Test
    public void aTitleIsPickedFromTheTreeTheHotTitlesOrASearch() {
        Recruiter.login(306);
        PositionTypeActivity titles = open();
        RecyclerView tree = titles.findViewById(R.id.rv_position_list);
        assertEquals("技术", rowText(tree, 0, R.id.tv_text));
        click(row(tree, 0));
        click(row((RecyclerView) titles.findViewById(R.id.rv_position_type), 1));
        RecyclerView names = titles.findViewById(R.id.rv_position);
        assertEquals("Web前端开发", rowText(names, 0, R.id.tv_text));
        click(row(names, 1));
        answered(titles, "Android开发工程师", 122);

        titles = open();
        String hot = ((TextView) ((ViewGroup) titles.findViewById(R.id.fl_hotjob)).getChildAt(0)).getText().toString();
        tag(titles, R.id.fl_hotjob, 0);
        answered(titles, hot, idOf(hot));

        titles = open();
        click(titles, R.id.tv_more_hotjob);
        HotJobActivity list = next(titles, HotJobActivity.class);
        ViewGroup tags = list.findViewById(R.id.fl_hotjob);
        TestSupport.waitFor("the hot titles", () -> tags.getChildCount() > 0);
        hot = ((TextView) tags.getChildAt(0)).getText().toString();
        tag(list, R.id.fl_hotjob, 0);
        answered(titles, hot, idOf(hot));

        titles = open();
        click(titles, R.id.tv_search);
        SearchPositionActivity search = next(titles, SearchPositionActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("android");
        click(search, R.id.tv_search);
        RecyclerView found = search.findViewById(R.id.rv_position);
        TestSupport.waitFor("the titles found", () -> ((BaseQuickAdapter) found.getAdapter()).getData().size() > 0);
        assertEquals("技术-移动与前端-Android开发工程师", rowText(found, 0, R.id.tv_content));
        click(row(found, 0));
        answered(titles, "Android开发工程师", 122);
    }
}

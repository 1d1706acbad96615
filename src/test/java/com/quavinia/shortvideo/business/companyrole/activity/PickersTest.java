package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.tag;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The pickers and inputs, as the job and company screens open them. */
@RunWith(AppTestRunner.class)
public class PickersTest {

    private static CompanyWelfareActivity welfare(String ids) {
        Recruiter.login(309);
        CompanyWelfareActivity welfare = Robolectric.buildActivity(CompanyWelfareActivity.class,
                new Intent().putExtra("ids", ids)).setup().get();
        FlowLayout tags = welfare.findViewById(R.id.fl_welfare);
        TestSupport.waitFor("the welfare tags", () -> tags.getChildCount() > 11);
        return welfare;
    }

    @Test
    public void aCustomTagIsAddedAndTheChoiceGoesBack() {
        CompanyWelfareActivity welfare = welfare("1,3");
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
        CompanyWelfareActivity welfare = welfare(null);
        for (int i = 1; i <= 11; i++) {
            tag(welfare, R.id.fl_welfare, i);
        }
        assertEquals("最多选择10个", ShadowToast.getTextOfLatestToast());
        assertEquals(10, ((FlowLayout) welfare.findViewById(R.id.fl_welfare)).getSelectListSize());
        assertEquals("(10/10)", text(welfare, R.id.tv_select_size));
    }

    private static void search(CompanyAddressSearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_address)).setText(keyword);
        click(search, R.id.tv_search);
    }

    private static CompanyAddressSearchActivity openSearch() {
        return Robolectric.buildActivity(CompanyAddressSearchActivity.class,
                new Intent().putExtra("city", "北京市")).setup().get();
    }

    @Test
    public void aSearchedPlaceIsPickedOnTheMapAndGoesBack() {
        Recruiter.login(306);
        CompanyAddressActivity map = Robolectric.buildActivity(CompanyAddressActivity.class,
                new Intent().putExtra("inputType", 3)).setup().get();
        TestSupport.waitFor("the location", () -> text(map, R.id.tv_city).equals("北京市"));
        click(map, R.id.et_address);
        CompanyAddressSearchActivity search = next(map, CompanyAddressSearchActivity.class);
        search(search, "国贸");
        RecyclerView found = search.findViewById(R.id.rv_address);
        TestSupport.waitFor("the places found", () -> found.getAdapter() != null);
        click(row(found, 0));
        assertTrue(search.isFinishing());
        assertEquals("国贸", text(map, R.id.et_address));
        click(map, R.id.tvTittleHint);
        assertEquals(3, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("北京市朝阳区国贸", result.getStringExtra("content"));
        assertEquals("39.915132", result.getStringExtra("lat"));
        assertEquals("116.466489", result.getStringExtra("lng"));
    }

    @Test
    public void searchedWordsAreKeptOnceEachUntilCleared() {
        Recruiter.login(306);
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("address_history", "");
        CompanyAddressSearchActivity search = openSearch();
        search(search, "国贸");
        search(search, "中关村");
        search(search, "国贸");
        assertEquals("[{\"address\":\"国贸\"},{\"address\":\"中关村\"}]", cache.getAsString("address_history"));

        search = openSearch();
        FlowLayout history = search.findViewById(R.id.fl_history);
        assertEquals(2, history.getChildCount());
        tag(search, R.id.fl_history, 1);
        assertEquals("中关村", text(search, R.id.et_address));
        click(search, R.id.img_delete);
        assertEquals("", cache.getAsString("address_history"));
        assertEquals(0, history.getChildCount());
        assertEquals(0, ((FlowLayout) openSearch().findViewById(R.id.fl_history)).getChildCount());
    }

    private static PositionTypeActivity titles() {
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
        PositionTypeActivity titles = titles();
        RecyclerView tree = titles.findViewById(R.id.rv_position_list);
        assertEquals("技术", rowText(tree, 0, R.id.tv_text));
        click(row(tree, 0));
        click(row((RecyclerView) titles.findViewById(R.id.rv_position_type), 1));
        RecyclerView names = titles.findViewById(R.id.rv_position);
        assertEquals("Web前端开发", rowText(names, 0, R.id.tv_text));
        click(row(names, 1));
        answered(titles, "Android开发工程师", 122);

        titles = titles();
        String hot = ((TextView) ((ViewGroup) titles.findViewById(R.id.fl_hotjob)).getChildAt(0)).getText().toString();
        tag(titles, R.id.fl_hotjob, 0);
        answered(titles, hot, idOf(hot));

        titles = titles();
        click(titles, R.id.tv_more_hotjob);
        HotJobActivity list = next(titles, HotJobActivity.class);
        ViewGroup tags = list.findViewById(R.id.fl_hotjob);
        TestSupport.waitFor("the hot titles", () -> tags.getChildCount() > 0);
        hot = ((TextView) tags.getChildAt(0)).getText().toString();
        tag(list, R.id.fl_hotjob, 0);
        answered(titles, hot, idOf(hot));

        titles = titles();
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

    @Test
    public void aPickedPostGoesBackWithItsIdATypedOneWithout() {
        Recruiter.login(306);
        SelectJobActivity posts = Robolectric.buildActivity(SelectJobActivity.class).setup().get();
        FlowLayout list = posts.findViewById(R.id.fl_position);
        TestSupport.waitFor("the posts", () -> list.getChildCount() > 0);
        tag(posts, R.id.fl_position, 2);
        assertEquals("人事经理", text(posts, R.id.et_job));
        click(posts, R.id.tvTittleHint);
        assertEquals(12, shadowOf(posts).getResultCode());
        assertEquals("人事经理", shadowOf(posts).getResultIntent().getStringExtra("content"));
        assertEquals(3, shadowOf(posts).getResultIntent().getIntExtra("positionId", 0));

        posts = Robolectric.buildActivity(SelectJobActivity.class).setup().get();
        ((EditText) posts.findViewById(R.id.et_job)).setText("招聘主管");
        click(posts, R.id.tvTittleHint);
        assertEquals("招聘主管", shadowOf(posts).getResultIntent().getStringExtra("content"));
        assertEquals(0, shadowOf(posts).getResultIntent().getIntExtra("positionId", -1));
    }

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

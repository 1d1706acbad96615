/*
 * Drives the recruiter-side pickers: welfare tags, place search with its saved history, job titles
 * (from the category tree, the hot list or a search), the company's own posts, and skill labels.
 * Each test usually logs in a recruiter id, starts the screen, and waits for tags or rows that
 * load asynchronously. It then taps and types like a user. Finally it reads the answer from the
 * screen's result by request code (5, 6, 3 or 12), from the backend store or from the cache. Child
 * screens are reached with `next`, and their answer is checked on the parent that opened them.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static com.quavinia.shortvideo.TestSupport.text;
import static com.quavinia.shortvideo.TestSupport.type;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.result;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rows;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.start;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The pickers and inputs, as the job and company screens open them. */
@RunWith(AppTestRunner.class)
public class PickersTest {

    /**
     * The generic `findViewById` infers `FlowLayout` from the return type, so callers need no
     * cast.
     */
    private static FlowLayout flow(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * A null `ids` preselects nothing. The wait needs at least 12 children, so indexes 0 to 11
     * exist: index 0 is the entry that opens the custom-name input, and indexes 1 to 11 are the
     * real tags tapped in `atMostTenWelfareTagsAreChosen`.
     */
    private static CompanyWelfareActivity welfare(String ids) {
        Recruiter.login(309);
        CompanyWelfareActivity welfare = start(CompanyWelfareActivity.class, new Intent().putExtra("ids", ids));
        TestSupport.waitFor("the welfare tags", () -> flow(welfare, R.id.fl_welfare).getChildCount() > 11);
        return welfare;
    }

    @Test
    public void aCustomWelfareTagIsAddedAndTheChoiceGoesBack() {
        // The two ids in "1,3" arrive already selected, which is why the selection size starts at
        // 2.
        CompanyWelfareActivity welfare = welfare("1,3");
        FlowLayout tags = flow(welfare, R.id.fl_welfare);
        assertEquals(2, tags.getSelectListSize());
        // The custom tag is appended at the end, so its index after the add equals this old count.
        int count = tags.getChildCount();
        tag(welfare, R.id.fl_welfare, 0);
        InputDateActivity input = next(welfare, InputDateActivity.class);
        // Confirming with an empty input is refused with a toast and the screen stays open.
        click(input, R.id.tvTittleHint);
        assertEquals("请填写自定义福利名称", ShadowToast.getTextOfLatestToast());
        // The padding spaces are typed on purpose: the store lookup below finds the name without
        // them, so the test expects the input to be trimmed.
        type(input, R.id.et_input_content, " 年度体检 ");
        click(input, R.id.tvTittleHint);
        // The input screen's request-code-5 result is delivered to the welfare screen by hand, and
        // the new tag appears only after that.
        shadowOf(welfare).receiveResult(new Intent(welfare, InputDateActivity.class), 5, result(input, 5));
        TestSupport.waitFor("the custom tag", () -> tags.getChildCount() == count + 1);
        // The new welfare row belongs to the logged-in recruiter, 309.
        JsonObject added = Recruiter.store().find("welfare", "name", "年度体检");
        assertEquals(309, added.get("ut_id").getAsInt());
        tag(welfare, R.id.fl_welfare, count);
        click(welfare, R.id.tvTittleHint);
        // The ids come back in selection order: the preset "1,3", then the id the store gave the
        // custom tag.
        assertEquals("已选3项", result(welfare, 6).getStringExtra("content"));
        assertEquals("1,3," + added.get("id").getAsString(), result(welfare, 6).getStringExtra("welfareIds"));
    }

    @Test
    public void atMostTenWelfareTagsAreChosen() {
        // Taps 1 to 11 hit eleven different tags. The eleventh is refused with a toast, leaving 10
        // chosen and the counter at "(10/10)".
        CompanyWelfareActivity welfare = welfare(null);
        for (int i = 1; i <= 11; i++) {
            tag(welfare, R.id.fl_welfare, i);
        }
        assertEquals("最多选择10个", ShadowToast.getTextOfLatestToast());
        assertEquals(10, flow(welfare, R.id.fl_welfare).getSelectListSize());
        assertEquals("(10/10)", text(welfare, R.id.tv_select_size));
    }

    /**
     * Each keyword is typed and searched in turn, so a list of keywords builds the history in that
     * order.
     */
    private static CompanyAddressSearchActivity search(CompanyAddressSearchActivity search, String... keywords) {
        for (String keyword : keywords) {
            type(search, R.id.et_address, keyword);
            click(search, R.id.tv_search);
        }
        return search;
    }

    /**
     * Called with no keywords, it just opens a fresh search screen so its history tags can be
     * inspected.
     */
    private static CompanyAddressSearchActivity search(String... keywords) {
        return search(start(CompanyAddressSearchActivity.class, new Intent().putExtra("city", "北京市")), keywords);
    }

    @Test
    public void aSearchedPlaceIsPickedOnTheMapAndGoesBack() {
        Recruiter.login(306);
        // The picked address is read back below with the same code, 3.
        CompanyAddressActivity map = start(CompanyAddressActivity.class, new Intent().putExtra("inputType", 3));
        // The city label is filled asynchronously once a location is known, so taps before this
        // would race it.
        TestSupport.waitFor("the location", () -> text(map, R.id.tv_city).equals("北京市"));
        click(map, R.id.et_address);
        CompanyAddressSearchActivity search = search(next(map, CompanyAddressSearchActivity.class), "国贸");
        TestSupport.waitFor("the places found", () -> rows(search, R.id.rv_address) > 0);
        // Picking the first place closes the search screen, and the map's field shows the place
        // name straight away.
        click(row(search, R.id.rv_address, 0));
        assertTrue(search.isFinishing());
        assertEquals("国贸", text(map, R.id.et_address));
        click(map, R.id.tvTittleHint);
        Intent address = result(map, 3);
        // `content` joins city, district and place name, and `lat` is returned as a string, not a
        // number.
        assertEquals("北京市朝阳区国贸", address.getStringExtra("content"));
        assertEquals("39.915132", address.getStringExtra("lat"));
    }

    @Test
    public void searchedAddressesAreKeptOnceEachUntilCleared() {
        Recruiter.login(306);
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // Emptying the cached history first makes the exact JSON below hold whatever earlier tests
        // saved.
        cache.put("address_history", "");
        // "国贸" is searched twice but stored once, and it keeps its first position rather than
        // moving to the end.
        search("国贸", "中关村", "国贸");
        assertEquals("[{\"address\":\"国贸\"},{\"address\":\"中关村\"}]", cache.getAsString("address_history"));
        // A newly opened screen rebuilds its two history tags from the cache.
        CompanyAddressSearchActivity search = search();
        assertEquals(2, flow(search, R.id.fl_history).getChildCount());
        tag(search, R.id.fl_history, 1);
        assertEquals("中关村", text(search, R.id.et_address));
        // Deleting clears both the cache and the shown tags. The reopened screen on the last line
        // proves the clearing persists.
        click(search, R.id.img_delete);
        assertEquals("", cache.getAsString("address_history"));
        assertEquals(0, flow(search, R.id.fl_history).getChildCount());
        assertEquals(0, flow(search(), R.id.fl_history).getChildCount());
    }

    /**
     * The screen starts with no extras, and it is usable only once both the category list and the
     * hot-title tags have loaded.
     */
    private static PositionTypeActivity titles() {
        PositionTypeActivity titles = start(PositionTypeActivity.class, null);
        TestSupport.waitFor("the titles", () -> rows(titles, R.id.rv_position_list) > 0
                && flow(titles, R.id.fl_hotjob).getChildCount() > 0);
        return titles;
    }

    /** Checks the title picker answered the name, with the id the store keeps for it. */
    private static void answered(PositionTypeActivity titles, String name) {
        // Both the title picker and the post picker answer with request code 12. `positionId` must
        // equal the `pos_id` the store keeps for that name.
        Intent title = result(titles, 12);
        assertEquals(name, title.getStringExtra("content"));
        assertEquals(Recruiter.store().find("positions", "pos_name", name).get("pos_id").getAsInt(),
                title.getIntExtra("positionId", 0));
    }

    private static String firstTag(Activity screen, int id) {
        // The first hot tag's text is read before tapping it, so the expected name comes from the
        // data and isn't hard-coded.
        return ((TextView) ((ViewGroup) screen.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void aJobTitleIsPickedFromTheTreeTheHotTitlesOrASearch() {
        Recruiter.login(306);
        PositionTypeActivity titles = titles();
        // The tree has three levels: the first category, then its second subgroup, then the second
        // title in that subgroup.
        click(row(titles, R.id.rv_position_list, 0));
        click(row(titles, R.id.rv_position_type, 1));
        assertEquals("Web前端开发", rowText(titles, R.id.rv_position, 0, R.id.tv_text));
        click(row(titles, R.id.rv_position, 1));
        answered(titles, "Android开发工程师");

        PositionTypeActivity more = titles();
        // The hot list opens on top of the title picker. A tag picked there is answered by the
        // title picker (`more`), not by the list screen.
        click(more, R.id.tv_more_hotjob);
        HotJobActivity list = next(more, HotJobActivity.class);
        TestSupport.waitFor("the hot titles", () -> flow(list, R.id.fl_hotjob).getChildCount() > 0);
        String name = firstTag(list, R.id.fl_hotjob);
        tag(list, R.id.fl_hotjob, 0);
        answered(more, name);

        PositionTypeActivity searched = titles();
        click(searched, R.id.tv_search);
        SearchPositionActivity search = next(searched, SearchPositionActivity.class);
        type(search, R.id.et_search, "android");
        click(search, R.id.tv_search);
        TestSupport.waitFor("the titles found", () -> rows(search, R.id.rv_position) > 0);
        // A search row shows the title's full path with its levels joined by hyphens, and picking
        // it answers through the title picker that opened the search.
        assertEquals("技术-移动与前端-Android开发工程师", rowText(search, R.id.rv_position, 0, R.id.tv_content));
        click(row(search, R.id.rv_position, 0));
        answered(searched, "Android开发工程师");
    }

    @Test
    public void thePickedOwnPostGoesBackWithItsId() {
        Recruiter.login(306);
        SelectJobActivity posts = start(SelectJobActivity.class, null);
        TestSupport.waitFor("the posts", () -> flow(posts, R.id.fl_position).getChildCount() > 0);
        // In the seeded posts, tag index 2 corresponds to position id 3.
        tag(posts, R.id.fl_position, 2);
        click(posts, R.id.tvTittleHint);
        assertEquals("人事经理", result(posts, 12).getStringExtra("content"));
        assertEquals(3, result(posts, 12).getIntExtra("positionId", 0));
    }

    @Test
    public void aPostTypedOverThePickedOneGoesBackWithoutItsId() {
        Recruiter.login(306);
        SelectJobActivity posts = start(SelectJobActivity.class, null);
        TestSupport.waitFor("the posts", () -> flow(posts, R.id.fl_position).getChildCount() > 0);
        tag(posts, R.id.fl_position, 2);
        type(posts, R.id.et_job, "招聘总监");
        click(posts, R.id.tvTittleHint);
        assertEquals("招聘总监", result(posts, 12).getStringExtra("content"));
        // The default of -1 shows that the id extra is really present and set to 0, not just
        // missing.
        assertEquals(0, result(posts, 12).getIntExtra("positionId", -1));
    }

    @Test
    public void atMostThreeSkillLabelsAreChosenAndACustomOneIsAdded() {
        // The labels load with the screen, with no login and no wait, so the count can be read at
        // once.
        SkillsLabelActivity labels = start(SkillsLabelActivity.class, null);
        FlowLayout flow = flow(labels, R.id.fl_lable);
        int count = flow.getChildCount();
        // A custom label is added through the input screen with request code 9 and is appended at
        // index `count`.
        Recruiter.answer(labels, R.id.tv_custom, InputDateActivity.class, 9, "Kotlin");
        // The taps are tags 0 and 1, the custom tag, then tag 2. The fourth is refused, so
        // "Kotlin" stays the third selection, at index 2.
        for (int i : new int[]{0, 1, count, 2}) {
            tag(labels, R.id.fl_lable, i);
        }
        assertEquals("最多选择3个", ShadowToast.getTextOfLatestToast());
        assertEquals("(3/3)", text(labels, R.id.tv_select_size));
        assertEquals("Kotlin", flow.getSelectList().get(2).getTitle());
        // Back only closes the screen; this test does not check a result.
        click(labels, R.id.llBack);
        assertTrue(labels.isFinishing());
    }
}

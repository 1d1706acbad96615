package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.tag;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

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

/** The address on the map (as the job and company screens open it) and its search screen. */
@RunWith(AppTestRunner.class)
public class CompanyAddressActivityTest {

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
}

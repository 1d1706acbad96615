/*
 * Opens the main frame in the company role and moves to its "mine" tab. It then checks the
 * dashboard figures and that each counter, tile and icon starts the right screen with the right
 * extras. A new set of backend rows is added through `Recruiter.addActivity` when each test
 * instance is built and removed after the test, so every test sees one row in each list.
 * `openMine` must run first in each test, because `main` and `mine` are only set there.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rows;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.companyrole.activity.BaseInformationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyInformationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.CompayCertificationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.CompleteInformationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.OpenVipActivity;
import com.quavinia.shortvideo.business.companyrole.activity.PositionManageActivity;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.mine.ResumeListForCompanyActivity;
import com.quavinia.shortvideo.business.setting.activity.SettingActivity;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.raltelix.myutils.acache.ACache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company's "mine" tab of the main frame, and the screens it opens. */
@RunWith(AppTestRunner.class)
public class CompanyCenterFragmentTest {

    /**
     * JUnit builds a new instance for each test, so this initializer adds fresh rows before every
     * test, and `removeRows` deletes them afterwards.
     */
    private final JsonObject[] added = Recruiter.addActivity();
    private MainActivity main;
    private View mine;

    /** Opens the mine tab of recruiter 301, who has for this test one row of each list. */
    private void openMine() {
        Recruiter.login(301);
        // Clearing the cached company id lets the dashboard test prove the screen writes "301"
        // there itself.
        ACache.get(RuntimeEnvironment.getApplication()).put("company_id", "");
        main = start(MainActivity.class, new Intent().putExtra("user_role", "value_user_role_company"));
        // The tab is selected by index 4, while its fragment is index 3 in the fragment list.
        main.getNavigationBar().selectTab(4);
        mine = main.getNavigationBar().getFragmentList().get(3).getView();
        TestSupport.waitFor("the company centre", () -> text(R.id.tv_user_name).length() > 0);
        // Draining the queue of started activities keeps the screens the main frame opened by
        // itself out of the later `started` checks.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main frame itself started
        }
    }

    @After
    public void removeRows() {
        Recruiter.removeActivity(added);
    }

    private String text(int id) {
        return TestSupport.text(mine, id);
    }

    private View row(int list, int position) {
        return Recruiter.row((RecyclerView) mine.findViewById(list), position);
    }

    /**
     * Taps the view, then returns the intent that `started` reports for the expected class.
     */
    private Intent tap(View view, Class<?> next) {
        click(view);
        return started(main, next);
    }

    @Test
    public void dashboardShowsTheCompanyAndCachesItsId() {
        openMine();
        assertEquals("刘洋", text(R.id.tv_user_name));
        assertEquals("星河数据-人事经理", text(R.id.tv_user_job));
        // The four counters are in the same order as the resume-list types in
        // `theCountersOpenTheResumeLists`.
        String[] counters = {"0", "1", "1", "1"};
        for (int i = 0; i < counters.length; i++) {
            assertEquals(counters[i], TestSupport.text(row(R.id.rv_work, i), R.id.tv_message));
        }
        String[] tiles = {"已完善", "认证中", "可发布职位(1)"};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(tiles[i], TestSupport.text(row(R.id.rv_function, i), R.id.tv_message));
        }
        // Advancing the clock by 1000 ms lets the progress ring's timed updates run before its
        // value is read.
        TestSupport.advance(1000);
        assertEquals(100, ((CircleProgressBar) mine.findViewById(R.id.progress_complete)).getProgress());
        assertEquals("1", text(R.id.tv_video_size));
        assertEquals("301", ACache.get(main).getAsString("company_id"));
    }

    @Test
    public void theCountersOpenTheResumeLists() {
        openMine();
        String[] types = {"contract", "interview", "recive", "collect"};
        // A null entry means that list is only checked for its type extra and is not opened; the
        // other three are opened and their first row is checked.
        String[] people = {null, "张伟", "张伟", "李娜"};
        for (int i = 0; i < types.length; i++) {
            Intent list = tap(row(R.id.rv_work, i), ResumeListForCompanyActivity.class);
            assertEquals("value_resume_list_" + types[i], list.getStringExtra("resume_list_type"));
            if (people[i] != null) {
                ResumeListForCompanyActivity resumes = start(ResumeListForCompanyActivity.class, list);
                TestSupport.waitFor(types[i], () -> rows(resumes, R.id.rvTalentList) > 0);
                assertEquals(people[i], rowText(resumes, R.id.rvTalentList, 0, R.id.tvName));
                click(Recruiter.row(resumes, R.id.rvTalentList, 0));
                TalentModelBean talent = started(resumes, TalentDetailActivity.class).getParcelableExtra("talent_model");
                // The first talent in the collected list has `pui_id` 2; in the interview and
                // received lists it is 1.
                assertEquals(i == 3 ? 2 : 1, talent.getPui_id());
            }
        }
    }

    @Test
    public void itsTilesAndIconsOpenTheirScreensAndVipEndsUnpaid() {
        openMine();
        tap(row(R.id.rv_function, 0), CompanyInformationActivity.class);
        assertEquals(1, tap(row(R.id.rv_function, 1), CompayCertificationActivity.class).getIntExtra("mode", 0));
        assertEquals(1, tap(row(R.id.rv_function, 2), PositionManageActivity.class).getIntExtra("positionCount", 0));
        assertEquals(1, tap(mine.findViewById(R.id.layout_complete_infor), CompleteInformationActivity.class).getIntExtra("mode", 0));
        tap(mine.findViewById(R.id.img_header), BaseInformationActivity.class);
        Intent setting = tap(mine.findViewById(R.id.img_setting), SettingActivity.class);
        assertEquals(1, setting.getIntExtra("pass", 0));
        assertEquals("13900000301", setting.getStringExtra("phone"));
        assertEquals("value_video_from_mine",
                tap(row(R.id.rv_video, 0), VodPlayerForOtherActivity.class).getStringExtra("video_from"));
        // The VIP screen is built from the intent the tap produced. Choosing the third plan and
        // paying ends with the unpaid toast, and no VIP is opened.
        OpenVipActivity vip = start(OpenVipActivity.class, tap(mine.findViewById(R.id.tv_open_vip), OpenVipActivity.class));
        click(Recruiter.row(vip, R.id.rv_vip_buy, 2));
        click(vip.findViewById(R.id.btn_open_vip));
        assertEquals("支付未完成，VIP未开通", ShadowToast.getTextOfLatestToast());

        click(mine.findViewById(R.id.img_qrcode));
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img_qrcode)).getDrawable());
        click(mine.findViewById(R.id.img_scan));
        // A request started from a support fragment carries the fragment's index in the upper 16
        // bits of its request code, so masking with 0xffff recovers the fragment's own code, 1.
        assertEquals(1, shadowOf(main).getNextStartedActivityForResult().requestCode & 0xffff);
    }
}

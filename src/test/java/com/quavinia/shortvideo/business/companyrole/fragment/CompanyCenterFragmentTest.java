package com.quavinia.shortvideo.business.companyrole.fragment;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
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
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.mine.ResumeListForCompanyActivity;
import com.quavinia.shortvideo.business.setting.activity.SettingActivity;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company's "mine" tab of the main frame. */
@RunWith(AppTestRunner.class)
public class CompanyCenterFragmentTest {

    private MainActivity main;
    private View mine;

    /** Opens the mine tab of recruiter 301 with, while it loads, one row of each list. */
    private void openMine() {
        JsonObject[] added = Recruiter.addActivity();
        try {
            Recruiter.login(301);
            ACache.get(RuntimeEnvironment.getApplication()).put("company_id", "");
            main = Recruiter.start(MainActivity.class, new Intent().putExtra("user_role", "value_user_role_company"));
            main.getNavigationBar().selectTab(4);
            mine = main.getNavigationBar().getFragmentList().get(3).getView();
            TestSupport.waitFor("the company centre", () -> text(R.id.tv_user_name).length() > 0);
        } finally {
            Recruiter.removeActivity(added);
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main frame itself started
        }
    }

    private String text(int id) {
        return Recruiter.text(mine, id);
    }

    private Intent tap(int id, Class<?> next) {
        click(mine.findViewById(id));
        return started(main, next);
    }

    private View row(int list, int position) {
        return Recruiter.row((RecyclerView) mine.findViewById(list), position);
    }

    private Intent tapRow(int list, int position, Class<?> next) {
        click(row(list, position));
        return started(main, next);
    }

    @Test
    public void dashboardShowsTheCompanyAndCachesItsId() {
        openMine();
        assertEquals("刘洋", text(R.id.tv_user_name));
        assertEquals("星河数据-人事经理", text(R.id.tv_user_job));
        String[] counters = {"0", "1", "1", "1"};
        for (int i = 0; i < counters.length; i++) {
            assertEquals(counters[i], Recruiter.text(row(R.id.rv_work, i), R.id.tv_message));
        }
        assertEquals("已完善", Recruiter.text(row(R.id.rv_function, 0), R.id.tv_message));
        assertEquals("认证中", Recruiter.text(row(R.id.rv_function, 1), R.id.tv_message));
        assertEquals("可发布职位(1)", Recruiter.text(row(R.id.rv_function, 2), R.id.tv_message));
        TestSupport.advance(1000);
        assertEquals(100, ((CircleProgressBar) mine.findViewById(R.id.progress_complete)).getProgress());
        assertEquals("1", text(R.id.tv_video_size));
        assertEquals("301", ACache.get(main).getAsString("company_id"));
    }

    @Test
    public void itsTilesAndIconsOpenTheirScreensAndVipEndsUnpaid() {
        openMine();
        String[] lists = {"value_resume_list_contract", "value_resume_list_interview", "value_resume_list_recive",
                "value_resume_list_collect"};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(lists[i], tapRow(R.id.rv_work, i, ResumeListForCompanyActivity.class).getStringExtra("resume_list_type"));
        }
        tapRow(R.id.rv_function, 0, CompanyInformationActivity.class);
        assertEquals(1, tapRow(R.id.rv_function, 1, CompayCertificationActivity.class).getIntExtra("mode", 0));
        assertEquals(1, tapRow(R.id.rv_function, 2, PositionManageActivity.class).getIntExtra("positionCount", 0));
        assertEquals(1, tap(R.id.layout_complete_infor, CompleteInformationActivity.class).getIntExtra("mode", 0));
        tap(R.id.img_header, BaseInformationActivity.class);
        OpenVipActivity vip = Recruiter.start(OpenVipActivity.class, tap(R.id.tv_open_vip, OpenVipActivity.class));
        click(Recruiter.row(vip, R.id.rv_vip_buy, 2));
        assertEquals(2, ((ViewPager) vip.findViewById(R.id.vp_vip)).getCurrentItem());
        click(vip.findViewById(R.id.btn_open_vip));
        assertEquals("支付未完成，VIP未开通", ShadowToast.getTextOfLatestToast());
        Intent setting = tap(R.id.img_setting, SettingActivity.class);
        assertEquals(1, setting.getIntExtra("pass", 0));
        assertEquals("13900000301", setting.getStringExtra("phone"));
        Intent video = tapRow(R.id.rv_video, 0, VodPlayerForOtherActivity.class);
        assertEquals("value_video_from_mine", video.getStringExtra("video_from"));

        click(mine.findViewById(R.id.img_qrcode));
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img_qrcode)).getDrawable());
        click(mine.findViewById(R.id.img_scan));
        assertEquals(1, shadowOf(main).getNextStartedActivityForResult().requestCode & 0xffff);
    }
}

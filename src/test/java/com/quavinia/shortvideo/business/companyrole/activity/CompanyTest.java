/*
 * Robolectric tests of the recruiter's company screens. Each test logs a seeded recruiter in with
 * Recruiter.login, drives a screen with taps and typing, and then checks both the screen and the
 * rows in the backend's Store. Sub-screens are not run: answer() taps a row, checks which screen
 * was started, and hands back a result code with extras. Pickers take their first entry, and the
 * album and camera get seed files. Waits idle the main looper until server replies land. Several
 * tests read a user or company JsonObject before a request and expect it changed afterwards, so
 * they depend on the Store returning its live rows.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static com.quavinia.shortvideo.TestSupport.started;
import static com.quavinia.shortvideo.TestSupport.text;
import static com.quavinia.shortvideo.TestSupport.type;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.answer;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.inDialog;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.next;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rowText;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.rows;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.start;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.business.companyrole.dialog.Rotate3dDialog;
import com.quavinia.shortvideo.business.companyrole.fragment.PositionListFragment;
import com.quavinia.shortvideo.business.companyrole.model.PersonalInformationModel;
import com.quavinia.shortvideo.business.industryselect.IndustrySelectActivity;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.raltelix.myutils.acache.ACache;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-up, the company's data, the recruiter's profile, and the screens nothing starts (their own jobs). */
@RunWith(AppTestRunner.class)
public class CompanyTest {

    @Test
    public void filledDataMakeTheCompanyAndLeadToPostingAJob() {
        // The returned user row is kept, because position_id and avatar are asserted on it after
        // the screen's requests have updated it.
        JsonObject user = Recruiter.login(307);
        EnterpriseDataActivity data = start(EnterpriseDataActivity.class, null);
        // Each answer hands the sub-screen's reply back under the request code this screen reads
        // for that field: 0 for the name, 1 for the company, 6 for welfare, 12 for the job and 3
        // for the address.
        answer(data, R.id.tv_input_name, InputDateActivity.class, 0, "宋佳");
        answer(data, R.id.tv_company, InputDateActivity.class, 1, "北京蓝山咨询有限公司");
        answer(data, R.id.tv_company_welfare, CompanyWelfareActivity.class, 6, new Intent().putExtra("welfareIds", "1,3"));
        answer(data, R.id.tv_my_job, SelectJobActivity.class, 12, new Intent().putExtra("content", "招聘专员").putExtra("positionId", 2));
        // answer returns the intent the screen started, so its inputType extra, which must be 3,
        // can be checked as well.
        assertEquals(3, answer(data, R.id.tv_company_address, CompanyAddressActivity.class, 3, new Intent()
                .putExtra("content", "北京市朝阳区国贸").putExtra("lat", "39.915132").putExtra("lng", "116.466489")).getIntExtra("inputType", 0));
        // The area picker is confirmed with its initial selection, and the stored com_city_name
        // asserted further down is what that selection yields.
        click(data, R.id.tv_company_area);
        inDialog("确定");
        type(data, R.id.et_house_code, "A座6层");
        click(data, R.id.img_head);
        inDialog(R.id.tv_personalized_image);
        // row() first measures and lays out the dialog's list at 1080x1920 so a view holder
        // exists; position 1 takes the second personalized image.
        click(Recruiter.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_character_image), 1));
        // Waits for the loading dialog of the upload to close, so the form is sent only after the
        // avatar reply is in.
        Recruiter.settled(data, "the avatar upload");
        click(data, R.id.btn_next);
        // The submit reply arrives asynchronously, and waitStarted also drops component-less
        // intents such as permission requests before it checks for the job form.
        Intent next = waitStarted(data, JobPostedActivity.class);
        JsonObject company = Recruiter.store().get("companies", user.get("com_info_id").getAsString());
        assertEquals("北京蓝山咨询有限公司", company.get("com_company_name").getAsString());
        assertEquals("北京市市辖区东城区", company.get("com_city_name").getAsString());
        assertEquals("39.915132", company.get("com_info_address_lat").getAsString());
        assertEquals(2, user.get("position_id").getAsInt());
        assertNotNull(Recruiter.store().find("uploads", "file", user.get("avatar").getAsString()));
        // The company id cached on the device has to match the stored company's id, since
        // Recruiter.login put the user's com_info_id there beforehand.
        assertEquals(company.get("com_info_id").getAsString(), ACache.get(data).getAsString("company_id"));
        // The typed address and house code are not only saved; they are carried forward to the job
        // form as intent extras.
        assertEquals("北京市朝阳区国贸", next.getStringExtra("address"));
        assertEquals("A座6层", next.getStringExtra("houseCode"));
    }

    /** The licence picture: the image row, the album; compressed and uploaded. */
    private static void uploadLicence(CompayCertificationActivity licence) {
        click(licence, R.id.layout_updete);
        inDialog(R.id.tv_select_image);
        Recruiter.album(licence, "license_1.png");
        // The upload row going GONE is the only sign the screen gives that the licence upload has
        // finished.
        TestSupport.waitFor("the licence uploaded", () -> licence.findViewById(R.id.layout_updete).getVisibility() == View.GONE);
    }

    @Test
    public void completedDataAndAnUploadedLicenceWaitForApproval() {
        Recruiter.login(303);
        CompleteInformationActivity complete = start(CompleteInformationActivity.class, null);
        // Waits until the server's company data fills the name, so typing and picking afterwards
        // act on a loaded screen.
        TestSupport.waitFor("the company", () -> text(complete, R.id.tv_complete_name).length() > 0);
        type(complete, R.id.tv_short_name, "远山物流");
        IndustryTwoLevelModel industry = new IndustryTwoLevelModel();
        industry.setTr_id(501);
        industry.setTr_name("物流");
        // Posts a one-item industry list on the default EventBus instead of opening the industry
        // screen; the company row then picks it up.
        EventBus.getDefault().post(Collections.singletonList(industry));
        Recruiter.pick(complete, R.id.tv_company_scale);
        click(complete, R.id.img_head);
        inDialog(R.id.tv_select_image);
        Recruiter.album(complete, "logo_2.png");
        // The album result opens CropImageActivity; tapping its OK button leads to the logo upload
        // awaited on the next line.
        click(next(complete, CropImageActivity.class), R.id.btn_ok);
        Recruiter.settled(complete, "the logo upload");
        click(complete, R.id.btn_next);
        CompayCertificationActivity licence = start(CompayCertificationActivity.class,
                waitStarted(complete, CompayCertificationActivity.class));
        JsonObject company = Recruiter.store().get("companies", 303);
        assertEquals("远山物流", company.get("com_name_short").getAsString());
        assertEquals("0-19", company.get("com_info_scale_name").getAsString());
        // The seed file is a .png, yet the stored logo and licence names end in .jpeg.
        assertTrue(company.get("com_info_logo").getAsString().endsWith(".jpeg"));
        uploadLicence(licence);
        click(licence, R.id.btn_next);
        // The dialog appears after the licence save reply comes back, so waiting for it also waits
        // for is_approve and com_license to be stored.
        Recruiter.dialog("the licence saved", R.id.btn_left);
        assertEquals(3, company.get("is_approve").getAsInt());
        assertTrue(company.get("com_license").getAsString().endsWith(".jpeg"));
        inDialog(R.id.btn_left);
        // Confirming the dialog opens MainActivity with goto set to 1.
        assertEquals(1, started(licence, MainActivity.class).getIntExtra("goto", 0));
    }

    @Test
    public void theLicenceFromTheMineTabEndsOnTheSuccessScreen() {
        Recruiter.login(303);
        // With mode 1 in the intent the same licence screen ends on CertificationSuccessActivity
        // instead of the dialog and MainActivity of the sign-up path.
        CompayCertificationActivity licence = start(CompayCertificationActivity.class, new Intent().putExtra("mode", 1));
        uploadLicence(licence);
        click(licence, R.id.btn_next);
        CertificationSuccessActivity done = start(CertificationSuccessActivity.class,
                waitStarted(licence, CertificationSuccessActivity.class));
        assertEquals(View.VISIBLE, done.findViewById(R.id.layout_success).getVisibility());
        click(done, R.id.img_back);
        // The back button on the success screen also finishes the licence screen beneath it.
        assertTrue(licence.isFinishing());
    }

    private static CompanyInformationActivity information(int utId) {
        Recruiter.login(utId);
        CompanyInformationActivity info = start(CompanyInformationActivity.class, null);
        // Opening waits for the loaded company name, so the callers can assert on filled views.
        TestSupport.waitFor("the company", () -> text(info, R.id.tv_company_name).length() > 0);
        return info;
    }

    @Test
    public void theCompanyIsShownWithItsWelfareAndPhotos() {
        CompanyInformationActivity info = information(301);
        assertEquals("北京星河数据科技有限公司", text(info, R.id.tv_company_name));
        assertEquals("行业：互联网", text(info, R.id.tv_company_trade));
        assertEquals("规模：20-99", text(info, R.id.tv_company_scale));
        assertEquals("人事经理", text(info, R.id.tv_linkman_job));
        // The two children of the flow layout are the company's two welfare labels.
        assertEquals(2, ((ViewGroup) info.findViewById(R.id.fl_lable)).getChildCount());
        // rows counts the adapter's data, not the laid-out views, so the list does not need a
        // layout pass here.
        assertEquals(1, rows(info, R.id.rv_company_photo));
    }

    @Test
    public void editedDataAndPhotosAddedAndDeletedAreSaved() {
        CompanyInformationActivity info = information(302);
        click(info, R.id.btn_edit);
        EditCompanyInforActivity edit = next(info, EditCompanyInforActivity.class);
        assertEquals(1, rows(edit, R.id.rv_company_photo));
        // The only photo's delete button is tapped twice before either reply arrives, and the test
        // expects each tap to be answered with a toast.
        View delete = row(edit, R.id.rv_company_photo, 0).findViewById(R.id.img_delete);
        int toasts = ShadowToast.shownToastCount();
        click(delete);
        click(delete);
        // Counting from the toast count taken before the taps means older toasts from earlier
        // steps can't satisfy the wait.
        TestSupport.waitFor("both deletes answered", () -> ShadowToast.shownToastCount() >= toasts + 2);
        assertEquals("删除图片成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(edit, R.id.rv_company_photo));
        assertNull(Recruiter.store().get("company_photos", 302));
        click(edit, R.id.tv_company_add_photo);
        inDialog(R.id.tv_select_image);
        Recruiter.album(edit, "photo_1.png");
        // The list holding one row again is the sign that the album photo was uploaded and added.
        TestSupport.waitFor("the photo uploaded", () -> rows(edit, R.id.rv_company_photo) == 1);
        answer(edit, R.id.tv_company_introduce, InputDateActivity.class, 1, "短视频内容制作、运营与培训。");
        click(edit, R.id.tv_company_trade);
        // Only checks that the industry screen was started; its answer is then posted on the bus
        // instead.
        started(edit, IndustrySelectActivity.class);
        IndustryTwoLevelModel industry = new IndustryTwoLevelModel();
        industry.setTr_id(102);
        industry.setTr_name("计算机软件");
        EventBus.getDefault().post(Collections.singletonList(industry));
        Recruiter.pick(edit, R.id.tv_company_scale);
        answer(edit, R.id.tv_company_address, CompanyAddressActivity.class, 3, new Intent()
                .putExtra("content", "北京市海淀区中关村").putExtra("lat", "39.989583").putExtra("lng", "116.316017"));
        click(edit, R.id.btn_next);
        // Both conditions are needed: the edit screen has to finish, and the information screen
        // has to show the new introduction, which it only does after reloading.
        TestSupport.waitFor("the information reloaded",
                () -> edit.isFinishing() && text(info, R.id.tv_company_introduce).equals("短视频内容制作、运营与培训。"));
        JsonObject company = Recruiter.store().get("companies", 302);
        assertEquals("计算机软件", company.get("job_industry_name").getAsString());
        assertEquals("39.989583", company.get("com_info_address_lat").getAsString());
        // Exactly one photo row remains for company 302, the one added, after both deletes.
        assertEquals(1, Recruiter.store().where("company_photos", "com_info_id", "302").size());
    }

    private static BaseInformationActivity profile() {
        BaseInformationActivity profile = start(BaseInformationActivity.class, null);
        // The name field filling is the sign that the profile request has answered.
        TestSupport.waitFor("the profile", () -> text(profile, R.id.et_name).length() > 0);
        return profile;
    }

    @Test
    public void theOwnProfileIsLoadedEditedAndSaved() {
        JsonObject user = Recruiter.login(308);
        BaseInformationActivity profile = profile();
        assertEquals("部门经理", text(profile, R.id.tv_job));
        // The seed profile loads as female; the save below has to turn that into sex 1.
        assertTrue(((RadioButton) profile.findViewById(R.id.radio_woman)).isChecked());
        type(profile, R.id.et_wx, "guofeng_hr");
        click(profile, R.id.radio_man);
        // The title bar's hint view acts as the save button, and the screen finishes once the save
        // reply arrives.
        click(profile, R.id.tvTittleHint);
        TestSupport.waitFor("the profile saved", profile::isFinishing);
        assertEquals("guofeng_hr", user.get("user_weixin").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals(4, user.get("position_id").getAsInt());

        // A second screen loads the profile again from what was just saved.
        BaseInformationActivity again = profile();
        answer(again, R.id.tv_job, SelectJobActivity.class, 12, new Intent().putExtra("content", "创始人").putExtra("positionId", 6));
        Recruiter.pick(again, R.id.tv_brithday);
        click(again, R.id.img_head);
        inDialog(R.id.tv_select_image);
        Recruiter.album(again, "avatar_4.png");
        // The avatar is read before the upload so that after saving it can be shown to have
        // changed.
        String avatar = user.get("avatar").getAsString();
        click(next(again, CropImageActivity.class), R.id.btn_ok);
        // This upload shows no loading dialog, so answered waits for an uploads row for user 308
        // and then half a second more for the reply.
        Recruiter.answered("the avatar upload", () -> Recruiter.store().where("uploads", "ut_id", "308").size() > 0);
        click(again, R.id.tvTittleHint);
        TestSupport.waitFor("the profile saved", again::isFinishing);
        assertEquals(6, user.get("position_id").getAsInt());
        // The birthday shown after the first picker choice must be exactly what was stored.
        assertEquals(text(again, R.id.tv_brithday), user.get("birthday").getAsString());
        assertNotEquals(avatar, user.get("avatar").getAsString());
    }

    @Test
    public void certificationMessagesAndListsDoTheirOwnJobs() {
        Recruiter.login(306);
        CertificationActivity certification = start(CertificationActivity.class, null);
        click(certification, R.id.layout_trading);
        inDialog(R.id.tv_select_image);
        Recruiter.album(certification, "license_1.png");
        click(certification, R.id.btn_next);
        // The next button opens MainActivity.
        started(certification, MainActivity.class);
        click(certification, R.id.llBack);
        assertTrue(certification.isFinishing());

        CompanyMessageActivity messages = start(CompanyMessageActivity.class, null);
        // Tapping the third title row moves the pager to page 2.
        click(row(messages, R.id.rv_title, 2));
        assertEquals(2, ((ViewPager) messages.findViewById(R.id.vp_content)).getCurrentItem());

        // The list screen shows whatever PersonalInformationModel list arrives in the data extra,
        // so its first row carries the given name.
        ArrayList<PersonalInformationModel> people = new ArrayList<>(Arrays.asList(new PersonalInformationModel(
                "", "张三", "北京/29岁/3年经验/本科", Arrays.asList("工程师"), "12月5日", "1.1km", 90)));
        RecyclerActivity list = start(RecyclerActivity.class, new Intent().putParcelableArrayListExtra("data", people));
        assertEquals("张三", rowText(list, R.id.rv_content, 0, R.id.tv_name));
        // Nothing is asserted here; the test only needs CompanyCenterActivity to set up without
        // throwing.
        start(CompanyCenterActivity.class, null);
    }

    /** Takes a picture for the row; the screen is recreated while the camera is in front. */
    private static <T extends Activity> T photoAcrossRecreation(ActivityController<T> screen, int row) throws IOException {
        click(screen.get(), row);
        inDialog(R.id.tv_take_picture);
        // The camera intent carries EXTRA_OUTPUT, the Uri where the screen expects to find the
        // photo.
        Intent camera = shadowOf(screen.get()).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Puts the seed picture in external storage under the output Uri's last path segment, so a
        // file is there when the camera result is delivered.
        Files.copy(Paths.get("stubs/server/seed/files/license_1.png"),
                new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()).toPath());
        // recreate() replaces the activity with a new instance, and only that instance gets the
        // result, so it has to know the row and file from state the old one saved.
        T recreated = screen.recreate().get();
        shadowOf(recreated).receiveResult(camera, Activity.RESULT_OK, null);
        return recreated;
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedStillReachesItsRow() throws IOException {
        Recruiter.login(306);
        CertificationActivity certification = photoAcrossRecreation(
                Robolectric.buildActivity(CertificationActivity.class).setup(), R.id.layout_work_card);
        // The work card image getting a drawable shows the photo reached the right row after the
        // recreation.
        TestSupport.waitFor("the work card", () -> ((ImageView) certification.findViewById(R.id.img_work_card)).getDrawable() != null);

        Recruiter.login(303);
        CompayCertificationActivity licence = photoAcrossRecreation(Robolectric.buildActivity(
                CompayCertificationActivity.class, new Intent().putExtra("mode", 1)).setup(), R.id.layout_updete);
        TestSupport.waitFor("the licence uploaded", () -> licence.findViewById(R.id.layout_updete).getVisibility() == View.GONE);
    }

    @Test
    public void theSampleJobListOpensADetailsScreenThatOpensACompanyPage() {
        AppCompatActivity host = start(AppCompatActivity.class, null);
        // commitNow adds the fragment synchronously, so its job list can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PositionListFragment()).commitNow();
        assertEquals("话务员", rowText(host, R.id.rv_job, 0, R.id.tv_job_name));
        click(row(host, R.id.rv_job, 1));
        PositionDetailsActivity details = Recruiter.next(host, PositionDetailsActivity.class);
        click(details, R.id.img_go);
        started(details, CompanyMainActivity.class);

        // The dialog's finish callback is set after show() and still fires once 3.5 s of looper
        // time have run.
        Rotate3dDialog dialog = new Rotate3dDialog(host);
        dialog.show();
        final boolean[] finished = new boolean[1];
        dialog.setFinish(() -> finished[0] = true);
        // Moves the paused main looper's clock forward, so work posted with delays of up to 3500
        // ms runs without any real waiting.
        TestSupport.advance(3500);
        assertTrue(finished[0]);
    }
}

/*
 * A form screen where the user enters or edits one work-history entry (company, industry, start
 * and end month, position, salary, work content, skill tags and an open checkbox) and submits it
 * through the presenter. The intent's "mode" extra picks the flow, and in mode 2 a UserJobBean
 * parcelable is copied into the form first. Values come back along three paths: child screens
 * return text through onActivityResult, industry selections arrive as an EventBus list event, and
 * dates and salary come from presenter pickers through the view callbacks. startDate, endDate,
 * positionId, industryId and industryName keep what the text views cannot hold. getAllData checks
 * the fields in a fixed order and then calls saveWorkExp, addWorkExp or editWorkExp according to
 * mode.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.bean.request.JobHistoryExpRequestBean;
import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;
import com.quavinia.shortvideo.business.companyrole.activity.InputDateActivity;
import com.quavinia.shortvideo.business.companyrole.activity.PositionTypeActivity;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.InputModel;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.business.industryselect.IndustrySelectActivity;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.sample.PersonWorkHistoryContract;
import com.quavinia.shortvideo.business.personalrole.sample.PersonWorkHistoryPresenterImp;
import com.quavinia.shortvideo.commons.activity.PositionDiscribeActivity;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人-用户中心-工作经历
 */
public class PersonWorkHistoryActivity extends BaseMvpActivity<PersonWorkHistoryPresenterImp> implements PersonWorkHistoryContract.PersonWorkHistoryView {

    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tvWorkContent)
    TextView tvWorkContent;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.ivStep)
    ImageView ivStep;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    private int mode;//0表示正常进度条模式，1表示新增工作经历，2表示修改工作经历
    @BindView(R.id.cbOpen)
    CheckBox cbOpen;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    /**
     * Both dates stay null until picked or filled from the bean; getAllData refuses to submit
     * while either is null.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Provides the token placed on every submitted request.
     */
    private ACache aCache;
    private UserResumePespanseBean.UserJobBean userJobBean;//工作经历bean

    /**
     * Holds comma-joined names and ids when set by geIndustrySuccess, or the bean's stored values
     * in mode 2.
     */
    private String industryName;//行业的名称
    private String industryId;//行业的id
    /**
     * Zero means no position has been chosen; getAllData and onActivityResult both rely on that.
     */
    private int positionId;//职位的id

    @Override
    protected PersonWorkHistoryPresenterImp initPresenter() {
        return new PersonWorkHistoryPresenterImp(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_person_work_history;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy; without it geIndustrySuccess
        // never receives the industry selection.
        aCache = ACache.get(this);
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);//获取当前的模式，0表示正常进度条模式，1表示新增工作经历，2表示修改工作经历
        // A mode outside 0 to 2 leaves the layout in its default state.
        switch (mode) {
            case 0:
                tvTittleHint.setText("");
                break;
            case 1:
                ivStep.setVisibility(View.GONE);
                tv01.setText("添加工作经历");
                btnNext.setText("保存");
                break;
            case 2:
                ivStep.setVisibility(View.GONE);
                tv01.setText("编辑工作经历");
                btnDelete.setVisibility(View.VISIBLE);
                btnNext.setText("保存");
                // setAllData dereferences this bean straight away, so mode 2 requires the
                // "UserJobBean" extra.
                userJobBean = intent.getParcelableExtra("UserJobBean");
                setAllData(userJobBean);
                break;
        }
    }

    /**
     * Copies a stored entry into both the views and the state fields, so an edit that changes
     * nothing still passes getAllData's checks.
     */
    private void setAllData(UserResumePespanseBean.UserJobBean userJobBean) {
        //设置公司名称
        tvCompanyName.setText(userJobBean.getPuje_company_name());
        //设置工作内容
        tvWorkContent.setText(userJobBean.getPuje_content());
        //设置职位名字以及职位的id
        positionId = Integer.parseInt(userJobBean.getPuje_position());
        tvPosition.setText(userJobBean.getPuje_position_names());
        //设置行业的名字，id
        industryName = userJobBean.getPuje_trade_names();
        industryId = userJobBean.getPuje_trade();
        tvIndustry.setText(industryName);
        //设置入职时间
        if (!TextUtils.isEmpty(userJobBean.getPuje_entrytime())) {
            Date timeByStringYYYYMM = DateFormatUtils.getTimeByStringYYYYMM(userJobBean.getPuje_entrytime());
            if (timeByStringYYYYMM != null) {
                startDate = timeByStringYYYYMM;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                // Calendar.MONTH counts from zero, hence the +1; for example MONTH 2 is shown as
                // 3月.
                tvStartTime.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
            }
        }
        //设置离职时间
        if (!TextUtils.isEmpty(userJobBean.getPuje_leaveofficetime())) {
            Date timeByStringYYYYMM = DateFormatUtils.getTimeByStringYYYYMM(userJobBean.getPuje_leaveofficetime());
            if (timeByStringYYYYMM != null) {
                endDate = timeByStringYYYYMM;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endDate);
                tvEndTime.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
            }
        }
        //设置技能标签
        tvSkill.setText(userJobBean.getPuje_skill_names());
        //设置月薪
        tvSalary.setText(userJobBean.getPuje_monthlypay());
    }

    @OnClick({R.id.llBack, R.id.tvStartTime, R.id.tvEndTime, R.id.rlSalary, R.id.btnNext,
            R.id.rlCompanyName, R.id.rlIndustry, R.id.rlPosition, R.id.rlSkillLable,
            R.id.rlWorkContent, R.id.btnDelete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                // In mode 0 leaving is refused with a toast, while modes 1 and 2 simply close.
                if (mode == 0) {
                    showToast("完善资料过程不可回退");
                } else {
                    finish();
                }
                break;
            case R.id.tvStartTime://开始时间
                presenter.showStartTimePicker(this);
                break;
            case R.id.tvEndTime://结束时间
                presenter.showEndTimePicker(this);
                break;
            case R.id.rlSalary://月薪
                presenter.showSalaryPicker(this);
                break;
            case R.id.btnNext://保存
                getAllData();

                break;
            case R.id.rlCompanyName://公司全称
                Intent companyNameIntent = new Intent(PersonWorkHistoryActivity.this, InputDateActivity.class);
                InputModel inputModel = new InputModel("公司全称", "保存"
                        , "请输入您所属公司营业执照上的公司名称"
                        , "请输入您所属公司营业执照上的公司名称", 50, 1
                        , 1);
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("inputModel", inputModel);
                companyNameIntent.putExtras(mBundle);
                // Request code 1 is matched in onActivityResult, which copies the returned
                // "content" into tvCompanyName.
                startActivityForResult(companyNameIntent, 1);
                break;
            case R.id.rlIndustry://行业
                Intent intent = new Intent(PersonWorkHistoryActivity.this, IndustrySelectActivity.class);
                // Started without a result code: the chosen industries come back as an EventBus
                // list handled by geIndustrySuccess.
                startActivity(intent);
                break;
            case R.id.rlPosition://职位
                // 0xc is request code 12, whose result supplies both the position text and
                // positionId.
                startActivityForResult(new Intent(this, PositionTypeActivity.class), 0xc);
                break;
            case R.id.rlSkillLable://技能标签
                Intent skillIntent = new Intent(PersonWorkHistoryActivity.this, InputDateActivity.class);
                InputModel skillInputModel = new InputModel("技能标签", "保存"
                        , "请输入您的技能标签"
                        , "", 50, 17
                        , 1);
                Bundle skillBundle = new Bundle();
                skillBundle.putParcelable("inputModel", skillInputModel);
                skillIntent.putExtras(skillBundle);
                // 0x11 is request code 17, which onActivityResult routes to tvSkill.
                startActivityForResult(skillIntent, 0x11);
                break;

            case R.id.rlWorkContent://工作内容
                Intent discribeIntent = new Intent(PersonWorkHistoryActivity.this, PositionDiscribeActivity.class);
                // The current text is passed in so the editor opens with what is already shown.
                discribeIntent.putExtra("content", tvWorkContent.getText().toString());
                startActivityForResult(discribeIntent, 0xb);
                break;
            case R.id.btnDelete://删除
                // userJobBean is set only in mode 2, the only mode that makes btnDelete visible
                // here.
                presenter.deleteJobhunterExp(userJobBean.getPuje_id()+"");
                break;
        }
    }

    /**
     * Builds the request and stops at the first missing or invalid value, showing one toast and
     * sending nothing. The order is company, industry, start, end, start not after end, position,
     * salary and work content; skill tags may be empty.
     */
    private void getAllData() {
        JobHistoryExpRequestBean jobHistoryBean = new JobHistoryExpRequestBean();
        jobHistoryBean.setToken(aCache.getToken());
        //要提交的数据是，token，公司名称，行业，入职时间，离职时间，职位，月薪，工作内容，技能标签，状态
        if (TextUtils.isEmpty(tvCompanyName.getText().toString())) {
            showToast("请填写公司名称");
            return;
        }
        jobHistoryBean.setPuje_company_name(tvCompanyName.getText().toString());

        if (TextUtils.isEmpty(industryName)) {
            showToast("请选择行业");
            return;
        }
        jobHistoryBean.setPuje_trade(industryId);
        jobHistoryBean.setPuje_trade_names(industryName);

        if (startDate == null) {
            showToast("请选择入职时间");
            return;
        }
        // The entry time is written before the end date is checked; if a later check fails, the
        // partly filled bean is simply discarded.
        jobHistoryBean.setPuje_entrytime(DateFormatUtils.getTimeByDate(startDate));


        if (endDate == null) {
            showToast("请选择离职时间");
            return;
        }
        jobHistoryBean.setPuje_leaveofficetime(DateFormatUtils.getTimeByDate(endDate));

        // after() is strict, so a start and end in the same month are accepted.
        if (startDate.after(endDate)) {
            showToast("入职时间不能晚于离职时间");
            return;
        }

        // Zero is both the field's initial value and getIntExtra's default, so it means the
        // position was never set.
        if (positionId == 0) {
            showToast("请选择职位");
            return;
        }
        jobHistoryBean.setPuje_position(positionId + "");
        jobHistoryBean.setPuje_position_names(tvPosition.getText().toString());

        if (TextUtils.isEmpty(tvSalary.getText().toString())) {
            showToast("请选择月薪");
            return;
        }
        jobHistoryBean.setPuje_monthlypay(tvSalary.getText().toString());

        if (TextUtils.isEmpty(tvWorkContent.getText().toString())) {
            showToast("请填写工作内容");
            return;
        }
        jobHistoryBean.setPuje_content(tvWorkContent.getText().toString());
        jobHistoryBean.setPuje_skill_names(tvSkill.getText().toString());
        // A checked box sends status 1, and an unchecked one sends 2.
        jobHistoryBean.setPuje_status(cbOpen.isChecked() ? 1 : 2);


        // All three modes send the same validated bean; only the presenter call differs, and mode
        // 2 also adds the id of the entry being changed.
        if (mode == 0) {
            presenter.saveWorkExp(jobHistoryBean);
        } else if (mode == 1) {
            presenter.addWorkExp(jobHistoryBean);
        } else if (mode == 2) {
            //要修改的工作经历id
            jobHistoryBean.setPuje_id(userJobBean.getPuje_id() + "");
            presenter.editWorkExp(jobHistoryBean);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined, so any returned Intent is applied and a missing one is
        // ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1://跳转到公司名传回来的数据
                String content1 = data.getStringExtra("content");
                if (content1 != null) {
                    tvCompanyName.setText(content1);
                }
                break;
            case 0xb://跳转至工作内容传回的数据
                String content2 = data.getStringExtra("content");
                tvWorkContent.setText(content2);
                break;
            case 0xc://跳转职位后返回

                String position = data.getStringExtra("content");
                // If the child returns no "positionId", this resets to 0, and getAllData will then
                // ask for a position again.
                positionId = data.getIntExtra("positionId", 0);
                tvPosition.setText(position);
                break;
            case 0x11://跳转至技能标签页面
                String content3 = data.getStringExtra("content");
                if (content3 != null) {
                    tvSkill.setText(content3);
                }
                break;
        }
    }

    @Subscribe
    public void geIndustrySuccess(List<IndustryTwoLevelModel> industryTwoLevelModels) {
        industryName = "";
        industryId = "";
        for (int i = 0; i < industryTwoLevelModels.size(); i++) {
            Log.e(TAG, "geIndustrySuccess: " + industryTwoLevelModels.get(i).getTr_name());
            industryName += (industryTwoLevelModels.get(i).getTr_name() + ",");
            industryId += (industryTwoLevelModels.get(i).getTr_id() + ",");
        }
        // An empty list leaves both strings empty, and getAllData then asks for an industry.
        if (industryName.length() > 0) {
            industryName = industryName.substring(0, industryName.length() - 1);
        }
        if (industryId.length() > 0) {
            industryId = industryId.substring(0, industryId.length() - 1);
        }
        tvIndustry.setText(industryName);
    }

    @Override
    public void showStartTimeToUI(Date startTime) {
        // Stores the picked date for validation and shows it in the same year-and-month format
        // that setAllData uses.
        startDate = startTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        tvStartTime.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
    }

    @Override
    public void showEndTimeToUI(Date endTime) {
        endDate = endTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endTime);
        tvEndTime.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
    }

    @Override
    public void showSalarySelect(PersonEducationBean salaryBean) {
        // Only the name is shown, and getAllData submits this displayed text as the monthly pay.
        tvSalary.setText(salaryBean.getName());

    }

    @Override
    public void addExpSuccess() {
        // Posts an EventModel carrying 22 to other EventBus subscribers before closing the screen.
        EventBus.getDefault().post(new EventModel<>(22));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so this activity stops receiving events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Collects a job intention into one request bean, mIntentionBean, which every picker writes into.
 * The position picker answers through onActivityResult, and the city and industry pickers answer
 * through EventBus events. Salary, status and work mode arrive through the View callbacks. Each
 * answer stores an id and a display name and mirrors the name into its TextView. The next button
 * checks three required names and then, depending on mode, asks the presenter to show a completion
 * dialog, add, or edit; delete sends the stored pui_id.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.cityselect.CitySelectActivity;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.companyrole.activity.PositionTypeActivity;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.utils.TestSelectUtils;
import com.quavinia.shortvideo.business.industryselect.IndustrySelectActivity;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.mine.model.WorkStatusBean;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkModeModel;
import com.quavinia.shortvideo.business.personalrole.model.request.JobIntentionRequestBean;
import com.quavinia.shortvideo.business.personalrole.sample.JobIntentionContract;
import com.quavinia.shortvideo.business.personalrole.sample.JobIntentionPresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人-求职意向：首次完善资料、新增、编辑
 */
public class JobIntentionActivity extends BaseMvpActivity<JobIntentionPresenterImp> implements JobIntentionContract.View {

    @BindView(R.id.ivStep)
    ImageView ivStep;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.tvWorkStatus)
    TextView tvWorkStatus;
    @BindView(R.id.tvWorkMode)
    TextView tvWorkMode;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnDelete)
    Button btnDelete;

    private int mode;//0表示首次完善资料，1表示新增求职意向，2表示修改求职意向
    /**
     * Starts empty in every mode. Only mode 2 pre-fills it from the passed model, so in modes 0
     * and 1 the pickers must fill it entirely.
     */
    private JobIntentionRequestBean mIntentionBean;

    @Override
    protected JobIntentionPresenterImp initPresenter() {
        return new JobIntentionPresenterImp(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_job_intention;
    }

    @Override
    protected void initData() {
        // City and industry pickers answer through EventBus.
        EventBus.getDefault().register(this);
        mIntentionBean = new JobIntentionRequestBean();
        Intent intent = getIntent();
        // A missing extra gives 0. Any value other than 1 or 2 keeps the layout's default views
        // and text.
        mode = intent.getIntExtra("mode", 0);
        switch (mode) {
            case 1:
                ivStep.setVisibility(View.GONE);
                tv01.setText("添加求职意向");
                btnNext.setText("保存");
                break;
            case 2:
                ivStep.setVisibility(View.GONE);
                tv01.setText("编辑求职意向");
                btnDelete.setVisibility(View.VISIBLE);
                btnNext.setText("保存");
                // Mode 2 requires a PersonJobIntentModel under "UserIntenBean"; setAllData reads
                // it without a null check.
                setAllData((PersonJobIntentModel) intent.getParcelableExtra("UserIntenBean"));
                break;
        }
    }

    private void setAllData(PersonJobIntentModel model) {
        // Numeric ids from the model become strings; for example, a pui_id of 12 is stored as
        // "12", which is what deleteUserIntention later receives.
        mIntentionBean.setPui_id(model.getPui_id() + "");
        mIntentionBean.setPui_position(model.getPui_position());
        mIntentionBean.setPui_position_name(model.getPui_position_name());
        mIntentionBean.setPui_trade(model.getPui_trade());
        mIntentionBean.setPui_trade_name(model.getPui_trade_name());
        mIntentionBean.setPui_city(model.getPui_city());
        mIntentionBean.setPui_city_name(model.getPui_city_name());
        mIntentionBean.setPui_pay_start(model.getPui_pay_start());
        mIntentionBean.setPui_pay_start_name(model.getPui_pay_start_name());
        mIntentionBean.setPui_pay_end(model.getPui_pay_end());
        mIntentionBean.setPui_pay_end_name(model.getPui_pay_end_name());
        mIntentionBean.setPui_status_job(model.getPui_status_job() + "");
        mIntentionBean.setPui_status_job_name(model.getPui_status_job_name());
        mIntentionBean.setPui_nature(model.getPui_nature());
        mIntentionBean.setPui_nature_name(model.getPui_nature_name());

        tvPosition.setText(model.getPui_position_name());
        tvIndustry.setText(model.getPui_trade_name());
        tvCity.setText(model.getPui_city_name());
        // Salary shows as the two names joined by a dash; for example, "5k" and "8k" give "5k-8k".
        tvSalary.setText(model.getPui_pay_start_name() + "-" + model.getPui_pay_end_name());
        tvWorkStatus.setText(model.getPui_status_job_name());
        tvWorkMode.setText(model.getPui_nature_name());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.llBack, R.id.rlPosition, R.id.rlIndustry, R.id.rlCity, R.id.rlSalary,
            R.id.rlWorkStatus, R.id.rlWorkMode, R.id.btnNext, R.id.btnDelete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                // In mode 0 the back area only shows a toast; in the other modes it closes the
                // screen.
                if (mode == 0) {
                    showToast("完善资料过程不可回退");
                } else {
                    finish();
                }
                break;
            case R.id.rlPosition://期望职位
                // Position comes back through onActivityResult and is matched on this request
                // code. The industry and city pickers below are started without a result and
                // answer through EventBus instead.
                startActivityForResult(new Intent(this, PositionTypeActivity.class), 0xc);
                break;
            case R.id.rlIndustry://期望行业
                startActivity(new Intent(this, IndustrySelectActivity.class));
                break;
            case R.id.rlCity://工作城市
                startActivity(new Intent(this, CitySelectActivity.class));
                break;
            case R.id.rlSalary://期望月薪
                presenter.showSalaryPicker(this);
                break;
            case R.id.rlWorkStatus://求职状态
                presenter.showWorkStatusSelect(this);
                break;
            case R.id.rlWorkMode://工作方式
                presenter.showWorkModeSelect();
                break;
            case R.id.btnNext:
                getAllData();
                break;
            case R.id.btnDelete:
                // Sends the pui_id copied in setAllData, which only mode 2 fills.
                presenter.deleteUserIntention(mIntentionBean.getPui_id());
                break;
        }
    }

    private void getAllData() {
        // Only position, city and salary start are required; industry, job status and work mode
        // may stay empty. The first missing field stops the check with its toast.
        if (TextUtils.isEmpty(mIntentionBean.getPui_position_name())) {
            showToast("请选择期望职位");
            return;
        }
        if (TextUtils.isEmpty(mIntentionBean.getPui_city_name())) {
            showToast("请选择工作城市");
            return;
        }
        if (TextUtils.isEmpty(mIntentionBean.getPui_pay_start_name())) {
            showToast("请选择期望月薪");
            return;
        }
        // Only the mode decides which call is made. A mode outside 0 to 2 passes the checks and
        // then does nothing.
        if (mode == 0) {
            presenter.showCompleteInfoDialog(mIntentionBean);
        } else if (mode == 1) {
            presenter.addUserIntention(mIntentionBean);
        } else if (mode == 2) {
            presenter.editUserIntention(mIntentionBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing changes, so a picker closed without an answer keeps the
        // previous choice.
        if (data == null) {
            return;
        }
        if (requestCode == 0xc) {//职位
            // A missing positionId is stored as "0", while the name comes from "content" of the
            // same result.
            mIntentionBean.setPui_position(data.getIntExtra("positionId", 0) + "");
            mIntentionBean.setPui_position_name(data.getStringExtra("content"));
            tvPosition.setText(data.getStringExtra("content"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCitySelect(CitySelectResultBean citySelectResultBean) {
        // This runs on the main thread, as the subscription declares, so the TextView can be
        // updated directly.
        mIntentionBean.setPui_city(citySelectResultBean.getCityId());
        mIntentionBean.setPui_city_name(citySelectResultBean.getCityName());
        tvCity.setText(citySelectResultBean.getCityName());
    }

    /**
     * Names and ids of the picked industries, each joined with commas.
     */
    @Subscribe
    public void geIndustrySuccess(List<IndustryTwoLevelModel> industryTwoLevelModels) {
        // For example, models (IT, 3) and (Finance, 7) give the names "IT,Finance" and the ids
        // "3,7". An empty list stores empty strings, which clears the industry.
        String industryName = "";
        String industryId = "";
        for (int i = 0; i < industryTwoLevelModels.size(); i++) {
            industryName += (i > 0 ? "," : "") + industryTwoLevelModels.get(i).getTr_name();
            industryId += (i > 0 ? "," : "") + industryTwoLevelModels.get(i).getTr_id();
        }
        mIntentionBean.setPui_trade(industryId);
        mIntentionBean.setPui_trade_name(industryName);
        tvIndustry.setText(industryName);
    }

    @Override
    public void selectWorkStatus(WorkStatusBean workStatusBean) {
        // The status id is stored as text, and the name stored is the label the picker showed.
        mIntentionBean.setPui_status_job(workStatusBean.getId() + "");
        mIntentionBean.setPui_status_job_name(workStatusBean.getName());
        tvWorkStatus.setText(workStatusBean.getName());
    }

    @Override
    public void showWorkMode(List<WorkModeModel> modelList) {
        // Joined the same way as the industries: (Full-time, 1) and (Part-time, 2) give
        // "Full-time,Part-time" and "1,2".
        String natureName = "";
        String natureId = "";
        for (int i = 0; i < modelList.size(); i++) {
            natureName += (i > 0 ? "," : "") + modelList.get(i).getName();
            natureId += (i > 0 ? "," : "") + modelList.get(i).getId();
        }
        mIntentionBean.setPui_nature(natureId);
        mIntentionBean.setPui_nature_name(natureName);
        tvWorkMode.setText(natureName);
    }

    @Override
    public void showSalary(PersonEducationBean startPay, PersonEducationBean endPay) {
        // As on the first-profile screen: a missing upper bound repeats the lower one, and the ids
        // are looked up from the labels.
        if (endPay == null) {
            endPay = startPay;
        }
        // For example, picking only 5k makes endPay the same object, so both ids are looked up
        // from "5k" and the label reads "5k-5k".
        mIntentionBean.setPui_pay_start("" + TestSelectUtils.getCompanyPayIdByPay(startPay.getName()));
        mIntentionBean.setPui_pay_end("" + TestSelectUtils.getCompanyPayIdByPay(endPay.getName()));
        mIntentionBean.setPui_pay_start_name(startPay.getName());
        mIntentionBean.setPui_pay_end_name(endPay.getName());
        tvSalary.setText(startPay.getName() + "-" + endPay.getName());
    }

    @Override
    public void goToWorkHistoryActivity() {
        // No mode extra: the work history opens as the next setup step.
        startActivity(new Intent(this, PersonWorkHistoryActivity.class));
    }

    @Override
    public void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("user_role", "value_user_role_person");
        intent.putExtra("is_suggest_index", true);
        // Clearing the task replaces the whole stack with the main screen, so pressing back there
        // does not return to the setup steps.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void editUserIntentionSuccess() {
        // The online resume reloads on code 22; the intention manager reloads in onResume.
        EventBus.getDefault().post(new EventModel<>(22));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration in initData. Without it, EventBus would keep the destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Runs the second step of a company's job-posting flow, where one screen either creates a job,
 * follows up an existing flow, or edits and deletes a posted job, chosen by the integer "status"
 * extra. Location and mode come in through the launching Intent; in edit mode the job's own values
 * are loaded from a Parcelable "position" extra into both the views and the id fields. Pickers run
 * by the presenter, child activities and EventBus events fill those fields back in. On save, a
 * chain of checks builds an add or edit request bean for the presenter, and each success callback
 * posts EventBus events and closes the screen.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.AddressGetBean;
import com.quavinia.shortvideo.business.companyrole.model.DelJobRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.EditJobRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.JobMListBean;
import com.quavinia.shortvideo.business.companyrole.model.PositionModel;
import com.quavinia.shortvideo.business.companyrole.model.PostPositionBean;
import com.quavinia.shortvideo.business.companyrole.sample.JobPostedContract;
import com.quavinia.shortvideo.business.companyrole.sample.JobPostedPresenterImpl;
import com.quavinia.shortvideo.business.companyrole.utils.TestSelectUtils;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.quavinia.shortvideo.commons.CommonMap;
import com.quavinia.shortvideo.commons.activity.PositionDiscribeActivity;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.displaytools.DisplayUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JobPostedActivity extends BaseMvpActivity<JobPostedPresenterImpl> implements JobPostedContract.View {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_get_job)
    TextView tvGetJob;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_education_h)
    TextView tvEducationH;
    @BindView(R.id.tv_experience_h)
    TextView tvExperienceH;
    @BindView(R.id.tv_salary_h)
    TextView tvSalaryH;
    @BindView(R.id.tv_job_discribe)
    TextView tvJobDiscribe;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.tv_house_number)
    TextView tvHouseNumber;
    @BindView(R.id.tv_job_trade)
    TextView tvJobTrade;
    @BindView(R.id.tv_job_keyword)
    TextView tvJobKeyword;
    @BindView(R.id.layout_statu1)
    RelativeLayout layoutStatu1;
    @BindView(R.id.layout_statu2)
    RelativeLayout layoutStatu2;
    @BindView(R.id.layout_statu3)
    RelativeLayout layoutStatu3;
    @BindView(R.id.layout_experience)
    LinearLayout layoutExperience;
    @BindView(R.id.layour_education)
    LinearLayout layourEducation;
    @BindView(R.id.layout_salary)
    LinearLayout layoutSalary;

    /**
     * Coordinates as strings. They start from the Intent extras and are then replaced by, in order
     * of arrival, the fetched company address, the edited job's address, or the address picker
     * result (request code 3).
     */
    private String lng;
    private String houseCode;
    private String address;
    private String lat;
    /**
     * Mode from the Intent, default 0. initView treats 0 and 1 as their own layouts and any other
     * value as edit; loadData, the save dispatch and postJobSuccess test for 2 explicitly.
     */
    private int status;

    /**
     * Zero means "not chosen": the save validation rejects educationId or positionId of 0.
     */
    private int educationId;
    private int positionId;

    /**
     * Salary labels, not ids; on save they are turned into ids through
     * TestSelectUtils.getCompanyPayIdByPay.
     */
    String startPay;
    String endPay;
    /**
     * Chosen head-count id; 0 also means unset, including when an edited job's count has no label
     * in CommonMap.JOB_NUM_MAP.
     */
    private int jobNumId;

    private ACache aCache;
    private JobMListBean jobMListBean;
    /**
     * Server id of the job being edited, set only by showJobData and sent only in the edit
     * request.
     */
    private int job_id;
    /**
     * Holds both the experience id and its name; null until a work-year is picked or an existing
     * job is loaded, which fails the save check.
     */
    private WorkYearsBean workYearsBean;

    @Override
    protected JobPostedPresenterImpl initPresenter() {
        return new JobPostedPresenterImpl(this);
    }

    @Override
    protected void initData() {
        aCache = ACache.get(this);
        // Registration here is paired with unregister in onDestroy; without it the getAllLable and
        // getPosition subscribers never receive events.
        EventBus.getDefault().register(this);
        SpannableString spanText = new SpannableString("2/2");
        // Spans cover only index 0 to 1, so in "2/2" only the leading digit is enlarged to 40sp
        // and tinted, marking step 2 of 2.
        spanText.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 40)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.COLOR_3072F6)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNum.setText(spanText);
        Intent intent = getIntent();
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        address = intent.getStringExtra("address");
        houseCode = intent.getStringExtra("houseCode");
        // A missing "status" extra yields 0, so a caller that passes nothing gets the new-job
        // layout.
        status = intent.getIntExtra("status", 0);
    }

    @Override
    protected void initView() {
        // Empty extras leave the layout's default text in place rather than showing an empty
        // string.
        if (!TextUtils.isEmpty(address)) {
            tvJobAddress.setText(address);
        }
        if (!TextUtils.isEmpty(houseCode)) {
            tvHouseNumber.setText(houseCode);
        }

        if (status == 0) { //新添加


            layoutStatu1.setVisibility(View.VISIBLE);
            layoutStatu2.setVisibility(View.GONE);
            layoutStatu3.setVisibility(View.GONE);
        } else if (status == 1) {

            layoutStatu1.setVisibility(View.GONE);
            layoutStatu2.setVisibility(View.VISIBLE);
            layoutStatu3.setVisibility(View.GONE);

        } else { //编辑职位


            layoutStatu1.setVisibility(View.GONE);
            layoutStatu2.setVisibility(View.GONE);
            layoutStatu3.setVisibility(View.VISIBLE);

            // Any status other than 0 or 1 lands here, switching the button to save, showing
            // delete and loading the passed job.
            btnNext.setText("保存");
            btnDelete.setVisibility(View.VISIBLE);
            jobMListBean = getIntent().getParcelableExtra("position");
            if (jobMListBean != null) {
                // showJobData can throw, for instance NumberFormatException when job_title is not
                // numeric; the catch only logs, so fields after the failing line keep their
                // previous values.
                try {
                    showJobData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies an existing job into the views and also into the id fields the save validation reads,
     * so an unchanged edit passes every check.
     */
    private void showJobData() throws Exception {
        job_id = jobMListBean.getJob_id();
        tvGetJob.setText(jobMListBean.getJob_title_name());
        positionId = Integer.parseInt(jobMListBean.getJob_title());
        // Maps the stored head-count id to a label; with no label the text is cleared and jobNumId
        // reset to 0, which later forces the user to pick a count again.
        String num = CommonMap.JOB_NUM_MAP.get(jobMListBean.getJob_num());
        if (TextUtils.isEmpty(num)) {
            tvPeopleNum.setText("");
            jobNumId = 0;
        } else {
            tvPeopleNum.setText(num + "人");
            jobNumId = jobMListBean.getJob_num();
        }
        tvEducationH.setText(jobMListBean.getJob_edu_name());
        educationId = jobMListBean.getJob_edu();
        tvExperienceH.setText(jobMListBean.getJob_exp_name());
        // Rebuilds the experience bean from the job so editAllDate can send both id and name
        // without the picker having run.
        workYearsBean = new WorkYearsBean(jobMListBean.getJob_exp(), jobMListBean.getJob_exp_name());
        tvSalaryH.setText(jobMListBean.getJob_pay_start_name() + "-" + jobMListBean.getJob_pay_end_name());
        startPay = jobMListBean.getJob_pay_start_name();
        endPay = jobMListBean.getJob_pay_end_name();
        tvJobAddress.setText(jobMListBean.getJob_address());
        // These overwrite any coordinates taken from the Intent, so the edited job keeps its own
        // location.
        lat = jobMListBean.getJob_address_lat();
        lng = jobMListBean.getJob_address_lng();
        tvJobDiscribe.setText(jobMListBean.getJob_describe());
    }

    @Override
    protected void loadData() {
        // Only new or follow-up jobs prefill the company address from the server; edit mode
        // already took the address from the job.
        if (status != 2) {
            presenter.getAddress();
        }
    }

    /**
     * Builds the add-job request. Checks run in a fixed order: position, head count, experience,
     * education, salary, description, address. The first missing one shows its prompt and stops,
     * so at most one toast appears; e.g. with a position chosen but jobNumId 0, only the
     * head-count prompt shows and no request is sent.
     */
    private void getAllDate() {
        PostPositionBean bean = new PostPositionBean();
        bean.setToken(aCache.getAsString("token"));
        bean.setCom_info_id(aCache.getAsString("company_id"));
        bean.setCom_info_house_num(houseCode);
        // Tags are sent as the displayed text joined with the same separator getAllLable uses, not
        // as separate ids.
        bean.setJob_keyword_ids(tvJobKeyword.getText().toString());

        if (positionId != 0) {
            bean.setJob_title("" + positionId);
            bean.setJob_titile_name(tvGetJob.getText().toString());
            if (jobNumId != 0) {
                bean.setJob_num("" + jobNumId);
                if (workYearsBean != null) {
                    bean.setJob_exp("" + workYearsBean.getId());
                    bean.setJob_exp_name(workYearsBean.getName());
                    if (educationId != 0) {
                        bean.setJob_edu("" + educationId);
                        bean.setJob_edu_name(tvEducationH.getText().toString());
                        if (!TextUtils.isEmpty(startPay)) {
                            // Only startPay is checked; when the picker returned a single value,
                            // showSalary set endPay to the same label, so both ids are derived
                            // from it.
                            bean.setJob_pay_start("" + TestSelectUtils.getCompanyPayIdByPay(startPay));
                            bean.setJob_pay_start_name(startPay);
                            bean.setJob_pay_end("" + TestSelectUtils.getCompanyPayIdByPay(endPay));
                            bean.setJob_pay_end_name(endPay);
                            String des = tvJobDiscribe.getText().toString();
                            if (!TextUtils.isEmpty(des)) {
                                bean.setJob_describe(des);
                                String addres = tvJobAddress.getText().toString();
                                if (!TextUtils.isEmpty(addres)) {
                                    bean.setCom_info_address(addres);
                                    bean.setCom_info_address_lat(lat);
                                    bean.setCom_info_address_lng(lng);
                                    // The loading dialog is shown only once every check passes,
                                    // right before the network call whose result comes back in
                                    // postJobSuccess.
                                    showLoadingDialog(this);
                                    presenter.addCompanyJob(bean);
                                } else {
                                    showToast("请选择工作地点");
                                }
                            } else {
                                showToast("请填写职位描述");
                            }
                        } else {
                            showToast("请选择薪资范围");
                        }
                    } else {
                        showToast("请选择学历要求");
                    }
                } else {
                    showToast("请选择工作经验");
                }
            } else {
                showToast("请选择招聘人数");
            }
        } else {
            showToast("请选择职位");
        }
    }

    /**
     * Same validation chain and order as getAllDate, but builds an EditJobRequestBean carrying
     * job_id and sends it through presenter.editCompanyJob.
     */
    private void editAllDate() {
        EditJobRequestBean postPositionBean = new EditJobRequestBean();
        postPositionBean.setToken(aCache.getAsString("token"));
        postPositionBean.setCom_info_id(aCache.getAsString("company_id"));
        // job_id is 0 unless showJobData ran, so editing needs a "position" extra in the launching
        // Intent.
        postPositionBean.setJob_id("" + job_id);
        postPositionBean.setCom_info_house_num(houseCode);
        postPositionBean.setJob_keyword_ids(tvJobKeyword.getText().toString());

        if (positionId != 0) {
            postPositionBean.setJob_title("" + positionId);
            postPositionBean.setJob_title_name(tvGetJob.getText().toString());
            if (jobNumId != 0) {
                postPositionBean.setJob_num("" + jobNumId);
                if (workYearsBean != null) {
                    postPositionBean.setJob_exp("" + workYearsBean.getId());
                    postPositionBean.setJob_exp_name(workYearsBean.getName());
                    if (educationId != 0) {
                        postPositionBean.setJob_edu("" + educationId);
                        postPositionBean.setJob_edu_name(tvEducationH.getText().toString());
                        if (!TextUtils.isEmpty(startPay)) {
                            postPositionBean.setJob_pay_start("" + TestSelectUtils.getCompanyPayIdByPay(startPay));
                            postPositionBean.setJob_pay_start_name(startPay);
                            postPositionBean.setJob_pay_end("" + TestSelectUtils.getCompanyPayIdByPay(endPay));
                            postPositionBean.setJob_pay_end_name(endPay);
                            String des = tvJobDiscribe.getText().toString();
                            if (!TextUtils.isEmpty(des)) {
                                postPositionBean.setJob_describe(des);
                                String addres = tvJobAddress.getText().toString();
                                if (!TextUtils.isEmpty(addres)) {
                                    postPositionBean.setCom_info_address(addres);
                                    postPositionBean.setCom_info_address_lat(lat);
                                    postPositionBean.setCom_info_address_lng(lng);
                                    showLoadingDialog(this);
                                    presenter.editCompanyJob(postPositionBean);
                                } else {
                                    showToast("请选择工作地点");
                                }
                            } else {
                                showToast("请填写职位描述");
                            }
                        } else {
                            showToast("请选择薪资范围");
                        }
                    } else {
                        showToast("请选择学历要求");
                    }
                } else {
                    showToast("请选择工作经验");
                }
            } else {
                showToast("请选择招聘人数");
            }
        } else {
            showToast("请选择职位");
        }
    }

    /**
     * One handler covers every clickable view; request codes 3, 11 and 12 used here must match the
     * cases in onActivityResult.
     */
    @OnClick({R.id.tv_num, R.id.tv_data, R.id.tv_get_job, R.id.layout_experience, R.id.layour_education,
            R.id.layout_salary, R.id.tv_job_discribe, R.id.tv_job_trade, R.id.tv_job_keyword, R.id.tv_job_address,
            R.id.tv_house_number, R.id.tv_people_num, R.id.btn_next, R.id.btn_delete, R.id.llBack, R.id.tvTittleHint,
            R.id.tv_experience_h, R.id.tv_education_h, R.id.tv_salary_h})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            // The title hint acts as a second save button, with the same add-or-edit dispatch as
            // btn_next.
            case R.id.tvTittleHint:
                if (status == 2) {
                    editAllDate();
                } else {
                    getAllDate();
                }
                break;
            case R.id.tv_job_discribe:
                Intent intent = new Intent(this, PositionDiscribeActivity.class);
                String content = tvJobDiscribe.getText().toString();
                // The current description is passed along so the editor opens prefilled; the
                // result returns under request code 11.
                intent.putExtra("content", content);
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_get_job: //职位
                Intent intent12 = new Intent(this, PositionTypeActivity.class);
                startActivityForResult(intent12, 12);
                break;
            case R.id.tv_job_keyword: //标签
                // The chosen tags come back as an EventBus event handled by getAllLable, not as an
                // activity result.
                startActivity(SkillsLabelActivity.class);
                break;
            case R.id.tv_job_address: //地址选择
                Intent intent1 = new Intent(this, CompanyAddressActivity.class);
                intent1.putExtra("inputType", 3);
                startActivityForResult(intent1, 3);
                break;
            case R.id.btn_delete: //删除

                // Deletion runs through a confirm dialog; only its confirmation calls warnSuccess,
                // which sends the delete request.
                presenter.showWarnDialog(this);
                break;
            case R.id.btn_next: //保存
                if (status == 2) {
                    editAllDate();
                } else {
                    getAllDate();
                }
                break;
            // Each picker can be opened from both the row layout and its value text view; results
            // arrive through the presenter's View callbacks.
            case R.id.layout_experience:
                presenter.showWorkYearPicker(this);
                break;
            case R.id.layout_salary:
                presenter.showSalaryPicker(this);
                break;
            case R.id.layour_education:
                presenter.showEducationPicker(this);
                break;
            case R.id.tv_experience_h:
                presenter.showWorkYearPicker(this);
                break;
            case R.id.tv_people_num:
                presenter.showWorkerNumPicker(this);
                break;
            case R.id.tv_education_h:
                presenter.showEducationPicker(this);
                break;
            case R.id.tv_salary_h:
                presenter.showSalaryPicker(this);
                break;
        }
    }

    @Override
    public void shoWorkYearSelect(WorkYearsBean workYearsBean) {
        // Writes to both experience text views since the layout shows different ones per mode.
        tvExperience.setText(workYearsBean.getName());
        tvExperienceH.setText(workYearsBean.getName());
        this.workYearsBean = workYearsBean;
    }

    @Override
    public void showEducation(PersonEducationBean startPayBean, PersonEducationBean endPayBean) {
        tvEducation.setText(startPayBean.getName());
        tvEducationH.setText(startPayBean.getName());
    }

    @Override
    public void showSalary(PersonEducationBean startPayBean, PersonEducationBean endPayBean) {
        // A null end value means a single salary option, so start and end both take the start
        // label; e.g. a one-value pick becomes the same label on both sides.
        if (endPayBean == null) {
            tvSalary.setText(startPayBean.getName());
            tvSalaryH.setText(startPayBean.getName());
            startPay = startPayBean.getName();
            endPay = startPayBean.getName();
        } else {
            tvSalary.setText(startPayBean.getName() + "-" + endPayBean.getName());
            tvSalaryH.setText(startPayBean.getName() + "-" + endPayBean.getName());
            startPay = startPayBean.getName();
            endPay = endPayBean.getName();
        }
    }

    @Override
    public void postJobSuccess() {
        // Mode 0 shows a follow-up dialog and stays open; modes 1 and 2 post event 1 and close,
        // and edit also posts event 41. Any other status does nothing here.
        switch (status) {
            case 0:
                presenter.showCompleteInfoDialog(this);
                break;
            case 1:
                EventBus.getDefault().post(new EventModel(1));
                finish();
                break;
            case 2:
                EventBus.getDefault().post(new EventModel(1));
                EventBus.getDefault().post(new EventModel(41));
                finish();
                break;
        }
    }

    @Override
    public void showWorkerNumSelect(WorkYearsBean workYearsBean) {
        // The head-count picker reuses WorkYearsBean as an id/name pair; only its id is kept for
        // the request.
        jobNumId = workYearsBean.getId();
        Log.e(TAG, "showWorkerNumSelect: " + jobNumId);
        tvPeopleNum.setText(workYearsBean.getName());
    }

    @Override
    public void warnSuccess() {
        //删除职位
        presenter.delCompanyJob(new DelJobRequestBean(aCache.getAsString("token"), "" + jobMListBean.getJob_id()));
    }

    @Override
    public void delJobSuccess() {
        // Event 2 signals deletion to other subscribers before the screen closes.
        EventBus.getDefault().post(new EventModel(2));
        finish();
    }

    @Override
    public void onEducationSelected(int id, String item) {
        tvEducation.setText(item);
        tvEducationH.setText(item);
        // This is the callback that makes the education check in the save methods pass.
        educationId = id;
    }

    @Override
    public void getAddressSuccess(AddressGetBean addressGetBean) {
        // Only a non-empty server address replaces the current text and coordinates, so an empty
        // result keeps what the Intent supplied.
        if (addressGetBean != null && !TextUtils.isEmpty(addressGetBean.getCom_info_address())) {
            tvJobAddress.setText(addressGetBean.getCom_info_address());
            lat = addressGetBean.getCom_info_address_lat();
            lng = addressGetBean.getCom_info_address_lng();
        }
    }

    @Subscribe
    public void getAllLable(List<FlowLayout.FlowItem> itemList) {
        if (itemList != null && itemList.size() > 0) {
            String labels = "";
            for (int i = 0; i < itemList.size(); i++) {
                labels += itemList.get(i).getTitle() + "、";
            }
            String l = labels.substring(0, labels.length() - 1);
            tvJobKeyword.setText(l);
        }
    }

    @Subscribe
    public void getPosition(PositionModel position) {
        // Type 1 carries the name directly; otherwise vid picks the group and nid the entry inside
        // it. This handler sets only the displayed title.
        if (position.getType() == 1) {
            tvGetJob.setText(position.getName());
        } else {
            int vid = position.getVid();
            int nid = position.getNid();
            PositionModel.PositionType.Position position1 = position.getPositionTypes().get(vid).getPositions().get(nid);
            tvGetJob.setText(position1.getName());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activities closed without a result Intent are ignored, so every field keeps its prior
        // value.
        if (data == null) return;
        switch (requestCode) {
            case 3: //地址选择
                String content = data.getStringExtra("content");
                // A null address leaves the text and coordinates untouched; lat and lng are read
                // only alongside a returned address.
                if (content != null) {
                    tvJobAddress.setText(content);
                    lat = data.getStringExtra("lat");
                    lng = data.getStringExtra("lng");
                }
                break;
            case 11: //职位描述
                String des = data.getStringExtra("content");
                tvJobDiscribe.setText(des);
                break;
            case 12: //职位
                String type = data.getStringExtra("content");
                // Defaults to 0 when the extra is missing, which the save checks treat as no
                // position chosen.
                positionId = data.getIntExtra("positionId", 0);
                tvGetJob.setText(type);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData so the bus does not keep a reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_job_posted;
    }
}

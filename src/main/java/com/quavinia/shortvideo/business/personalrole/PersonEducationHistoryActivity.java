/*
 * Builds one education entry (school, degree, major, study years) into an EducationRequestBean and
 * hands it to the presenter to complete the profile, add an entry or edit one, depending on the
 * "mode" intent extra read in initData. School and major are typed on InputDateActivity and come
 * back through onActivityResult. Degree and study time are picked through the presenter, and the
 * view callbacks (showEducation, showStudyTime, hideMajor, showMajor) update both the on-screen
 * labels and the bean, so the two stay in step. The presenter ends the flow by calling
 * goToMainActivity or addEducationSuccess.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;
import com.quavinia.shortvideo.business.companyrole.activity.InputDateActivity;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.InputModel;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.StudyTimeModel;
import com.quavinia.shortvideo.business.personalrole.model.request.EducationRequestBean;
import com.quavinia.shortvideo.business.personalrole.sample.PersonEducationHistoryContract;
import com.quavinia.shortvideo.business.personalrole.sample.PersonEducationHistoryPresenterImp;
import com.quavinia.shortvideo.videoplay.model.FinishBusModel;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

public class PersonEducationHistoryActivity extends BaseMvpActivity<PersonEducationHistoryPresenterImp> implements PersonEducationHistoryContract.PersonEducationHistoryView {

    /**
     * Read once in initData from the "mode" extra, defaulting to 0. It picks the save action in
     * onClick and the back behaviour: mode 0 blocks leaving the screen. Any value outside 0–2
     * keeps the default layout and makes the save clicks do nothing.
     */
    private int mode; //0:首次完善资料   1：新增教育经历   2：编辑教育经历
    /**
     * The request under construction. It is created in initData, which must run before any click
     * or callback writes to it. In mode 2 it is seeded from the passed-in entry.
     */
    private EducationRequestBean mEducationBean;
    /**
     * Set only in mode 2, from the "UserEduBean" parcelable extra; null in the other modes.
     */
    private UserResumePespanseBean.UserEduBean userEduBean;


    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.tvDegree)
    TextView tvDegree;
    @BindView(R.id.tvMajor)
    TextView tvMajor;
    @BindView(R.id.tvStudyTime)
    TextView tvStudyTime;
    @BindView(R.id.rlMajor)
    RelativeLayout rlMajor;

    @BindView(R.id.ivStep)
    ImageView ivStep;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.tv02)
    TextView tv02;

    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;


    @Override
    protected PersonEducationHistoryPresenterImp initPresenter() {
        return new PersonEducationHistoryPresenterImp(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_person_education_history;
    }

    @Override
    protected void initData() {
        // Created before the switch because the mode 2 branch writes into it through setAllData.
        mEducationBean = new EducationRequestBean();
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        switch (mode) {
            case 0:
                tvTittleHint.setText("");
                break;
            case 1:
                ivStep.setVisibility(View.GONE);
                tv01.setText("添加教育经历");
                btnOk.setText("保存");
                break;
            case 2:
                ivStep.setVisibility(View.GONE);
                tv01.setText("编辑教育经历");
                btnDelete.setVisibility(View.VISIBLE);
                btnOk.setText("保存");
                // If this extra is absent, setAllData throws a NullPointerException on its first
                // getter call.
                userEduBean = intent.getParcelableExtra("UserEduBean");
                setAllData(userEduBean);
                break;
        }
    }

    /**
     * Copies a stored entry into both the labels and the request bean. Numeric IDs become strings,
     * and a zero school or major ID becomes an empty string: a school ID of 57 gives "57", while 0
     * gives "". Edu_id is copied without that check, so 0 becomes "0".
     */
    private void setAllData(UserResumePespanseBean.UserEduBean pespanseBean) {
        mEducationBean.setEdu_id(pespanseBean.getEdu_id() + "");

        tvSchoolName.setText(pespanseBean.getEdu_schoolName());
        mEducationBean.setEdu_schoolName(pespanseBean.getEdu_schoolName());
        if (pespanseBean.getEdu_schoolID() != 0) {
            mEducationBean.setEdu_schoolID(pespanseBean.getEdu_schoolID() + "");
        } else {
            mEducationBean.setEdu_schoolID("");
        }

        // Degree values 42 and 43 hide the major row; every other value shows it.
        switch (pespanseBean.getEdu_education_back()) {
            case 42:
                hideMajor();
                break;
            case 43:
                hideMajor();
                break;
            default:
                showMajor();
                break;
        }

        tvMajor.setText(pespanseBean.getEdu_majorName());
        mEducationBean.setEdu_majorName(pespanseBean.getEdu_majorName());
        if (pespanseBean.getEdu_majorID() != 0) {
            mEducationBean.setEdu_majorID(pespanseBean.getEdu_majorID() + "");
        } else {
            mEducationBean.setEdu_majorID("");
        }

        tvDegree.setText(pespanseBean.getEdu_education_back_name());
        // The degree type, name and id are all copied from the stored entry, with the numeric ones
        // converted to strings.
        mEducationBean.setEdu_education_back_types(pespanseBean.getEdu_education_back_types() + "");
        mEducationBean.setEdu_education_back_name(pespanseBean.getEdu_education_back_name());
        mEducationBean.setEdu_education_back(pespanseBean.getEdu_education_back() + "");

        tvStudyTime.setText(pespanseBean.getEdu_times());
        mEducationBean.setEdu_times(pespanseBean.getEdu_times());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.tvTittleHint, R.id.rlSchoolName, R.id.llBack, R.id.btnOk, R.id.rlMajor, R.id.rlDegree, R.id.rlStudyTime, R.id.btnDelete})
    public void onClick(View v) {
        // tvTittleHint and btnOk run the same mode-dependent save: a completion dialog in mode 0,
        // add in mode 1, edit in mode 2.
        switch (v.getId()) {
            case R.id.tvTittleHint:
                if (mode == 0) {
                    presenter.showCompleteDialog(mEducationBean);
                } else if (mode == 1) {
                    presenter.addEducatin(mEducationBean);
                } else if (mode == 2) {
                    presenter.editEducatin(mEducationBean);
                }
                break;
            case R.id.rlSchoolName:
                InputModel model = new InputModel();
                model.setTitle("学校名称");
                model.setMaxLength(30);
                model.setHint("保存");
                model.setState(0);
                Intent intent1 = new Intent(this, InputDateActivity.class);
                intent1.putExtra("inputModel", model);
                // Request code 11 is what onActivityResult uses to route the typed text to the
                // school fields; 12 does the same for major.
                startActivityForResult(intent1, 11);

                break;
            case R.id.llBack:
                // During first-time profile completion the back control only shows a toast, so the
                // user cannot leave this step.
                if (mode == 0) {
                    showToast("完善资料过程不可回退");
                } else {
                    finish();
                }

                break;
            case R.id.btnOk:
                if (mode == 0) {
                    presenter.showCompleteDialog(mEducationBean);
                } else if (mode == 1) {
                    presenter.addEducatin(mEducationBean);
                } else if (mode == 2) {
                    presenter.editEducatin(mEducationBean);
                }
                break;
            case R.id.rlMajor:
                InputModel model1 = new InputModel();
                model1.setTitle("专业名称");
                model1.setMaxLength(30);
                model1.setState(0);
                model1.setHint("保存");
                Intent intent2 = new Intent(this, InputDateActivity.class);
                intent2.putExtra("inputModel", model1);
                startActivityForResult(intent2, 12);

                break;
            case R.id.rlDegree:
                presenter.showDegreeSelect(this);
                break;
            case R.id.rlStudyTime:
                presenter.showStudyTimeSelect(this);
                break;
            case R.id.btnDelete:
                // btnDelete is made visible only in mode 2, the only mode in which setAllData has
                // filled edu_id.
                presenter.deleteUserEducation(mEducationBean.getEdu_id());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data leaves every field unchanged. resultCode is not checked, so any returned data
        // is applied.
        if (data == null) {
            return;
        }
        if (requestCode == 11) {
            String content = data.getStringExtra("content");
            tvSchoolName.setText(content);
            mEducationBean.setEdu_schoolName(content);
            // Free-typed text has no catalogue ID, so any ID from an earlier selection is cleared
            // to avoid a mismatched name and ID pair. The major branch does the same.
            mEducationBean.setEdu_schoolID("");
        } else if (requestCode == 12) {
            String content = data.getStringExtra("content");
            tvMajor.setText(content);
            mEducationBean.setEdu_majorName(content);
            mEducationBean.setEdu_majorID("");
        }
    }

    @Override
    public void goToMainActivity() {
        // FinishBusModel is posted before MainActivity starts so that subscribers can react.
        // NEW_TASK together with CLEAR_TASK then removes the existing task, including this screen.
        EventBus.getDefault().post(new FinishBusModel());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("user_role", "value_user_role_person");
        intent.putExtra("is_invite_index", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showEducation(PersonEducationBean bean) {
        tvDegree.setText(bean.getName());
        // A freshly picked degree always sets types to "1", whereas setAllData copies the stored
        // value.
        mEducationBean.setEdu_education_back_types("1");
        mEducationBean.setEdu_education_back_name(bean.getName());
        mEducationBean.setEdu_education_back(String.valueOf(bean.getId()));
    }

    @Override
    public void hideMajor() {
        rlMajor.setVisibility(View.GONE);
        mEducationBean.setEdu_majorID("");
        mEducationBean.setEdu_majorName("");
        tvMajor.setText(null);
    }

    @Override
    public void showMajor() {
        rlMajor.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStudyTime(StudyTimeModel start, StudyTimeModel end) {
        // Joins the two years with a hyphen, for example 2015 and 2019 give "2015-2019". The same
        // string is shown and stored.
        tvStudyTime.setText(start.getYears() + "-" + end.getYears());
        mEducationBean.setEdu_times(start.getYears() + "-" + end.getYears());
    }

    @Override
    public void addEducationSuccess() {
        // Posts EventModel with code 22 before finishing, so subscribers are notified before this
        // screen goes away.
        EventBus.getDefault().post(new EventModel<>(22));
        finish();
    }
}

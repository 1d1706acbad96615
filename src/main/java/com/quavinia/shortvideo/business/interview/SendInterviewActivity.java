/*
 * Composes an interview notice to another user. The receiver id, nickname and job-intention id
 * come from the intent, and the current time is shown as the default interview time. The presenter
 * loads the company's jobs and phone number into addInterviewSucc. Its callbacks for job choice,
 * phone edit and time choice then update the selected job, mPhone and mDate. btnSend copies that
 * state into the request bean for the presenter to save. On success a toast shows and the screen
 * closes. Sending needs both the company details and a selected job.
 */
package com.quavinia.shortvideo.business.interview;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.business.interview.model.JobInfoModel;
import com.quavinia.shortvideo.business.interview.model.request.SaveInterviewNoticeRequestBean;
import com.quavinia.shortvideo.business.interview.model.response.SendInterviewPageResponseBean;
import com.quavinia.shortvideo.business.interview.sample.SendInterviewContract;
import com.quavinia.shortvideo.business.interview.sample.SendInterviewPresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SendInterviewActivity extends BaseMvpActivity<SendInterviewPresenterImp> implements SendInterviewContract.SendInterviewView {


    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvPositionName)
    TextView tvPositionName;
    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.et_node)
    EditText etNode;
    /**
     * Both ids fall back to 0 when the intent lacks the extra.
     */
    private int mReciveId;
    private int mPui_id;
    private String mName;
    /**
     * Stays null until addInterviewSucc runs. The phone edit and send actions both check it first.
     */
    SendInterviewPageResponseBean mSendInterviewPageResponseBean;
    /**
     * The presenter receives this same list for job selection, so the index returned to
     * jobSelectSucc must refer to it.
     */
    private List<JobInfoModel> mDatasJobInfo;
    /**
     * Stays null until a job exists, either the first job from the load or a later pick.
     */
    private JobInfoModel mJobInfo;

    /**
     * Starts as the time the screen opened. The same value is displayed and then formatted again
     * when sending.
     */
    private Date mDate;
    private String mPhone;
    /**
     * A single request bean is reused, so each send overwrites the fields set by the previous one.
     */
    SaveInterviewNoticeRequestBean mSaveRequestBean;

    @Override
    protected SendInterviewPresenterImp initPresenter() {
        return new SendInterviewPresenterImp(this);
    }

    @Override
    protected void initData() {
        mReciveId=getIntent().getIntExtra("user_id",0);
        mName=getIntent().getStringExtra("user_nickname");
        mPui_id=getIntent().getIntExtra("job_intention_id",0);
        mDatasJobInfo=new ArrayList<>();
        mDate=new Date();
        mSaveRequestBean=new SaveInterviewNoticeRequestBean();
    }

    @Override
    protected void initView() {
        tvPersonName.setText(mName);
        tvTime.setText(DateFormatUtils.StringToYYMMDDHHMM(mDate));
    }

    @Override
    protected void loadData() {
        presenter.getCompanyJobInfo();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_send_interview;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.ivBack, R.id.rlJob, R.id.rlPhone, R.id.rlTime, R.id.rlAddress,R.id.btnSend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlJob:
                presenter.jobSelect(mDatasJobInfo);
                break;
            case R.id.rlPhone:
                // Uses break rather than return, so the phone dialog never opens without the
                // company details.
                if(mSendInterviewPageResponseBean==null) {
                    showToast("未获取到公司信息");
                    break;
                }
                presenter.modifyPhone(mSendInterviewPageResponseBean.getTel());
                break;
            case R.id.rlTime:
                presenter.selectViewTime(this,mDate);
                break;
            case R.id.btnSend:
                // The guard also fails when the company returned no jobs, and it shows the same
                // "company info" toast in that case.
                if(mSendInterviewPageResponseBean!=null && mJobInfo!=null) {
                    mSaveRequestBean.setReceiver_id(String.valueOf(mReciveId));
                    mSaveRequestBean.setCom_info_id(String.valueOf(mSendInterviewPageResponseBean.getCom_info_id()));
                    // The time is formatted from mDate at send time with the same formatter used
                    // for tvTime, so the value sent matches the value shown.
                    mSaveRequestBean.setInterview_time(DateFormatUtils.StringToYYMMDDHHMM(mDate));
                    mSaveRequestBean.setJob_id(String.valueOf(mJobInfo.getJob_id()));
                    mSaveRequestBean.setTelephone(mPhone);
                    mSaveRequestBean.setPui_id(String.valueOf(mPui_id));
                    String node=etNode.getText().toString();
                    // An empty note is sent as "".
                    mSaveRequestBean.setNote(TextUtils.isEmpty(node) ? "" : node);
                    presenter.saveInterviewNotice(mSaveRequestBean);
                }else {
                    showToast("未获取到公司信息");
                }
                 break;
        }
    }

    @Override
    public void addInterviewSucc(SendInterviewPageResponseBean mSendInterviewPageResponseBean) {
        this.mSendInterviewPageResponseBean = mSendInterviewPageResponseBean;
        // The first job is preselected. It is flagged, stored as mJobInfo and shown. With an empty
        // list the job views stay blank and mJobInfo stays null.
        mDatasJobInfo.addAll(mSendInterviewPageResponseBean.getJob_info());
        if (!mDatasJobInfo.isEmpty()) {
            mDatasJobInfo.get(0).setSelect(true);
            mJobInfo = mDatasJobInfo.get(0);
            tvPositionName.setText(mDatasJobInfo.get(0).getJob_title_name());
            tvAddress.setText(mDatasJobInfo.get(0).getJob_address_name());
        }
        // The company phone becomes the default contact number even when no jobs came back.
        tvPhoneNum.setText(mSendInterviewPageResponseBean.getTel());
        mPhone = mSendInterviewPageResponseBean.getTel();
    }

    @Override
    public void jobSelectSucc(int mPosition) {
        mJobInfo = mDatasJobInfo.get(mPosition);
        for (JobInfoModel jobInfoModel : mDatasJobInfo) {
            jobInfoModel.setSelect(false);
        }
        mJobInfo.setSelect(true);
        tvPositionName.setText(mJobInfo.getJob_title_name());
        tvAddress.setText(mJobInfo.getJob_address_name());
    }

    @Override
    public void modifyPhoneSucc(String mPhoneNumber) {
        tvPhoneNum.setText(mPhoneNumber);
        mPhone = mPhoneNumber;
    }

    @Override
    public void selectViewTimeSucc(Date mDate) {
        // The new date is stored for sending as well as shown.
        this.mDate = mDate;
        tvTime.setText(DateFormatUtils.StringToYYMMDDHHMM(mDate));
    }

    @Override
    public void saveInterviewNoticeSucc() {
        showToast("面试邀请已发送");
        finish();
    }
}

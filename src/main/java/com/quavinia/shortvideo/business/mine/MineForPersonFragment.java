/*
 * Personal-center tab for a job seeker, showing the profile header, work status, job counters,
 * résumé completion progress and entry points to related screens. Data comes from
 * presenter.getPersonInfo() on first load and on pull-to-refresh, and ends in
 * getPersonInfoDataSucc or getPersonInfoDataFail, which both stop the refresh and hide the loading
 * dialog. The success callback stores phone, pass, mPujStatus and the response bean in fields. The
 * click handlers later read those fields when opening SettingActivity and
 * ManageJobIntentionActivity. Between onCreateView and onDestroyView the fragment is registered
 * with EventBus and refreshes when a "refresh_data" string arrives, such as the one
 * ManageJobIntentionActivity posts on destroy.
 */
package com.quavinia.shortvideo.business.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.message.dialog.MessageServiceDialog;
import com.quavinia.shortvideo.business.mine.model.response.UserCenterResponseBean;
import com.quavinia.shortvideo.business.mine.sample.MineForPersonContract;
import com.quavinia.shortvideo.business.mine.sample.MineForPersonPresenterImp;
import com.quavinia.shortvideo.business.personalrole.OnlineResumeActivity;
import com.quavinia.shortvideo.business.setting.activity.SettingActivity;
import com.quavinia.shortvideo.business.share.ShareActivity;
import com.quavinia.shortvideo.commons.CommonMap;
import com.quavinia.shortvideo.commons.Utils;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;
import com.raltelix.myutils.acache.ACache;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class MineForPersonFragment extends BaseMvpFragment<MineForPersonPresenterImp> implements MineForPersonContract.MineForPersonView {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.tvWorkStatus)
    TextView tvWorkStatus;
    @BindView(R.id.tvFocusNum)
    TextView tvFocusNum;
    @BindView(R.id.tvConnectNum)
    TextView tvConnectNum;
    @BindView(R.id.tvDeliveryNum)
    TextView tvDeliveryNum;
    @BindView(R.id.tvCollectionNum)
    TextView tvCollectionNum;
    @BindView(R.id.tvInterviewNum)
    TextView tvInterviewNum;
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.progress_complete)
    CircleProgressBar progressComplete;
    @BindView(R.id.rlCvHint)
    RelativeLayout rlCvHint;
    Unbinder unbinder;

    private String phone,pass;
    /**
     * Mirrors the résumé hint state: it is set to 1 when rlCvHint is shown and to 2 by hideCVHint,
     * and it is forwarded to settings as "puj_status".
     */
    private int mPujStatus;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Every posted String is delivered here on the main thread, but only "refresh_data" acts.
     * autoRefresh fires the listener set in initView, which calls getPersonInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(String msg){
        if("refresh_data".equals(msg)){
            mRefreshLayout.autoRefresh();
        }
    }



    @Override
    protected void initView() {
         // Pull-to-refresh and autoRefresh reach the presenter without showing the loading dialog,
         // which only loadData shows.
         mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getPersonInfo();
            }
        });
    }

    @Override
    protected void loadData() {
        showLoadingDialog(context);
        presenter.getPersonInfo();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_mine_for_person;
    }

    @Override
    protected MineForPersonPresenterImp initPresenter() {
        return new MineForPersonPresenterImp(this);
    }

    private UserCenterResponseBean mUserCenterResponseBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes before registering, so mRefreshLayout is already set by the time
        // onGetEventBus can run.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Both calls run in the same main-thread step, so no main-thread event can reach the
        // nulled views in between.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getPersonInfoDataSucc(UserCenterResponseBean mUserCenterResponseBean) {
        hideLoadingDialog();
        // getUserMsg() is dereferenced without a null check, unlike getUserInt() and
        // getJob_resume() below.
        phone = mUserCenterResponseBean.getUserMsg().getMobile();
        pass = mUserCenterResponseBean.getUserMsg().getPass();
        this.mUserCenterResponseBean = mUserCenterResponseBean;

        if(this.mUserCenterResponseBean.getUserInt() != null) {
            // Skipped when getUserInt() is null, so the cached "pui_status_job" value, shared with
            // ManageJobIntentionActivity, then stays as it was.
            ACache.get(getActivity()).put("pui_status_job", "" + this.mUserCenterResponseBean.getUserInt().getPui_status_job());
         }

        mRefreshLayout.finishRefresh();
        tvUserName.setText(mUserCenterResponseBean.getUserMsg().getTruename());
        Glide.with(MineForPersonFragment.this)
                .load(Utils.headUrlFactory(mUserCenterResponseBean.getUserMsg().getAvatar()))
                .placeholder(R.mipmap.icon_face_default)
                .error(R.mipmap.icon_face_default)
                .into(imgHeader);
        // A status of 1 shows the hint. Any other value hides it and is stored unchanged, for
        // example 0 hides the hint and sets mPujStatus to 0.
        if (mUserCenterResponseBean.getPujStatus() == 1) {
            rlCvHint.setVisibility(View.VISIBLE);
            mPujStatus = 1;
        } else {
            rlCvHint.setVisibility(View.GONE);
            mPujStatus = mUserCenterResponseBean.getPujStatus();
        }


        // Each counter gets its job_resume entry by status: 1 contact, 2 delivery, 3 collection, 4
        // interview. Other statuses are skipped. A reply may leave job_resume out.
        if (mUserCenterResponseBean.getJob_resume() != null)
        for (UserCenterResponseBean.JobResumeBean b : mUserCenterResponseBean.getJob_resume()) {
            String nums = String.valueOf(b.getNums());
            switch (b.getJobres_status()) {
                case 1:
                    tvConnectNum.setText(nums);
                    break;
                case 2:
                    tvDeliveryNum.setText(nums);
                    break;
                case 3:
                    tvCollectionNum.setText(nums);
                    break;
                case 4:
                    tvInterviewNum.setText(nums);
                    break;
            }
        }

        // These lines run after the loop and write to the same four views, so the displayed
        // interview, contact, delivery and collection counts are these totals whether or not
        // job_resume was present.
        tvInterviewNum.setText(""+mUserCenterResponseBean.getResume_invitation_count());//面试

        tvConnectNum.setText(""+mUserCenterResponseBean.getContact_num());//联系
        tvDeliveryNum.setText(""+mUserCenterResponseBean.getResumen_num());//投递
        tvCollectionNum.setText(""+mUserCenterResponseBean.getCollect_num());//收藏

        // Completion rate is a fraction scaled to a percentage, for example 0.75 becomes 75. The
        // cast truncates, so 0.999 becomes 99.
        progressComplete.setProgress((int) (mUserCenterResponseBean.getCompletion_rate() * 100.0));
        if (mUserCenterResponseBean.getUserInt() != null) {
            // Without userInt, the label keeps whatever text it had before.
            tvWorkStatus.setText(CommonMap.WORK_STATUS_MAP.get(mUserCenterResponseBean.getUserInt().getPui_status_job()));
        }
    }

    @Override
    public void getPersonInfoDataFail() {
        mRefreshLayout.finishRefresh();
        hideLoadingDialog();
    }

    @Override
    public void hideCVHint() {
        rlCvHint.setVisibility(View.GONE);
        // The value 2 matches what tvCancelHide sends through presenter.setPujStatus(2).
        mPujStatus = 2;
    }

    @OnClick({R.id.rlJobIntentionManage, R.id.tv_my_resume, R.id.img_setting, R.id.tvToComplete, R.id.rlService, R.id.rlMyVideo, R.id.tvCancelHide, R.id.rlInviteFriend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlInviteFriend:// 邀请好友
                    startActivity(new Intent(context, ShareActivity.class));
                break;
            case R.id.tv_my_resume://查看简历
                Intent intent = new Intent(getContext(),OnlineResumeActivity.class);
                startActivity(intent);
                break;
            case R.id.img_setting: //设置
                Intent mIntent = new Intent(getContext(), SettingActivity.class);
                // The "pass" extra is set to 1 only when pass is null, empty or "1", and is
                // omitted otherwise. Before the first successful load, phone and pass are still
                // null.
                if (TextUtils.isEmpty(pass) || "1".equals(pass)) mIntent.putExtra("pass", 1);
                mIntent.putExtra("phone", phone);
                mIntent.putExtra("puj_status", mPujStatus);
                startActivity(mIntent);
                break;
            case R.id.tvToComplete://去填写简历
                Intent mCompleteIntent = new Intent(getContext(),OnlineResumeActivity.class);
                startActivity(mCompleteIntent);
                break;
            case R.id.rlService:
                // The dialog is shown before its listener is set. Dial opens the dialer with the
                // number filled in but leaves the dialog open, while cancel only dismisses it.
                MessageServiceDialog messageServiceDialog = new MessageServiceDialog(context);
                messageServiceDialog.show();
                messageServiceDialog.setOnClickListener(new MessageServiceDialog.OnClickListener() {
                    @Override
                    public void cancel() {
                        messageServiceDialog.dismiss();
                    }

                    @Override
                    public void dial() {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + "0000-0000000"));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rlMyVideo:
                Intent intentVideo = new Intent(context, MyVideoListActivity.class);
                startActivity(intentVideo);
                break;
            case R.id.tvCancelHide:
                presenter.setPujStatus(2);
                break;
            case R.id.rlJobIntentionManage: //求职意向管理
                Intent managerIntent = new Intent(context, ManageJobIntentionActivity.class);
                // Before data has loaded the extra is omitted, and ManageJobIntentionActivity then
                // falls back to its default of 10.
                if(mUserCenterResponseBean != null && mUserCenterResponseBean.getUserInt() != null) {
                    managerIntent.putExtra("work_status", mUserCenterResponseBean.getUserInt().getPui_status_job());
                }
                startActivity(managerIntent);
                break;
        }
    }

    @OnClick({R.id.llInterview, R.id.llConnect, R.id.llDelivery, R.id.llCollection})
    public void onJobListTypeSelect(View v) {
        // The intent is always started, and job_list_type is set according to which of the four
        // bound rows was tapped.
        Intent intent = new Intent();
        intent.setClass(context, ResumeListForPersonActivity.class);
        switch (v.getId()) {
            case R.id.llCollection:
                intent.putExtra("job_list_type"
                        , "value_job_list_collection");
                break;
            case R.id.llDelivery:
                intent.putExtra("job_list_type"
                        , "value_job_list_delivery");
                break;
            case R.id.llInterview:
                intent.putExtra("job_list_type"
                        , "value_job_list_interview");
                break;
            case R.id.llConnect:
                intent.putExtra("job_list_type"
                        , "value_job_list_connect");
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }
}

/*
 * Builds the company-side personal center: a four-cell grid of recruiting counters, a two-column
 * grid of company functions, a horizontal strip of the user's videos, and a header with a
 * completion-rate ring and toolbar buttons. initData fills both grids with placeholder rows and
 * registers with EventBus, and initView wires the adapters and the click routing. loadData, a
 * pull-to-refresh or a refresh event calls refreshData, which sends the cached token to the
 * company-detail API. getDetialMessageSuccess applies the response by rewriting the placeholder
 * rows by index, storing comInfo, pass, phone and positionCount for the click handlers, and
 * replacing the video list. Other EventBus events remove a deleted video or update pass or phone,
 * and the registration is released in onDestroy.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.activity.BaseInformationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyInformationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.CompayCertificationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.CompleteInformationActivity;
import com.quavinia.shortvideo.business.companyrole.activity.EnterpriseDataActivity;
import com.quavinia.shortvideo.business.companyrole.activity.OpenVipActivity;
import com.quavinia.shortvideo.business.companyrole.activity.PositionManageActivity;
import com.quavinia.shortvideo.business.companyrole.adapter.FunctionAdapter;
import com.quavinia.shortvideo.business.companyrole.adapter.VideoShowListAdapter;
import com.quavinia.shortvideo.business.companyrole.adapter.WorkMessageAdapter;
import com.quavinia.shortvideo.business.companyrole.dialog.QRCodeDialog;
import com.quavinia.shortvideo.business.companyrole.model.CompanyCenterRepanseBean;
import com.quavinia.shortvideo.business.companyrole.model.CompanyFuncModel;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.PersonalInformationModel;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.WorkModel;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.quavinia.shortvideo.business.job.model.JobEventBusModel;
import com.quavinia.shortvideo.business.mine.ResumeListForCompanyActivity;
import com.quavinia.shortvideo.business.setting.activity.SettingActivity;
import com.quavinia.shortvideo.business.video.model.DeleteEventModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.fragment.BaseFragment;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyCenterFragment extends BaseFragment {
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.progress_complete)
    CircleProgressBar progressComplete;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.rv_function)
    RecyclerView rvFunction;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_message)
    TextView tvUserMessage;
    @BindView(R.id.tv_user_job)
    TextView tvUserJob;
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_video_size)
    TextView tvVideoSize;
    @BindView(R.id.layout_complete_infor)
    LinearLayout layoutCompleteMessage;
    /**
     * Adapter over workModels; getDetialMessageSuccess edits those rows in place and then calls
     * notifyDataSetChanged on it.
     */
    private WorkMessageAdapter workMessageAdapter;
    /**
     * Holds four rows after initData, in the order contacted, interview, received resume,
     * collected resume; getDetialMessageSuccess and the grid click switch both address rows by
     * these indexes, so reordering the adds breaks both.
     */
    private List<WorkModel> workModels = new ArrayList<>();
    /**
     * Rows 0 to 2 are rewritten from each response with the info status, the certification status
     * and the publishable position count; row 3 keeps its initial text.
     */
    private List<CompanyFuncModel> funcModels = new ArrayList<>();
    /**
     * Backing list handed to the video adapter; getDeletePos removes from it by position.
     */
    private List<VideoModel> videoShowListBeans = new ArrayList<>();
    private FunctionAdapter functionAdapter;
    private VideoShowListAdapter videoShowListAdapter;
    /**
     * Stays null until a response carries company info; while null, both the company-info cell and
     * the completion bar send the user to EnterpriseDataActivity instead of the detail screens.
     */
    private CompanyCenterRepanseBean.ComInfoBean comInfo;
    /**
     * Read for the login token on every refresh and written with company_id after a response that
     * has company info.
     */
    private ACache aCache;
    /**
     * Copied from the response's user info; decides whether SettingActivity gets the pass extra,
     * and is set to "2" by an event with code 19.
     */
    private String pass;
    private String phone;
    /**
     * Count from the last response, shown in the third function cell and passed to
     * PositionManageActivity; it is 0 before the first response.
     */
    private int positionCount;

    protected int initLayoutResID() {
        return R.layout.fragment_company_center;
    }

    protected void initData() {
        // Paired with the unregister in onDestroy; without it the subscriber methods below receive
        // no events.
        EventBus.getDefault().register(this);
        aCache = ACache.get(getActivity());
        // Counters start at "0" and are overwritten once the detail request succeeds.
        workModels.add(new WorkModel("0", "沟通过"));
        workModels.add(new WorkModel("0", "面试"));
        workModels.add(new WorkModel("0", "收到简历"));
        workModels.add(new WorkModel("0", "简历收藏"));
        funcModels.add(new CompanyFuncModel(R.mipmap.icon_enterprise_information, "企业信息", "尚未完善"));
        funcModels.add(new CompanyFuncModel(R.mipmap.icon_enterprise_certification, "企业认证", "未认证"));
        funcModels.add(new CompanyFuncModel(R.mipmap.icon_job_manage, "职位管理", "可发布职位(0)"));
        funcModels.add(new CompanyFuncModel(R.mipmap.icon_invite_friends, "邀请好友", "领取职位更新卡"));
    }

    protected void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses the first-load request; the request's callbacks end the
                // refresh animation.
                refreshData();
            }
        });
        rvWork.setLayoutManager(new GridLayoutManager(getContext(), 4));
        workMessageAdapter = new WorkMessageAdapter(workModels);
        rvWork.setAdapter(workMessageAdapter);
        workMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order of workModels, and each one opens the same resume
                // list screen with a different list-type extra.
                switch (position) {
                    case 0:
                        Intent intent0 = new Intent(getContext(), ResumeListForCompanyActivity.class);
                        intent0.putExtra("resume_list_type", "value_resume_list_contract");
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getContext(), ResumeListForCompanyActivity.class);
                        intent1.putExtra("resume_list_type", "value_resume_list_interview");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getContext(), ResumeListForCompanyActivity.class);
                        intent2.putExtra("resume_list_type", "value_resume_list_recive");
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getContext(), ResumeListForCompanyActivity.class);
                        intent3.putExtra("resume_list_type", "value_resume_list_collect");
                        startActivity(intent3);
                        break;
                }
            }
        });
        PermissionUtils.verifyStoragePermissions(getActivity());
        rvFunction.setLayoutManager(new GridLayoutManager(getContext(), 2));
        functionAdapter = new FunctionAdapter(funcModels);
        rvFunction.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 3, the invite-friends cell, has no case, so tapping it does nothing
                // here.
                switch (position) {
                    case 0:
                        // comInfo is set only by a response carrying company info, so before the
                        // first response, or for an account without company data, the user is
                        // shown a toast and sent to enter the enterprise data.
                        if (comInfo == null) {
                            showToast("未填写公司信息，请先填写公司信息");
                            startActivity(new Intent(getContext(), EnterpriseDataActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), CompanyInformationActivity.class));
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(getContext(), CompayCertificationActivity.class);
                        intent.putExtra("mode", 1);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(getContext(), PositionManageActivity.class);
                        intent1.putExtra("positionCount", positionCount);
                        startActivity(intent1);
                        break;
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideo.setLayoutManager(manager);
        videoShowListAdapter = new VideoShowListAdapter(videoShowListBeans);
        rvVideo.setAdapter(videoShowListAdapter);
        // Shows 0 here because the list is still empty until the first response arrives.
        tvVideoSize.setText("" + videoShowListBeans.size());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);

        // The adapter shows this layout whenever it has no items, for example when the response
        // carries no videos.
        videoShowListAdapter.setEmptyView(view);

        videoShowListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<VideoModel> videos = videoShowListAdapter.getData();

                // A sticky post keeps the list held by the bus so the player screen, which does
                // not exist yet, can read it once it registers; the position extra indexes into
                // this same list.
                EventBus.getDefault().postSticky(videos);

                Intent intent = new Intent(getContext(), VodPlayerForOtherActivity.class);
                intent.putExtra("video_from", "value_video_from_mine");
                intent.putExtra("txlive_info_position", position);

                startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread because it touches the adapter and a TextView; the event's position
     * must index the list the adapter currently shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeletePos(DeleteEventModel event) {
        videoShowListBeans.remove(event.getPos());
        videoShowListAdapter.replaceData(videoShowListBeans);
        tvVideoSize.setText("" + videoShowListBeans.size());
    }

    /**
     * The request is subscribed on the io scheduler and observed on the main thread, so both
     * callbacks below may touch views directly.
     */
    public void getDetialMessage(TokenRequestBean requestBean) {
        try {
            RetrofitManager.getInstance()
                    .create(Apis.class)
                    .getCompanyDetial(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CompanyCenterRepanseBean>() {
                        @Override
                        public void accept(CompanyCenterRepanseBean companyCenterRepanseBean) throws Exception {
                            // Both callbacks finish the refresh, so the spinner stops whether the
                            // request succeeds or fails.
                            mRefreshLayout.finishRefresh();
                            getDetialMessageSuccess(companyCenterRepanseBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mRefreshLayout.finishRefresh();
                            // The error text goes to a toast, and the full throwable is written to
                            // the log.
                            showToast(throwable.getMessage());
                            Log.e("TestImpl", throwable.toString());
                        }
                    });
        } catch (Exception e) {
            // This catch sees only exceptions thrown while building and subscribing the chain;
            // failures of the request itself arrive in the error consumer above.
            e.printStackTrace();
        }
    }

    private void getDetialMessageSuccess(CompanyCenterRepanseBean bean) {
        // Response counters map onto the fixed row order from initData, so the interview count
        // goes to index 1 and the contact count to index 0.
        workModels.get(1).setMessage(bean.getInterview_num() + "");
        workModels.get(0).setMessage(bean.getContact_num() + "");
        workModels.get(2).setMessage(bean.getGet_resume() + "");
        workModels.get(3).setMessage(bean.getResume_collect() + "");
        workMessageAdapter.notifyDataSetChanged();

        // The ring animates from 0 up to the rate every time a response arrives.
        setAnimation(bean.getCompletion_rate());

        // Only exactly 100 counts as complete; any other rate, for example 95, resets the first
        // cell to the not-completed label.
        if (bean.getCompletion_rate() == 100)
            funcModels.get(0).setMessage("已完善");
        else funcModels.get(0).setMessage("尚未完善");
        comInfo = bean.getComInfo();
        if (comInfo != null) {
            String message = "";
            // Approval codes 0 to 3 map to four status labels; any other value leaves the label as
            // an empty string.
            switch (comInfo.getIs_approve()) {
                case 0:
                    message = "未认证";
                    break;
                case 1:
                    message = "已认证";
                    break;
                case 2:
                    message = "被驳回";
                    break;
                case 3:
                    message = "认证中";
                    break;
            }
            funcModels.get(1).setMessage(message);
            String com_name_short = comInfo.getCom_name_short();
            String position_name = comInfo.getPosition_name();
            // For example, a short name "ABC" and a position "HR" give "ABC-HR"; if only one is
            // non-empty it is shown alone, and if both are empty the previous text stays.
            if (!TextUtils.isEmpty(com_name_short) && !TextUtils.isEmpty(position_name)) {
                tvUserJob.setText(com_name_short + "-" + position_name);
            } else if (!TextUtils.isEmpty(com_name_short)) {
                tvUserJob.setText(com_name_short);
            } else if (!TextUtils.isEmpty(position_name)) {
                tvUserJob.setText(position_name);
            }
            // Cached as a string under the key company_id, overwriting any earlier value.
            aCache.put("company_id", "" + comInfo.getCom_info_id());
        }
        CompanyCenterRepanseBean.UserInfoBean userInfo = bean.getUserInfo();
        // Without user info, the avatar, name, pass and phone all keep their earlier values.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoader.loadCircleImage(imgHeader, userInfo.getAvatar());
            }
            tvUserName.setText(bean.getUserInfo().getTruename());
            pass = userInfo.getPass();
            phone = userInfo.getMobile();
        }
        // Set even when comInfo is null, so the position cell and PositionManageActivity always
        // see the latest count.
        positionCount = bean.getPositionCount();
        funcModels.get(2).setMessage("可发布职位(" + positionCount + ")");
        functionAdapter.notifyDataSetChanged();

        List<VideoModel> videoList = bean.getVideoInfo();
        // The count text and the adapter are both taken from the same response list, so they stay
        // in step.
        tvVideoSize.setText(videoList.size() + "");
        videoShowListAdapter.replaceData(videoList);
    }

    /**
     * Runs a 1000 ms ValueAnimator from 0 to progress and pushes each intermediate int into the
     * ring; for progress 80, the ring climbs from 0 to 80 over one second.
     */
    public void setAnimation(int progress) {
        ValueAnimator anim = ValueAnimator.ofInt(0, progress).setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressComplete.setProgress((int) animation.getAnimatedValue());
            }
        });
        anim.start();
    }

    protected void loadData() {
        // The first load goes through the same path as pull-to-refresh and refresh events.
        refreshData();
    }

    private void refreshData() {
        // The token is re-read from the cache on each refresh, so a token stored later is used
        // without recreating the fragment.
        getDetialMessage(new TokenRequestBean(aCache.getAsString("token")));
    }

    private ArrayList<? extends Parcelable> getPersonalList(int type) {
        ArrayList<Parcelable> list = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        tags.add("工程师");
        tags.add("司机");
        PersonalInformationModel personalInformationModel = new PersonalInformationModel("", "张三", "江门/29岁/3年经验/本科", tags, "12月5日", "1.1km", 90);
        if (type == 1) {
            personalInformationModel.setSaraly("8000-10000元/月");
            personalInformationModel.setType(1);
        }
        list.add(personalInformationModel);
        list.add(personalInformationModel);
        list.add(personalInformationModel);
        return list;
    }

    /**
     * Routes each bound view's click by its id; the company-info branch repeats the same null
     * check on comInfo as the function grid.
     */
    @OnClick({R.id.img_qrcode, R.id.tv_open_vip, R.id.img_scan, R.id.img_setting, R.id.layout_complete_infor, R.id.img_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_qrcode:
                new QRCodeDialog(getContext()).show();
                break;
            case R.id.img_scan:
                // Request code 1 is the value matched in onActivityResult to recognise the scan
                // result.
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), 1);
                break;
            case R.id.img_setting:
                Intent intent = new Intent(getContext(), SettingActivity.class);
                // An empty or "1" pass adds the int extra pass=1; any other value, such as "2"
                // after a code-19 event, sends no pass extra.
                if (TextUtils.isEmpty(pass) || "1".equals(pass)) {
                    intent.putExtra("pass", 1);
                }
                // The phone from the last response, or from a code-20 event, is always passed, and
                // it may be null before the first response.
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.layout_complete_infor:
                if (comInfo == null) {
                    showToast("未填写公司信息，请先填写公司信息");
                    startActivity(new Intent(getContext(), EnterpriseDataActivity.class));
                } else {
                    Intent intent1 = new Intent(getContext(), CompleteInformationActivity.class);
                    // mode 1 is passed as an int extra, the same value the certification cell
                    // sends to its screen.
                    intent1.putExtra("mode", 1);
                    startActivity(intent1);
                }
                break;
            case R.id.img_header:
                startActivity(new Intent(getContext(), BaseInformationActivity.class));
                break;
            case R.id.tv_open_vip:
                startActivity(new Intent(getContext(), OpenVipActivity.class));
                break;
        }
    }

    /**
     * Uses the default posting thread mode, so it runs on the poster's thread and only updates the
     * fields the settings click reads later.
     */
    @Subscribe
    public void setPassSuccess(EventModel eventModel) {
        switch (eventModel.getCode()) {
            // Code 19 marks pass as "2", code 20 carries the new phone number in the message, and
            // other codes are ignored.
            case 19:
                pass = "2";
                break;
            case 20:
                phone = eventModel.getMessage();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 处理二维码扫描结果
         */
        if (requestCode == 1) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                // Reached only for request code 1 with a non-null intent; a missing extras bundle
                // ends the handling without any feedback.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type: 1 = decoded, 2 = decoding failed
                if (bundle.getInt("result_type") == 1) {
                    // The decoded text is only displayed in a long toast and is not acted on
                    // further.
                    String result = bundle.getString("result_string");
                    Toast.makeText(getContext(), "解析结果:" + result, Toast.LENGTH_LONG).show();
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getJobEventBusModel(JobEventBusModel event) {
        // Only the opt "refresh_data_mine" triggers a reload; any other opt is ignored.
        if ("refresh_data_mine".equals(event.getOpt())) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to this fragment, so no further events
        // reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lets the user describe a recorded video, choose who may see it and bind it to one of their jobs,
 * then hands the upload to the presenter. initData reads the video and cover paths and flags from
 * the launching Intent and derives a numeric video type from the role stored in ACache. initView
 * shows the cover and wires the character counter and the visibility radio buttons. The presenter
 * fetches the job list on load, shows the bind-job dialog and reports back through the View
 * callbacks: progress, failure text, the chosen job and final completion, which opens MainActivity
 * and closes the page. On destroy it unregisters the presenter's receiver and, when the "nocache"
 * extra was set, deletes the video and cover files.
 */
package com.quavinia.shortvideo.videopublish;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.commons.Constants;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.videopublish.model.JobBindModel;
import com.quavinia.shortvideo.videopublish.model.request.PublishVideoRequestBean;
import com.quavinia.shortvideo.videopublish.sample.VideoPublisherContract;
import com.quavinia.shortvideo.videopublish.sample.VideoPublisherPresenterImpl;
import com.quavinia.shortvideo.videopublish.uploadutils.UGCPublishTypeDef;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.displaytools.DisplayUtil;
import com.raltelix.myutils.acache.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频发布页
 */

public class VideoPublisherActivity extends BaseMvpActivity<VideoPublisherPresenterImpl> implements VideoPublisherContract.View {

    private final static String TAG = "VideoPublisherActivity";

    @BindView(R.id.bg_iv)
    ImageView mImageViewBg;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.layout_publish_success)
    RelativeLayout mLayoutResult; //上传成功

    private String mVideoPath = null;
    private String mCoverPath = null;
    private int mRotation;
    /**
     * When true, deleteCache removes the video and cover files and asks the media scanner to
     * rescan the local path.
     */
    private boolean mDisableCache;

    private String mLocalVideoPath;
    ACache aCache;

    @BindView(R.id.rbPublic)
    RadioButton rbPublic;
    @BindView(R.id.rbForJob)
    RadioButton rbForJob;
    @BindView(R.id.rbForMine)
    RadioButton rbForMine;
    @BindView(R.id.cbSaveLocal)
    CheckBox cbSaveLocal;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvEditNum)
    TextView tvEditNum;
    @BindView(R.id.ivBindJob)
    ImageView ivBindJob;
    @BindView(R.id.tvBindJob)
    TextView tvBindJob;
    @BindView(R.id.rgRange)
    RadioGroup rgRange;

    private TextWatcher textWatcher;
    boolean mIsPlayRecordType = false;

    /**
     * Jobs from the last getJobListSucc call; while it is empty, a bind-job click fetches again
     * instead of opening the dialog.
     */
    private List<JobBindModel> mJobBindList;
    /**
     * Job picked in the dialog; publishing is refused while this is null.
     */
    JobBindModel mJobBindModelSelect;

    /**
     * 1 for the company role, 2 for the person role, and 0 for any other role; sent as the video
     * type string.
     */
    private int videoType = 0;
    /**
     * Read from ACache, then passed on to MainActivity when the upload finishes.
     */
    private String mRole = "";

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_video_publisher;
    }

    @Override
    protected VideoPublisherPresenterImpl initPresenter() {
        return new VideoPublisherPresenterImpl(this);
    }

    @Override
    protected void initData() {
        aCache = ACache.get(this);
        mVideoPath = getIntent().getStringExtra("path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        mRotation = getIntent().getIntExtra("rotation", 0);
        mDisableCache = getIntent().getBooleanExtra("nocache", false);
        // Holds the same "path" extra as mVideoPath and is used only for the media-scan broadcast
        // in deleteCache.
        mLocalVideoPath = getIntent().getStringExtra("path");
        // Only VIDEO_RECORD_TYPE_PLAY counts as the play-record type; a missing extra defaults to 0.
        mIsPlayRecordType = getIntent().getIntExtra("type", 0) == Constants.VIDEO_RECORD_TYPE_PLAY;
        mJobBindList = new ArrayList<>();

        // This role selects videoType below and the for-job label in setRadioGroup.
        mRole = aCache.getAsString("user_role");

        // For example, "value_user_role_company" gives videoType 1, and an unmatched role leaves
        // it at 0.
        switch (mRole){
            case "value_user_role_company":
                videoType = 1;
                break;
            case "value_user_role_person":
                videoType = 2;
                break;
        }
    }

    @Override
    protected void initView() {
        // The cover is optional; with no path, the background keeps whatever the layout sets.
        if (mCoverPath != null) {
            Glide
                    .with(this)
                    .load(Uri.fromFile(new File(mCoverPath)))
                    .into(mImageViewBg);
        }

        setEditViewAndWatcher();
        setRadioGroup();

    }

    /**
     * Clicks on the success layout are accepted but do nothing.
     */
    @OnClick({R.id.btnPublish, R.id.btn_back, R.id.layout_publish_success, R.id.rlBindJob})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                presenter.back();
                break;
            case R.id.btnPublish:
                // A bound job is required because its id becomes the video group id in the
                // request.
                if (null == mJobBindModelSelect){
                    ToastUtils.showShort(this,"请绑定职位");
                    return;
                }

                // Builds the request from the typed text, the checked range tag, the role-based
                // type and the bound job id.
                PublishVideoRequestBean bean = new PublishVideoRequestBean();
                bean.setVideoName(etContent.getText().toString());
                setRangeSelect(bean);
                bean.setVideoType(String.valueOf(videoType));
                bean.setVideoGroupID(String.valueOf(mJobBindModelSelect.getId()));
                // The loading dialog stays up until publishNotOK or allUploadCompelete hides it.
                showLoadingDialog(this);
                presenter.publishVideo(mVideoPath,mCoverPath, bean);
                break;
            case R.id.layout_publish_success:
                break;
            case R.id.rlBindJob:
                // With an empty list this click only refetches; the dialog opens on a later click,
                // once getJobListSucc has filled the list.
                if (0 == mJobBindList.size()){
                    presenter.getMineJobList();
                } else {
                    presenter.showBindJobDialog(mJobBindList);
                }
                break;
        }
    }

    @Override
    protected void loadData() {
        // Prefetches the jobs so the first bind-job click can open the dialog straight away.
        presenter.getMineJobList();
    }

    /**
     * Copies the tag of the first checked button into the look type: "1" public, "2" for job, "3"
     * for mine, as set in setRadioGroup. If no button is checked, the look type stays unset. Every
     * child of rgRange must be a RadioButton, or the cast fails.
     */
    private void setRangeSelect(PublishVideoRequestBean bean) {
        int count = rgRange.getChildCount();

        for (int i=0;i<count;i++){
            RadioButton rb = (RadioButton) rgRange.getChildAt(i);
            if (rb.isChecked()){
                bean.setVideoLookType((String) rb.getTag());
                break;
            }

        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered before the cached files are removed.
        presenter.unregisterReciver();
        deleteCache();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * The value is shown as given: 42 sets the bar to 42 and shows the uploading label followed by
     * "42%".
     */
    @Override
    public void onShowProgressToUI(int progress) {
        Log.d(TAG, "onPublishProgress:" + progress);
        mProgressBar.setProgress(progress);
        mTvProgress.setText(getResources().getString(R.string.tc_video_publisher_activity_is_uploading) + progress + "%");
    }

    @Override
    public void publishComplete() {
        // Only hides back; the page closes later, in allUploadCompelete.
        mBtnBack.setVisibility(View.GONE);
    }

    @Override
    public void publishNotOK(UGCPublishTypeDef.TXPublishResult result) {

        hideLoadingDialog();

        // Unknown-host and connection failures are detected by exception class name inside descMsg
        // and get the network-disconnected message. Any other failure shows descMsg as it is.
        if (result.descMsg.contains("java.net.UnknownHostException") || result.descMsg.contains("java.net.ConnectException")) {
            mTvProgress.setText(getResources().getString(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed));
        } else {
            mTvProgress.setText(result.descMsg);
        }
        Log.e(TAG, result.descMsg);
    }

    @Override
    public void allUploadCompelete() {
        hideLoadingDialog();
        // Posts Integer 1 to EventBus subscribers, then opens MainActivity for this role and
        // closes this page.
        EventBus.getDefault().post(1);
        mLayoutResult.setVisibility(View.VISIBLE);
        startActivity(new Intent(this, MainActivity.class).putExtra("user_role", mRole));
        finish();

    }

    @Override
    public void getJobListSucc(List<JobBindModel> jobBindModelList) {
        // Replaces the list rather than appending to it, so a repeat fetch does not duplicate
        // jobs.
        mJobBindList.clear();
        mJobBindList.addAll(jobBindModelList);
    }



    @Override
    public void showSelectBindJob(JobBindModel jobBindModel) {
        // Switches the bind-job row to its selected icon and colour and shows the job name.
        ivBindJob.setImageResource(R.mipmap.icon_bind_job_select);
        tvBindJob.setText(jobBindModel.getJobName());
        tvBindJob.setTextColor(getResources().getColor(R.color.COLOR_FFDC36));

        // Kept so that the next publish click sends this job's id.
        mJobBindModelSelect = jobBindModel;

        ToastUtils.showShort(this,jobBindModel.getJobName());
    }




    //不保留缓存时删除视频和封面文件
    private void deleteCache() {
        // Nothing is deleted unless the "nocache" extra was true.
        if (mDisableCache) {
            File file = new File(mVideoPath);
            if (file.exists()) {
                file.delete();
            }

            // The cover is deleted only when a non-empty path was given.
            if (!TextUtils.isEmpty(mCoverPath)) {
                File cover = new File(mCoverPath);
                if (cover.exists()) {
                    cover.delete();
                }
            }

            if (mLocalVideoPath != null) {
                // Asks the media scanner to rescan the local path so that gallery entries match
                // the file removed above.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File localFile = new File(mLocalVideoPath);
                Uri uri = Uri.fromFile(localFile);
                intent.setData(uri);
                sendBroadcast(intent);
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    void setEditViewAndWatcher(){
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the full current length, not the count argument. For example, typing
                // a fifth character shows "5".
                tvEditNum.setText(s.length()+"");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etContent.addTextChangedListener(textWatcher);
        //让editText可以滚动
        etContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Stops the parent from intercepting touches while a gesture is on the field, so
                // scrolling moves the text rather than the page. ACTION_UP hands control back, and
                // returning false lets the EditText still handle the event.
                view.getParent().requestDisallowInterceptTouchEvent(true);

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    void setRadioGroup(){
        // Each button gets its own drawable instance, 12dp square, and the check box gets one at
        // 20dp. setCompoundDrawables draws them at the bounds set here.
        Drawable drawable1 = getResources().getDrawable(R.drawable.selector_radio_bg01);
        drawable1.setBounds(0, 0, DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 12));
        Drawable drawable2 = getResources().getDrawable(R.drawable.selector_radio_bg01);
        drawable2.setBounds(0, 0, DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 12));
        Drawable drawable3 = getResources().getDrawable(R.drawable.selector_radio_bg01);
        drawable3.setBounds(0, 0, DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 12));
        Drawable drawable4 = getResources().getDrawable(R.drawable.selector_check_bg_01);
        drawable4.setBounds(0, 0, DisplayUtil.dip2px(this, 20), DisplayUtil.dip2px(this, 20));
        rbPublic.setCompoundDrawables(drawable1, null, null, null);
        // Tags are the look-type values read by setRangeSelect; "public" is checked by default.
        rbPublic.setTag("1");
        rbPublic.setChecked(true);
        rbForJob.setCompoundDrawables(drawable2, null, null, null);
        rbForJob.setTag("2");
        rbForMine.setCompoundDrawables(drawable3, null, null, null);
        rbForMine.setTag("3");
        cbSaveLocal.setCompoundDrawables(drawable4, null, null, null);

        // Only the company role changes the for-job label; other roles keep the layout text.
        int videoRole = -1;
        switch (mRole){
            case "value_user_role_company":
                videoRole = 0;
                break;
        }
        switch (videoRole) {
            case 0:
                rbForJob.setText("求职者可以看（同步至职位，仅用于招聘）");
                break;
        }
    }
}

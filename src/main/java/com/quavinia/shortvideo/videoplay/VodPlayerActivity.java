/*
 * Shows a full-screen, vertically swiped feed of short videos, with a panel about the person or
 * company behind the current video. What the screen does depends on the role passed in the
 * launching intent. Visitors load the list through the presenter and may only reach the first
 * twenty items. Person and company roles receive the list as a sticky EventBus event, and further
 * pages arrive as VideoEventBusMessage replies. The page transformer picks the adapter's
 * TXVodPlayer for the settled page and stores it in mTXVodPlayer, which the lifecycle callbacks,
 * play events and the call-state listener then act on.
 */
package com.quavinia.shortvideo.videoplay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.login.PhoneLoginActivity;
import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoEventBusMessage;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.VideoParamsModel;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.adapter.VideoPageAdapter3;
import com.quavinia.shortvideo.videoplay.listener.OnVideoClickSelectListener;
import com.quavinia.shortvideo.videoplay.model.PlayerInfo;
import com.quavinia.shortvideo.videoplay.model.response.VideoCompanyInfoResponseBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoResumeInfoResponseBean;
import com.quavinia.shortvideo.videoplay.sample.VodPlayerContract;
import com.quavinia.shortvideo.videoplay.sample.VodPlayerPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the VodPlayerContract pair: the presenter created in initPresenter receives the
 * user actions, and implementing ITXVodPlayListener lets onPlayEvent react to the players' events.
 */
public class VodPlayerActivity extends BaseMvpActivity<VodPlayerPresenterImpl> implements VodPlayerContract.View, ITXVodPlayListener {
    private static final String TAG = "VodPlayerActivity";
    @BindView(R.id.vertical_view_pager)
    VerticalViewPager mVerticalViewPager;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shared feed list: the same instance is handed to the adapter in initVodPlayer, so appended
     * items show only after notifyDataSetChanged. Indexes match pager positions.
     */
    private List<VideoModel> mDatas;
    private VideoPageAdapter3 mPagerAdapter;
    private ImageView mIvCover;
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Index of the page last accepted by onPageSelected; transformPage and the idle-scroll handler
     * read the model and player at this index.
     */
    private int mCurrentPosition;
    /**
     * Page to snap back to when a visitor swipes past the limit; holds -1 until a page has been
     * selected.
     */
    private int mLastPosition = -1;
    /**
     * Start index from the intent, used for the initial setCurrentItem and for the first panel
     * fill in getVideoList.
     */
    private int mInitTCLiveInfoPosition;
    /**
     * Role string from the intent, compared against the value_user_role_* literals to pick the
     * layout, the panel type and the visitor limit. It must be non-null, because every comparison
     * calls equals on it.
     */
    private String mRole;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.rlPersonInfo)
    RelativeLayout rlPersonInfo;
    @BindView(R.id.rlCompanyInfo)
    RelativeLayout rlCompanyInfo;
    @BindView(R.id.rlCompanyOrPerson)
    RelativeLayout rlCompanyOrPerson;
    @BindView(R.id.llLookNum)
    LinearLayout llLookNum;
    @BindView(R.id.tvCanLookNum)
    TextView tvCanLookNum;
    @BindView(R.id.tvLookLimitNum)
    TextView tvLookLimitNum;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvPersonAge)
    TextView tvPersonAge;
    @BindView(R.id.tvPersonEducation)
    TextView tvPersonEducation;
    @BindView(R.id.tvPersonExperience)
    TextView tvPersonExperience;
    @BindView(R.id.tvPersonLocation)
    TextView tvPersonLocation;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvComJobNum)
    TextView tvComJobNum;
    @BindView(R.id.rvPersonSkills)
    RecyclerView rvPersonSkills;
    /**
     * Number of videos a visitor may watch. onPageSelected enforces it as positions 0 to 19, and
     * it is the denominator in the look-count label.
     */
    private final static int videoLimitNum = 20;
    private int hasLookVideoNum = 0;
    /**
     * Visitor count restored from ACache in showVisitorView; a value of videoLimitNum or more
     * prompts login at once.
     */
    private int lastLookNum = 0;
    /**
     * Slide-in and slide-out animations for the info panel, built once in initBottomHintAnimate.
     */
    private TranslateAnimation mShowAction, mHideAction;
    private VideoResumeInfoResponseBean mVideoInfoBean;
    private VideoCompanyInfoResponseBean mVideoCompanyInfoBean;
    private BaseInfoModel mBaseInfoModel;
    /**
     * Params of the video whose person panel was filled last; the CV-detail click builds its
     * TalentModelBean from them.
     */
    private VideoParamsModel mParamsModel;
    /**
     * Player of the settled page, set by transformPage; pause, resume, stop and the phone listener
     * act on this one only.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Single page-request message, reused for every request; its sending flag keeps transformPage
     * from posting again while a request is marked as sent.
     */
    private VideoEventBusMessage mVideoEventBusMessage;

    @Override
    protected VodPlayerPresenterImpl initPresenter() {
        return new VodPlayerPresenterImpl(this);
    }

    /**
     * Sticky, main-thread subscriber, so a list posted before this screen registers is still
     * delivered when onCreate registers it; mDatas and mPagerAdapter must already exist by then.
     * Items are appended, then the panel is filled from the item at the intent's start index and
     * one view is counted for it. Company users see the person panel with its params; every other
     * role sees the company panel.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getVideoList(List<VideoModel> datas) {
        mDatas.addAll(datas);
        mPagerAdapter.notifyDataSetChanged();
        if (mRole.equals("value_user_role_company")) {
            showPersonVideoInfo(mDatas.get(mInitTCLiveInfoPosition).getBase_info(), mDatas.get(mInitTCLiveInfoPosition).getVideo_groupid(),
                    mDatas.get(mInitTCLiveInfoPosition).getParams());
            presenter.videoLookAddOne(mDatas.get(mInitTCLiveInfoPosition).getVideo_id());
        } else {
            showCompanyVideoInfo(mDatas.get(mInitTCLiveInfoPosition).getBase_info(), mDatas.get(mInitTCLiveInfoPosition).getVideo_groupid());
            presenter.videoLookAddOne(mDatas.get(mInitTCLiveInfoPosition).getVideo_id());
        }
    }

    /**
     * Plain subscriber, run on the posting thread, so it also receives this screen's own
     * page-request posts.
     */
    @Subscribe
    public void getMoreList(VideoEventBusMessage videoEventBusMessage) {
        // The message's list is cleared after copying so only mDatas holds the items. The same
        // message object is kept and reposted for the next page request. A message without data
        // is a request (this screen's own), not a reply.
        if (videoEventBusMessage.getDatas() == null) return;
        mDatas.addAll(videoEventBusMessage.getDatas());
        videoEventBusMessage.setDatas(null);
        this.mVideoEventBusMessage = videoEventBusMessage;
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Must run before any code that reads mRole or mDatas; the null check keeps an existing list
     * if this runs again.
     */
    @Override
    protected void initData() {
        setColor();
        // Defaults to 0 when the extra is missing.
        mInitTCLiveInfoPosition = getIntent().getIntExtra("txlive_info_position", 0);
        mRole = getIntent().getStringExtra("user_role");
        mVideoEventBusMessage = new VideoEventBusMessage();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        // Unknown roles fall back to the visitor view. Only the person and company views build the
        // pager here; the visitor pager is built when the server list arrives.
        if (mRole.equals("value_user_role_visitor")) {
            showVisitorView();
        } else if (mRole.equals("value_user_role_person")) {
            showUererView();
        } else if (mRole.equals("value_user_role_company")) {
            showCompanyView();
        } else {
            showVisitorView();
        }
        initBottomHintAnimate();
    }

    private void initBottomHintAnimate() {
        // Fractions are of the panel's own size: it slides up from one full height below its place
        // over 1000 ms.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(1000);
        // The hide animation moves from its place down by one full height over 500 ms.
        mHideAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        mHideAction.setDuration(500);
    }

    /**
     * Creates the adapter over mDatas and wires the pager's listeners, transformer and click
     * callbacks. getVideoListSuccess calls this as well, so each call replaces the adapter and
     * listeners.
     */
    void initVodPlayer() {
        mPagerAdapter = new VideoPageAdapter3(this, mDatas, this);
        // Keeps two pages on each side of the current one attached, so neighbouring players and
        // covers stay ready while swiping.
        mVerticalViewPager.setOffscreenPageLimit(2);
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.i(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
                if (position == 0) { //首页时手势禁掉下拉刷新
                    mRefreshLayout.setEnableRefresh(false);
                } else {
                    mRefreshLayout.setEnableRefresh(false);
                }
                Log.i("test_tag_my_love_video", "测试===" + position + "===curent===" + mCurrentPosition + "===positionOffset===" + positionOffset + "===positionOffsetPixels===" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                TXLog.i(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                // Positions 0 to 19 are the twenty allowed. Selecting position 20 or later as a
                // visitor snaps back to the last accepted page and asks for login, leaving
                // mCurrentPosition unchanged.
                if (mRole.equals("value_user_role_visitor") && position > 19) {//20条限制
                    ToastUtils.showShort(context, "请登录");
                    mVerticalViewPager.setCurrentItem(mLastPosition);
                    presenter.showLoginDialog();
                    return;
                }
                mCurrentPosition = position;
                mLastPosition = position;
                // The label counts from 1: position 4 shows 5/20.
                showLookVideoNum(mCurrentPosition + 1);
                TXLog.i(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                // Rewinds to 0 and pauses whatever player mTXVodPlayer holds now; transformPage
                // replaces it once the new page sits at offset 0.
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("test_tag_my_love_video", "测试===state===" + state);
                // The info panel hides while dragging and is refilled when scrolling settles. The
                // view count goes up on every settle, even when the page did not change.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    hideDetailInfo();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mRole.equals("value_user_role_company")) {
                        showPersonVideoInfo(mDatas.get(mCurrentPosition).getBase_info(), mDatas.get(mCurrentPosition).getVideo_groupid()
                                , mDatas.get(mCurrentPosition).getParams());
                    } else {
                        showCompanyVideoInfo(mDatas.get(mCurrentPosition).getBase_info(), mDatas.get(mCurrentPosition).getVideo_groupid());
                    }
                    presenter.videoLookAddOne(mDatas.get(mCurrentPosition).getVideo_id());
                }
            }
        });
        // Used for its callbacks rather than for visual effects. The page at offset exactly 0 is
        // the settled one: its cover view and video view are kept for onPlayEvent and the
        // lifecycle methods, and the adapter's player for mCurrentPosition is resumed and made
        // current.
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                TXLog.i(TAG, "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);
                if (position != 0) return;
                ViewGroup viewGroup = (ViewGroup) page;
                mIvCover = viewGroup.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = viewGroup.findViewById(R.id.player_cloud_view);
                // May be null if the adapter holds no player for this position; the previous
                // mTXVodPlayer is then kept.
                PlayerInfo player = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (player != null) {
                    player.txVodPlayer.resume();
                    mTXVodPlayer = player.txVodPlayer;
                    // Points the already registered call-state listener at the new player instead
                    // of registering a new listener.
                    if (mPhoneListener != null) {
                        ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<TXVodPlayer>(mTXVodPlayer);
                    }
                }
                // Prefetch: with 10 items and mCurrentPosition 7, 10 - 7 = 3 < 4, so the next page
                // is requested while three items remain ahead.
                if (mDatas.size() - mCurrentPosition < 4) {
                    // The flag is set before posting, so the many transform calls made while this
                    // request is marked as sent post nothing.
                    if (!mVideoEventBusMessage.isSending()) {
                        mVideoEventBusMessage.setSending(true);
                        EventBus.getDefault().post(mVideoEventBusMessage);
                    }
                }
            }
        });
        // Each callback passes the page position or its model to the presenter together with
        // mRole.
        mPagerAdapter.setOnVideoClickSelectListener(new OnVideoClickSelectListener() {
            @Override
            public void onAddFollow(int position) {
                presenter.addFollowAction(mRole, position);
            }

            @Override
            public void onLike(int position, ImageView iv_like, TextView tv_like) {
                presenter.likeVideoAction(mRole, mDatas.get(position), iv_like, tv_like);
            }

            @Override
            public void onComment(int position, TextView tv_comment) {
                presenter.commentVideoAction(mDatas.get(position), mRole, tv_comment);
            }

            @Override
            public void onResport(int position) {
                presenter.resportVideoAction(mRole, position);
            }

            @Override
            public void onMore(int position) {
                presenter.moreAction(
                        mRole, mDatas.get(position), mDatas.get(position).getVideo_id(), "", VodPlayerActivity.this);
            }
        });
        // Set last, so the listeners and transformer are in place before any page is created.
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }

    @Override
    protected void loadData() {
        // Only visitors fetch the list themselves; the other roles get it through the sticky
        // event.
        if (mRole.equals("value_user_role_visitor")) {
            presenter.getVideoListFromServer();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixes the orientation so that physical rotation does not change it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);//不随传感器旋转
        Log.i(TAG, "onCreate");
        // Registering delivers any pending sticky video list to getVideoList during this call.
        EventBus.getDefault().register(this);
        initPlayerSDK();
        // mTXVodPlayer may still be null here, so the listener can start with an empty reference
        // until transformPage fills it.
        initPhoneListener();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_vod_player;
    }

    /**
     * Handles the header and panel clicks; the detail and company branches rely on the models
     * stored by the last panel fill.
     */
    @OnClick({R.id.ivBack, R.id.rlCompanyInfo,R.id.llViewCvDetail, R.id.llLookNum, R.id.tvLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvLogin:
                goToPhoneLoginActivity();
                break;
            case R.id.llViewCvDetail:
                // Visitors get the login dialog instead of the detail screen.
                if (mRole.equals("value_user_role_visitor")) {
                    presenter.showLoginDialog();
                    return;
                }
                Intent intent = new Intent(context, TalentDetailActivity.class);
                TalentModelBean talentModelBean = new TalentModelBean();
                // The IDs come from the params and base info stored by showPersonVideoInfo for the
                // current video.
                talentModelBean.setJob_id(mParamsModel.getJob_id());
                talentModelBean.setPui_id(mParamsModel.getPui_id());
                talentModelBean.setUserid(mParamsModel.getUser_id());
                talentModelBean.setPui_utid(mParamsModel.getUt_id());
                talentModelBean.setTruename(mBaseInfoModel.getTruename());
                intent.putExtra("talent_model", talentModelBean);
                startActivity(intent);
                break;
            case R.id.rlCompanyInfo:
                if (mRole.equals("value_user_role_visitor")) {
                    presenter.showLoginDialog();
                    return;
                }
                // A company with zero jobs gets a toast instead of the job dialog.
                if (mBaseInfoModel.getJobs_num() == 0) {
                    ToastUtils.showShort(context, "未发布职位");
                    return;
                }
                presenter.showJobInfoDetailDialog(getSupportFragmentManager(), mBaseInfoModel);
                break;
            // Tapping the visitor look counter only offers login.
            case R.id.llLookNum:
                presenter.showLoginDialog();
                break;
        }
    }

    @Override
    public void goToPhoneLoginActivity() {
        startActivity(new Intent(this, PhoneLoginActivity.class));
    }

    /**
     * Visitor layout: the look counter and login link are shown, the back button is hidden and the
     * company panel is used. The pager is not built here.
     */
    @Override
    public void showVisitorView() {
        llLookNum.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
        rlPersonInfo.setVisibility(View.GONE);
        rlCompanyInfo.setVisibility(View.VISIBLE);
        //获取当前限制看的视频
        String storedLookNum = ACache.get(context).getAsString("has_look_video_num");
        // A missing cache entry counts as zero videos watched.
        lastLookNum = storedLookNum == null ? 0 : Integer.parseInt(storedLookNum);
        hasLookVideoNum = lastLookNum;
        showLookVideoNum(1);
        // A stored count of 20 or more asks for login straight away, while the label still reads
        // 1/20.
        if (lastLookNum >= videoLimitNum) {
            ToastUtils.showShort(context, "请登录");
            presenter.showLoginDialog();
        }
    }

    /**
     * Person users see company panels, and the pager is built at once.
     */
    @Override
    public void showUererView() {
        llLookNum.setVisibility(View.GONE);
        tvLogin.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        rlPersonInfo.setVisibility(View.GONE);
        rlCompanyInfo.setVisibility(View.VISIBLE);
        initVodPlayer();
    }

    /**
     * Company users see person panels, and the pager is built at once.
     */
    @Override
    public void showCompanyView() {
        llLookNum.setVisibility(View.GONE);
        tvLogin.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        rlPersonInfo.setVisibility(View.VISIBLE);
        rlCompanyInfo.setVisibility(View.GONE);
        initVodPlayer();
    }

    /**
     * Visitor path: the server list is appended, then the pager is built over it.
     */
    @Override
    public void getVideoListSuccess(List<VideoModel> datas) {
        mDatas.addAll(datas);
        initVodPlayer();
        if (mPagerAdapter != null && !mDatas.isEmpty()) {
            mPagerAdapter.notifyDataSetChanged();
            // Item 0 is read directly, so an empty list skips this; visitors always see the company
            // panel.
            showCompanyVideoInfo(mDatas.get(0).getBase_info(), mDatas.get(0).getVideo_groupid());
            presenter.videoLookAddOne(mDatas.get(0).getVideo_id());
        }
    }

    @Override
    public void deleteVideoSucc(int position) {
    }

    /**
     * Shows the count over the fixed limit; for example, 3 gives 3 and /20.
     */
    @Override
    public void showLookVideoNum(int count) {
        tvCanLookNum.setText("" + count);
        tvLookLimitNum.setText("/" + videoLimitNum);
    }

    @Override
    public void showDetailInfo() {
        // Animates only when the panel changes from hidden, so the fill after each settled scroll
        // does not restart the slide.
        if (rlCompanyOrPerson.getVisibility() != View.VISIBLE) {
            rlCompanyOrPerson.setVisibility(View.VISIBLE);
            rlCompanyOrPerson.startAnimation(mShowAction);
        }

    }

    @Override
    public void hideDetailInfo() {
        // Animates only when the panel is still showing, so repeated drags do not replay the
        // slide-out.
        if (rlCompanyOrPerson.getVisibility() != View.GONE) {
            rlCompanyOrPerson.setVisibility(View.GONE);
            rlCompanyOrPerson.startAnimation(mHideAction);
        }
    }

    /**
     * Flips the model's like flag and the icon together; the flag read first decides which icon is
     * set.
     */
    @Override
    public void likeOrNotLikeVideo(int position, ImageView likeView) {
        if (mDatas.get(position).isLike()) {
            likeView.setImageResource(R.mipmap.icon_like);
            mDatas.get(position).setLike(false);
        } else {
            likeView.setImageResource(R.mipmap.icon_like_yes);
            mDatas.get(position).setLike(true);
        }
    }

    /**
     * Fills the person panel from a resume response and keeps it in mVideoInfoBean. It leaves
     * mBaseInfoModel and mParamsModel untouched, so the click handlers keep using the last
     * BaseInfoModel fill.
     */
    @Override
    public void showPersonVideoInfo(VideoResumeInfoResponseBean infoBean) {
        //展示信息
        showDetailInfo();
        this.mVideoInfoBean = infoBean;
        tvPersonName.setText(infoBean.getTruename());
        tvPersonEducation.setText(infoBean.getEducationName());
        tvPersonLocation.setText("江门");
        tvPersonExperience.setText(infoBean.getWorkExp());
        tvPersonAge.setText(String.valueOf(infoBean.getAge()));
    }

    @Override
    public void showCompanyVideoInfo(VideoCompanyInfoResponseBean infoBean) {
        //展示信息
        showDetailInfo();
        this.mVideoCompanyInfoBean = infoBean;
        Log.i("test_tag_my_love_video","showCompanyVideoInfo,招聘人数："+infoBean.getJobNum());
        tvComJobNum.setText(infoBean.getJobNum()+"个");
        tvCompanyName.setText(infoBean.getCom_company_name());
        ImageLoader.loadImage(ivLogo,infoBean.getCom_info_logo());
    }

    /**
     * Fills the person panel for the current video and stores its base info and params, both of
     * which the CV-detail click reads.
     */
    @Override
    public void showPersonVideoInfo(BaseInfoModel infoBean, int groupId, VideoParamsModel paramsModel) {
        //展示信息
        showDetailInfo();
        this.mBaseInfoModel = infoBean;
        this.mParamsModel = paramsModel;
        // Writes the video's group id into the model itself, so later readers of mBaseInfoModel
        // see it.
        this.mBaseInfoModel.setGroup_id(groupId);
        tvPersonName.setText(infoBean.getTruename());
        tvPersonEducation.setText(infoBean.getEdu_education_back_name());
        tvPersonLocation.setText("江门");
        tvPersonExperience.setText(infoBean.getConfig_name());
        tvPersonAge.setText(infoBean.getAge() + "岁");
    }

    /**
     * Company counterpart of the person panel. The stored model, with its group id, is what the
     * rlCompanyInfo click checks for jobs and passes to the job dialog.
     */
    @Override
    public void showCompanyVideoInfo(BaseInfoModel infoBean, int groupId) {
        //展示信息
        showDetailInfo();
        this.mBaseInfoModel = infoBean;
        this.mBaseInfoModel.setGroup_id(groupId);
        Log.i("test_tag_my_love_video","showCompanyVideoInfo,招聘人数："+infoBean.getJobs_num());
        tvComJobNum.setText(infoBean.getJobs_num()+"个");
        tvCompanyName.setText(infoBean.getCom_company_name());
        ImageLoader.loadImage(ivLogo,infoBean.getCom_info_logo());
    }

    /**
     * Receives events from the players this screen listens to. Where an event touches the shared
     * cover view, the player is first compared with mTXVodPlayer.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            //分辨率改变
            param.getInt("EVT_PARAM1");
            param.getInt("EVT_PARAM2");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            //播放结束后重新播放
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            //收到首帧
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            // Records that this player has shown a frame, current or not, so that a later begin
            // event can drop its cover.
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            // mIvCover belongs to the settled page, so it is hidden only when the event comes from
            // that page's player.
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.VOD_PLAY_PREPARED) {
            //准备完成
            if (mTXVodPlayer == player) {
                // A prepared player is resumed only when it is the current one.
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            //开始播放
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                // A begin event alone is not enough: the cover goes only after a first frame was
                // seen, so it stays until there is a picture behind it.
                if (playerInfo.isBegin && mTXVodPlayer == player) {
                    mIvCover.setVisibility(View.GONE);
                    TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
                }
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                switch (event) {
                    default:
                        break;
                }
            }
            // Negative events are shown as a toast with their code, whichever player sent them.
            Toast.makeText(this, "event:" + event, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both null checks matter, because neither object exists before a page has settled.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }

        // Only the current player is resumed here.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }

        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered first, so that no list or page message reaches the adapter after it is torn
        // down.
        EventBus.getDefault().unregister(this);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }
        // Stops the current player with clearLastFrame true before the reference is dropped.
        stopPlay(true);
        mTXVodPlayer = null;

        // LISTEN_NONE detaches the call-state listener from the system service.
        if (mPhoneListener != null) {
            ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    /**************************************
     * 短视频播放器相关逻辑
     ***************************************/
    private void initPlayerSDK() {
        //定位到传入的视频位置
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    /**************************************
     * 手机来电监听处理
     ***************************************/

    static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * Weak reference, so the listener held by TelephonyManager does not keep a player alive;
         * transformPage swaps in a new reference for each settled player.
         */
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Null when no player was set or it has been collected; each branch checks before use.
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                // Idle unmutes, while off-hook and ringing both mute, so the sound returns when
                // the call ends.
                case TelephonyManager.CALL_STATE_IDLE:  //手机空闲
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:  //接通电话
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //电话等待接听
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created in initPhoneListener and cleared in onDestroy; transformPage casts it to
     * TXPhoneStateListener to update its player.
     */
    private PhoneStateListener mPhoneListener = null;

    private void initPhoneListener() {
        // The guard keeps one listener per activity instance if this runs again.
        if (mPhoneListener == null) {
            // The listener captures whatever mTXVodPlayer holds at this moment; transformPage
            // updates it whenever a new player becomes visible.
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }

        // Uses the application context so the service lookup is not tied to this activity.
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        //设置监听讯息
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 停止播放
     */
    protected void stopPlay(boolean clearLastFrame) {
        // Does nothing until a page has made a player current.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    /**
     * Resumes whichever player is current, and does nothing before one is set.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }
}

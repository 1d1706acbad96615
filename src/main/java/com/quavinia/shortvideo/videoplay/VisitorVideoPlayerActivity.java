/*
 * A full-screen vertical swipe feed of short videos for visitors who are not logged in, driven by
 * an MVP presenter. initData reads the intent extras and loadData asks the presenter for the first
 * list; getVideoListSuccess then builds a fresh pager adapter through initVodPlayer, fills mDatas
 * and shows the bottom company or person panel. When a page settles, the page transformer takes
 * that page's cover, video view and player and makes them current, and it requests the next page
 * when few items remain. onPlayEvent hides the cover and loops playback only for the current
 * player. Every social action just opens the presenter's login dialog.
 */
package com.quavinia.shortvideo.videoplay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.quavinia.shortvideo.business.video.SearchVideoActivity;
import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.VideoParamsModel;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.adapter.VideoPageAdapter3;
import com.quavinia.shortvideo.videoplay.listener.OnVideoClickSelectListener;
import com.quavinia.shortvideo.videoplay.model.FinishBusModel;
import com.quavinia.shortvideo.videoplay.model.PlayerInfo;
import com.quavinia.shortvideo.videoplay.model.response.VideoCompanyInfoResponseBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoResumeInfoResponseBean;
import com.quavinia.shortvideo.videoplay.sample.VisitorVideoPlayerContract;
import com.quavinia.shortvideo.videoplay.sample.VisitorVideoPlayerPresenterImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.raltelix.myutils.logUtils.Log;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitorVideoPlayerActivity extends BaseMvpActivity<VisitorVideoPlayerPresenterImp> implements VisitorVideoPlayerContract.VisitorVideoPlayerView, ITXVodPlayListener {
    private static final String TAG = "VisitorVideoPlayer";

    private static final int  videoLimitNum  = 20;

    /**
     * Start page index from the "txlive_info_position" extra, defaulting to 0; initPlayerSDK jumps
     * the pager to it.
     */
    private int mInitTCLiveInfoPosition;


    @BindView(R.id.vertical_view_pager)
    VerticalViewPager   mVerticalViewPager;

    @BindView(R.id.rlDetail)
    RelativeLayout      rlDetail;//底部信息展示

    @BindView(R.id.rlCompanyOrPerson)
    RelativeLayout      rlCompanyOrPerson;

    //底部公司信息
    @BindView(R.id.rlCompanyInfo)
    RelativeLayout      rlCompanyInfo;
    @BindView(R.id.tvComJobNum)
    TextView            tvComJobNum;
    @BindView(R.id.tvCompanyName)
    TextView            tvCompanyName;
    @BindView(R.id.ivLogo)
    ImageView           ivLogo;

    //底部个人信息
    @BindView(R.id.rlPersonInfo)
    RelativeLayout      rlPersonInfo;
    @BindView(R.id.tvPersonName)
    TextView            tvPersonName;
    @BindView(R.id.tvPersonEducation)
    TextView            tvPersonEducation;
    @BindView(R.id.tvPersonLocation)
    TextView            tvPersonLocation;
    @BindView(R.id.tvPersonExperience)
    TextView            tvPersonExperience;
    @BindView(R.id.tvPersonAge)
    TextView            tvPersonAge;
    @BindView(R.id.rvPersonSkills)
    RecyclerView        rvPersonSkills;



    @BindView(R.id.ivRobot)
    ImageView           ivRobot;
    @BindView(R.id.tvLogin)
    TextView            tvLogin;
    @BindView(R.id.llSearch)
    LinearLayout        llSearch;
    @BindView(R.id.llViewCvDetail)
    LinearLayout        llViewCvDetail;

    private VideoResumeInfoResponseBean mVideoInfoBean;
    private VideoCompanyInfoResponseBean mVideoCompanyInfoBean;


    private List<VideoModel> mDatas;
    private TranslateAnimation mHideAction;
    private TranslateAnimation mShowAction;
    private Animation robotShakeAnim;
    /**
     * Index into mDatas of the selected page, starting at 0; set in onPageSelected and read by the
     * idle-scroll handler and the page transformer.
     */
    private int mCurrentPosition;
    private VideoPageAdapter3 mPagerAdapter;
    /**
     * Cover image of the page that last settled at offset 0; the transformer replaces it, and
     * onPlayEvent hides it once the current player shows frames.
     */
    private ImageView mIvCover;
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Player of the current page; onPlayEvent compares incoming players against it, so events from
     * other pages only update their PlayerInfo.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Time of the last back press in ms; starting at 0 makes the first press always fall outside
     * the 2000 ms window.
     */
    private long mPressedTime = 0;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private int mLastPosition = -1;

    private String mRole;    //当前用户角色



    private int hasLookVideoNum = 0;    //已经看视频个数
    private int lastLookNum = 0;

    /**
     * When either entry flag is set, the presenter loads no list here, login and search entries
     * are hidden and no further pages are prefetched; isFromPosition also suppresses the bottom
     * panel.
     */
    private boolean isFromSearch = false;
    private boolean isFromPosition = false;
    /**
     * Passed unchanged to presenter.getVideoList; null when the extras are absent.
     */
    private String lat;
    private String lng;

    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.tv01)
    TextView     tv01;

    /**
     * Both are set by showDetailInfo for the visible video; the llViewCvDetail and rlCompanyInfo
     * click handlers read them, so they rely on showDetailInfo having run.
     */
    private BaseInfoModel mBaseInfoModel;
    private VideoParamsModel mParamsModel;

    /**
     * EventBus subscriber, registered in onCreate and unregistered in onDestroy; any posted
     * FinishBusModel closes this screen.
     */
    @Subscribe
    public void getFinishBus(FinishBusModel finishBusModel) {
        finish();
    }


    @Override
    protected VisitorVideoPlayerPresenterImp initPresenter() {
        return new VisitorVideoPlayerPresenterImp(this);
    }

    @Override
    protected void initData() {
        setColor();

        Intent intent = getIntent();


        mInitTCLiveInfoPosition = intent.getIntExtra("txlive_info_position", 0);
        mRole = intent.getStringExtra("user_role");
        isFromSearch = intent.getBooleanExtra("is_search",false);
        isFromPosition = intent.getBooleanExtra("is_position",false);
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");

        // The list is created once and afterwards cleared and appended in place, never reassigned,
        // so the adapter built from it keeps working on the same list object.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        // The slide animations must exist before showDetailInfo or hideDetailInfo start them, and
        // the robot loop needs robotShakeAnim.
        initBottomHintAnimate();

        if(isFromSearch || isFromPosition){
            tvLogin.setVisibility(View.GONE);
            llSearch.setVisibility(View.GONE);
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_visitor_video_player;
    }

    @Override
    protected void loadData() {

        // Only the default feed loads its own list; search and position entries skip the request.
        if(!isFromSearch && !isFromPosition){
            presenter.getVideoList(lat, lng);
        }


    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixes the orientation so sensor rotation does not turn the video screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // Registration lets getFinishBus receive FinishBusModel events.
        EventBus.getDefault().register(this);

        initPlayerSDK();
    }


    /**
     * The robot and login views both open phone login; search opens the search screen with
     * "is_visitor" true; the resume entry builds a TalentModelBean from the current mParamsModel
     * and mBaseInfoModel; the company panel shows a short toast and stops when the job count is 0,
     * and otherwise opens the presenter's job dialog.
     */
    @OnClick({R.id.ivRobot, R.id.tvLogin,R.id.llSearch,R.id.llViewCvDetail,R.id.rlCompanyInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRobot:
                goToPhoneLoginActivity();
                break;
            case R.id.tvLogin:
                goToPhoneLoginActivity();
                break;
            case R.id.llSearch:
                Intent searchIntent = new Intent(context, SearchVideoActivity.class);
                searchIntent.putExtra("is_visitor",true);
                startActivity(searchIntent);
                break;
            case R.id.llViewCvDetail:
                Intent intent = new Intent(context, TalentDetailActivity.class);
                TalentModelBean talentModelBean = new TalentModelBean();
                talentModelBean.setJob_id(mParamsModel.getJob_id());
                talentModelBean.setPui_id(mParamsModel.getPui_id());
                talentModelBean.setUserid(mParamsModel.getUser_id());
                talentModelBean.setPui_utid(mParamsModel.getUt_id());
                talentModelBean.setTruename(mBaseInfoModel.getTruename());
                intent.putExtra("talent_model",talentModelBean);
                startActivity(intent);
                break;
            case R.id.rlCompanyInfo:
                if(mBaseInfoModel.getJobs_num() == 0){
                    ToastUtils.showShort(context,"未发布职位");
                    return;
                }
                presenter.showJobInfoDetailDialog(getSupportFragmentManager(),mBaseInfoModel);
                break;
            default:
                break;
        }
    }

        /**
         * Returns at once for position entries. The panel becomes visible and slides in only when
         * it is not already visible, so repeated calls while it is shown do not replay the
         * animation. Both the company and person fields are filled whatever the type; for example
         * jobs_num 3 shows "3个" and age 25 shows "25岁".
         */
        @Override
    public void showDetailInfo(VideoModel videoModel){
            if(isFromPosition){
                return;
            }

        if(rlCompanyOrPerson.getVisibility() != View.VISIBLE){
            rlCompanyOrPerson.setVisibility(View.VISIBLE);
            rlCompanyOrPerson.startAnimation(mShowAction);
        }

        mBaseInfoModel = videoModel.getBase_info();
        // The video's group id is copied into the base info, which the job dialog later receives.
        mBaseInfoModel.setGroup_id(videoModel.getVideo_groupid());
        mParamsModel = videoModel.getParams();

        // Type 1 shows the company block; any other value shows the person block.
        if(videoModel.getVideo_type() == 1){//企业
            rlPersonInfo.setVisibility(View.GONE);
            rlCompanyInfo.setVisibility(View.VISIBLE);
        }else{
            rlPersonInfo.setVisibility(View.VISIBLE);
            rlCompanyInfo.setVisibility(View.GONE);
        }

        tvComJobNum.setText(mBaseInfoModel.getJobs_num() +"个");
        tvCompanyName.setText(mBaseInfoModel.getCom_company_name());
        ImageLoader.loadImage(ivLogo,mBaseInfoModel.getCom_info_logo());

        tvPersonName.setText(mBaseInfoModel.getTruename());
        tvPersonEducation.setText(mBaseInfoModel.getEdu_education_back_name() );
        tvPersonLocation.setText("江门");
        tvPersonExperience.setText(mBaseInfoModel.getConfig_name() );
        tvPersonAge.setText(mBaseInfoModel.getAge() +"岁" );

    }

    @Override
    public void hideDetailInfo(){
        // Visibility is set to GONE first and the 500 ms slide-out then plays on the now hidden
        // panel; it runs only when the panel is not already GONE.
        if(rlCompanyOrPerson.getVisibility() != View.GONE){
            rlCompanyOrPerson.setVisibility(View.GONE);
            rlCompanyOrPerson.startAnimation(mHideAction);
        }
    }

    @Override
    public void goToPhoneLoginActivity(){
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void getVideoListSuccess(List<VideoModel> videoModels) {
        initVodPlayer();

        mDatas.clear();
        mDatas.addAll(videoModels);
        mPage ++;

        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();

            if (!mDatas.isEmpty()) {
                //添加第一条播放量
                presenter.videoLookAddOne(mDatas.get(0).getVideo_id());
                showDetailInfo(mDatas.get(0));
                mVerticalViewPager.setCurrentItem(0);
            }
        }

        showRobot();
        showLoginButton();
    }

    /**
     * Next page number to request; starts at 1 and each successful load adds one.
     */
    private int mPage = 1;
    @Override
    public void getMoreVideoListSuccess(List<VideoModel> videoModels) {
        mDatas.addAll(videoModels);
        mPage ++;

        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRobot() {
        ivRobot.setVisibility(View.VISIBLE);

        // Starts the self-repeating shake loop; onDestroy removes every pending post of this
        // runnable, which ends it.
        runnable.run();
    }

    @Override
    public void showLoginButton(){
        tvLogin.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.VISIBLE);
    }


    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread.
     */
    private Handler handler = new Handler();
    // 每 5 秒让机器人抖动一次
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself before animating, so a shake follows every 5000 ms from the first
            // call on.
            handler.postDelayed(runnable, 5000);

            ivRobot.startAnimation(robotShakeAnim);
        }
    };

    private void initBottomHintAnimate() {
        // Slides the panel up from one own-height below its place over 1000 ms; the hide action
        // reverses this over 500 ms.
        mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(1000);

        mHideAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        mHideAction.setDuration(500);

        robotShakeAnim = AnimationUtils.loadAnimation(context, R.anim.anim_shake);
    }

    /**
     * Called from each getVideoListSuccess; it sets the pager listeners and the click listener
     * before setAdapter, and the offscreen limit keeps up to two pages on each side instantiated.
     */
    void initVodPlayer() {
        mPagerAdapter = new VideoPageAdapter3(VisitorVideoPlayerActivity.this, mDatas, this);

        mVerticalViewPager.setOffscreenPageLimit(2);
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.i(TAG, "mVerticalViewPager, onPageScrolled position = " + position);

                // Pull-to-refresh is disabled on every scroll event, whichever page is shown.
                if (position == 0) {
                    mRefreshLayout.setEnableRefresh(false);
                } else {
                    mRefreshLayout.setEnableRefresh(false);
                }

                Log.i("test_tag_my_love_video","测试===" + position + "===curent===" + mCurrentPosition +"===positionOffset===" + positionOffset +"===positionOffsetPixels===" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                TXLog.i(TAG, "mVerticalViewPager, onPageSelected position = " + position);

                mCurrentPosition = position;

                TXLog.i(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                // Rewinds and pauses the player that was current, so returning to that video
                // restarts it; the new page's player is taken over later by the transformer.
                if (null != mTXVodPlayer) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("test_tag_my_love_video","测试===state===" + state);
                // Dragging hides the panel; on becoming idle the panel shows the selected video
                // and one view is counted for it.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {//拖拽时，底部信息隐藏
                    hideDetailInfo();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {//闲置时，底部信息显示
                    showDetailInfo(mDatas.get(mCurrentPosition));

                    presenter.videoLookAddOne(mDatas.get(mCurrentPosition).getVideo_id());
                }
            }
        });
        // Runs for every page on each scroll frame with its offset from the centre; only the page
        // at exactly 0, the settled one, is handled, and it becomes the current cover, view and
        // player.
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                TXLog.i(TAG, "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);

                if (position != 0) {
                    return;
                }

                mIvCover = page.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = page.findViewById(R.id.player_cloud_view);

                // Resumes the adapter's player for the selected position and makes it current; a
                // null lookup keeps the previous player.
                PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (null != playerInfo) {
                    playerInfo.txVodPlayer.resume();
                    mTXVodPlayer = playerInfo.txVodPlayer;
                }

                // Prefetch when fewer than 4 items remain: with 20 items and position 17, 20 - 17
                // = 3, so page mPage is requested.
                if (mDatas.size() - mCurrentPosition < 4 && !isFromSearch && !isFromPosition) {//剩余多少条时拉去下一页数据
                    presenter.getMoreVideoList(mPage);
                }
            }
        });
        // In the visitor feed every follow, like, comment, report and more action only shows the
        // login dialog; positions and views are ignored.
        mPagerAdapter.setOnVideoClickSelectListener(new OnVideoClickSelectListener() {
            @Override
            public void onAddFollow(int position) {
                presenter.showLoginDialog();
            }

            @Override
            public void onLike(int position, ImageView ivLike, TextView tvLike) {
                presenter.showLoginDialog();
            }

            @Override
            public void onComment(int position, TextView tvComment) {
                presenter.showLoginDialog();

            }

            @Override
            public void onResport(int position) {
                presenter.showLoginDialog();
            }

            @Override
            public void onMore(int position) {
                presenter.showLoginDialog();
            }

        });
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            int width = param.getInt(TXLiveConstants.EVT_PARAM1);
            int height = param.getInt(TXLiveConstants.EVT_PARAM2);
            player.setRenderRotation(0);

        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {//收到第一帧 I 帧，
            // The first I-frame marks that player's PlayerInfo as begun, but the cover is hidden
            // only when it belongs to the current player.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.VOD_PLAY_PREPARED) {
            // Only the current page's player is resumed when it is prepared.
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            // Play-begin hides the cover only for the current player that has already received its
            // first I-frame.
            if (playerInfo != null && playerInfo.isBegin && mTXVodPlayer == player) {
                mIvCover.setVisibility(View.GONE);
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {

                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);

                switch (event) {
                    default:
                        break;
                }

            }

            Toast.makeText(this, "event:" + event, Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Required by ITXVodPlayListener; network status is ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle param){

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }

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

    /**
     * Order of cleanup: stop the robot loop, unregister from EventBus, destroy the video view and
     * the adapter, stop the current player clearing its last frame, then release the phone
     * listener if one was registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(runnable);//停止机器人抖动

        EventBus.getDefault().unregister(this);

        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }

        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }

        stopPlay(true);
        mTXVodPlayer = null;

        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }


    private PhoneStateListener mPhoneListener = null;

    /**
     * Runs in onCreate after the base setup, using the start index read in initData.
     */
    private void initPlayerSDK() {
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    /**
     * Mutes the player while a call rings or is active and unmutes it when the line is idle; the
     * weak reference lets the player be freed, after which these calls do nothing.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            TXVodPlayer player = mPlayer.get();
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null)
                        player.setMute(true);
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null)
                        player.setMute(true);
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null)
                        player.setMute(false);
                    break;
            }
        }
    }


    /**
     * The flag is passed to the SDK to decide whether the last shown frame is cleared.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (null != mTXVodPlayer) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Two presses within 2000 ms end the process: a press at 10000 with mPressedTime 0 shows the
     * toast and stores 10000, and a press at 11500 (1500 apart) calls finish and System.exit(0); a
     * press at 13000 instead (3000 apart) shows the toast again.
     */
    @Override
    public void onBackPressed() {

        long mNowTime = System.currentTimeMillis();
        if ((mNowTime - mPressedTime) > 2000) {// 比较两次按键时间差
            ToastUtils.showShort(context, "再按一次退出程序");
            mPressedTime = mNowTime;
        } else {// 退出程序
            finish();
            System.exit(0);
        }

    }


}

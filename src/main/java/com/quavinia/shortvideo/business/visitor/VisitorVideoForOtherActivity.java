/*
 * Plays a vertically swiped list of short videos for a visitor and shows a panel about the
 * employer or job seeker behind the settled video. The list arrives as a sticky EventBus event
 * once loadData registers, and getVideoList then builds the adapter, shows details for the start
 * index and starts the robot shake loop. Swiping rewinds and pauses the current player, and the
 * page transformer resumes the cached player of the page that settles, storing it in mTXVodPlayer
 * for lifecycle and play-event handling. Follow, like, comment, report and more taps open the
 * presenter's login dialog.
 */
package com.quavinia.shortvideo.business.visitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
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
import com.quavinia.shortvideo.business.visitor.sample.VisitorVideoForOtherContract;
import com.quavinia.shortvideo.business.visitor.sample.VisitorVideoForOtherPresenterImp;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.adapter.VideoPageAdapter3;
import com.quavinia.shortvideo.videoplay.listener.OnVideoClickSelectListener;
import com.quavinia.shortvideo.videoplay.model.PlayerInfo;
import com.quavinia.shortvideo.videoplay.model.response.VideoCompanyInfoResponseBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoResumeInfoResponseBean;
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
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游客用户 视频播放界面(主要用来展示 其他用户的视频播放)
 *
 * @Description: 商家/雇员详情页面，播放视频的布局，activity
 */
public class VisitorVideoForOtherActivity extends BaseMvpActivity<VisitorVideoForOtherPresenterImp>
        implements VisitorVideoForOtherContract.VisitorVideoForOtherView, ITXVodPlayListener {

    private static final String TAG = "VisitorVideoForOtherActivity";

    // 游客观看视频数量
    private static final int videoLimitNum = 20;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.vertical_view_pager)
    VerticalViewPager mVerticalViewPager;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvComJobNum)
    TextView tvComJobNum;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.rvPersonSkills)
    RecyclerView rvPersonSkills;
    @BindView(R.id.llViewCvDetail)
    LinearLayout llViewCvDetail;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvPersonEducation)
    TextView tvPersonEducation;
    @BindView(R.id.tvPersonLocation)
    TextView tvPersonLocation;
    @BindView(R.id.tvPersonExperience)
    TextView tvPersonExperience;
    @BindView(R.id.tvPersonAge)
    TextView tvPersonAge;
    @BindView(R.id.rlDetail)
    RelativeLayout rlDetail;
    @BindView(R.id.rlPersonInfo)
    RelativeLayout rlPersonInfo;
    @BindView(R.id.rlCompanyInfo)
    RelativeLayout rlCompanyInfo;
    @BindView(R.id.rlCompanyOrPerson)
    RelativeLayout rlCompanyOrPerson;

    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @BindView(R.id.ivRobot)
    ImageView ivRobot;
    // 当前选中项
    private int mCurrentPosition = 0;
    private int mLastPosition = -1;
    /**
     * Start page index read from the intent, defaulting to 0; it is also the item whose details
     * are shown first.
     */
    private int mInitTCLiveInfoPosition;
    private String mRole;            // 模拟用户类型
    private ImageView mIvCover;

    private List<VideoModel> mDatas;

    private TXCloudVideoView mTXCloudVideoView;

    private TXVodPlayer mTXVodPlayer;
    private VideoPageAdapter3 mPagerAdapter;

    private BaseInfoModel mBaseInfoModel;
    private VideoParamsModel mParamsModel;
    private VideoCompanyInfoResponseBean mVideoCompanyInfoBean;
    private VideoResumeInfoResponseBean mVideoInfoBean;
    private int hasLookVideoNum = 0;

    private int lastLookNum = 0;
    //活动/空间/搜索 页面跳转来看视频
    private boolean isFromSearch = false;
    private boolean isFromPosition = false;

    private String lat, lng;
    private int mPage = 1;

    /**
     * Created with the activity and used only to drive the repeating robot shake.
     */
    private Handler handler = new Handler();

    /**
     * Receives the video list. initVodPlayer must run before the data is added because it creates
     * mPagerAdapter. The start index must lie inside the resulting list or get throws; for
     * example, with txlive_info_position 3 and five videos, the panel shows the fourth video.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getVideoList(List<VideoModel> datas) {
        initVodPlayer();
        mDatas.addAll(datas);
        mPagerAdapter.notifyDataSetChanged();
        showDetailInfo(mDatas.get(mInitTCLiveInfoPosition));

        showRobot();
    }

    @Override
    protected void initData() {
        // Reads the launch extras: the start index defaults to 0 and both flags default to false,
        // and is_position set to true turns showDetailInfo into a no-op. The list is created only
        // when it is absent, so an existing one is kept for getVideoList to append to.
        Intent mIntent = getIntent();
        mInitTCLiveInfoPosition = mIntent.getIntExtra("txlive_info_position", 0);
        mRole = mIntent.getStringExtra("user_role");
        isFromSearch = mIntent.getBooleanExtra("is_search", false);
        isFromPosition = mIntent.getBooleanExtra("is_position", false);
        lat = mIntent.getStringExtra("lat");
        lng = mIntent.getStringExtra("lng");
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        // Builds the panel and robot animations, which showDetailInfo, hideDetailInfo and the
        // robot runnable start later.
        initBottomHintAnimate();

    }

    @Override
    protected void loadData() {
        // Registration comes before initPlayerSDK so that a sticky list posted earlier can be
        // delivered and the pager built before the pager is moved to the start index; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initPlayerSDK();
    }

    @Override
    protected VisitorVideoForOtherPresenterImp initPresenter() {
        return new VisitorVideoForOtherPresenterImp(this);
    }

    @RequiresApi(api = 21)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_visitor_video_for_other;
    }

    @OnClick({R.id.tvLogin, R.id.llSearch, R.id.llViewCvDetail, R.id.rlCompanyInfo, R.id.ivBack, R.id.ivRobot})
    public void onClick(View view) {
        // ivRobot and tvLogin both open phone login, and ivBack only closes this screen.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRobot:
                goToPhoneLoginActivity();
                break;
            case R.id.tvLogin:
                goToPhoneLoginActivity();
                break;
            case R.id.llViewCvDetail:
                // Builds the talent request from the params and base info stored by the most
                // recent showDetailInfo call, so it describes the video last shown in the panel.
                Intent intent = new Intent(context, TalentDetailActivity.class);
                TalentModelBean modelBean = new TalentModelBean();
                modelBean.setJob_id(mParamsModel.getJob_id());
                modelBean.setPui_id(mParamsModel.getPui_id());
                modelBean.setUserid(mParamsModel.getUser_id());
                modelBean.setPui_utid(mParamsModel.getUt_id());
                modelBean.setTruename(mBaseInfoModel.getTruename());
                intent.putExtra("talent_model", modelBean);
                startActivity(intent);
                break;
            case R.id.llSearch:
                Intent searchIntent = new Intent(context, SearchVideoActivity.class);
                searchIntent.putExtra("is_visitor", true);
                startActivity(searchIntent);
                break;
            case R.id.rlCompanyInfo:
                // An employer with zero published jobs gets a toast instead of the job dialog.
                if (mBaseInfoModel.getJobs_num() == 0) {
                    ToastUtils.showShort(context, "未发布职位");
                    return;
                }
                presenter.showJobInfoDetailDialog(getSupportFragmentManager(), mBaseInfoModel);
                break;
        }
    }

    @Override
    public void showDetailInfo(VideoModel model) {
        // When opened with is_position, the panel is never shown or filled, and mBaseInfoModel and
        // mParamsModel keep their previous values.
        if (isFromPosition) {
            return;
        }

        // Slides the panel in only while it is hidden, so repeated calls when scrolling stops do
        // not restart the animation.
        if (rlCompanyOrPerson.getVisibility() != View.VISIBLE) {
            rlCompanyOrPerson.setVisibility(View.VISIBLE);
            rlCompanyOrPerson.startAnimation(mShowAction);
        }

        mBaseInfoModel = model.getBase_info();
        // Copies the video's group id into the base info, which is the object later handed to the
        // job dialog.
        mBaseInfoModel.setGroup_id(model.getVideo_groupid());
        mParamsModel = model.getParams();

        // 1 表示雇主视频
        if (model.getVideo_type() == 1) {
            // Video type 1 shows the employer block and hides the person block; any other type
            // takes the else branch.
            rlPersonInfo.setVisibility(View.GONE);
            rlCompanyInfo.setVisibility(View.VISIBLE);
        } else {
            rlPersonInfo.setVisibility(View.VISIBLE);
            rlCompanyInfo.setVisibility(View.GONE);
        }
        //对于雇主详情
        tvComJobNum.setText(mBaseInfoModel.getJobs_num() + "个");
        // Both blocks are filled on every call, whichever one is visible, so a later type change
        // needs no extra refresh.
        tvCompanyName.setText(mBaseInfoModel.getCom_company_name());
        ImageLoader.loadImage(ivLogo, mBaseInfoModel.getCom_info_logo());

        //对于雇员详情
        tvPersonName.setText(mBaseInfoModel.getTruename());
        tvPersonEducation.setText(mBaseInfoModel.getEdu_education_back_name());
        tvPersonLocation.setText("江门");
        tvPersonExperience.setText(mBaseInfoModel.getConfig_name());
        tvPersonAge.setText(mBaseInfoModel.getAge() + "岁");
    }

    @Override
    public void hideDetailInfo() {
        // Hides only when the panel is not already gone, and runs the slide-down animation as it
        // disappears.
        if (rlCompanyOrPerson.getVisibility() != View.GONE) {
            rlCompanyOrPerson.setVisibility(View.GONE);
            rlCompanyOrPerson.startAnimation(mHideAction);
        }
    }

    @Override
    public void goToPhoneLoginActivity() {
        startActivity(new Intent(VisitorVideoForOtherActivity.this, PhoneLoginActivity.class));
    }

    // 每5秒让机器人图标抖动一次
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself before animating, which gives one shake every 5000 ms until
            // onDestroy removes the callback.
            handler.postDelayed(runnable, 5000);
            ivRobot.startAnimation(robotShakeAnim);
        }
    };

    @Override
    public void showRobot() {
        ivRobot.setVisibility(View.VISIBLE);
        // Calls run directly so the first shake happens at once instead of after five seconds.
        runnable.run();
    }

    private TranslateAnimation mShowAction;
    private TranslateAnimation mHideAction;
    private Animation robotShakeAnim;

    private void initBottomHintAnimate() {
        //显示
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF, 0.0f);
        // The show animation moves the panel from one of its own heights below its place (Y delta
        // 1) up to 0 over 1000 ms. The hide animation goes from 0 down to 1 in 500 ms.
        mShowAction.setDuration(1000);
        //隐藏
        mHideAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1);
        mHideAction.setDuration(500);

        robotShakeAnim = AnimationUtils.loadAnimation(context, R.anim.anim_shake);
    }

    /**
     * ------------------------------------------------------- 视频播放区域 -------------------------------------------------------
     */
    void initVodPlayer() {
        mPagerAdapter = new VideoPageAdapter3(this, mDatas, this);
        // Keeps up to two pages on each side of the current one attached instead of rebuilding
        // them.
        mVerticalViewPager.setOffscreenPageLimit(2);//设置缓存的页面数量
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.i(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
                if (position == 0) {
                    mRefreshLayout.setEnableRefresh(false);
                } else {
                    mRefreshLayout.setEnableRefresh(false);
                }

                Log.i("test_tag_my_love_video", "测试===" + position + "===curent===" + mCurrentPosition + "===positionOffset===" + positionOffset + "===positionOffsetPixels===" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                TXLog.i(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                // onPageSelected updates mCurrentPosition, which the transformer and the idle
                // handler read. The previous player is rewound and paused here, before
                // transformPage resumes the new page's player.
                mCurrentPosition = position;
                TXLog.i(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("test_tag_my_love_video", "测试===state===" + state);
                // Dragging hides the panel. Once scrolling stops, the panel is refilled from
                // mDatas at mCurrentPosition, which onPageSelected has already updated.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    hideDetailInfo();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    showDetailInfo(mDatas.get(mCurrentPosition));
                }
            }
        });

        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                TXLog.i(TAG, "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);

                // Runs for each attached page on every scroll frame. Only the page at offset 0,
                // sitting fully in place, is handled, so the cover, video view and player
                // references follow the settled page.
                if (position != 0) {
                    return;
                }
                ViewGroup mRlContainer = (ViewGroup) page;
                mIvCover = (ImageView) mRlContainer.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = (TXCloudVideoView) mRlContainer.findViewById(R.id.player_cloud_view);

                // 根据position 从缓存集合中拿到存储的播放器相关信息
                PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                // If the adapter has no cached player for this position, mTXVodPlayer keeps
                // pointing at the previous player.
                if (playerInfo != null) {
                    // 恢复播放
                    playerInfo.txVodPlayer.resume();
                    mTXVodPlayer = playerInfo.txVodPlayer;
                }
            }
        });
        // Every interaction from a visitor opens the login dialog; the position and view arguments
        // are ignored.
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
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        // A resolution change resets the render rotation to 0.
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            bundle.getInt("EVT_PARAM1");
            bundle.getInt("EVT_PARAM2");
            player.setRenderRotation(0);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // At the end of a video, resume is called on the current player.
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // On the first frame, marks the player as begun in its cache entry. The cover is
            // removed only when this is the current player, so preloaded neighbours keep their
            // covers.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.VOD_PLAY_PREPARED) {
            // 只处理当前播放器的event
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                // A player that finishes preparing is resumed only when it is the current one;
                // neighbours prepared in advance are not started here.
                mTXVodPlayer.resume();
            }

        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // At play begin, hides the cover only if a first frame was already seen for this
            // player and it is current. Otherwise the first-frame branch removes the cover later.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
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
            // Any negative event code from any player is shown as a toast with its number.
            Toast.makeText(VisitorVideoForOtherActivity.this, "event:" + event, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the video view and the current player on return to the screen; either may be
        // null before the first page settles.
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
        // Pauses the view and only the current player while the screen is not in front.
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
        // Stops the robot loop so the runnable no longer reposts itself after the activity is
        // gone.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }

        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }
        // Stops the current player and clears its last frame from the view, then drops the
        // reference.
        stopPlay(true);

        mTXVodPlayer = null;
        // When a phone listener is set, it is unregistered with LISTEN_NONE and then dropped.
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    private PhoneStateListener mPhoneListener = null;

    private void initPlayerSDK() {
        // Moves the pager to the start index from the intent, the same index getVideoList shows
        // details for.
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    /**
     * Acts only on the current player; passing true also removes its last frame from the view.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    /**
     * Resumes mTXVodPlayer, which is the current page's player and not necessarily the one that
     * raised the end event.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Mutes the player while a call rings or is active and unmutes it when the line goes idle. The
     * weak reference lets the player be collected while the listener is still registered.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            // A player that has already been collected is skipped in every branch.
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null)
                        player.setMute(false);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null)
                        player.setMute(true);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null)
                        player.setMute(true);
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Plays a vertically swiped list of short videos with the Tencent VOD player, one player per page,
 * for viewing another account's videos. The list `mDatas` is shared with `VideoPageAdapter3` and
 * only grows by appending, from a sticky EventBus post or from the presenter. When a swipe lands,
 * `onPageSelected` rewinds and pauses the old player. The page transformer then makes the settled
 * page's player current in `mTXVodPlayer` and points the phone-call listener at it. Play events
 * hide the cover image once the first frame arrives. Activity lifecycle and call state pause,
 * resume, mute or stop only that current player.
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
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.login.PhoneLoginActivity;
import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.DeleteEventModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.VideoParamsModel;
import com.quavinia.shortvideo.commons.ToastUtils;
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
 * Being the `ITXVodPlayListener`, `onPlayEvent` can hear from any page's player, so its handlers
 * compare the sender with `mTXVodPlayer` before touching the current page's views.
 */
public class VodPlayerForOtherActivity extends BaseMvpActivity<VodPlayerPresenterImpl> implements VodPlayerContract.View, ITXVodPlayListener {

    @BindView(R.id.vertical_view_pager)
    VerticalViewPager mVerticalViewPager;
    //当前页下标
    private int mCurrentPosition;
    //动画
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHideAction;
    /**
     * `mIvCover`, `mTXCloudVideoView` and `mTXVodPlayer` belong to the page that last settled at
     * offset 0, and stay null until the first transform.
     */
    private ImageView mIvCover;//封面图片
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mTXVodPlayer;
    /**
     * The same list instance is handed to every adapter built in `initVodPlayer`, so appends and
     * removals here are what the pager shows after `notifyDataSetChanged`.
     */
    private List<VideoModel> mDatas;
    private VideoPageAdapter3 mPagerAdapter;
    //初始时播放位置
    private int mInitTCLiveInfoPosition;
    private int mLastPosition = -1;
    private String mRole;
    private String mVideoFrom = "";
    /**
     * Visitor cap: `showVisitorView` compares the cached watched count against it, and
     * `showLookVideoNum` prints it as the denominator.
     */
    private static final int videoLimitNum = 20;//上限视频数目
    /**
     * Both counters are loaded from the cache key `has_look_video_num` in `showVisitorView` and
     * start equal there.
     */
    private int hasLookVideoNum = 0;//已经观看的视频数目
    private int lastLookNum = 0;//最后一次展示的视频观看数目
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.llLookNum)
    LinearLayout llLookNum;
    @BindView(R.id.tvCanLookNum)
    TextView tvCanLookNum;
    @BindView(R.id.tvLookLimitNum)
    TextView tvLookLimitNum;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rlPersonInfo)
    RelativeLayout rlPersonInfo;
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
    @BindView(R.id.rvPersonSkills)
    RecyclerView rvPersonSkills;
    @BindView(R.id.rlCompanyInfo)
    RelativeLayout rlCompanyInfo;
    @BindView(R.id.rlCompanyOrPerson)
    RelativeLayout rlCompanyOrPerson;
    /**
     * Filled by `showPersonVideoInfo` and logged when the CV-detail row is clicked.
     */
    private VideoResumeInfoResponseBean mVideoInfoBean;

    @Override
    protected VodPlayerPresenterImpl initPresenter() {
        return new VodPlayerPresenterImpl(this);
    }

    //EventBus的粘性事件,获取信息流
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getVideoList(List<VideoModel> videoModels) {
        mDatas.addAll(videoModels);
        mPagerAdapter.notifyDataSetChanged();
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_vod_player;
    }

    @Override
    protected void initData() {
        setColor();
        Intent intent = getIntent();
        //获取初始播放位置
        mInitTCLiveInfoPosition = intent.getIntExtra("txlive_info_position", 0);
        // The cached role is kept as mRole and passed as the first argument to every presenter
        // action below.
        mRole = ACache.get(context).getAsString("user_role");
        // `getStringExtra` returns null when the extra is absent, replacing the "" default before
        // it reaches `moreAction`.
        mVideoFrom = intent.getStringExtra("video_from");
        // Creating the list only once keeps one list shared by every adapter instance built later.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        initForOtherView();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 其他人的公司视频查看界面视图
     */
    void initForOtherView() {
        // Pull-to-refresh and load-more are both off, so the list only grows through
        // `getVideoList` or `getVideoListSuccess`.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        llLookNum.setVisibility(View.GONE);
        tvLogin.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        rlPersonInfo.setVisibility(View.GONE);
        rlCompanyInfo.setVisibility(View.GONE);
        initVodPlayer();
    }

    /**
     * 初始化点播播放器
     */
    void initVodPlayer() {
        // Called from `initForOtherView`, the three role views and `deleteVideoSucc`. Each call
        // builds a fresh adapter over the same `mDatas` and re-installs all pager listeners.
        mPagerAdapter = new VideoPageAdapter3(this, mDatas, this);
        //缓存页面个数
        mVerticalViewPager.setOffscreenPageLimit(2);
        //滑动监听
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.i(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
                Log.i("test_tag_my_love_video", "测试===" + position + "===curent===" + mCurrentPosition + "===positionOffset===" + positionOffset + "===positionOffsetPixels===" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                TXLog.i(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                mCurrentPosition = position;
                TXLog.i(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    //进度回到开始
                    mTXVodPlayer.seek(0);
                    //暂停
                    mTXVodPlayer.pause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //0：idle 1 dragging 2 settling
                Log.i("test_tag_my_love_video", "测试===state===" + state);
            }
        });


        // `transformPage` runs for every attached page with its offset from the current one, and
        // exactly 0 only for the settled page. Example: swiping from 3 to 4 sets
        // `mCurrentPosition` to 4, page 4 reaches 0, and its cover, view and player become
        // current.
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                TXLog.i(TAG, "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);
                if (position == 0) {
                    ViewGroup container = (ViewGroup) page;
                    mIvCover = (ImageView) container.findViewById(R.id.player_iv_cover);
                    mTXCloudVideoView = (TXCloudVideoView) container.findViewById(R.id.player_cloud_view);
                    // Returns null if the adapter has no player for that position yet. In that
                    // case `mTXVodPlayer` keeps the previous, paused player.
                    PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                    if (playerInfo != null) {
                        playerInfo.txVodPlayer.resume();
                        mTXVodPlayer = playerInfo.txVodPlayer;
                        // The listener may have been built in `onCreate` while `mTXVodPlayer` was
                        // still null. Re-pointing its weak reference here makes call muting follow
                        // the visible video.
                        if (mPhoneListener instanceof TXPhoneStateListener) {
                            ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<>(mTXVodPlayer);
                        }
                    }
                }
            }
        });

        // Each callback maps the pager position to its `mDatas` entry and passes the cached role;
        // follow and report send only the position.
        mPagerAdapter.setOnVideoClickSelectListener(new OnVideoClickSelectListener() {
            @Override
            public void onAddFollow(int position) {
                presenter.addFollowAction(mRole, position);
            }

            @Override
            public void onLike(int position, ImageView likeIv, TextView likeCountTv) {
                //点赞
                presenter.likeVideoAction(mRole, mDatas.get(position), likeIv, likeCountTv);
            }

            @Override
            public void onComment(int position, TextView commentCountTv) {
                presenter.commentVideoAction(mDatas.get(position), mRole, commentCountTv);
            }

            @Override
            public void onResport(int position) {
                //举报操作
                presenter.resportVideoAction(mRole, position);
            }

            @Override
            public void onMore(int position) {
                //更多操作
                presenter.moreAction(mRole, mDatas.get(position), position, mVideoFrom, VodPlayerForOtherActivity.this);
            }
        });

        mVerticalViewPager.setAdapter(mPagerAdapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks orientation so the sensor cannot rotate the player screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        Log.i(TAG, "onCreate");
        // Registering triggers delivery of any sticky `List<VideoModel>` to `getVideoList`.
        EventBus.getDefault().register(this);
        // Only moves the pager to the start position read in `initData`; the players themselves
        // come from the adapter.
        initPlayerSDK();
        //监听电话事件
        initPhoneListener();
    }

    @OnClick({R.id.llLookNum, R.id.tvLogin, R.id.ivBack, R.id.rlCompanyInfo, R.id.llViewCvDetail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvLogin:
                goToPhoneLoginActivity();
                break;
            case R.id.llLookNum:
                presenter.showLoginDialog();
                break;
            case R.id.llViewCvDetail:
                Log.i("test_tag_my_love_video", "点击了查看简历:" + mVideoInfoBean.toString());
                break;
        }
    }

    @Override
    public void goToPhoneLoginActivity() {
        startActivity(new Intent(this, PhoneLoginActivity.class));
    }

    @Override
    public void showVisitorView() {
        llLookNum.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
        rlPersonInfo.setVisibility(View.GONE);
        rlCompanyInfo.setVisibility(View.VISIBLE);
        String hasLookNum = ACache.get(context).getAsString("has_look_video_num");
        lastLookNum = hasLookNum == null ? 0 : Integer.parseInt(hasLookNum);
        hasLookVideoNum = lastLookNum;
        showLookVideoNum(hasLookVideoNum);
        if (lastLookNum >= videoLimitNum) {
            ToastUtils.showShort(context, "请登录");
            presenter.showLoginDialog();
        } else {
            //获取视频流
            initVodPlayer();
        }
    }

    @Override
    public void showUererView() {
        llLookNum.setVisibility(View.GONE);
        tvLogin.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        rlPersonInfo.setVisibility(View.GONE);
        rlCompanyInfo.setVisibility(View.VISIBLE);
        //获取视频流
        initVodPlayer();
    }

    @Override
    public void showCompanyView() {
        llLookNum.setVisibility(View.GONE);
        tvLogin.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        rlPersonInfo.setVisibility(View.VISIBLE);
        rlCompanyInfo.setVisibility(View.GONE);
        //获取视频流
        initVodPlayer();
    }

    @Override
    public void showDetailInfo() {
        //展示底部详情
    }

    @Override
    public void hideDetailInfo() {
        //隐藏底部详情框
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void showCompanyVideoInfo(VideoCompanyInfoResponseBean infoModelBeans) {
    }

    @Override
    public void getVideoListSuccess(List<VideoModel> videoModels) {
        mDatas.addAll(videoModels);
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLookVideoNum(int num) {
        //展示最新可看视频数目
        tvCanLookNum.setText(num + "");
        tvLookLimitNum.setText("/" + videoLimitNum);
    }

    @Override
    public void likeOrNotLikeVideo(int position, ImageView likeImageView) {
        //点赞或取消点赞
        if (mDatas.get(position).isLike()) {
            likeImageView.setImageResource(R.mipmap.icon_like);
            mDatas.get(position).setLike(false);
        } else {
            likeImageView.setImageResource(R.mipmap.icon_like_yes);
            mDatas.get(position).setLike(true);
        }
    }

    @Override
    public void showPersonVideoInfo(BaseInfoModel baseInfoModel, int groupId, VideoParamsModel videoParamsModel) {

    }

    @Override
    public void showPersonVideoInfo(VideoResumeInfoResponseBean videoResumeInfoResponseBean) {
        showDetailInfo();
        // Kept so the CV-detail click can log it later.
        mVideoInfoBean = videoResumeInfoResponseBean;
        tvPersonName.setText(videoResumeInfoResponseBean.getTruename());
        tvPersonEducation.setText(videoResumeInfoResponseBean.getEducationName());
        tvPersonLocation.setText("江门");
        tvPersonExperience.setText(videoResumeInfoResponseBean.getWorkExp());
        // `String.valueOf` is needed because `setText(int)` would treat the age as a string
        // resource id.
        tvPersonAge.setText(String.valueOf(videoResumeInfoResponseBean.getAge()));
    }

    @Override
    public void showCompanyVideoInfo(BaseInfoModel baseInfoModel, int groupId) {

    }

    @Override
    public void deleteVideoSucc(int position) {
        //删除视频成功
        mDatas.remove(position);
        EventBus.getDefault().post(new DeleteEventModel(position));
        //列表为空退出视频
        if (mDatas.size() == 0) {
            finish();
        } else {
            //重新刷新列表
            initVodPlayer();
            //定位到position这个位置
            if (mDatas.size() >= position) {
                mVerticalViewPager.setCurrentItem(position);
            } else {
                mVerticalViewPager.setCurrentItem(mDatas.size());
            }
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {//分辨率改变
            param.getInt("EVT_PARAM1");
            param.getInt("EVT_PARAM2");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {//播放结束
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {//收到首个I帧
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.VOD_PLAY_PREPARED) {//点播加载完成
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {//开始播放
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null && playerInfo.isBegin && mTXVodPlayer == player) {
                mIvCover.setVisibility(View.GONE);
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                switch (event) {
                    case -2301:
                    case -2303:
                        break;
                }
            }
            Toast.makeText(this, "event:" + event, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销eventbus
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

    /****************************************腾讯云播放器相关************************************************/

    private void initPlayerSDK() {
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    /**
     * `clearLastFrame` is passed to the SDK; `onDestroy` uses true.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Declared as the base type, hence the `instanceof` check in the page transformer before its
     * player reference is replaced.
     */
    private PhoneStateListener mPhoneListener = null;

    /**
     * The listener is created only once and registered for call-state changes on the application
     * context.
     */
    private void initPhoneListener() {
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }


    /**
     * Static with a `WeakReference`, so the telephony service holding this listener keeps neither
     * the activity nor the player reachable.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: //空闲状态
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING://响铃状态
                case TelephonyManager.CALL_STATE_OFFHOOK://摘机状态
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
            }
        }
    }
}

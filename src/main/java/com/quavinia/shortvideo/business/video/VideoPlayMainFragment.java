/*
 * Runs a full-screen, vertically swiped feed of short videos: the presenter loads pages of
 * VideoModel into mDatas, and a new VideoPageAdapter3 is built over that list after each refresh.
 * A page transformer fires once the pager settles on a page, makes that page's TXVodPlayer the
 * current one in mTXVodPlayer, resumes it, and requests the next page when few items remain. The
 * bottom panel shows the current item's person details to company users and company details to
 * other users, and hides while the user drags. Lifecycle callbacks, the visibility hint and a
 * phone-state listener pause, resume or mute whichever player is current.
 */
package com.quavinia.shortvideo.business.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.OnlineResumeActivity;
import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.VideoParamsModel;
import com.quavinia.shortvideo.business.video.sample.VideoPlayMainContract;
import com.quavinia.shortvideo.business.video.sample.VideoPlayMainPresenterImp;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.adapter.VideoPageAdapter3;
import com.quavinia.shortvideo.videoplay.listener.OnVideoClickSelectListener;
import com.quavinia.shortvideo.videoplay.model.PlayerInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;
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

public class VideoPlayMainFragment extends BaseMvpFragment<VideoPlayMainPresenterImp> implements VideoPlayMainContract.VideoPlayMainView,
        ITXVodPlayListener {

    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields are
     * null, which is why robotRunnable checks ivRobot.
     */
    Unbinder unbinder;

    private static final String TAG = "VideoPlayMainFragment";
    /**
     * Pull-to-refresh is enabled only while the pager is on its first item; onPageScrolled
     * switches it on and off.
     */
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.vertical_view_pager)
    VerticalViewPager mVerticalViewPager;

    /*------------------企业端所需要的控件-----------------------*/
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvPersonEducation)
    TextView tvPersonEducation;
    @BindView(R.id.tvPersonLocation)
    TextView tvPersonLocation;
    @BindView(R.id.tvPersonExperience)
    TextView tvPersonExperience;
    @BindView(R.id.llViewCvDetail)
    LinearLayout llViewCvDetail;
    @BindView(R.id.tvPersonAge)
    TextView tvPersonAge;

    /*-------------------用户端所需要的控件-----------------------*/
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvComJobNum)
    TextView tvComJobNum;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.rlCompanyInfo)
    RelativeLayout rlCompanyInfo;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.ll01)
    LinearLayout ll01;

    @BindView(R.id.rlDetail)
    RelativeLayout rlDetail;
    @BindView(R.id.rlCompanyOrPerson)
    RelativeLayout rlCompanyOrPerson;

    @BindView(R.id.rlPersonInfo)
    RelativeLayout rlPersonInfo;

    @BindView(R.id.rvPersonSkills)
    RecyclerView rvPersonSkills;

    @BindView(R.id.ivRobot)
    ImageView ivRobot;

    /**
     * Read from ACache in initData; "value_user_role_company" selects the person panel and person
     * info, any other value the company panel, and only "value_user_role_person" gets the robot.
     */
    private String mRole;

    /**
     * These three hold the current page's video view, cover image and player; transformPage swaps
     * them when the pager settles, and the lifecycle methods act only on them.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView mIvCover;
    private TXVodPlayer mTXVodPlayer;
    private List<VideoModel> mDatas;
    private VideoPageAdapter3 mPagerAdapter;
    /**
     * The next page number to request; a refresh resets it to 1 and each successful response
     * increments it.
     */
    private int mPage = 1;
    private BaseInfoModel mBaseInfoModel;
    private VideoParamsModel mParamsModel;
    /**
     * Index into mDatas of the selected page, set in onPageSelected and read when the pager goes
     * idle.
     */
    private int mCurrentPosition;
    /**
     * Cleared once a response returns an empty page, which stops further load-more requests until
     * a refresh returns items again.
     */
    private boolean canGetMore = true;
    /**
     * Set when a load-more request is sent and cleared by every response, so only one such request
     * is in flight at a time.
     */
    private boolean mLoadingMore = false;
    private TranslateAnimation mShowAction, mHideAction;
    /**
     * True while the parent marks this fragment visible; onResume resumes playback only then.
     */
    private boolean mIsShow = false;
    private Animation robotShakeAnim;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_video_play_main;
    }

    /**
     * Runs before the first request: the role must be cached here, because every callback that
     * branches on mRole reads it.
     */
    @Override
    protected void initData() {
        mDatas = new ArrayList<>();
        mRole = ACache.get(context).getAsString("user_role");
        mPage = 1;
    }

    @Override
    protected void initView() {
        initBottomHintAnimate();
        // A pull restarts from page 1, and refreshVideoListSucc replaces the whole list rather
        // than appending.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //初始化页码
                mPage = 1;
                presenter.refreshVideoListFromServer(mPage);
            }
        });
    }

    /**
     * The loading dialog opened here is closed in refreshVideoListSucc.
     */
    @Override
    protected void loadData() {
        showLoadingDialog(context);
        presenter.refreshVideoListFromServer(mPage);
    }

    @Override
    protected VideoPlayMainPresenterImp initPresenter() {
        return new VideoPlayMainPresenterImp(this);
    }

    /**
     * The base class inflates the layout, so ButterKnife binds afterwards; the phone listener is
     * registered here so it exists before transformPage casts and updates it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initPhoneListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dispatches taps on the search bar, the resume link, the company panel and the robot.
     */
    @OnClick({R.id.llSearch, R.id.llViewCvDetail, R.id.rlCompanyInfo, R.id.ivRobot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSearch://搜索框
                startActivity(new Intent(context, SearchVideoActivity.class));
                break;
            case R.id.llViewCvDetail://查看简历详情企业端
                // Uses mParamsModel and mBaseInfoModel as stored by the last showPersonVideoInfo,
                // so it reflects the item that was on screen when the pager last settled.
                Intent intent2 = new Intent(context, TalentDetailActivity.class);
                TalentModelBean bean = new TalentModelBean();
                bean.setJob_id(mParamsModel.getJob_id());
                bean.setPui_id(mParamsModel.getPui_id());
                bean.setUserid(mParamsModel.getUser_id());
                bean.setPui_utid(mParamsModel.getUt_id());
                bean.setTruename(mBaseInfoModel.getTruename());
                intent2.putExtra("talent_model", bean);
                startActivity(intent2);
                break;
            case R.id.rlCompanyInfo://查看招聘职位
                // A company with zero posted jobs gets a short toast, and no job dialog is opened.
                if (mBaseInfoModel.getJobs_num() == 0) {
                    ToastUtils.showShort(context, "未发布职位");
                    return;
                }
                presenter.showJobInfoDetailDialog(getChildFragmentManager(), mBaseInfoModel);
                break;
            // An incomplete resume opens the online resume screen; a complete one switches
            // MainActivity's navigation bar to tab index 1.
            case R.id.ivRobot://小机器人
                //先判断简历是否提交哟
                if (ACache.get(context).getAsString("resume_complete").equals("resume_complete_no")) {
                    goToOnlineResumeActivity();
                } else if (ACache.get(context).getAsString("resume_complete").equals("resume_complete_yes")) {
                    goToPositionList();
                }
                break;
        }
    }

    /**
     * Both view-mode methods choose a panel and then rebuild the player adapter, so each
     * successful refresh gets a new adapter and new listeners.
     */
    @Override
    public void showUererView() {
        rlPersonInfo.setVisibility(View.GONE);
        rlCompanyInfo.setVisibility(View.VISIBLE);
        initVodPlayer();
    }

    @Override
    public void showCompanyView() {
        rlPersonInfo.setVisibility(View.VISIBLE);
        rlCompanyInfo.setVisibility(View.GONE);
        initVodPlayer();
    }

    /**
     * The visibility checks here and in hideDetailInfo keep repeated calls from restarting the
     * slide animation.
     */
    @Override
    public void showDetailInfo() {
        if (rlCompanyOrPerson.getVisibility() != View.VISIBLE) {
            rlCompanyOrPerson.setVisibility(View.VISIBLE);
            rlCompanyOrPerson.startAnimation(mShowAction);
        }
    }

    @Override
    public void hideDetailInfo() {
        if (rlCompanyOrPerson.getVisibility() != View.GONE) {
            rlCompanyOrPerson.setVisibility(View.GONE);
            rlCompanyOrPerson.startAnimation(mHideAction);
        }
    }

    //显示视频信息  人才端
    @Override
    public void showPersonVideoInfo(BaseInfoModel baseInfoModel, int group_id, VideoParamsModel paramsModel) {
        // Stores the models that the resume link in onClick later reads, and copies the group id
        // into the base info.
        showDetailInfo();
        this.mBaseInfoModel = baseInfoModel;
        this.mParamsModel = paramsModel;
        this.mBaseInfoModel.setGroup_id(group_id);
        tvPersonName.setText(baseInfoModel.getTruename());
        tvPersonEducation.setText(baseInfoModel.getEdu_education_back_name());
        tvPersonLocation.setText("江门");
        tvPersonExperience.setText(baseInfoModel.getConfig_name());
        tvPersonAge.setText(baseInfoModel.getAge() + "岁");
    }

    //显示视频信息 企业端
    @Override
    public void showCompanyVideoInfo(BaseInfoModel baseInfoModel, int group_id) {
        // Stores the base info for the job-dialog click; the job count is shown with a suffix and
        // the logo is loaded through ImageLoader.
        showDetailInfo();
        this.mBaseInfoModel = baseInfoModel;
        this.mBaseInfoModel.setGroup_id(group_id);
        Log.i("test_tag_my_love_video", "showCompanyVideoInfo,招聘人数：" + baseInfoModel.getJobs_num());
        tvComJobNum.setText(baseInfoModel.getJobs_num() + "个");
        tvCompanyName.setText(baseInfoModel.getCom_company_name());
        ImageLoader.loadImage(ivLogo, baseInfoModel.getCom_info_logo());
    }

    /**
     * Handles page 1 from loadData or a pull. Example: a pull sets mPage to 1, success raises it
     * to 2, so the first load-more asks for page 2.
     */
    @Override
    public void refreshVideoListSucc(List<VideoModel> videoModels) {
        //表示已经请求到下页数据，直接+1
        mPage++;

        hideLoadingDialog();
        mLoadingMore = false;
        if (videoModels.size() == 0) {
            canGetMore = false;
            //没有更多了
        } else {
            canGetMore = true;
        }
        // The list is filled before the view-mode call because initVodPlayer builds the new
        // adapter over mDatas.
        mDatas.clear();
        mDatas.addAll(videoModels);

        if (mRole.equals("value_user_role_company")) {
            showCompanyView();
        } else {
            showUererView();
        }

        mRefreshLayout.finishRefresh(true);

        // The first item's info is shown directly, because moving the pager to item 0 here does
        // not go through the idle-state branch that normally fills the panel.
        if (!mDatas.isEmpty()) {
            if (mRole.equals("value_user_role_company")) {
                showPersonVideoInfo(mDatas.get(0).getBase_info(), mDatas.get(0).getVideo_groupid(), mDatas.get(0).getParams());
            } else {
                showCompanyVideoInfo(mDatas.get(0).getBase_info(), mDatas.get(0).getVideo_groupid());
            }
        }

        mVerticalViewPager.setCurrentItem(0);
    }

    /**
     * Appends a later page to the same list the adapter was built over, then notifies it; mPage
     * advances even when the page is empty.
     */
    @Override
    public void getMoreVideoSucc(List<VideoModel> videoModels) {
        if (videoModels.size() == 0) {
            //没有更多了
            canGetMore = false;
        }
        mLoadingMore = false;
        mPage++;
        mDatas.addAll(videoModels);
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * A failed page is asked for again on the next swipe near the end.
     */
    @Override
    public void getMoreVideoFail() {
        mLoadingMore = false;
    }

    /**
     * Starts the shake loop, which repeats every five seconds until onDestroy removes it.
     */
    @Override
    public void showRobotView() {
        if (mRole.equals("value_user_role_person")) {
            ivRobot.setVisibility(View.VISIBLE);
            robotRunnable.run();
        }
    }

    @Override
    public void goToOnlineResumeActivity() {
        //跳转到在线简历
        startActivity(new Intent(context, OnlineResumeActivity.class));
    }

    /**
     * Assumes the host activity is MainActivity and switches its bar to tab index 1.
     */
    @Override
    public void goToPositionList() {
        ((MainActivity) getActivity()).getNavigationBar().selectTab(1);
    }

    /****************************************************************************
     *
     *                                  视频播放相关
     *
     *************************************************************************** */

    void initVodPlayer() {
        //设置适配器
        mPagerAdapter = new VideoPageAdapter3(context, mDatas, this);

        // Keeps two pages on each side of the current one alive, so neighbouring players and
        // covers survive short swipes.
        mVerticalViewPager.setOffscreenPageLimit(2);

        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.i(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
                // While the first item is on screen, position stays 0 even mid-swipe, so pulling
                // to refresh works only from the top of the feed.
                if (position == 0) {
                    mRefreshLayout.setEnableRefresh(true);
                } else {
                    mRefreshLayout.setEnableRefresh(false);
                }
                Log.i("test_tag_my_love_video", "测试===" + position + "===curent===" + mCurrentPosition + "===positionOffset===" + positionOffset + "===positionOffsetPixels===" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                TXLog.i(TAG, "mVerticalViewPager, onPageSelected position = " + position);

                // The previous player is rewound and paused here, before transformPage swaps in
                // the new one, so a page the user returns to plays from the start.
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
                // The info panel hides while dragging and is refilled from the current item once
                // the pager settles, when one view is also counted.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {//手指正在拖动
                    hideDetailInfo();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {//滑动事件结束
                    if (mRole.equals("value_user_role_company")) {
                        showPersonVideoInfo(mDatas.get(mCurrentPosition).getBase_info(), mDatas.get(mCurrentPosition).getVideo_groupid(), mDatas.get(mCurrentPosition).getParams());
                    } else {
                        showCompanyVideoInfo(mDatas.get(mCurrentPosition).getBase_info(), mDatas.get(mCurrentPosition).getVideo_groupid());
                    }
                    //调用 视频观看次数+1
                    presenter.videoLookAddOne(mDatas.get(mCurrentPosition).getVideo_id());

                }
            }
        });

        // transformPage runs for every visible page on every scroll frame; the real work happens
        // only for the page whose offset is exactly 0, that is once the pager rests on it.
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                TXLog.i(TAG, "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);
                // Pages in motion or off to the side are ignored, so the cover and player are
                // picked only from the settled page.
                if (position != 0) {
                    return;
                }

                ViewGroup parent = (ViewGroup) page;
                mIvCover = (ImageView) parent.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = (TXCloudVideoView) parent.findViewById(R.id.player_cloud_view);

                // The player is looked up by the selected index; when the adapter has none yet,
                // the previous player stays current.
                PlayerInfo info = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (info != null) {
                    info.txVodPlayer.resume();
                    mTXVodPlayer = info.txVodPlayer;
                    ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<>(mTXVodPlayer);
                }

                //加载更多
                if (canGetMore && !mLoadingMore && mDatas.size() - mCurrentPosition <= 5) {
                    // Example: with 10 items, settling on index 5 leaves 10 - 5 = 5, so page mPage
                    // is requested; at index 4 the difference is 6 and nothing is requested.
                    mLoadingMore = true;
                    presenter.getMoreVideoList(mPage);
                }
            }
        });

        // The adapter reports taps with an item index; likes, comments and the more menu pass the
        // VideoModel from mDatas, while follow and report pass only the index.
        mPagerAdapter.setOnVideoClickSelectListener(new OnVideoClickSelectListener() {
            @Override
            public void onAddFollow(int pos) {
                //关注
                presenter.addFollowAction(mRole, pos);
            }

            @Override
            public void onLike(int pos, ImageView ivLike, TextView tvLikeNum) {
                //点赞
                presenter.likeVideoAction(mRole, mDatas.get(pos), ivLike, tvLikeNum);
            }

            @Override
            public void onComment(int pos, TextView tvCommentCount) {
                //评论
                presenter.commentVideoAction(mDatas.get(pos), tvCommentCount);
            }

            @Override
            public void onResport(int pos) {
                //举报
                presenter.resportVideoAction(mRole, pos);
            }

            @Override
            public void onMore(int pos) {
                //更多选项
                presenter.moreAction(mRole, mDatas.get(pos), mDatas.get(pos).getVideo_id(), getActivity());
            }
        });

        // The adapter is attached last, after its listeners and the pager callbacks are in place.
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }

    //底部动画
    private void initBottomHintAnimate() {
        // Slides the panel up from one panel height below its place to its place, over one second.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(1000);

        // Slides the panel down by its own height over half a second.
        mHideAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHideAction.setDuration(500);

        // Used by robotRunnable, which replays it on each tick.
        robotShakeAnim = AnimationUtils.loadAnimation(context, R.anim.anim_shake);

    }

    /**
     * Receives events from every page's player; most branches act only when the sender is the
     * current mTXVodPlayer, so preloaded neighbours do not touch the shared cover.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            bundle.getInt("EVT_PARAM1");
            bundle.getInt("EVT_PARAM2");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Resumes the current player rather than the sender of the end event.
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // The first frame is recorded on the player's PlayerInfo, and the cover is hidden only
            // when the player is the current one.
            PlayerInfo info = mPagerAdapter.findPlayerInfo(txVodPlayer);
            if (info != null) {
                info.isBegin = true;
            }
            if (mTXVodPlayer == txVodPlayer) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + txVodPlayer);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.VOD_PLAY_PREPARED) {
            // Only the current player is resumed on prepare, so neighbours that finish preparing
            // off-screen are not resumed by this branch.
            if (mTXVodPlayer == txVodPlayer) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + txVodPlayer);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // The cover is hidden on play-begin only when this player has already reached its
            // first frame and is current.
            PlayerInfo info = mPagerAdapter.findPlayerInfo(txVodPlayer);
            if (info != null && info.isBegin && mTXVodPlayer == txVodPlayer) {
                mIvCover.setVisibility(View.GONE);
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == txVodPlayer) {//只用播放器才会处理
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + txVodPlayer);
                switch (event) {
                    default:
                        break;
                }
            }
            ToastUtils.showShort(context, "event:" + event);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    /**
     * Resumes only while the fragment is marked visible, so a hidden tab does not start playing
     * when the activity comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTXCloudVideoView != null && mIsShow) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null && mIsShow) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * onPause and onStop both pause whatever is current, whatever the visibility flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * The parent calls this when tabs switch, possibly before views exist, hence the null checks;
     * it records visibility and pauses or resumes the current player.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsShow = true;

            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onResume();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.resume();
            }
        } else {
            mIsShow = false;

            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.pause();
            }
        }
    }

    /**
     * Stops the robot loop first so no tick runs after teardown, then releases the view, the
     * adapter's players and the current player, and finally unregisters the phone listener with
     * LISTEN_NONE.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        robotHandler.removeCallbacks(robotRunnable);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }
        // Passing true clears the last rendered frame from the view.
        stopPlay(true);
        mTXVodPlayer = null;
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    /**
     * Created when the fragment is constructed, so it posts to the looper of that thread.
     */
    private Handler robotHandler = new Handler();
    /**
     * Posts itself again before animating, so it repeats every 5000 ms until removeCallbacks in
     * onDestroy.
     */
    private Runnable robotRunnable = new Runnable() {
        @Override
        public void run() {
            robotHandler.postDelayed(robotRunnable, 5000);
            if (ivRobot != null) {
                ivRobot.startAnimation(robotShakeAnim);
            }
        }
    };


    /*---------------------------------------------该界面的一些杂项编写区---------------------------------------------*/

    private PhoneStateListener mPhoneListener = null;

    /**
     * Static, so it holds no reference to the fragment, and it holds the player only weakly, so it
     * does not keep a destroyed player alive.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        /**
         * The player given here is null (none plays yet); transformPage hands the listener each
         * new current player.
         */
        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                // Idle unmutes, while off-hook and ringing both mute; when the weak reference is
                // empty, nothing happens.
                case TelephonyManager.CALL_STATE_IDLE:     //空闲状态，没有任何活动 (挂断)
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:  //摘机状态，至少有个电话活动 (拨打)
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:  //来电状态   (响铃)
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
            }
        }
    }

    /**
     * The listener is built only once; later calls register the same instance again for call-state
     * events.
     */
    private void initPhoneListener() {
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Acts only on the current player; other pages' players are stopped through the adapter's
     * onDestroy.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    /**
     * Resumes the current player; when there is none, it does nothing.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

}

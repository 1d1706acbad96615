/*
 * Fills a PagerAdapter page by page. instantiateItem inflates a page, fills it from the VideoModel
 * at that position, wires its buttons to the OnVideoClickSelectListener, and creates a TXVodPlayer
 * for it. It then adds the page to the container and returns the view itself as the page key.
 * destroyItem stops the players recorded for the position and removes the view. playerInfoList
 * ties each player to its position so either lookup can find it, and onDestroy stops all that
 * remain.
 */
package com.quavinia.shortvideo.videoplay.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.listener.OnVideoClickSelectListener;
import com.quavinia.shortvideo.videoplay.model.PlayerInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播页面 PagerAdapter，管理 PlayerInfo
 * 提供：instantiatePlayerInfo 和 destroyPlayerInfo 方法来管理 PlayerInfo 对象
 */
public class VideoPageAdapter3 extends PagerAdapter {
    private static final String TAG = "VideoPageAdapter";

    private Context mContext;
    private List<VideoModel> mDatas;
    /**
     * Entries are added in instantiatePlayerInfo and removed by destroyPlayerInfo or onDestroy. If
     * a position is instantiated again before it is destroyed, it holds more than one entry.
     */
    ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();
    private int currentPos;

    private ITXVodPlayListener mListener;
    private OnVideoClickSelectListener onVideoClickSelectListener;

    /**
     * The data list is held by reference, not copied, so edits by the caller change getCount and
     * what later pages show.
     */
    public VideoPageAdapter3(Context context, List<VideoModel> data, ITXVodPlayListener listener) {
        super();
        this.mContext = context;
        this.mDatas = data;
        this.mListener = listener;
    }

    public void setOnVideoClickSelectListener(OnVideoClickSelectListener onVideoClickSelectListener) {
        this.onVideoClickSelectListener = onVideoClickSelectListener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        TXCLog.i(TAG, "MyPagerAdapter instantiateItem, position = " + position);
        VideoModel videoModel = mDatas.get(position);
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.view_player_content, null);
        // The page view's id is set to its position, so that page can be found in the container
        // with findViewById(position).
        v.setId(position);
        ImageView ivAddFollow = (ImageView) v.findViewById(R.id.ivAddFollow);
        ImageView ivCover = (ImageView) v.findViewById(R.id.player_iv_cover);
        ImageView ivHead = (ImageView) v.findViewById(R.id.ivHead);

        final ImageView ivLikeVideo = (ImageView) v.findViewById(R.id.ivLikeVideo);
        final TextView tvLikeNum = (TextView) v.findViewById(R.id.tvLikeNum);

        ImageView ivCommentVideo = (ImageView) v.findViewById(R.id.ivCommentVideo);
        final TextView tvCommentNum = (TextView) v.findViewById(R.id.tvCommentNum);

        ImageView ivResportVideo = (ImageView) v.findViewById(R.id.ivResportVideo);
        TextView tvResportNum = (TextView) v.findViewById(R.id.tvResportNum);

        TextView tvBrowseNum = (TextView) v.findViewById(R.id.tvBrowseNum);

        ImageView ivMore = (ImageView) v.findViewById(R.id.ivMore);

        ivAddFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listeners call this listener without a null check, so
                // setOnVideoClickSelectListener must run before a page can be tapped.
                onVideoClickSelectListener.onAddFollow(position);
            }
        });

        ImageLoader.loadImage(ivCover, videoModel.getVideo_name_url());
        ImageLoader.loadCircleImage(ivHead, videoModel.getAvatar());
        if(videoModel.getZan()==0){
            ivLikeVideo.setImageResource(R.mipmap.icon_like);
            videoModel.setLike(false);
        }else{
            ivLikeVideo.setImageResource(R.mipmap.icon_like_yes);
            // zan = 0 shows icon_like and sets the model's like flag to false; any other value,
            // such as 1, shows icon_like_yes and sets it to true. This runs each time the page is
            // instantiated.
            videoModel.setLike(true);
        }

        ivLikeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onLike(position,ivLikeVideo,tvLikeNum);
            }
        });
        tvLikeNum.setText(String.valueOf(videoModel.getLove_num()));

        ivCommentVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onComment(position,tvCommentNum);
            }
        });
        tvCommentNum.setText(String.valueOf(videoModel.getComment_num()));

        ivResportVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onResport(position);
            }
        });
        tvResportNum.setText(String.valueOf(videoModel.getBrowse_num()));

        tvBrowseNum.setText(String.valueOf(videoModel.getBrowse_num()));

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onMore(position);
            }
        });
        final TXCloudVideoView playView = (TXCloudVideoView) v.findViewById(R.id.player_cloud_view);

        // Every call creates a new player for the position, even if playerInfoList already has one
        // for it.
        PlayerInfo playerInfo = instantiatePlayerInfo(position);
        playerInfo.playerView = playView;
        playerInfo.txVodPlayer.setPlayerView(playView);
        playerInfo.txVodPlayer.startPlay(playerInfo.playURL);

        // The view is added to the container and also returned, which is what lets
        // isViewFromObject compare the two by identity.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        TXCLog.i(TAG, "MyPagerAdapter destroyItem, position = " + position);
        // Players are stopped before the view is removed.
        destroyPlayerInfo(position);
        View view = (View)object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Creates a player that reports to the shared mListener, caches to a txcache folder on
     * external storage capped at five items, and has auto-play off. It is appended to
     * playerInfoList tagged with the position, so destroyPlayerInfo and both findPlayerInfo
     * overloads can reach it.
     */
    protected PlayerInfo instantiatePlayerInfo(int position) {
        TXCLog.d(TAG, "instantiatePlayerInfo " + position);
        PlayerInfo playerInfo = new PlayerInfo();

        TXVodPlayer vodPlayer = new TXVodPlayer(mContext);
        // 竖屏渲染、铺满屏幕
        vodPlayer.setRenderRotation(0);
        vodPlayer.setRenderMode(0);
        vodPlayer.setVodListener(mListener);

        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        config.setMaxCacheItems(5);

        vodPlayer.setConfig(config);
        vodPlayer.setAutoPlay(false);
        playerInfo.playURL = mDatas.get(position).getVideo_url();
        playerInfo.txVodPlayer = vodPlayer;
        playerInfo.reviewstatus = 1;
        playerInfo.pos = position;

        playerInfoList.add(playerInfo);

        return playerInfo;
    }

    protected void destroyPlayerInfo(int position) {
        PlayerInfo playerInfo = null;
        // Repeats the lookup until nothing matches, so every duplicate entry for the position is
        // stopped and removed, not just the first.
        while (true) {
            playerInfo = findPlayerInfo(position);
            if (playerInfo == null) {
                break;
            }
            playerInfo.txVodPlayer.stopPlay(true);
            playerInfoList.remove(playerInfo);
            TXCLog.d(TAG, "destroyPlayerInfo " + position);
        }
    }

    /**
     * Returns the first entry whose pos matches, which is the oldest one added, or null if none
     * matches.
     */
    public PlayerInfo findPlayerInfo(int position) {
        PlayerInfo playerInfo = null;
        for (int i = 0; i < playerInfoList.size(); ++i) {
            playerInfo = playerInfoList.get(i);
            if (playerInfo.pos == position) {
                return playerInfo;
            }
        }
        return null;
    }

    /**
     * Reference match, so a player received in an ITXVodPlayListener callback leads back to its
     * PlayerInfo and position. Returns null after that entry has been removed.
     */
    public PlayerInfo findPlayerInfo(TXVodPlayer player) {
        PlayerInfo playerInfo = null;
        for (int i = 0; i < playerInfoList.size(); ++i) {
            playerInfo = playerInfoList.get(i);
            if (playerInfo.txVodPlayer == player) {
                return playerInfo;
            }
        }
        return null;
    }

    /**
     * Stops every remaining player and clears the list.
     */
    public void onDestroy() {
        for (PlayerInfo playerInfo : playerInfoList) {
            playerInfo.txVodPlayer.stopPlay(true);
        }
        playerInfoList.clear();
    }
}

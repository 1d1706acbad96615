/*
 * Backs a paged video feed. Each page is a view_player_content view whose buttons report to an
 * OnVideoClickSelectListener, and each page has its own TXVodPlayer attached to its
 * TXCloudVideoView. Players are kept in playerInfoList as PlayerInfo records keyed by page
 * position. instantiateItem creates and registers a record, destroyItem stops and removes it, and
 * findPlayerInfo maps a position or a player back to its record. Playback starts only for items
 * whose review_status is 1, and onDestroy stops every player still held.
 */
package com.quavinia.shortvideo.videoplay.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.tencentvideo.model.TCVideoInfo;
import com.quavinia.shortvideo.videoplay.listener.OnVideoClickSelectListener;
import com.quavinia.shortvideo.videoplay.model.PlayerInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.raltelix.myutils.logUtils.Log;

import java.util.ArrayList;
import java.util.List;

public class VideoPageAdapter extends PagerAdapter {
    private final static String TAG = "VideoPageAdapter";

    /**
     * Holds one PlayerInfo for each instantiated page that has not been destroyed; it is searched
     * linearly by pos or by player.
     */
    ArrayList<PlayerInfo> playerInfoList = new ArrayList<PlayerInfo>();
    private Context mContext;
    private List<TCVideoInfo> mDatas;
    private ITXVodPlayListener mListener;  // 播放器的监听器
    /**
     * Holds the position that getItemPosition reports as POSITION_NONE; set it with setCurrentPos
     * before notifyDataSetChanged to have that page rebuilt.
     */
    private int currentPos;

    private OnVideoClickSelectListener onVideoClickSelectListener;

    public VideoPageAdapter(Context mContext, List<TCVideoInfo> videoList, ITXVodPlayListener mListener) {
        this.mContext = mContext;
        this.mDatas = videoList;
        this.mListener = mListener;
    }

    public void setOnVideoClickSelectListener(OnVideoClickSelectListener onVideoClickSelectListener) {
        this.onVideoClickSelectListener = onVideoClickSelectListener;
    }

    /**
     * Builds a player for mDatas[position] with autoplay off, so nothing plays until startPlay is
     * called, and registers it in playerInfoList; the caller still has to attach a view.
     */
    protected PlayerInfo instantiatePlayerInfo(int position) {
        TXCLog.d(TAG, "instantiatePlayerInfo " + position);
        PlayerInfo playerInfo = new PlayerInfo();
        TXVodPlayer vodPlayer = new TXVodPlayer(mContext);
        vodPlayer.setRenderRotation(0);
        vodPlayer.setRenderMode(0);
        // Every player shares the single listener given to the constructor;
        // findPlayerInfo(TXVodPlayer) maps a callback back to its page.
        vodPlayer.setVodListener(mListener);

        final TXVodPlayConfig config = new TXVodPlayConfig();
        // All players cache into the same txcache folder on external storage, with at most 5
        // cached items.
        config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        config.setMaxCacheItems(5);
        vodPlayer.setConfig(config);

        vodPlayer.setAutoPlay(false); // 关闭自动播放
        TCVideoInfo data = mDatas.get(position);
        // The HLS URL is used when it is non-empty; an empty or null hlsPlayUrl falls back to
        // playurl.
        playerInfo.playURL = TextUtils.isEmpty(data.hlsPlayUrl) ? data.playurl : data.hlsPlayUrl;
        playerInfo.txVodPlayer = vodPlayer;
        playerInfo.reviewstatus = data.review_status;
        playerInfo.pos = position;
        playerInfoList.add(playerInfo);
        return playerInfo;
    }

    // 释放播放器
    protected void destroyPlayerInfo(int position) {
        // Loops until no record with this pos is left, so every player registered for the position
        // is stopped and removed, not just the first one found.
        while (true) {
            PlayerInfo playerInfo = findPlayerInfo(position);
            if (playerInfo == null) {
                break;
            }
            playerInfo.txVodPlayer.stopPlay(true);
            playerInfoList.remove(playerInfo);
            TXCLog.d(TAG, "destroyPlayerInfo " + position);
        }
    }

    // 获取对应position的播放器
    public PlayerInfo findPlayerInfo(int position) {
        // Returns the first record whose pos matches, or null if that page has no live player.
        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerInfo playerInfo = playerInfoList.get(i);
            if (playerInfo.pos == position) {
                return playerInfo;
            }
        }
        return null;
    }

    // 通过一个已有的播放器找到对应的PlayInfo
    public PlayerInfo findPlayerInfo(TXVodPlayer player) {
        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerInfo playerInfo = playerInfoList.get(i);
            // Compares by reference, so only the exact player instance matches.
            if (playerInfo.txVodPlayer == player) {
                return playerInfo;
            }
        }
        return null;
    }

    /**
     * Stops every player still held and empties the list, so later lookups return null.
     */
    public void onDestroy() {
        for (PlayerInfo playerInfo : playerInfoList) {
            playerInfo.txVodPlayer.stopPlay(true);
        }
        playerInfoList.clear();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * 返回pageview布局
     * 指定这个pagerview显示哪些内容
     * 对应destroyItem()
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        TXCLog.i(TAG, "MyPagerAdapter instantiateItem, position = " + position);
        TCVideoInfo itemData = mDatas.get(position);

        // A new view is inflated on each call, so its tag starts as null, the check below marks it
        // "first", and the player setup further down runs for every page.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_player_content, null);
        // The page position is stored as the view id so getItemPosition can recognise the page
        // later.
        itemView.setId(position);
        if (null == itemView.getTag()) {
            itemView.setTag("first");
        }

        Log.i("test_tag_my_love_video", itemView.getTag().toString());

        ImageView coverView = itemView.findViewById(R.id.player_iv_cover);
        int status = itemData.review_status;
        String nickname = itemData.nickname;
        if (!TextUtils.isEmpty(nickname)) {
            "null".equals(nickname);
        }

        ((ImageView) itemView.findViewById(R.id.ivAddFollow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks report only the page position; setOnVideoClickSelectListener must be
                // called before any of these buttons is tapped, because the handlers call the
                // listener without a check.
                onVideoClickSelectListener.onAddFollow(position);
            }
        });

        ImageView ivLikeVideo = itemView.findViewById(R.id.ivLikeVideo);

        // The like icon reflects isLike() when the page is built; the click handler below only
        // reports the position and does not change the icon.
        if (itemData.isLike()) {
            ivLikeVideo.setImageResource(R.mipmap.icon_like_yes);
        } else {
            ivLikeVideo.setImageResource(R.mipmap.icon_like_not);
        }

        ivLikeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoClickSelectListener.onLike(position, null, null);
            }
        });

        ((ImageView) itemView.findViewById(R.id.ivCommentVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoClickSelectListener.onComment(position, null);
            }
        });

        ((ImageView) itemView.findViewById(R.id.ivResportVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoClickSelectListener.onResport(position);
            }
        });

        ((ImageView) itemView.findViewById(R.id.ivMore)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoClickSelectListener.onMore(position);
            }
        });

        if (itemView.getTag().equals("first")) {
            TXCloudVideoView txCloudVideoView = itemView.findViewById(R.id.player_cloud_view);
            // Creates the page's player and binds it to the page's TXCloudVideoView before
            // deciding whether to start it.
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.playerView = txCloudVideoView;
            playerInfo.txVodPlayer.setPlayerView(txCloudVideoView);

            // Only review_status 1 starts playback; for other statuses the player is created but
            // left idle, and destroyItem still releases it.
            if (playerInfo.reviewstatus == 1) {
                playerInfo.txVodPlayer.startPlay(playerInfo.playURL); // 开启播放
            } else if (playerInfo.reviewstatus == 0) {
//        未审核，不允许播放
            } else {
//        未通过审核
            }
            itemView.setTag("second");
        }
        // The view must be added to the container and returned as the page key, which
        // isViewFromObject compares by reference.
        container.addView(itemView);
        return itemView;
    }


    /**
     * 页面滚到非当前pagerview处，销毁当前view对应的position，也就是上一个view
     * 本质是调用来destroyItem()后移除view的
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        TXCLog.i(TAG, "MyPagerAdapter destroyItem, position = " + position);
        // 释放该位置对应的播放器
        destroyPlayerInfo(position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        View view = (View) object;
        // Only the page whose id equals currentPos reports POSITION_NONE. With currentPos 3,
        // notifyDataSetChanged makes the pager destroy page 3 and instantiate it again with a new
        // player, while the other pages stay as they are.
        if (currentPos == view.getId())
            return POSITION_NONE;
        else
            return POSITION_UNCHANGED;
    }

    /**
     * 标记当前播放item
     */
    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }
}

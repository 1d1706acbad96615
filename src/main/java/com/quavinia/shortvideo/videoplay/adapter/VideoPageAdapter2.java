/*
 * Shows a pager of video pages. For each position it binds one VideoModel into a reused page
 * holder, wires the follow, like, comment, report and more buttons to an
 * OnVideoClickSelectListener, and creates a TXVodPlayer that renders into the page's video view.
 * Each player is recorded in playerInfoList as a PlayerInfo tagged with its position. That lets
 * destroyItem stop and drop a page's players, and lets a caller map a player back to its page.
 * onDestroy stops whatever players are still listed.
 */
package com.quavinia.shortvideo.videoplay.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.commons.pageadapter.ReusePagerAdapter;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.listener.OnVideoClickSelectListener;
import com.quavinia.shortvideo.videoplay.model.PlayerInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播页面 PagerAdapter，管理 PlayerInfo
 * 提供：instantiatePlayerInfo 和 destroyPlayerInfo 方法来管理 PlayerInfo 对象
 */
public class VideoPageAdapter2 extends ReusePagerAdapter<VideoPageAdapter2.ViewHolder> {
    private static final String TAG = "VideoPageAdapter";

    private Context mContext;
    private List<VideoModel> mDatas;
    /**
     * Entries are added in instantiatePlayerInfo and removed by destroyPlayerInfo or onDestroy.
     * More than one entry can share a position if a page is bound again before it is destroyed.
     */
    ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

    /**
     * Given to every player created here, so this one listener receives the events of all pages.
     */
    private ITXVodPlayListener mListener;
    /**
     * Each button click wired in onBindViewHolder calls this without a null check, so it has to be
     * set before a page can be tapped.
     */
    private OnVideoClickSelectListener onVideoClickSelectListener;
    private OnCountListener onCountListener;

    public interface OnCountListener {
        void currentPos(int position);
    }

    /**
     * The list is kept by reference, not copied, so the caller's later edits change what
     * getItemCount and onBindViewHolder see.
     */
    public VideoPageAdapter2(Context context, List<VideoModel> data, ITXVodPlayListener listener) {
        super();
        this.mContext = context;
        this.mDatas = data;
        this.mListener = listener;
    }

    public void setOnVideoClickSelectListener(OnVideoClickSelectListener onVideoClickSelectListener) {
        this.onVideoClickSelectListener = onVideoClickSelectListener;
    }

    public void setOnCountListener(OnCountListener onCountListener) {
        this.onCountListener = onCountListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_player_content, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each click listener below captures this position, so a click reports the position the
        // holder was last bound to.
        final VideoModel videoModel = mDatas.get(position);
        holder.ivAddFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onAddFollow(position);
            }
        });
        ImageLoader.loadImage(holder.coverImageView, videoModel.getVideo_name_url());
        ImageLoader.loadCircleImage(holder.ivHead, videoModel.getAvatar());
        //0是没有赞，1是赞过了
        if (videoModel.getZan() == 0) {
            holder.ivLikeVideo.setImageResource(R.mipmap.icon_like);
            // The model's like flag is rewritten from zan on every bind. For example, zan = 0
            // gives icon_like and false, while zan = 1 (or any non-zero value) gives icon_like_yes
            // and true.
            videoModel.setLike(false);
        } else {
            holder.ivLikeVideo.setImageResource(R.mipmap.icon_like_yes);
            videoModel.setLike(true);
        }

        holder.ivLikeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onLike(position, holder.ivLikeVideo, holder.tvLikeNum);
            }
        });
        holder.tvLikeNum.setText(String.valueOf(videoModel.getLove_num()));

        holder.ivCommentVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onComment(position, holder.tvCommentNum);
            }
        });
        holder.tvCommentNum.setText(String.valueOf(videoModel.getComment_num()));

        holder.ivResportVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onResport(position);
            }
        });
        holder.tvResportNum.setText(String.valueOf(videoModel.getBrowse_num()));

        holder.tvBrowseNum.setText(String.valueOf(videoModel.getBrowse_num()));

        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClickSelectListener.onMore(position);
            }
        });
        // A new PlayerInfo and player are made on every bind, even when the position already has
        // one in playerInfoList.
        PlayerInfo playerInfo = instantiatePlayerInfo(position);
        playerInfo.playerView = holder.playView;
        playerInfo.txVodPlayer.setPlayerView(holder.playView);
        playerInfo.txVodPlayer.startPlay(playerInfo.playURL);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        destroyPlayerInfo(position);
    }

    /**
     * Builds the player for one page. It sends events to the shared mListener and caches under a
     * txcache folder on external storage, capped at five items. It is appended to playerInfoList
     * with pos = position so destroyPlayerInfo can find it later.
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
        // With auto-play off, the startPlay call in onBindViewHolder does not by itself begin
        // playback.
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
        // This loops because a position can have several entries. Each pass stops and removes the
        // first remaining match and ends when findPlayerInfo returns null. For example, two binds
        // of position 3 leave two entries, so the loop removes both.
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
     * Linear scan that returns the first entry with a matching pos, or null if there is none.
     * Since entries are appended, the oldest duplicate is found first.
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
     * Matches by reference, so a player handed to an ITXVodPlayListener callback maps back to its
     * owning PlayerInfo. Returns null once that entry has been removed.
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
     * Stops every listed player and empties the list; pages bound afterwards are tracked from an
     * empty list.
     */
    public void onDestroy() {
        for (PlayerInfo playerInfo : playerInfoList) {
            playerInfo.txVodPlayer.stopPlay(true);
        }
        playerInfoList.clear();
    }

    public class ViewHolder extends ReusePagerAdapter.Holder {
        public TXCloudVideoView playView;

        public CircleImageView ivHead;
        public ImageView coverImageView;
        public ImageView ivAddFollow;

        public ImageView ivLikeVideo;
        public TextView tvLikeNum;

        public ImageView ivCommentVideo;
        public TextView tvCommentNum;

        public ImageView ivResportVideo;
        public TextView tvResportNum;

        public ImageView ivBrowseVideo;
        public TextView tvBrowseNum;

        public ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);

            playView = (TXCloudVideoView) itemView.findViewById(R.id.player_cloud_view);

            ivHead = (CircleImageView) itemView.findViewById(R.id.ivHead);
            coverImageView = (ImageView) itemView.findViewById(R.id.player_iv_cover);
            ivAddFollow = (ImageView) itemView.findViewById(R.id.ivAddFollow);

            ivLikeVideo = (ImageView) itemView.findViewById(R.id.ivLikeVideo);
            tvLikeNum = (TextView) itemView.findViewById(R.id.tvLikeNum);

            ivCommentVideo = (ImageView) itemView.findViewById(R.id.ivCommentVideo);
            tvCommentNum = (TextView) itemView.findViewById(R.id.tvCommentNum);

            ivResportVideo = (ImageView) itemView.findViewById(R.id.ivResportVideo);
            tvResportNum = (TextView) itemView.findViewById(R.id.tvResportNum);

            ivBrowseVideo = (ImageView) itemView.findViewById(R.id.ivBrowseVideo);
            tvBrowseNum = (TextView) itemView.findViewById(R.id.tvBrowseNum);

            ivMore = (ImageView) itemView.findViewById(R.id.ivMore);
        }
    }
}

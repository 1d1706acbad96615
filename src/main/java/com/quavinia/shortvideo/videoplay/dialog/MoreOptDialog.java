/*
 * Bottom sheet that shows share options as an icon grid, plus a delete option for one source
 * value. initDate builds the option list from the source passed to the constructor, and initView
 * hands that list to MoreOptListAdapter. Each tapped option's type code is forwarded to the
 * listener, while the cancel text only dismisses.
 */
package com.quavinia.shortvideo.videoplay.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;
import com.quavinia.shortvideo.commons.Constants;
import com.quavinia.shortvideo.videoplay.adapter.MoreOptListAdapter;
import com.quavinia.shortvideo.videoplay.model.MoreOptModel;

import java.util.ArrayList;
import java.util.List;

public class MoreOptDialog extends BaseBottomDialog {

    MoreOptListAdapter moreOptListAdapter;
    private RecyclerView rvMoreOpt;
    private TextView tvCancel;
    List<MoreOptModel> mDatas = new ArrayList<>();

    private onOptSelectListener onOptSelectListener;
    private Context mContext;
    /**
     * Source tag from the constructor; only the exact string "value_video_from_mine" adds the
     * delete option in initDate.
     */
    private String videoFrom = "";

    public MoreOptDialog(Context context, String fromSource) {
        super(context);
        mContext = context;
        videoFrom = fromSource;
    }

    @Override
    public void initDate() {
        //微信好友，朋友圈，删除
        mDatas.add(new MoreOptModel(Constants.OPT_WECHAT_FRIEND, R.mipmap.icon_wechat_friend, "微信好友"));
        // The type codes are the values optSelect receives, so listeners branch on them.
        mDatas.add(new MoreOptModel(Constants.OPT_WECHAT_CIRCLE, R.mipmap.icon_wechat_circle, "朋友圈"));
        if ("value_video_from_mine".equals(videoFrom)) {
            mDatas.add(new MoreOptModel(Constants.OPT_DELETE, R.mipmap.icon_delete, "删除"));
        }
    }

    @Override
    public void initView() {
        rvMoreOpt = findViewById(R.id.rvMoreOpt);
        tvCancel = findViewById(R.id.tvCancel);
        moreOptListAdapter = new MoreOptListAdapter(mDatas);
        // Five columns, so the two or three options built in initDate sit in a single row.
        rvMoreOpt.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvMoreOpt.setAdapter(moreOptListAdapter);
        moreOptListAdapter.setOnMoreOptSelectListener(new MoreOptListAdapter.OnMoreOptSelectListener() {
            @Override
            public void select(int type, int position) {
                // Only the type is forwarded and the position is dropped. The dialog stays open,
                // so closing after a choice is up to the listener, which must be set before any
                // tap.
                onOptSelectListener.optSelect(type);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setOnOptSelectListener(onOptSelectListener onOptSelectListener) {
        this.onOptSelectListener = onOptSelectListener;
    }

    public interface onOptSelectListener {
        void optSelect(int type);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_more_opt;
    }
}

/*
 * Shows a bottom dialog with two icon-and-label options in a two-column grid and reports which one
 * was tapped to a listener the caller supplies. It fills the BaseBottomDialog hooks: initDate
 * builds the option list, and initView binds the grid and cancel button in the layout that
 * getLayout returns. A tap flows from the adapter's select callback to optSelect.
 */
package com.quavinia.shortvideo.videoplay.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;
import com.quavinia.shortvideo.videoplay.adapter.MoreOptListAdapter;
import com.quavinia.shortvideo.videoplay.model.MoreOptModel;

import java.util.ArrayList;
import java.util.List;

public class RepeatOptDialog extends BaseBottomDialog {
    private Context mContext;

    private RecyclerView rvMoreOpt;
    private TextView tvCancel;

    /**
     * initDate appends to this list and nothing clears it, so each extra initDate call adds two
     * more entries.
     */
    List<MoreOptModel> mDatas=new ArrayList<>();

    MoreOptListAdapter moreOptListAdapter;

    public RepeatOptDialog(Context context) {
        super(context);
        this.mContext=context;
    }


    @Override
    public void initDate() {
        // The listener receives only the grid position, never this id, so callers tell the options
        // apart by the order they are added here.
        mDatas.add(new MoreOptModel(1001, R.mipmap.icon_wechat_friend,"微信好友"));
        mDatas.add(new MoreOptModel(1001,R.mipmap.icon_wechat_circle,"朋友圈"));
    }

    @Override
    public void initView() {
        rvMoreOpt = findViewById(R.id.rvMoreOpt);
        tvCancel = findViewById(R.id.tvCancel);

        moreOptListAdapter=new MoreOptListAdapter(mDatas);

        // Two columns, so the two entries share one row.
        rvMoreOpt.setLayoutManager(new GridLayoutManager(mContext,2));
        rvMoreOpt.setAdapter(moreOptListAdapter);
        moreOptListAdapter.setOnMoreOptSelectListener(new MoreOptListAdapter.OnMoreOptSelectListener() {
            @Override
            public void select(int opt, int pos) {
               // setOnOptSelectListener must run before any tap, since the field is used here
               // without a null check.
               onOptSelectListener.optSelect(pos);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener.
                dismiss();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_more_opt;
    }

    private onOptSelectListener onOptSelectListener;

    public void setOnOptSelectListener(RepeatOptDialog.onOptSelectListener onOptSelectListener) {
        this.onOptSelectListener = onOptSelectListener;
    }

    public interface onOptSelectListener{
        void optSelect(int position);
    }


}

/*
 * Bottom dialog that lists job entries in a vertical RecyclerView through JobSelectAdapter.
 * Tapping a row closes the dialog and reports the row's index to an OnJobSelectListener, while the
 * close icon only dismisses it. The caller uses the reported index to look up the chosen
 * JobInfoModel in the list it passed to the constructor.
 */
package com.quavinia.shortvideo.business.interview.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;
import com.quavinia.shortvideo.business.interview.adapter.JobSelectAdapter;
import com.quavinia.shortvideo.business.interview.model.JobInfoModel;

import java.util.List;

/**
 * 职位选择
 */
public class JobSelectDialog extends BaseBottomDialog {

    @BindView(R.id.rvJob)
    RecyclerView rvJob;

    private Context mContext;

    private List<JobInfoModel> mDatasJobInfo;

    public interface OnJobSelectListener {
        /**
         * position is the adapter index of the tapped row, and no header is added, so it matches
         * the index in the constructor's list.
         */
        void select(int position);
    }

    private OnJobSelectListener onJobSelectListener;

    private JobSelectAdapter mDapter;

    public JobSelectDialog(Context context, List<JobInfoModel> datas) {
        super(context);
        mContext = context;
        mDatasJobInfo = datas;

    }


    @Override
    public void initView() {
        mDapter = new JobSelectAdapter(mDatasJobInfo, mContext);
        rvJob.setLayoutManager(new LinearLayoutManager(mContext));
        rvJob.setAdapter(mDapter);

        mDapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog closes first and then the listener runs. The models' select flags are
                // not changed here, so marking the choice for later display is left to the caller.
                dismiss();
                onJobSelectListener.select(position);
            }
        });
    }

    @Override
    public void initDate() {

    }


    @OnClick({R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;


        }
    }

    public void setOnJobSelectListener(OnJobSelectListener onJobSelectListener) {
        this.onJobSelectListener = onJobSelectListener;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_job_select;
    }
}

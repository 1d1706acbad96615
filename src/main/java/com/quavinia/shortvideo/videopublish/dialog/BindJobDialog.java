/*
 * Centered dialog that lets the user pick one job from a list supplied by the caller and hand it
 * back. initView connects BindJobListAdapter to the list and handles row taps by updating the
 * select flags and remembering the chosen model. The Bind button then passes that model to
 * OnSelectJob and closes the dialog, while Cancel only closes it.
 */
package com.quavinia.shortvideo.videopublish.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;
import com.quavinia.shortvideo.videopublish.adapter.BindJobListAdapter;
import com.quavinia.shortvideo.videopublish.model.JobBindModel;

import java.util.List;

public class BindJobDialog extends BaseCenterDialog {

    /**
     * This is the same list object the caller passed in, so the select flags written here are
     * visible on the caller's models.
     */
    List<JobBindModel> mJobBindList;
    /**
     * Stays null until a row is tapped, and the Bind button checks it.
     */
    JobBindModel mJobBindModelSelect;
    @BindView(R.id.rvBindJob)
    RecyclerView rvBindJob;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvBind)
    TextView tvBind;
    BindJobListAdapter bindJobListAdapter;
    private OnSelectJob onSelectJob;

    public BindJobDialog(Context context,List<JobBindModel> jobBindList) {
        super(context);
        this.mJobBindList = jobBindList;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_bind_job;
    }

    @Override
    public void initDate() {

    }

    @Override
    public void initView() {
        bindJobListAdapter = new BindJobListAdapter(context, mJobBindList);
        bindJobListAdapter.setOnBindJobSelectListener(new BindJobListAdapter.BindJobSelectListener() {
            @Override
            public void onSelect(int position) {
                // Clearing every flag before setting one keeps at most one item selected, and
                // notifyDataSetChanged redraws all rows so the previous choice loses its
                // highlight.
                for (JobBindModel bean : mJobBindList){
                    bean.setSelect(false);
                }
                mJobBindModelSelect = mJobBindList.get(position);
                mJobBindList.get(position).setSelect(true);
                bindJobListAdapter.notifyDataSetChanged();
            }
        });
        rvBindJob.setLayoutManager(new LinearLayoutManager(context));
        rvBindJob.setAdapter(bindJobListAdapter);
    }

    @OnClick({R.id.tvCancel, R.id.tvBind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvBind:
                // With nothing chosen, the dialog shows a toast asking the user to pick a position
                // and stays open.
                if (mJobBindModelSelect==null){
                    ToastUtils.showShort(context,"请选择职位");
                    return;
                }
                onSelectJob.onSelect(mJobBindModelSelect);
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnSelectJob(OnSelectJob onSelectJob) {
        this.onSelectJob = onSelectJob;
    }

    public interface OnSelectJob{
        void onSelect(JobBindModel jobBindModel);
    }
}

/*
 * Renders a list of selectable jobs, one row per JobBindModel, using the item_bind_job_list
 * layout. convert fills each row with the job name and a salary text built from the pay bounds,
 * and styles the row from the item's select flag. A tap on a row reports only its position to the
 * BindJobSelectListener. The adapter changes no selection state itself, so the listener must
 * update the flags and refresh the list.
 */
package com.quavinia.shortvideo.videopublish.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.videopublish.model.JobBindModel;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.List;

public class BindJobListAdapter extends BaseQuickAdapter<JobBindModel, BaseViewHolder> {
    /**
     * Kept to look up the drawables and colours for the selected and unselected row styles.
     */
    private Context mContext;
    private BindJobSelectListener onBindJobSelectListener;

    public BindJobListAdapter(Context context, @Nullable List<JobBindModel> data) {
        super(R.layout.item_bind_job_list, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, JobBindModel item) {
        RelativeLayout rlBindJob = helper.getView(R.id.rlBindJob);
        TextView tvJobName = helper.getView(R.id.tvJobName);
        TextView tvJobSalary = helper.getView(R.id.tvJobSalary);
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        rlBindJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder when the click happens, not captured when
                // the row is bound.
                onBindJobSelectListener.onSelect(helper.getPosition());
            }
        });

        tvJobName.setText(item.getJobName());
        // Salary is built from whichever pay bounds are non-empty: start 5000 and end 8000 give
        // "5000-8000元/月", only end 8000 gives "-8000元/月", and neither gives "面议".
        String salary = "";
        if (!StringUtils.isEmpty(item.getPay_start_name())){
            salary = salary + item.getPay_start_name();
        }
        if (!StringUtils.isEmpty(item.getPay_end_name())){
            salary = salary + "-"+item.getPay_end_name();
        }
        if (StringUtils.isEmpty(salary)){
            salary = salary+"面议";
        }else {
            salary = salary+"元/月";
        }
        tvJobSalary.setText(salary);
        // Both branches set the background, both text colours and the tick visibility, because
        // rows are recycled and a row last bound to a selected item would otherwise keep its
        // highlight.
        if (item.isSelect()){
            rlBindJob.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_f0f5ff_4r));
            tvJobName.setTextColor(mContext.getResources().getColor(R.color.COLOR_3072F6));
            tvJobSalary.setTextColor(mContext.getResources().getColor(R.color.COLOR_EB6100));
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            rlBindJob.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_f8f8fa_4r));
            tvJobName.setTextColor(mContext.getResources().getColor(R.color.COLOR_333));
            tvJobSalary.setTextColor(mContext.getResources().getColor(R.color.COLOR_777));
            ivSelect.setVisibility(View.GONE);
        }
    }

    public void setOnBindJobSelectListener(BindJobSelectListener onBindJobSelectListener) {
        this.onBindJobSelectListener = onBindJobSelectListener;
    }

    public interface BindJobSelectListener{
        void onSelect(int position);
    }
}

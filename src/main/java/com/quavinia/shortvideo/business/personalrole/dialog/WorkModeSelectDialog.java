/*
 * Bottom dialog for choosing one or more work modes from a fixed set of three. initDate builds the
 * options, and initView wires three checkboxes so they recolor when toggled. On submit, the dialog
 * reads which children of the option container are checked, picks the option at the same index,
 * and passes that list to the listener. The layout's child order must therefore match the order of
 * the options.
 */
package com.quavinia.shortvideo.business.personalrole.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;
import com.quavinia.shortvideo.business.personalrole.model.WorkModeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作形式
 */
public class WorkModeSelectDialog extends BaseBottomDialog {
    /**
     * Kept only to look up the two text colors when a checkbox toggles.
     */
    private Context context;
    private TextView tvSubmit;
    private LinearLayout llOption;
    private CheckBox cb01,cb02,cb03;
    private WorkModeListener workModeListener;
    /**
     * mDatas holds the options in the same order as llOption's children; mSelect is rebuilt on
     * each submit.
     */
    List<WorkModeModel> mDatas,mSelect;
    public void setWorkModeListener(WorkModeListener workModeListener){
        this.workModeListener=workModeListener;
    }
    @Override
    public int getLayout() {
        return R.layout.dialog_work_mode_select;
    }

    public WorkModeSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void initDate() {
        mDatas=new ArrayList<>();
        mSelect=new ArrayList<>();
        // The index matters here: the first child of llOption maps to id 14, the second to 15 and
        // the third to 16.
        mDatas.add(new WorkModeModel(14,"全职"));
        mDatas.add(new WorkModeModel(15,"兼职"));
        mDatas.add(new WorkModeModel(16,"实习"));

    }

    @Override
    public void initView() {
        tvSubmit = findViewById(R.id.tvSubmit);
        llOption = findViewById(R.id.llOption);
        cb01 = findViewById(R.id.cb01);
        cb02 = findViewById(R.id.cb02);
        cb03 = findViewById(R.id.cb03);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list is made on each tap, so picks from an earlier submit never carry
                // over.
                mSelect = new ArrayList<>();
                int count = llOption.getChildCount();
                for (int i = 0; i < count; i++) {
                    // Every child is cast to CheckBox, so llOption may contain only checkboxes,
                    // and no more of them than mDatas has entries; otherwise the cast or get(i)
                    // throws. For example, if the first and third children are checked, the list
                    // holds the models with ids 14 and 16, in that order.
                    CheckBox ck = (CheckBox) llOption.getChildAt(i);
                    if (ck.isChecked()) {
                        mSelect.add(mDatas.get(i));
                    }
                }

                // An empty list is passed when nothing is checked. The listener must already be
                // set, because it is called with no null check.
                workModeListener.onSelect(mSelect);
            }

        });
        // These handlers only change the text color. The selection itself is read from the
        // checkboxes on submit and not tracked here.
        cb01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb01.setTextColor(context.getResources().getColor(R.color.COLOR_3072F6));

                } else {
                    cb01.setTextColor(context.getResources().getColor(R.color.COLOR_777));
                }
            }
        });
        cb02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb02.setTextColor(context.getResources().getColor(R.color.COLOR_3072F6));

                } else {
                    cb02.setTextColor(context.getResources().getColor(R.color.COLOR_777));
                }
            }
        });
        cb03.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb03.setTextColor(context.getResources().getColor(R.color.COLOR_3072F6));

                } else {
                    cb03.setTextColor(context.getResources().getColor(R.color.COLOR_777));
                }
            }
        });
    }
    public interface WorkModeListener{
        void onSelect(List<WorkModeModel> models);
    }
}

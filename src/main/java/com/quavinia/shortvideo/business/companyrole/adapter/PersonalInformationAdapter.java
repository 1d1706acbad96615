/*
 * Binds candidate rows in two layouts and lets a row with no interview feedback open a picker
 * docked at the bottom of the screen. Both view types fill the same name, description, distance,
 * date and label list. View type 0 adds a progress ring, and view type 1 adds salary and the
 * feedback cell. Tapping the feedback placeholder calls showFeedbackPicker, which builds the
 * picker inside a dialog and stores it in pvOptions so the picker's own buttons can close it. It
 * then stretches the dialog across the screen and shows it.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.PersonalInformationModel;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.widget.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationAdapter extends BaseMultiItemQuickAdapter<PersonalInformationModel, BaseViewHolder> {
    /**
     * Holds the picker most recently built by showFeedbackPicker. Its cancel and submit buttons
     * read this field, so each new call replaces the instance those buttons act on.
     */
    private OptionsPickerView pvOptions;
    /**
     * Indexed by the model's feedback code, so a code of 3 shows the entry at index 3. Index 0 is
     * never read because a code of 0 takes the placeholder branch. A code outside 0 to 4 would
     * throw ArrayIndexOutOfBoundsException.
     */
    private String[] feedbackNames = {"", "爽约", "已面试", "录用", "迟到"};

    /**
     * Maps view types 0 and 1 to their layouts, and the switch in convert handles only these two
     * types.
     */
    public PersonalInformationAdapter(List<PersonalInformationModel> data) {
        super(data);
        addItemType(0, R.layout.item_personal_infor);
        addItemType(1, R.layout.item_personal_infor1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalInformationModel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_discribe, item.getMessage());
        helper.setText(R.id.tv_distance, item.getDistance());
        helper.setText(R.id.tv_date, item.getData());

        // A new horizontal layout manager and label adapter are created on every bind, so a
        // recycled row never keeps the previous item's labels.
        RecyclerView rv_lable = helper.getView(R.id.rv_lable);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_lable.setLayoutManager(linearLayoutManager);
        TextLableAdapter labelAdapter = new TextLableAdapter(item.getLables());

        rv_lable.setAdapter(labelAdapter);
        int position = helper.getAdapterPosition();
        // Branches on the row's view type, which decides which extra views the layout holds. Any
        // type other than 0 or 1 fills only the shared fields.
        switch (getItemViewType(position)) {
            case 0:
                CircleProgressBar progressBar = helper.getView(R.id.progress_cricle);
                progressBar.setProgress(item.getProgress(), true);
                break;
            case 1:
                helper.setText(R.id.tv_saraly, item.getSaraly());
                if (item.getFeedback() != 0) {
                    helper.setText(R.id.tv_feedback, feedbackNames[item.getFeedback()]);
                    // Rows are recycled, so a click listener set while this row showed the
                    // placeholder must be removed here. Otherwise tapping a filled-in feedback
                    // would reopen the picker.
                    helper.getView(R.id.tv_feedback).setOnClickListener(null);
                } else {
                    helper.setText(R.id.tv_feedback, "面试反馈");
                    helper.setOnClickListener(R.id.tv_feedback, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The adapter's context must be an Activity here, or this cast fails
                            // with ClassCastException.
                            showFeedbackPicker((Activity) mContext);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 展示面试反馈选择框
     */
    public void showFeedbackPicker(Activity context) {
        List<PersonEducationBean> options1Items = new ArrayList<>();
        options1Items.add(new PersonEducationBean(0, "爽约"));
        options1Items.add(new PersonEducationBean(2, "已面试"));
        options1Items.add(new PersonEducationBean(3, "录用"));
        options1Items.add(new PersonEducationBean(4, "迟到"));

        // The picker is built with mContext, while the screen width later comes from the passed
        // Activity. When called from convert, both are the same object.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_title = v.findViewById(R.id.tv_info);
                final Button btnCancel = v.findViewById(R.id.btnCancel);
                final Button btnSubmit = v.findViewById(R.id.btnSubmit);
                tv_title.setText("面试反馈一旦填写不能修改");
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();
                    }
                });
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the wheel's current selection to the select listener
                        // given to the builder, and dismiss then closes the dialog.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
            }
        }).setTitleText("面试反馈")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setOutSideColor(Color.TRANSPARENT)
                .setSelectOptions(1, 0, 0)
                .setOutSideCancelable(false)
                .isDialog(true)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                })
                .build();


        // The dialog exists because the builder was told to show the picker as a dialog. The null
        // check still guards the layout changes below.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // Makes the dialog's container fill its parent and pins it to the bottom with no side
            // margins, so the picker spans the full width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }

            // Sets the window width to the display width in pixels, so the dialog window stretches
            // from edge to edge.
            Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽高
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = d.getWidth();
            mDialog.getWindow().setAttributes(lp);
        }
        // Options are set after the dialog is configured and just before show. setSelectOptions(1,
        // 0, 0) preselects the second entry.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }
}

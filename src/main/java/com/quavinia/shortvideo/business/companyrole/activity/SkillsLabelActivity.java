/*
 * Lets the user pick at most three skill labels from a flow layout and hand them back. initData
 * fills the item list, and initView styles the layout, sets the tap handler and passes the list
 * in. A tap toggles a label or opens the text input screen under request code 9. onActivityResult
 * appends the typed label, and the confirm button posts the selection on the default EventBus
 * before closing.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.InputModel;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.raltelix.myutils.SpannableUtil.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能标签
 */
public class SkillsLabelActivity extends BaseActivity {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.tv_select_size)
    TextView tvSelectSize;
    @BindView(R.id.fl_lable)
    FlowLayout flKeyword;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_fuli)
    TextView tvFuli;

    private List<FlowLayout.FlowItem> list = new ArrayList<>();

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // The custom entry is built with 2 and appended after the 40 preset labels (10 rounds of
        // 4), so it comes last of 41; the tap handler opens the input screen for an item whose
        // getIsSelected() is 2.
        FlowLayout.FlowItem  customItem = new FlowLayout.FlowItem("+ 自定义",2);
        for (int i = 0; i < 10; i++) {
            list.add(new FlowLayout.FlowItem("Android"));
            list.add(new FlowLayout.FlowItem("Java"));
            list.add(new FlowLayout.FlowItem("IOS"));
            list.add(new FlowLayout.FlowItem("python"));
        }
        list.add(customItem);
    }

    @Override
    protected void initView() {
        tvTittleHint.setText("确定");
        flKeyword.setTextSize(12);
        flKeyword.setHorizontalSpacing(15);
        flKeyword.setVerticalSpacing(15);
        flKeyword.setTextPaddingH(15);
        flKeyword.setTextPaddingH(10);
        setSelectNum();
        flKeyword.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem item, int position, TextView textView) {
                // State 0 selects only while fewer than three are chosen, 2 opens the input
                // screen, and any other state deselects. E.g. with three chosen, tapping a fourth
                // shows the toast and the counter stays (3/3); tapping a chosen one turns it gray
                // and the counter becomes (2/3).
                if (item.getIsSelected() == 0) {
                    if (flKeyword.getSelectListSize() >= 3) {
                        showToast("最多选择3个");
                    } else {
                        item.setIsSelected(1);
                        textView.setTextColor(getResources().getColor(R.color.COLOR_3072F6));
                        textView.setBackgroundResource(R.drawable.shape_blue_3dp);
                    }
                } else if (item.getIsSelected() == 2) {
                    Intent it = new Intent(SkillsLabelActivity.this, InputDateActivity.class);
                    InputModel inputModel = new InputModel("自定义功能标签", "确定",
                            "输入自定义功能标签", "请输入自定义功能标签",
                            50, 9, 0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("inputModel", inputModel);
                    it.putExtras(bundle);
                    startActivityForResult(it, 9);
                } else {
                    item.setIsSelected(0);
                    textView.setTextColor(getResources().getColor(R.color.COLOR_7F7F7F));
                    textView.setBackgroundResource(R.drawable.shape_gray_3dp);
                }
                setSelectNum();
            }
        });
        // Items added to list after this call are not passed on by it; a typed label reaches the
        // layout through addView in onActivityResult.
        flKeyword.setViews(list);
    }

    /**
     * 已选择标签数量
     */
    private void setSelectNum() {
        int size = flKeyword.getSelectListSize();
        String str = "(" + size + "/3)";
        // For two selected the text is (2/3); index 1 to 2 of it, the range passed for the blue
        // color, is the count digit.
        SpannableUtil.setTextColor(tvSelectSize, Color.BLUE, str, 1, 2);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_skills_label;
    }

    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvTittleHint:
                // Subscribers on the default EventBus receive the selected items before the screen
                // closes; the back button closes without posting anything.
                EventBus.getDefault().post(flKeyword.getSelectList());
                finish();
                break;
            case R.id.tv_custom:
                Intent it = new Intent(SkillsLabelActivity.this, InputDateActivity.class);
                InputModel inputModel = new InputModel("自定义功能标签", "确定",
                        "输入自定义功能标签", "请输入自定义功能标签",
                        50, 9, 0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("inputModel", inputModel);
                it.putExtras(bundle);
                startActivityForResult(it, 9);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 is handled and resultCode is not read, so any return with data adds
        // a label; when the content extra is absent, getStringExtra returns null and that null
        // goes into the new item.
        switch (requestCode) {
            case 9:
                if (data != null) {
                    String str = data.getStringExtra("content");
                    flKeyword.addView(new FlowLayout.FlowItem(str));
                }
                break;
            default:
                break;
        }
    }
}

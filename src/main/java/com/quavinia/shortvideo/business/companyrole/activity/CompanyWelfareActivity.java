/*
 * Lets a company choose up to ten welfare tags from a server list, add custom ones and return the
 * choice to the caller. initData reads the ids already chosen from the "ids" extra and seeds the
 * tag list with a "+ 自定义" entry. loadData asks the presenter for the list using the cached token,
 * and getWelfareListSuccess appends each entry, preselected when its id is in that extra. Taps
 * toggle tags or open InputDateActivity for a custom name, which goes to the presenter and comes
 * back through addWelfareSuccess as a new tag. Saving returns result code 6 with a count text and
 * the comma-joined ids.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.InputModel;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.WelfareBean;
import com.quavinia.shortvideo.business.companyrole.sample.CompanyWelfareContract;
import com.quavinia.shortvideo.business.companyrole.sample.CompanyWelfarePresenterImpl;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.SpannableUtil.SpannableUtil;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyWelfareActivity extends BaseMvpActivity<CompanyWelfarePresenterImpl> implements CompanyWelfareContract.View{

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tv_fuli)
    TextView tvFuli;
    @BindView(R.id.tv_select_size)
    TextView tvSelectSize;
    @BindView(R.id.fl_welfare)
    FlowLayout rlWelfare;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    /**
     * Comma-separated ids passed in by the caller. It is null when the "ids" extra is absent, and
     * then every loaded tag starts unselected.
     */
    private String idsSelected;//已经选择的
    /**
     * Items shown by the FlowLayout. The custom entry stays first and loaded tags are appended
     * after it, so initData must run before initView and the list callback use this list.
     */
    private List<FlowLayout.FlowItem> welfareModels;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_company_welfare;
    }

    @Override
    protected CompanyWelfarePresenterImpl initPresenter() {
        return new CompanyWelfarePresenterImpl(this);
    }

    @Override
    protected void initData() {
        idsSelected = getIntent().getStringExtra("ids");
        welfareModels = new ArrayList<>();
        // State 2 marks this item as the add-custom button: tapping it opens the input screen
        // instead of toggling selection.
        welfareModels.add(new FlowLayout.FlowItem("+ 自定义",2));
    }

    @Override
    protected void initView() {
        tvTittleHint.setText("保存");
        rlWelfare.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem item, int position, TextView view) {
                // Items carry a state: 2 opens the input screen, 0 is unselected and 1 is
                // selected. Only 0 and 1 are toggled below.
                if (item.getIsSelected() == 2) {
                    Intent intent = new Intent(CompanyWelfareActivity.this, InputDateActivity.class);
                    // Request code 5 is the one onActivityResult handles, so the entered name
                    // reaches the presenter.
                    InputModel model = new InputModel("自定义福利", "确定", "自定义福利名称","请填写自定义福利名称", 10, 5, 0);
                    Bundle args = new Bundle();
                    args.putParcelable("inputModel", model);
                    intent.putExtras(args);
                    startActivityForResult(intent, 5);
                } else {
                    if (item.getIsSelected() == 0) {
                        // The ten-tag limit is checked only when turning a tag on; deselecting is
                        // always allowed.
                        if (rlWelfare.getSelectListSize() >= 10) {
                            showToast("最多选择10个");
                        } else {
                            item.setIsSelected(1);
                            view.setTextColor(getResources().getColor(R.color.COLOR_3072F6));
                            view.setBackgroundResource(R.drawable.shape_blue_3dp);
                        }
                    } else {
                        item.setIsSelected(0);
                        view.setTextColor(getResources().getColor(R.color.COLOR_7F7F7F));
                        view.setBackgroundResource(R.drawable.shape_gray_3dp);
                    }
                    // Refreshes the "(n/10)" counter after either change. When the limit branch
                    // above is taken, the count stays the same.
                    setSelectNum();
                }
            }
        });
        rlWelfare.setViews(welfareModels);
    }

    /**
     * Writes "(n/10)" into tvSelectSize and colours only the digits of n. For 3 selected the text
     * is "(3/10)", s is "3", and the coloured span runs from index 1 to 2, covering just "3". For
     * 10 selected it runs from 1 to 3.
     */
    private void setSelectNum() {
        int selectListSize = rlWelfare.getSelectListSize();
        String s = selectListSize + "";
        SpannableUtil.setTextColor(tvSelectSize,getResources().getColor(R.color.COLOR_3072F6),
                "(" + selectListSize + "/10)", 1, s.length() + 1);
    }

    @Override
    protected void loadData() {
        ACache mCache = ACache.get(this);
        // The token cached under "token" goes into the list request, and the loading dialog is up
        // while the request is made.
        showLoadingDialog(this);
        presenter.getCompanyWelfareList(new TokenRequestBean(mCache.getAsString("token")));
    }

    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvTittleHint:
                // The count text uses the FlowLayout's selected size, and the id string is built
                // from the same selected list.
                int selectListSize = rlWelfare.getSelectListSize();
                List<FlowLayout.FlowItem> selectList = rlWelfare.getSelectList();
                String welfareIds = "";
                // Joins ids with a trailing comma, then trims the last character, so ids 4 and 7
                // give "4,7," and then "4,7". With nothing selected the string stays empty and the
                // count text reports 0.
                for (int i = 0; i < selectList.size(); i++) {
                    welfareIds += selectList.get(i).getId() + ",";
                }
                if (welfareIds.length() > 0)
                    welfareIds = welfareIds.substring(0, welfareIds.length() - 1);
                Log.e(TAG,"onViewClicked: "+welfareIds);
                Intent intent = new Intent();
                intent.putExtra("content","已选"+selectListSize+"项");
                intent.putExtra("welfareIds",welfareIds);
                // The caller receives result code 6 with the "content" and "welfareIds" extras.
                // The llBack path finishes without setting a result.
                setResult(6,intent);
                finish();
                break;
            case R.id.tv_custom:
                // Makes the same input request as tapping the custom tag in the flow layout, so
                // both paths end in onActivityResult with request code 5.
                Intent intent1=new Intent(this,InputDateActivity.class);
                InputModel model = new InputModel("自定义福利", "确定", "自定义福利名称","请填写自定义福利名称", 10, 5, 0);
                Bundle args = new Bundle();
                args.putParcelable("inputModel", model);
                intent1.putExtras(args);
                startActivityForResult(intent1,5);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 is handled and resultCode is not checked, so any returned Intent has
        // its "content" extra sent to the presenter. A return with no data is skipped.
        if (data != null)
//接收子activity返回的数据
            switch (requestCode) {
                case 5:
                    try {
                        String back_data = data.getStringExtra("content");
                        presenter.addWelfare(back_data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
    }

    @Override
    public void getWelfareListSuccess(List<WelfareBean> welfareBeans) {
        // Matches ids as strings: for idsSelected "3,5" an entry with id 5 gets state 1 (selected)
        // and one with id 4 gets state 0. Each call appends to the existing list, so entries from
        // an earlier load would stay in front of these.
        if (idsSelected != null) {
            List<String> strings = Arrays.asList(idsSelected.split(","));
            for (int i = 0; i < welfareBeans.size(); i++) {
                Log.e(TAG,"getWelfareListSuccess: "+strings.contains(welfareBeans.get(i).getId()));
                if (strings.contains(welfareBeans.get(i).getId()+""))
                    welfareModels.add(new FlowLayout.FlowItem(welfareBeans.get(i).getName(), 1,welfareBeans.get(i).getId()));
                else
                    welfareModels.add(new FlowLayout.FlowItem(welfareBeans.get(i).getName(), 0,welfareBeans.get(i).getId()));
            }
        } else {
            for (int i = 0; i < welfareBeans.size(); i++) {
                welfareModels.add(new FlowLayout.FlowItem(welfareBeans.get(i).getName(), 0,welfareBeans.get(i).getId()));
            }
        }
        // The whole list, custom entry first, is handed to the layout again, and the counter is
        // updated to include preselected tags.
        rlWelfare.setViews(welfareModels);
        setSelectNum();
    }

    @Override
    public void addWelfareSuccess(String content,String id) {
        // The new tag starts unselected. Integer.valueOf throws NumberFormatException if id is not
        // a decimal integer.
        rlWelfare.addView(new FlowLayout.FlowItem(content,0,Integer.valueOf(id)));
    }
}

/*
 * Search screen that binds a cancel label, a close icon, an input field, a header layout and a
 * result list, and supplies its layout id through initLayoutResID.
 */
package com.quavinia.shortvideo.commons.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavinia.shortvideo.R;
import com.shehuan.easymvp.base.activity.BaseActivity;

public class CompanySearchActivity extends BaseActivity {
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * Declared as an ImageView despite its name, which matches the type the binding casts it to.
     */
    @BindView(R.id.tv01)
    ImageView tv01;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.relativeLayout01)
    RelativeLayout relativeLayout01;
    @BindView(R.id.rvSearchList)
    RecyclerView rvSearchList;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_company_search;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
    }
}

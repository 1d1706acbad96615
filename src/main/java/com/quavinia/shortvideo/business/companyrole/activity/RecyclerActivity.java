/*
 * Shows, in a vertical RecyclerView, the PersonalInformationModel list passed in the launching
 * intent under the key "data". The adapter is built from that list, so initData must run before
 * initView.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.PersonalInformationAdapter;
import com.quavinia.shortvideo.business.companyrole.model.PersonalInformationModel;
import com.shehuan.easymvp.base.activity.BaseActivity;

import java.util.List;

public class RecyclerActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private List<PersonalInformationModel> data;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getParcelableArrayListExtra returns null when the extra is missing, and that null is
        // passed on to the adapter unchanged.
        data = intent.getParcelableArrayListExtra("data");
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_recycler;
    }

    @Override
    protected void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        PersonalInformationAdapter adapter = new PersonalInformationAdapter(data);
        rvContent.setAdapter(adapter);
    }

    /**
     * Nothing is fetched; the screen shows only what the intent carried.
     */
    @Override
    protected void loadData() {
    }
}

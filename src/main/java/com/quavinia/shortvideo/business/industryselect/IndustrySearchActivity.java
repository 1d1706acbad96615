/*
 * Shows a searchable list of second-level industry entries and hands the one the user picks to
 * EventBus subscribers. loadData starts the presenter's getAllDatas, and its result arrives in
 * showIndustryData, which refills the category list and the full list that the adapter was built
 * over. Each keystroke in etInput runs the adapter's filter. The adapter reports its matches
 * through getFilterData, which swaps them into mSearchDatas. Choosing a row posts that model on
 * the default EventBus and closes the screen, so the receiver must be registered before then.
 */
package com.quavinia.shortvideo.business.industryselect;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.industryselect.adapter.IndustrySearchAdapter;
import com.quavinia.shortvideo.business.industryselect.model.IndustryOneLevelModel;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.business.industryselect.sample.IndustrySearchContract;
import com.quavinia.shortvideo.business.industryselect.sample.IndustrySearchPresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndustrySearchActivity extends BaseMvpActivity<IndustrySearchPresenterImp> implements IndustrySearchContract.IndustrySearchView {


    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.rvSearchList)
    RecyclerView rvSearchList;

    /**
     * These three lists are created in initData and passed by reference to the adapter in
     * initView, so every later update clears and refills the same list objects instead of
     * assigning new ones.
     */
    List<IndustryOneLevelModel> mDataClassify;
    List<IndustryTwoLevelModel> mSearchDatas;
    List<IndustryTwoLevelModel> mAllDatas;

    private IndustrySearchAdapter mAdapter;

    /**
     * Built on the first call to setTextWatch and kept here, so repeated calls return the same
     * watcher instead of creating new ones.
     */
    private TextWatcher textWatcher = null;//监听

    @Override
    protected IndustrySearchPresenterImp initPresenter() {
        return new IndustrySearchPresenterImp(this);
    }

    @Override
    protected void initData() {
        mDataClassify = new ArrayList<>();
        mSearchDatas = new ArrayList<>();
        mAllDatas = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // The watcher is attached before mAdapter is assigned below; onTextChanged checks mAdapter
        // for null, so a text change in that gap does nothing.
        etInput.addTextChangedListener(setTextWatch());//加载监听事件
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IndustrySearchAdapter(mDataClassify, mAllDatas, mSearchDatas);
        mAdapter.setFilterListener(new IndustrySearchAdapter.FilterListener() {
            @Override
            public void getFilterData(List<IndustryTwoLevelModel> data) {
                // Clearing first makes each filter pass show only its latest matches, never an
                // accumulation of earlier ones.
                mSearchDatas.clear();
                mSearchDatas.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void selectData(IndustryTwoLevelModel model) {
                // Any subscriber registered for IndustryTwoLevelModel, such as
                // IndustrySelectActivity.getSelectIndustry, receives the picked model; this screen
                // then closes.
                EventBus.getDefault().post(model);
                finish();
            }
        });
        rvSearchList.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        presenter.getAllDatas();
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tvCancel, R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            // Clearing the text fires onTextChanged, so the adapter is filtered again with an
            // empty sequence.
            case R.id.ivClose:
                etInput.setText(null);
                break;
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_industry_search;
    }

    //动态添加监听类
    private TextWatcher setTextWatch() {
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (mAdapter != null) {
                        // The filter's results come back through FilterListener.getFilterData,
                        // which was set in initView.
                        mAdapter.getFilter().filter(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        return textWatcher;
    }

    @Override
    public void showIndustryData(List<IndustryOneLevelModel> datasClassify, List<IndustryTwoLevelModel> datasAll) {
        // Both lists are cleared before adding, so a repeated call replaces the data instead of
        // appending to it.
        mDataClassify.clear();
        mAllDatas.clear();
        mDataClassify.addAll(datasClassify);
        mAllDatas.addAll(datasAll);
        mAdapter.notifyDataSetChanged();
    }
}

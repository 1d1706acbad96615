/*
 * Lets the user pick up to three second-level industries, either from a two-column category
 * browser or through IndustrySearchActivity, and posts the chosen list on EventBus when saved. The
 * presenter's getIndustry fills mDatasOneLevel through showIndustryData. Tapping a category copies
 * its children into mDatasTwoLevel, and tapping a child toggles its select flag and adds it to or
 * removes it from mDatasSelected. The selected strip lets an item be removed, which also unticks
 * the matching child in the category tree. Items chosen on the search screen arrive at the
 * getSelectIndustry subscriber, which is why the activity registers on the default EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.quavinia.shortvideo.business.industryselect;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.industryselect.adapter.IndustrySelectOneLevelAdapter;
import com.quavinia.shortvideo.business.industryselect.adapter.IndustrySelectTwoLevelAdapter;
import com.quavinia.shortvideo.business.industryselect.adapter.IndustrySelectedListAdapter;
import com.quavinia.shortvideo.business.industryselect.listener.OnIndustrySelectListener;
import com.quavinia.shortvideo.business.industryselect.model.IndustryOneLevelModel;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.business.industryselect.sample.IndustrySelectContract;
import com.quavinia.shortvideo.business.industryselect.sample.IndustrySelectPresenterImp;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndustrySelectActivity extends BaseMvpActivity<IndustrySelectPresenterImp> implements IndustrySelectContract.IndustrySelectView {


    @BindView(R.id.rvSelected)
    RecyclerView rvSelected;
    @BindView(R.id.rvSelectOneLevel)
    RecyclerView rvSelectOneLevel;
    @BindView(R.id.rvSelectTwoLevel)
    RecyclerView rvSelectTwoLevel;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tvSelectNum)
    TextView tvSelectNum;


    /**
     * addAll copies references, so mDatasTwoLevel holds the same child objects as the category in
     * mDatasOneLevel, and a select flag set through either list is seen by both.
     */
    List<IndustryOneLevelModel> mDatasOneLevel;
    List<IndustryTwoLevelModel> mDatasTwoLevel;
    /**
     * Holds at most three entries, matched by tr_id; this live list is what the save button posts.
     */
    List<IndustryTwoLevelModel> mDatasSelected;

    //适配器
    private IndustrySelectOneLevelAdapter industrySelectOneLevelAdapter;
    private IndustrySelectTwoLevelAdapter industrySelectTwoLevelAdapter;
    IndustrySelectedListAdapter industrySelectedListAdapter;
    /**
     * Index of the category whose children are shown; removals and search selections rebuild
     * mDatasTwoLevel from it. It starts at 0, so the first category is used until the user taps
     * another one.
     */
    private int selectIndex = 0;
    //管理者
    LinearLayoutManager linearLayoutManagerOneLevel;
    LinearLayoutManager linearLayoutManagerTwoLevel;

    @Override
    protected IndustrySelectPresenterImp initPresenter() {
        return new IndustrySelectPresenterImp(this);
    }

    @Override
    protected void initData() {
        mDatasOneLevel = new ArrayList<>();
        mDatasTwoLevel = new ArrayList<>();
        mDatasSelected = new ArrayList<>();
    }

    @Override
    protected void initView() {
        tvTittle.setText("选择行业");
        tvTittleHint.setText("保存");
        tvTittleHint.setTextColor(getResources().getColor(R.color.COLOR_3072F6));
        //一级分类
        linearLayoutManagerOneLevel = new LinearLayoutManager(this);
        linearLayoutManagerOneLevel.setOrientation(LinearLayoutManager.VERTICAL);
        industrySelectOneLevelAdapter = new IndustrySelectOneLevelAdapter(context, mDatasOneLevel);
        rvSelectOneLevel.setLayoutManager(linearLayoutManagerOneLevel);
        rvSelectOneLevel.setAdapter(industrySelectOneLevelAdapter);
        industrySelectOneLevelAdapter.setOnIndustrySelectListener(new OnIndustrySelectListener() {
            @Override
            public void onSelect(int position) {
                // Remember the tapped category so that later rebuilds of the right column show the
                // same one.
                showIndustryTwoLevelData(position);
                selectIndex = position;
            }
        });
        //二级分类
        industrySelectTwoLevelAdapter = new IndustrySelectTwoLevelAdapter(context, mDatasTwoLevel);
        rvSelectTwoLevel.setLayoutManager(new LinearLayoutManager(this));
        rvSelectTwoLevel.setAdapter(industrySelectTwoLevelAdapter);
        industrySelectTwoLevelAdapter.setOnIndustrySelectListener(new OnIndustrySelectListener() {
            @Override
            public void onSelect(int position) {
                // position indexes mDatasTwoLevel, meaning the children of the category currently
                // shown.
                showIndustrySelectData(mDatasTwoLevel.get(position), position);
            }
        });
        //已选分类
        industrySelectedListAdapter = new IndustrySelectedListAdapter(mDatasSelected);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelected.setLayoutManager(linearLayoutManager);
        rvSelected.setAdapter(industrySelectedListAdapter);
        industrySelectedListAdapter.setOnIndustrySelectListener(new OnIndustrySelectListener() {
            @Override
            public void onSelect(int position) {
                optIndustrySelectedData(position);
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.getIndustry();
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_industry_select;
    }

    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.rlSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvTittleHint:
                // Saving with nothing chosen only shows a toast; otherwise the live mDatasSelected
                // list is posted and the screen closes.
                if (mDatasSelected.size() == 0) {
                    ToastUtils.showShort(this, "请选择行业");
                } else {
                    EventBus.getDefault().post(mDatasSelected);
                    finish();
                }
                break;
            case R.id.rlSearch:
                startActivity(IndustrySearchActivity.class);
                break;
        }
    }

    @Override
    public void showIndustryData(List<IndustryOneLevelModel> data) {
        mDatasOneLevel.addAll(data);
        industrySelectOneLevelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIndustryTwoLevelData(int position) {
        mDatasTwoLevel.clear();
        mDatasTwoLevel.addAll(mDatasOneLevel.get(position).getChild());
        industrySelectTwoLevelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIndustrySelectData(IndustryTwoLevelModel model, int position) {
        //判断该条数据是否已选
        boolean isSelected = mDatasTwoLevel.get(position).isSelect();
        // The shown child's flag decides the branch. For example, with two already chosen, tapping
        // an unticked child adds it and the counter reads (3/3); tapping a fourth hits the limit
        // and returns before the flag changes, so nothing is updated.
        if (isSelected) {
            //移除已选数据
            for (IndustryTwoLevelModel selectModel : mDatasSelected) {
                // The match is by tr_id rather than by object identity, and the loop breaks right
                // after remove so the for-each iterator never advances over the modified list.
                if (selectModel.getTr_id() == model.getTr_id()) {
                    mDatasSelected.remove(selectModel);
                    break;
                }
            }
        } else {
            if (mDatasSelected.size() >= 3) {
                ToastUtils.showShort(context, "最多选择三个");
                return;
            }
            //添加已选数据
            mDatasSelected.add(model);
        }
        // The flag is flipped only after the list change has gone through, which keeps the flags
        // and mDatasSelected in step.
        mDatasTwoLevel.get(position).setSelect(!isSelected);
        industrySelectTwoLevelAdapter.notifyDataSetChanged();
        industrySelectedListAdapter.notifyDataSetChanged();
        tvSelectNum.setText("(" + mDatasSelected.size() + "/3)");
    }

    @Override
    public void optIndustrySelectedData(int position) {
        // Removes the selected item at position. The first child in any category with the same
        // tr_id is unticked, and the outer loop stops at that match.
        for (IndustryOneLevelModel one : mDatasOneLevel) {
            boolean isSelectOneLevel = false;
            for (IndustryTwoLevelModel two : one.getChild()) {
                if (two.getTr_id() == mDatasSelected.get(position).getTr_id()) {
                    two.setSelect(false);
                    isSelectOneLevel = true;
                    break;
                }
            }
            if (isSelectOneLevel) {
                break;
            }
        }
        // The right column is rebuilt from the category at selectIndex so that it reflects the
        // cleared flag.
        mDatasTwoLevel.clear();
        mDatasTwoLevel.addAll(mDatasOneLevel.get(selectIndex).getChild());
        // The entry is removed only after the tree search, because that search reads
        // mDatasSelected.get(position) on every comparison.
        mDatasSelected.remove(position);
        industrySelectedListAdapter.notifyDataSetChanged();
        industrySelectOneLevelAdapter.notifyDataSetChanged();
        industrySelectTwoLevelAdapter.notifyDataSetChanged();
        tvSelectNum.setText("(" + mDatasSelected.size() + "/3)");
    }


    @Subscribe
    public void getSelectIndustry(IndustryTwoLevelModel industryTwoLevelModel) {
        // An item that is already selected is ignored.
        for (IndustryTwoLevelModel selectModel : mDatasSelected) {
            if (selectModel.getTr_id() == industryTwoLevelModel.getTr_id()) {
                return;
            }
        }
        // This is the same limit as a tap: with three already chosen, the incoming item is dropped
        // and only a toast is shown.
        if (mDatasSelected.size() >= 3) {
            ToastUtils.showShort(context, "最多选择三个");
            return;
        }
        mDatasSelected.add(industryTwoLevelModel);
        // Tick the first child with the same tr_id in any category, then stop searching the
        // remaining categories.
        for (IndustryOneLevelModel model : mDatasOneLevel) {
            boolean current = false;
            for (IndustryTwoLevelModel childModel : model.getChild()) {
                if (childModel.getTr_id() == industryTwoLevelModel.getTr_id()) {
                    childModel.setSelect(true);
                    current = true;
                    break;
                }
            }
            if (current) {
                break;
            }
        }
        // Rebuild the shown children from selectIndex so that a newly ticked child in the current
        // category appears selected.
        mDatasTwoLevel.clear();
        mDatasTwoLevel.addAll(mDatasOneLevel.get(selectIndex).getChild());
        industrySelectTwoLevelAdapter.notifyDataSetChanged();
        industrySelectedListAdapter.notifyDataSetChanged();
        // The counter shows the selection size out of three, for example (1/3) after the first
        // pick.
        tvSelectNum.setText("(" + mDatasSelected.size() + "/3)");

    }

}

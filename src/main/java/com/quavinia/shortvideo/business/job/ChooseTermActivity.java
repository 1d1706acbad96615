/*
 * Shows a filter screen with five grids of choices (sort order, experience, age, education, sex),
 * each backed by a list of ChooseTermItemModel whose select flags are the only selection state.
 * initData builds the lists and reads the cached user role, and initView gives each grid its own
 * ChooseTermAdapter and tap listener. Taps flip flags in the lists and redraw the adapter, and the
 * clear button resets every flag. On OK the selected ids of each group are joined into a
 * ChooseTermModel, posted on the default EventBus, and the screen closes.
 */
package com.quavinia.shortvideo.business.job;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.adapter.ChooseTermAdapter;
import com.quavinia.shortvideo.business.job.model.ChooseTermItemModel;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseTermActivity extends BaseActivity {

    @BindView(R.id.rvSortType)
    RecyclerView rvSortType;
    @BindView(R.id.rvExperience)
    RecyclerView rvExperience;
    @BindView(R.id.rvAge)
    RecyclerView rvAge;
    @BindView(R.id.rvEducation)
    RecyclerView rvEducation;
    @BindView(R.id.rvSex)
    RecyclerView rvSex;
    @BindView(R.id.tvAge)
    TextView tvAge;

    private ChooseTermAdapter mSortTypeAdapter;
    private ChooseTermAdapter mExperienceAdapter;
    private ChooseTermAdapter mAgeAdapter;
    private ChooseTermAdapter mEducationAdapter;
    private ChooseTermAdapter mSexAdapter;

    private List<ChooseTermItemModel> mListSortType;
    private List<ChooseTermItemModel> mListExperience;
    private List<ChooseTermItemModel> mListAge;
    private List<ChooseTermItemModel> mListEducation;
    private List<ChooseTermItemModel> mListSex;

    /**
     * Role string read from ACache under "user_role"; initView compares it with the company role
     * value to decide whether the age filter appears.
     */
    private String mRole;


    @Override
    protected void initData() {
        initListData();
        mRole = ACache.get(context).getAsString("user_role");
    }

    @Override
    protected void initView() {

        // The age filter is only shown to company users
        if (mRole.equals("value_user_role_company")) {
            tvAge.setVisibility(View.VISIBLE);
            rvAge.setVisibility(View.VISIBLE);
        }

        // Each grid shows three choices per row; setRecylerViewOption also turns off the grid's
        // nested scrolling.
        rvSortType.setLayoutManager(new GridLayoutManager(context, 3));
        setRecylerViewOption(rvSortType);
        rvExperience.setLayoutManager(new GridLayoutManager(context, 3));
        setRecylerViewOption(rvExperience);
        rvAge.setLayoutManager(new GridLayoutManager(context, 3));
        setRecylerViewOption(rvAge);
        rvEducation.setLayoutManager(new GridLayoutManager(context, 3));
        setRecylerViewOption(rvEducation);
        rvSex.setLayoutManager(new GridLayoutManager(context, 3));
        setRecylerViewOption(rvSex);

        // The list passed here is also passed to that group's listener below, which edits the
        // items' flags and then calls notifyDataSetChanged on this adapter.
        mSortTypeAdapter = new ChooseTermAdapter(this, mListSortType);
        mExperienceAdapter = new ChooseTermAdapter(this, mListExperience);
        mAgeAdapter = new ChooseTermAdapter(this, mListAge);
        mEducationAdapter = new ChooseTermAdapter(this, mListEducation);
        mSexAdapter = new ChooseTermAdapter(this, mListSex);

        rvSortType.setAdapter(mSortTypeAdapter);
        rvExperience.setAdapter(mExperienceAdapter);
        rvAge.setAdapter(mAgeAdapter);
        rvEducation.setAdapter(mEducationAdapter);
        rvSex.setAdapter(mSexAdapter);

        // Every group lets the user toggle items on and off independently except age, which uses
        // single select so at most one age range is chosen at a time.
        setListener(mSortTypeAdapter, mListSortType);
        setListener(mExperienceAdapter, mListExperience);
        setListenerSingle(mAgeAdapter, mListAge);
        setListener(mEducationAdapter, mListEducation);
        setListener(mSexAdapter, mListSex);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_choose_term;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ivClose, R.id.btnClearTerm, R.id.btnOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;

            case R.id.btnClearTerm:
                // Resets every group, including age, to no selection; the screen stays open.
                clearTerm(mSortTypeAdapter, mListSortType);
                clearTerm(mExperienceAdapter, mListExperience);
                clearTerm(mAgeAdapter, mListAge);
                clearTerm(mEducationAdapter, mListEducation);
                clearTerm(mSexAdapter, mListSex);
                break;

            case R.id.btnOk:
                // Each field gets a comma-joined id string, empty when that group has nothing
                // selected; JobForCompanyFragment subscribes to this model type and reloads with
                // it.
                ChooseTermModel model = new ChooseTermModel();
                model.setSortType(getChooseString(mListSortType));
                model.setExperience(getChooseString(mListExperience));
                model.setAge(getChooseString(mListAge));
                model.setEducation(getChooseString(mListEducation));
                model.setSex(getChooseString(mListSex));

                EventBus.getDefault().post(model);
                finish();
                break;
        }
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    private ChooseTermItemModel getChoose(List<ChooseTermItemModel> data) {
        for (ChooseTermItemModel model : data) {
            if (model.isSelect()) {
                return model;
            }
        }
        return null;
    }

    // Joins the ids of all selected items with commas
    private String getChooseString(List<ChooseTermItemModel> data) {
        // Example: with experience items "6" and "8" selected the loop builds "6,8," and the
        // trailing comma is cut to give "6,8". With none selected the result stays "" and the cut
        // is skipped. Age ids already contain a comma, for example "21,30", but age is
        // single-select, so its value is at most one such id.
        String result = "";
        for (ChooseTermItemModel model : data) {
            if (model.isSelect()) {
                result = result + model.getId() + ",";
            }
        }
        if (!StringUtils.isEmpty(result)) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Multi-select: a tap inverts only the tapped item's flag, so tapping a selected item
     * deselects it.
     */
    private void setListener(ChooseTermAdapter mAdapter, List<ChooseTermItemModel> mDatas) {
        mAdapter.setOnSelectListener(new ChooseTermAdapter.OnSelectListener() {
            @Override
            public void select(int position) {
                boolean bool = mDatas.get(position).isSelect();
                mDatas.get(position).setSelect(!bool);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-select: clears every flag and then sets the tapped one, so tapping the
     * already-selected item keeps it selected; only the clear button empties this group.
     */
    private void setListenerSingle(ChooseTermAdapter mAdapter, List<ChooseTermItemModel> mDatas) {
        mAdapter.setOnSelectListener(new ChooseTermAdapter.OnSelectListener() {
            @Override
            public void select(int position) {
                for (ChooseTermItemModel item : mDatas) {
                    item.setSelect(false);
                }
                mDatas.get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the flags change; the lists keep their items, so the grids still show the same choices.
     */
    private void clearTerm(ChooseTermAdapter mAdapter, List<ChooseTermItemModel> mDatas) {
        for (ChooseTermItemModel mModel : mDatas) {
            mModel.setSelect(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setRecylerViewOption(RecyclerView mRecyclerView) {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Each item carries an id, which is what getChooseString sends, and a display label, and every
     * item starts unselected. The same id can occur in different groups (for example "1" in
     * education and in sex), so an id has meaning only within its own group.
     */
    private void initListData() {

        mListSortType = new ArrayList<>();
        mListSortType.add(new ChooseTermItemModel("updatetime", "最近活跃", false));
        mListSortType.add(new ChooseTermItemModel("createtime", "最新发布", false));

        mListExperience = new ArrayList<>();
        mListExperience.add(new ChooseTermItemModel("5", "一年以内", false));
        mListExperience.add(new ChooseTermItemModel("6", "1-3年", false));
        mListExperience.add(new ChooseTermItemModel("7", "3-5年", false));
        mListExperience.add(new ChooseTermItemModel("8", "5-10年", false));
        mListExperience.add(new ChooseTermItemModel("9", "10年以上", false));

        mListAge = new ArrayList<>();
        // Each age id holds two comma-separated values; the last entry has "null" as its second
        // value.
        mListAge.add(new ChooseTermItemModel("16,20", "16-20岁", false));
        mListAge.add(new ChooseTermItemModel("21,30", "21-30岁", false));
        mListAge.add(new ChooseTermItemModel("31,40", "31-40岁", false));
        mListAge.add(new ChooseTermItemModel("41,50", "41-50岁", false));
        mListAge.add(new ChooseTermItemModel("51,60", "51-60岁", false));
        mListAge.add(new ChooseTermItemModel("60,null", "60岁以上", false));


        mListEducation = new ArrayList<>();
        mListEducation.add(new ChooseTermItemModel("42", "初中及以下", false));
        mListEducation.add(new ChooseTermItemModel("1", "中专/技校", false));
        mListEducation.add(new ChooseTermItemModel("43", "高中", false));
        mListEducation.add(new ChooseTermItemModel("2", "大专", false));
        mListEducation.add(new ChooseTermItemModel("3", "本科", false));
        mListEducation.add(new ChooseTermItemModel("4", "硕士", false));
        mListEducation.add(new ChooseTermItemModel("44", "博士", false));


        mListSex = new ArrayList<>();
        mListSex.add(new ChooseTermItemModel("1", "男", false));
        mListSex.add(new ChooseTermItemModel("2", "女", false));
    }


    /**
     * Marks one item in each of the five lists as selected by index. Each index must be inside its
     * list, for example pos1 must be 0 or 1 for the two sort types, or get throws
     * IndexOutOfBoundsException.
     */
    private void setListSelect(int pos1, int pos2, int pos3, int pos4, int pos5) {
        mListSortType.get(pos1).setSelect(true);
        mListExperience.get(pos2).setSelect(true);
        mListAge.get(pos3).setSelect(true);
        mListEducation.get(pos4).setSelect(true);
        mListSex.get(pos5).setSelect(true);
    }

}

/*
 * Drives a searchable list of second-level industry entries, each row showing the entry's name and
 * its parent's name. Typing goes through getFilter, whose filter scans the full list given to the
 * constructor. It hands the matches to the FilterListener rather than replacing the adapter's own
 * rows, so the listener must put them into the adapter itself. The same listener receives row taps
 * through selectData, so it should be set before the list is shown.
 */
package com.quavinia.shortvideo.business.industryselect.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.industryselect.model.IndustryOneLevelModel;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;

import java.util.ArrayList;
import java.util.List;

public class IndustrySearchAdapter extends BaseQuickAdapter<IndustryTwoLevelModel, BaseViewHolder> implements Filterable {

    /**
     * Top-level entries, read only to look up the parent name shown beside each row.
     */
    List<IndustryOneLevelModel> mDataClassify;
    private List<IndustryTwoLevelModel> mAllDatas;
    private MyFilter filter = null;
    private FilterListener filterListener = null;

    public IndustrySearchAdapter(List<IndustryOneLevelModel> mDataClassify, List<IndustryTwoLevelModel> mAllDatas, @Nullable List<IndustryTwoLevelModel> data) {
        super(R.layout.item_industry_search, data);
        this.mAllDatas = mAllDatas;
        this.mDataClassify = mDataClassify;
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndustryTwoLevelModel item) {
        helper.setText(R.id.tvName, item.getTr_name());
        // The first top-level entry whose tr_id equals the row's tr_parent_id supplies the label;
        // with no match, tvClassify is not set in this call.
        for (IndustryOneLevelModel oneLevelModel : mDataClassify) {
            if (item.getTr_parent_id() == oneLevelModel.getTr_id()) {
                helper.setText(R.id.tvClassify, oneLevelModel.getTr_name());
                break;
            }
        }

        RelativeLayout rlItem = helper.getView(R.id.rlItem);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterListener.selectData(item);
            }
        });
    }

    @Override
    public Filter getFilter() {
        // Created once on first use and then reused, so it keeps the list passed to the
        // constructor.
        if (filter == null) {
            filter = new MyFilter(mAllDatas);
        }
        return filter;
    }

    class MyFilter extends Filter {
        List<IndustryTwoLevelModel> mAllDatas;

        public MyFilter(List<IndustryTwoLevelModel> mAllDatas) {
            this.mAllDatas = mAllDatas;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            /**
             * 没有过滤的内容，则使用原始数据，mAllDatas是原始数据的集合
             */

            if (TextUtils.isEmpty(constraint)) {
                // An empty or null query yields the full list object itself, not a filtered copy.
                results.values = mAllDatas;
                results.count = mAllDatas.size();
            } else {
                // Both the name and the query are trimmed and lower-cased before a substring test,
                // so the query " Tech" matches the name "Fintech"; matches keep the full list's
                // order.
                List<IndustryTwoLevelModel> mFilterList = new ArrayList<>();
                for (IndustryTwoLevelModel s : mAllDatas) {
                    //判断是否包含输入的字符
                    if (s.getTr_name().trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        mFilterList.add(s);
                    }
                }
                results.values = mFilterList;
                results.count = mFilterList.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Android runs this on the UI thread after performFiltering finishes on a worker
            // thread; with no listener set, the results are dropped.
            List<IndustryTwoLevelModel> mDatas = (List<IndustryTwoLevelModel>) results.values;
            if (filterListener != null) {
                filterListener.getFilterData(mDatas);
            }
        }
    }

    public interface FilterListener {
        void getFilterData(List<IndustryTwoLevelModel> list);

        void selectData(IndustryTwoLevelModel model);
    }
}

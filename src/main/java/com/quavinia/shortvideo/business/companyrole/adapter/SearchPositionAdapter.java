/*
 * Lists position search results. Each row gets a three-part category path in the content line and
 * the job title in the title line, where SpannableUtil colors the search keyword differently.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.SearchPositionRespanseBean;
import com.raltelix.myutils.SpannableUtil.SpannableUtil;

import java.util.List;

public class SearchPositionAdapter extends BaseQuickAdapter<SearchPositionRespanseBean.PositionListBean, BaseViewHolder> {
    /**
     * Set through setKeyWord and null until then. A change affects only rows bound afterwards,
     * because setKeyWord does not refresh the list.
     */
    private String keyWord;

    public SearchPositionAdapter(@Nullable List<SearchPositionRespanseBean.PositionListBean> data) {
        super(R.layout.item_search_position, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchPositionRespanseBean.PositionListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);

        // Joins the three fields with hyphens, so values A, B and C give A-B-C. A null field
        // appears as the text null.
        helper.setText(R.id.tv_content, item.getPosition1() + "-" + item.getP2() + "-" + item.getJob_title_name());
        // An empty job title skips the highlight call, so tv_title is cleared for that row.
        if (!TextUtils.isEmpty(item.getJob_title_name())) {
            SpannableUtil.setTextDifferColor(tv_title, item.getJob_title_name(), keyWord);
        } else {
            tv_title.setText("");
        }
    }

    /**
     * Stores the keyword for later binds, so the caller must refresh the list for rows already on
     * screen to pick it up.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}

/*
 * Lists address suggestions from a Baidu map search, passing each key with the typed text to
 * SpannableUtil for the main line, and marks one chosen row with a check icon.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.raltelix.myutils.SpannableUtil.SpannableUtil;

import java.util.List;

public class AddressSearchAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row shows the check icon until setSelect is called.
     */
    private int select = -1;
    private String searchString;

    public AddressSearchAdapter(@Nullable List<SuggestionResult.SuggestionInfo> data) {
        super(R.layout.item_search_result, data);
    }

    /**
     * Does not refresh rows; the new text shows only in rows bound afterwards, e.g. after
     * setSelect or a data change.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        helper.setText(R.id.tv_address, SpannableUtil.setTextDifferColor(item.getKey(), searchString));
        helper.setText(R.id.tv_district, item.city + item.district + item.key);
        helper.setImageResource(R.id.img_select, select != helper.getAdapterPosition() ?
                R.color.white : R.mipmap.icon_right_type02);
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}

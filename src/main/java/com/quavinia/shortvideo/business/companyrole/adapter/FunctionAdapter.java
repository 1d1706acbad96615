/*
 * Binds each CompanyFuncModel to an item_func_company row: title and message go into two text
 * views and getHeader() is set as an image resource, so it must hold a resource id rather than a
 * URL. No click handling is attached here.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.CompanyFuncModel;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<CompanyFuncModel, BaseViewHolder> {

    public FunctionAdapter(@Nullable List<CompanyFuncModel> data) {
        super(R.layout.item_func_company, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyFuncModel item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_message,item.getMessage());
        helper.setImageResource(R.id.img_head,item.getHeader());
    }
}

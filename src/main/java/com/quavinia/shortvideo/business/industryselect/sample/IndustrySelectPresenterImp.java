/*
 * Reads the industry.json asset, parses it into IndustryDataBean with fastjson, logs it and hands
 * the view the top-level list from getMsg. Unlike the search presenter, it does not flatten the
 * children; each top-level model still carries its own child list.
 */
package com.quavinia.shortvideo.business.industryselect.sample;

import com.alibaba.fastjson.JSON;
import com.quavinia.shortvideo.business.industryselect.model.IndustryDataBean;
import com.quavinia.shortvideo.commons.JsonReadUtil;
import com.shehuan.easymvp.base.BasePresenter;
import com.raltelix.myutils.logUtils.Log;

public class IndustrySelectPresenterImp extends BasePresenter<IndustrySelectContract.IndustrySelectView> implements IndustrySelectContract.IndustryPresenter {

    public IndustrySelectPresenterImp(IndustrySelectContract.IndustrySelectView view) {
        super(view);
    }

    @Override
    public void getIndustry() {
        // context and view come from the base presenter; the read and the parse both run on the
        // calling thread.
        String str=JsonReadUtil.getJsonStrFromAssets(context,"industry.json");
        IndustryDataBean bean= JSON.parseObject(str,IndustryDataBean.class);
        Log.i("test_tag_my_love_video",bean.toString());

        view.showIndustryData(bean.getMsg());
    }
}

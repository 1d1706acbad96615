/*
 * Loads the industry tree from the industry.json asset and parses it with fastjson. It then hands
 * the view both the top-level list and a flattened list of every child, all synchronously on the
 * calling thread.
 */
package com.quavinia.shortvideo.business.industryselect.sample;

import com.alibaba.fastjson.JSON;
import com.quavinia.shortvideo.business.industryselect.model.IndustryDataBean;
import com.quavinia.shortvideo.business.industryselect.model.IndustryOneLevelModel;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.commons.JsonReadUtil;
import com.shehuan.easymvp.base.BasePresenter;
import com.raltelix.myutils.logUtils.Log;

import java.util.ArrayList;
import java.util.List;

public class IndustrySearchPresenterImp extends BasePresenter<IndustrySearchContract.IndustrySearchView> implements IndustrySearchContract.IndustrySearchPresenter {

    public IndustrySearchPresenterImp(IndustrySearchContract.IndustrySearchView view) {
        super(view);
    }

    @Override
    public void getAllDatas() {
        String str=JsonReadUtil.getJsonStrFromAssets(context,"industry.json");
        IndustryDataBean bean= JSON.parseObject(str,IndustryDataBean.class);
        List<IndustryTwoLevelModel> listAllData=new ArrayList<>();
        // Children are appended group by group in file order, so groups of 3 and 2 children give a
        // flat list of 5, with the first group's entries first.
        for(IndustryOneLevelModel model:bean.getMsg()){
            listAllData.addAll(model.getChild());
        }
        // The top-level list is passed on unchanged; the search adapter needs it to label each
        // child with its parent's name.
        List<IndustryOneLevelModel> listOneData=bean.getMsg();
        Log.i("test_tag_my_love_video",listAllData.size()+"     "+bean.toString());
        view.showIndustryData(listOneData,listAllData);
    }
}

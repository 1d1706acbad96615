/*
 * Builds the city picker's data from the bundled citys.json asset. Each top-level entry is
 * reshaped so that its children are selectable cities, and those cities are then grouped by
 * initial, collected into a hot list and scanned for a default current city. The groups are joined
 * in InitialLetter order and passed to the view in one showCityData call, together with the hot
 * list, the current city and a map of top-level entries by id.
 */
package com.quavinia.shortvideo.business.cityselect.sample;

import com.alibaba.fastjson.JSON;
import com.quavinia.shortvideo.business.cityselect.model.CityBean;
import com.quavinia.shortvideo.business.cityselect.model.CityModel;
import com.quavinia.shortvideo.commons.JsonReadUtil;
import com.shehuan.easymvp.base.BasePresenter;
import com.raltelix.myutils.logUtils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitySelectPresenterImp extends BasePresenter<CitySelectContract.View>
        implements CitySelectContract.Presenter{

    /**
     * Holds 22 letters, with I, O, U and V absent; a city whose initial is not one of these exact
     * strings is grouped but never added to mDatas.
     */
    public static String []InitialLetter = {"A","B","C","D","E","F","G","H","J","K"
            ,"L","M","N","P","Q","R","S","T","W","X","Y","Z"};


    public CitySelectPresenterImp(CitySelectContract.View view) {
        super(view);
    }

    @Override
    public void loadCityData() {

        List<CityModel> mDatas = new ArrayList<CityModel>();
        // Keyed by city_id, so a repeated id keeps only the last entry; the stored objects are the
        // same ones whose children are replaced below, so the map sees the reshaped children.
        Map<Integer,CityModel> allcityMap = new HashMap<Integer,CityModel>();

        String json = JsonReadUtil.getJsonStrFromAssets(context,"citys.json");
        CityBean cityModels = JSON.parseObject(json, CityBean.class);

        // Buckets per initial; HashMap order does not matter because the output order comes from
        // InitialLetter.
        Map<String,List<CityModel>> cityMap = new HashMap<String, List<CityModel>>();
        List<CityModel> hotCityList = new ArrayList<CityModel>();

        CityModel currentCity = null; //名称含“江门”的城市

        Log.i("test_tag_my_love_video","省份数量："+cityModels.getData().size());
        for (CityModel cityModel : cityModels.getData()) {
            allcityMap.put(cityModel.getCity_id(),cityModel);
            Log.i("test_tag_my_love_video",cityModel.getCity_name()+" 城市数量："+cityModel.getChild().size());
            // For type 0 names the grandchildren are flattened into one synthetic child that
            // copies the entry's fields and uses the entry's own id as parent id. Example: a child
            // holding districts x and y plus another holding z yields one child holding x, y and
            // z.
            if(isDirectCity(cityModel.getCity_name()) == 0){
                List<CityModel> cityModels1 = new ArrayList<CityModel>();
                for (CityModel cityModel2 : cityModel.getChild()){
                    cityModels1.addAll(cityModel2.getChild());
                }
                List<CityModel> cityModels2 = new ArrayList<CityModel>();
                CityModel cityModel1 = new CityModel();
                cityModel1.setCity_id(cityModel.getCity_id());
                cityModel1.setCity_name(cityModel.getCity_name());
                cityModel1.setCity_hot(cityModel.getCity_hot());
                cityModel1.setCity_initial(cityModel.getCity_initial());
                cityModel1.setCity_parent_id(cityModel.getCity_id());
                cityModel1.setChild(cityModels1);
                cityModels2.add(cityModel1);
                cityModel.setChild(cityModels2);
            }else if(isDirectCity(cityModel.getCity_name()) == 1){
                List<CityModel> cityModels2 = new ArrayList<CityModel>();
                CityModel cityModel1 = new CityModel();
                cityModel1.setCity_id(cityModel.getCity_id());
                cityModel1.setCity_name(cityModel.getCity_name());
                cityModel1.setCity_hot(cityModel.getCity_hot());
                cityModel1.setCity_initial(cityModel.getCity_initial());
                cityModel1.setCity_parent_id(cityModel.getCity_id());
                cityModel1.setChild(cityModel.getChild());
                cityModels2.add(cityModel1);
                cityModel.setChild(cityModels2);
            }
            // After reshaping, every child is treated as a city; the log call reads
            // getChild().size(), so each child needs a non-null child list.
            for (CityModel cityModel1 : cityModel.getChild()){
                Log.i("test_tag_my_love_video",cityModel.getCity_name()+" "+cityModel1.getCity_name()+"  首字母："+cityModel1.getCity_initial()+" 下属区数量："+cityModel1.getChild().size());
                List<CityModel> cityModels2 = cityMap.get(cityModel1.getCity_initial());
                if(cityModels2 == null){
                    cityModels2 = new ArrayList<CityModel>();
                }
                cityModels2.add(cityModel1);
                // Putting back a list that already exists stores the same object again and changes
                // nothing.
                cityMap.put(cityModel1.getCity_initial(),cityModels2);
                // Hot cities keep the JSON order and are collected even when their initial is
                // outside InitialLetter.
                if(cityModel1.getCity_hot() == 1){
                    hotCityList.add(cityModel1);
                }

                // Each later match overwrites currentCity, so the last matching city wins, and it
                // stays null when nothing matches.
                if(cityModel1.getCity_name().contains("江门")){
                    currentCity = cityModel1;
                }
            }
        }
        Log.i("test_tag_my_love_video", "数据准备完成");
        // Walking the letter array fixes the alphabetical order of mDatas; absent or empty buckets
        // are skipped.
        for (int i = 0; i < InitialLetter.length; i++) {
            List<CityModel> cityModels2 = cityMap.get(InitialLetter[i]);
            if(cityModels2 != null && cityModels2.size() > 0){
                mDatas.addAll(cityModels2);
            }
        }
        Log.i("test_tag_my_love_video", "数据整理完成");
        // If the view is already null, the built data is dropped without a callback.
        if(view != null){
            view.showCityData(mDatas,hotCityList,currentCity,allcityMap);
        }
    }

    /**
     * 判断是否是直辖市
     *
     * @param cityName
     * @return -1：不是直辖市，0：中国的直辖市，1：香港、澳门特别行政区及台湾省
     */
    private int isDirectCity(String cityName){
        // Only exact name matches count; any other spelling returns -1, and that entry keeps its
        // children unchanged.
        switch (cityName){
            case "北京市":
                return 0;
            case "天津市":
                return 0;
            case "上海市":
                return 0;
            case "重庆市":
                return 0;
            case "香港特别行政区":
                return 1;
            case "澳门特别行政区":
                return 1;
            case "台湾省":
                return 1;
        }
        return -1;
    }
}

/*
 * Shows the districts of a city picked on the previous screen in a three-column grid, and reports
 * the chosen city and district together. The city arrives as a sticky EventBus CityModel in
 * getCitySelect, which shows its name, seeds mCityName and mCityId with the city's values each
 * followed by ";", and refills mDistrictList, the list the adapter displays. Tapping a district
 * appends its name and id to those prefixes, posts the combined CitySelectResultBean, returns
 * RESULT_OK and closes.
 */
package com.quavinia.shortvideo.business.cityselect;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.cityselect.adapter.DistrictSelectAdapter;
import com.quavinia.shortvideo.business.cityselect.listener.CitySelectListener;
import com.quavinia.shortvideo.business.cityselect.model.CityModel;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.cityselect.sample.CityDistrictSelectContract;
import com.quavinia.shortvideo.business.cityselect.sample.CityDistrictSelectPresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择地区业务
 */
public class CityDistrictSelectActivity extends BaseMvpActivity<CityDistrictSelectPresenterImp> implements CityDistrictSelectContract.CityDistrictSelectView {

    private List<CityModel> mDistrictList;
    private DistrictSelectAdapter mAdapter;
    private String mCityName;
    private String mCityId;


    @Override
    protected CityDistrictSelectPresenterImp initPresenter() {
        return new CityDistrictSelectPresenterImp(this);
    }

    @Override
    protected void initData() {
        // The adapter keeps this same list object, so it is created once and later cleared and
        // refilled in place, never replaced.
        if(mDistrictList == null){
            mDistrictList = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        tvTittle.setText("选择地区");


        mAdapter = new DistrictSelectAdapter(mDistrictList);
        rvDistrictName.setLayoutManager(new GridLayoutManager(context, 3));
        rvDistrictName.setAdapter(mAdapter);
        mAdapter.setCitySelectListener(new CitySelectListener() {
            @Override
            public void onCitySelect(CityModel cityModel) {
                // Example: city "Foo" with id 12 leaves mCityName "Foo;" and mCityId "12;";
                // picking district "Bar" with id 34 yields "Foo;Bar" and "12;34".
                mCityName = mCityName + cityModel.getCity_name();
                mCityId = mCityId + cityModel.getCity_id();
                CitySelectResultBean citySelectResultBean = new CitySelectResultBean();
                citySelectResultBean.setCityId(mCityId);
                citySelectResultBean.setCityName(mCityName);
                EventBus.getDefault().post(citySelectResultBean);
                // RESULT_OK lets CitySelectActivity's onActivityResult for request 22 close that
                // screen as well.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onRePositon() {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky CityModel at once, and getCitySelect uses
        // mDistrictList, mAdapter and tvCityName, so these must already exist when this runs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_city_district_select;
    }

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvCityName)
    TextView tvCityName;

    @BindView(R.id.rvDistrictName)
    RecyclerView rvDistrictName;


    @OnClick(R.id.llBack)
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sticky delivery means the city posted before this activity started is still received when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getCitySelect(CityModel cityModel){
        mCityName = cityModel.getCity_name();
        mCityId = cityModel.getCity_id()+";";
        tvCityName.setText(mCityName);
        // The label shows the bare name, and the ";" separator is added only afterwards, for the
        // combined result.
        mCityName = mCityName +";";
        mDistrictList.clear();
        mDistrictList.addAll(cityModel.getChild());
        mAdapter.notifyDataSetChanged();

    }


}

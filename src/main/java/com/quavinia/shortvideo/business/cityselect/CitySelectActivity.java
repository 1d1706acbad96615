/*
 * Lists cities in a three-column grid with section headers and a letter side bar, then passes the
 * chosen city on. loadData asks the presenter to load the data, and showCityData fills mDatas with
 * the city items, mTittles with header text keyed by adapter position, and alphaIndexer with each
 * letter's header position. The letter bar uses alphaIndexer to scroll and shows a floating letter
 * overlay that hides 700 ms after the last touch. With the intent extra "mode" equal to 1 a tap
 * posts a CitySelectResultBean and closes; otherwise the city is posted sticky and
 * CityDistrictSelectActivity opens for request 22, whose RESULT_OK closes this screen too.
 */
package com.quavinia.shortvideo.business.cityselect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.cityselect.adapter.CitySelectAdapter;
import com.quavinia.shortvideo.business.cityselect.listener.CitySelectListener;
import com.quavinia.shortvideo.business.cityselect.model.CityModel;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.cityselect.sample.CitySelectContract;
import com.quavinia.shortvideo.business.cityselect.sample.CitySelectPresenterImp;
import com.quavinia.shortvideo.business.cityselect.widget.LetterListView;
import com.quavinia.shortvideo.commons.JsonReadUtil;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市选择 activity
 * 选择后关闭并跳转到下一级界面等页面
 */
public class CitySelectActivity extends BaseMvpActivity<CitySelectPresenterImp> implements CitySelectContract.View {

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;
    @BindView(R.id.total_city_letters_lv)
    LetterListView totalCityLettersLv;
    private GridLayoutManager gridLayoutManager;
    /**
     * Header rows sit between items, so an adapter position counts both the headers and the items
     * before it.
     */
    private SparseArray<String> mTittles;
    private List<CityModel> mDatas; //数据集
    private CitySelectAdapter citySelectAdapter;
    @SuppressLint("UseSparseArrays")
    private HashMap<String, Integer> alphaIndexer;
    private Handler handler;
    /**
     * A Runnable posted on handler, not a separate thread; it hides the overlay.
     */
    private OverlayThread overlayThread;
    private boolean mReady = false;
    private TextView overlay;
    private boolean isScroll = false;
    /**
     * Read from the intent; 1 returns the city at once, and any other value goes on to the
     * district screen.
     */
    private int mode;

    @Override
    protected CitySelectPresenterImp initPresenter() {
        return new CitySelectPresenterImp(this);
    }

    @Override
    protected void initData() {
        handler = new Handler();
        overlayThread = new OverlayThread();
        mDatas = new ArrayList<>();
        mTittles = new SparseArray<>();
        alphaIndexer = new HashMap<>();
        // The value defaults to 0 when the extra is absent, which selects the district flow.
        mode = getIntent().getIntExtra("mode",0);
    }

    @Override
    protected void initView() {
        tvTittle.setText("选择城市");
        initOverlay();
        totalCityLettersLv.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                isScroll = false;
                // A letter with no header in the list is ignored, with no scroll and no overlay.
                if (alphaIndexer.get(s) != null) {
                    int position = alphaIndexer.get(s);
                    if (position != -1) {
                        rvCity.scrollToPosition(position);
                        // An offset of 0 puts the header at the top of the list rather than just
                        // scrolling it into view.
                        gridLayoutManager.scrollToPositionWithOffset(position, 0);

                    }
                    overlay.setText(s);
                    overlay.setVisibility(View.VISIBLE);
                    // Removing the pending hide first means each new letter restarts the 700 ms
                    // timer.
                    handler.removeCallbacks(overlayThread);
                    handler.postDelayed(overlayThread, 700);
                }
            }
        });

        gridLayoutManager = new GridLayoutManager(CitySelectActivity.this, 3);
        rvCity.setLayoutManager(gridLayoutManager);
        // The adapter shares mDatas and mTittles, which is why they are cleared and refilled in
        // place.
        citySelectAdapter = new CitySelectAdapter(this, mDatas, mTittles);
        rvCity.setAdapter(citySelectAdapter);
        citySelectAdapter.setCitySelectListener(new CitySelectListener() {
            @Override
            public void onCitySelect(CityModel cityModel) {
                if(mode == 1){
                    CitySelectResultBean citySelectResultBean = new CitySelectResultBean();
                    citySelectResultBean.setCityId(cityModel.getCity_id()+"");
                    citySelectResultBean.setCityName(cityModel.getCity_name());
                    EventBus.getDefault().post(citySelectResultBean);
                    finish();
                }else{
                    ToastUtils.showShort(context, cityModel.getCity_name());
                    // Posted sticky so the district screen still receives it when it registers
                    // after starting.
                    EventBus.getDefault().postSticky(cityModel);
                    Intent intent = new Intent(context, CityDistrictSelectActivity.class);
                    // 22 is the request code checked in onActivityResult.
                    startActivityForResult(intent, 22);
                }

            }

            @Override
            public void onRePositon() {

            }
        });

    }

    @Override
    protected void loadData() {
        presenter.loadCityData();
        citySelectAdapter.notifyDataSetChanged();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The overlay was added straight to the WindowManager in initOverlay, so it has to be removed
     * here along with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_city_select;
    }

    @OnClick(R.id.llBack)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the district screen without a result, for example by pressing back,
        // keeps this list open.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            finish();
        }
    }


    //加载
    @Override
    public void showCityData(List<CityModel> totalCityList, List<CityModel> hotCityList, CityModel currentCity, Map<Integer, CityModel> indexMap) {
        // Layout order is: the located-city header and item, the hot-city header and items, then
        // one header per initial followed by its cities; hotCityList must be non-null.
        mDatas.clear();
        mTittles.clear();
        int count = 0;
        String initial = "";
        if(currentCity != null){
            // This overwrites the initial on the model that was passed in.
            currentCity.setCity_initial("定位城市");
            mDatas.add(currentCity);
            mTittles.put(0, "定位城市");
            if(hotCityList.size() > 0){
                mTittles.put(2, "热门城市");
                mDatas.addAll(hotCityList);
                // Example: a located city plus 3 hot cities gives headers at 0 and 2, items at 1
                // and 3 to 5, so the full list starts at position 6, which is 4 items plus 2
                // headers.
                count = mDatas.size() + 2;
            }else{
                count = mDatas.size() +1;
            }
        }else if(hotCityList.size()  > 0){
            mTittles.put(0, "热门城市");
            mDatas.addAll(hotCityList);
            count = mDatas.size() + 1;
        }
        // Here count is the position of the next full-list row minus i. Example starting at 6:
        // initial "A" at i=0 puts a header at 6 and cities at 7 to 11; "B" at i=5 puts its header
        // at 7+5=12. The list must be grouped by initial, or a letter that comes back gets a
        // second header.
        for (int i = 0; i < totalCityList.size(); i++) {
            if (!initial.equals(totalCityList.get(i).getCity_initial())) {
                initial = totalCityList.get(i).getCity_initial();
                mTittles.put(count+i, initial);
                count++;
                alphaIndexer.put(initial, count-1+i);
            }
        }
        mDatas.addAll(totalCityList);
        citySelectAdapter.notifyDataSetChanged();
    }

    /**
     * Posted with a delay and runs on the handler's thread, so the view change stays on that
     * thread.
     */
    private class OverlayThread implements Runnable {
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * The overlay is its own window and is neither focusable nor touchable, so touches still reach
     * the list and the letter bar.
     */
    private void initOverlay() {
        mReady = true;
        overlay = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay,
                null);
        // Stays hidden until the first letter touch.
        overlay.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }


    /**
     * Builds the same items, headers and letter index from the "City" array in the asset
     * allcity.json, but stores only each entry's name and key. It does not notify the adapter
     * itself.
     */
    public void initTotalCityList() {
        mDatas.clear();
        mTittles.clear();
        int count = 0;
        String currentFirstName = "";
        String firstName = "";
        String jsonStrFromAssets = JsonReadUtil.getJsonStrFromAssets(this, "allcity.json");
        try {
            JSONObject jsonObject = new JSONObject(jsonStrFromAssets);
            JSONArray cityItemBeans = jsonObject.getJSONArray("City");
            for (int i = 0; i < cityItemBeans.length(); i++) {
                jsonObject = cityItemBeans.getJSONObject(i);
                String name = jsonObject.getString("name");
                String key = jsonObject.getString("key");
                String full = jsonObject.getString("full");
                String first = jsonObject.getString("first");
                String code = jsonObject.getString("code");
                CityModel cityItemModel = new CityModel();
                cityItemModel.setCity_name(name);
                cityItemModel.setCity_initial(key);
                mDatas.add(cityItemModel);
                // count starts at 0, so header k lands at i+k. Example with keys A, A, B: A's
                // header is at 0, its cities at 1 and 2, and B's header at 1+2=3.
                if (!currentFirstName.equals(key)) {
                    currentFirstName = key;
                    mTittles.put(count + i,currentFirstName);
                    if(currentFirstName.equals("定位城市")){
                        // The located-city section is indexed under the shorter label "定位", the
                        // text its side-bar entry uses.
                        firstName = "定位";
                    }else{
                        firstName = currentFirstName;
                    }
                    count++;
                    alphaIndexer.put(firstName, count-1 + i);
                }

            }
        } catch (JSONException e) {
            // If any entry lacks a field, parsing stops there and the lists keep the entries read
            // so far.
            e.printStackTrace();
        }
    }

}

/*
 * Lets the user search for a company address in a chosen city and hands the picked suggestion back
 * to the caller. Typed text, a tapped history chip or the search button each save the text to the
 * cached history list and send a Baidu suggestion request for the current city. Results arrive in
 * the suggestion listener, which shows them in the list and hides the history panel. Tapping a
 * result posts a SuggestionBean on EventBus and closes the screen. The city can be changed through
 * CitySelectActivity, whose choice comes back as a CitySelectResultBean event.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.cityselect.CitySelectActivity;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.companyrole.adapter.AddressSearchAdapter;
import com.quavinia.shortvideo.business.companyrole.model.AddressHistoryModel;
import com.quavinia.shortvideo.business.companyrole.model.SuggestionBean;
import com.quavinia.shortvideo.widget.ClearEditText;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyAddressSearchActivity extends BaseActivity {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Static, so the permission request runs at most once per process, not once per screen opened.
     */
    private static boolean isPermissionRequested;
    private SuggestionSearch suggestionSearch;
    private AddressSearchAdapter addressSearchAdapter;
    @BindView(R.id.fl_history)
    FlowLayout flHistory;
    @BindView(R.id.layout_search_history)
    RelativeLayout layoutSearchHistory;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;

    /**
     * Chips for the history panel; filled from the cache by getHistory and handed to flHistory in
     * initView.
     */
    private List<FlowLayout.FlowItem> list = new ArrayList<>();
    private ACache aCache;

    /**
     * Replaced in initData by the "city" intent extra and later by getCitySelect; every suggestion
     * request reads it.
     */
    private String city = "北京";
    /**
     * Set only when a suggestion is tapped, as city + district + key; tvTittleHint returns it as
     * the result.
     */
    private String address;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_company_address_search;
    }

    @Override
    protected void initData() {
        // Registration here is matched by the unregister in onDestroy.
        aCache = ACache.get(this);
        EventBus.getDefault().register(this);
        String history = aCache.getAsString("address_history");
        city = getIntent().getStringExtra("city");
        // An empty or missing cache entry means no history, which also covers the empty string
        // img_delete stores.
        if (!TextUtils.isEmpty(history)) {
            try {
                getHistory(history);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        requestPermission();
        initSearch();
    }

    /**
     * Turns the cached JSON array of AddressHistoryModel into one chip per entry, in stored order,
     * appended to list.
     */
    private void getHistory(String history) throws Exception {
        Gson gson = new Gson();
        List<AddressHistoryModel> historyModels = gson.fromJson(
                history,
                new TypeToken<List<AddressHistoryModel>>() {
                }.getType());

        for (int i = 0; i < historyModels.size(); i++) {
            list.add(new FlowLayout.FlowItem(historyModels.get(i).getAddress()));
        }
    }

    /**
     * Appends the address to the cached JSON history unless the exact same text is already stored.
     * Example: with [A, B] stored, adding B returns without writing, and adding C writes [A, B,
     * C]. Empty text is never saved.
     */
    private void addAddressHistory(String address) {

        if (TextUtils.isEmpty(address)) {
            return;
        }

        List<AddressHistoryModel> historyModels;
        String history = aCache.getAsString("address_history");
        Gson gson = new Gson();
        if (history != null) {
            historyModels = gson.fromJson(
                    history,
                    new TypeToken<List<AddressHistoryModel>>() {
                    }.getType());
            if (historyModels != null) {
                for (int i = 0; i < historyModels.size(); i++) {
                    if (address.equals(historyModels.get(i).getAddress())) {
                        return;
                    }
                }
                historyModels.add(new AddressHistoryModel(address));
            } else {
                historyModels = new ArrayList<>();
                historyModels.add(new AddressHistoryModel(address));
            }
        } else {
            historyModels = new ArrayList<>();
            historyModels.add(new AddressHistoryModel(address));
        }
        // Only the cache changes; chips already shown in flHistory stay as they were until the
        // screen is rebuilt.
        aCache.put("address_history",gson.toJson(historyModels));
    }

    private void initSearch() {
        // Must run before any search action, since all three search paths call requestSuggestion
        // on this instance.
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null or empty result is ignored, so the list or history panel stays as it was.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null ||
                        suggestionResult.getAllSuggestions().size() == 0) {
                    return;
                }

                for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                    Log.e("TAG", "onGetSuggestionResult: " + info.toString());
                }

                rvAddress.setVisibility(View.VISIBLE);
                layoutSearchHistory.setVisibility(View.GONE);

                // The adapter is built on the first non-empty result; later results only swap its
                // data and refresh the highlight string.
                if (addressSearchAdapter != null) {
                    addressSearchAdapter.setSearchString(etAddress.getText().toString());
                    addressSearchAdapter.replaceData(suggestionResult.getAllSuggestions());
                } else {
                    addressSearchAdapter = new AddressSearchAdapter(suggestionResult.getAllSuggestions());
                    addressSearchAdapter.setSearchString(etAddress.getText().toString());
                    // Layout manager, adapter and click listener are attached once, together with
                    // the adapter.
                    rvAddress.setLayoutManager(new LinearLayoutManager(CompanyAddressSearchActivity.this));
                    rvAddress.setAdapter(addressSearchAdapter);

                    addressSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            SuggestionResult.SuggestionInfo suggestionInfo = (SuggestionResult.SuggestionInfo) adapter.getItem(position);
                            // Kept so tvTittleHint could return it, though finish() follows right
                            // away.
                            address = suggestionInfo.getCity() + suggestionInfo.getDistrict() + suggestionInfo.getKey();

                            SuggestionBean suggestionBean = new SuggestionBean();
                            suggestionBean.setSuggestionInfo(suggestionInfo);
                            // The title is the text the user typed, not the suggestion's own key.
                            suggestionBean.setTitle(etAddress.getText().toString());
                            // Subscribers elsewhere get the chosen suggestion; the screen closes
                            // right after.
                            EventBus.getDefault().post(suggestionBean);
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initView() {
        tvTittle.setText("选择公司地址");
        // Shows the city set in initData, so initData has to run before this.
        tvCity.setText(city);
        etAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers a search; returning true marks the
                // action as handled, and other actions go on to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    addAddressHistory(etAddress.getText().toString());
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(etAddress.getText().toString()));
                    return true;
                }
                return false;
            }
        });

        flHistory.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem item, int position, TextView flowTV) {
                // Fills the field first, since history saving and the request both read the text
                // back from it.
                etAddress.setText(item.getTitle());

                addAddressHistory(etAddress.getText().toString());
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(etAddress.getText().toString()));
            }
        });
        // Uses the chips getHistory loaded earlier; an empty list shows no chips.
        flHistory.setViews(list);

        // Waits 1000 ms before focusing the field and opening the keyboard.
        etAddress.postDelayed(new Runnable() {
            @Override
            public void run() {
                etAddress.requestFocus();
                //请求弹出键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(etAddress, 0);
                }
            }
        }, 1000);
    }

    @Override
    protected void loadData() {

    }

    private void requestPermission() {
        // Runtime permission checks exist only from API 23; older versions skip the whole block.
        if (Build.VERSION.SDK_INT >= 23 && !isPermissionRequested) {
            isPermissionRequested = true;

            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
            }
            if (checkSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.INTERNET);
            }
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_SETTINGS);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
            }
            if (checkSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CHANGE_WIFI_STATE);
            }
            if (checkSelfPermission(Manifest.permission.CHANGE_WIFI_MULTICAST_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CHANGE_WIFI_MULTICAST_STATE);
            }

            // Nothing to ask for when all listed permissions are granted.
            if (permissions.isEmpty()) {
                return;
            }
            // 申请权限
            requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
        }
    }

    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.tv_search, R.id.tv_city, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These five ids are wired to this method by the generated view binding.
            case R.id.llBack:
                finish();
                break;

            case R.id.tv_search:
                addAddressHistory(etAddress.getText().toString());
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(etAddress.getText().toString()));
                break;


            case R.id.tvTittleHint:
                if (address != null) {
                    Intent intent = new Intent();
                    intent.putExtra("content", address);
                    // Result code 3 with the chosen address under "content"; without a tapped
                    // suggestion only a toast appears.
                    setResult(3, intent);
                    finish();
                } else {
                    showToast("请选择公司地址");
                }

                break;

            case R.id.tv_city:
                Intent intent = new Intent(this, CitySelectActivity.class);
                // The chosen city does not come back through an activity result; it arrives as an
                // event in getCitySelect.
                intent.putExtra("mode", 1);
                startActivity(intent);
                break;

            case R.id.img_delete:
                // Stores an empty string rather than removing the key; initData and
                // addAddressHistory both treat it as no history.
                aCache.put("address_history","");
                list.clear();
                flHistory.removeAllViews();
                break;
        }
    }

    /**
     * Delivered on the main thread because it updates tvCity; later searches use the new city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCitySelect(CitySelectResultBean bean) {
        city = bean.getCityName();
        tvCity.setText(city);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search instance made in initSearch and ends the EventBus registration made
        // in initData.
        suggestionSearch.destroy();
        EventBus.getDefault().unregister(this);
    }
}

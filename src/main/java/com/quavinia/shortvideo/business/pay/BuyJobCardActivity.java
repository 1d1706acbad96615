/*
 * Screen for buying a job card that shows a horizontal list of payment methods. BaseMvpActivity
 * creates the presenter through initPresenter and the layout through initLayoutResID. initData
 * must run before initView, because initView hands mPayWayDatas to the adapter. The back row
 * closes the screen.
 */
package com.quavinia.shortvideo.business.pay;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.pay.adapter.PayWayListAdapter;
import com.quavinia.shortvideo.business.pay.model.PayWayModel;
import com.quavinia.shortvideo.business.pay.sample.BuyJobCardContract;
import com.quavinia.shortvideo.business.pay.sample.BuyJobCardPresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class BuyJobCardActivity extends BaseMvpActivity<BuyJobCardPresenterImp> implements BuyJobCardContract.BuyJobCardView {

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.rvSelector)
    RecyclerView rvSelector;
    @BindView(R.id.switchLe)
    Switch switchLe;
    @BindView(R.id.rvPayWay)
    RecyclerView rvPayWay;

    private PayWayListAdapter mPayWayAdapter;
    /**
     * Backing list for mPayWayAdapter. It is filled in initData and read in initView.
     */
    private List<PayWayModel> mPayWayDatas;

    @Override
    protected BuyJobCardPresenterImp initPresenter() {
        return new BuyJobCardPresenterImp(this);
    }

    @Override
    protected void initData() {
         mPayWayDatas = new ArrayList<>();
         // The list holds a single WeChat Pay entry, with its icon and an empty third argument.
         mPayWayDatas.add(new PayWayModel(R.mipmap.icon_wechat,"微信支付",""));
    }

    @Override
    protected void initView() {
        tvTittle.setText("职位卡");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Horizontal orientation lays the payment methods out side by side in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter gets the list from initData, so it would receive null if initView ran first.
        mPayWayAdapter = new PayWayListAdapter(mPayWayDatas);
        rvPayWay.setLayoutManager(manager);
        rvPayWay.setAdapter(mPayWayAdapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only defers to the base class. The RequiresApi annotation marks this override as needing
        // API 21.
        super.onCreate(savedInstanceState);

    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_buy_job_card;
    }

    /**
     * Nothing is fetched when the screen loads.
     */
    @Override
    protected void loadData() {
    }


    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows the job postings of the user's company and lets the user open a posting's details or
 * publish a new one. loadData builds a request from the cached token and company id, and
 * companyInfoExp fetches the list off the main thread and replaces the adapter's contents with the
 * result. loadData reads aCache, so it depends on initData having set it first. An EventModel with
 * code 1 repeats the fetch. Publishing depends on the positionCount quota passed in by the caller.
 * onDestroy cancels pending requests and posts a refresh_data event for other listeners.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.adapter.JobManageListAdapter;
import com.quavinia.shortvideo.business.companyrole.dialog.OnResultSelectListener;
import com.quavinia.shortvideo.business.companyrole.dialog.ShowWarn2Dialog;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.FindCompanyInfoExpBean;
import com.quavinia.shortvideo.business.companyrole.model.JobMListBean;
import com.quavinia.shortvideo.business.companyrole.model.ShowBean;
import com.quavinia.shortvideo.business.job.model.JobEventBusModel;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ Packname com.quavinia.shortvideo.business.companyrole.activity
 * @ Description 职位管理界面
 */
public class PositionManageActivity extends BaseActivity{


    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.rv_job_list)
    RecyclerView rvJobList;
    @BindView(R.id.btn_publish)
    Button btnPublish;

    private JobManageListAdapter jobManageListAdapter;
    private ACache aCache;
    /**
     * Handed to the adapter in initView as its starting, empty content.
     */
    private List<JobMListBean> data = new ArrayList<>();
    /**
     * Gathers the list-request subscriptions so onDestroy can cancel them together; each
     * companyInfoExp call adds another, including refreshes triggered by events.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Postings quota supplied by the launching Intent under "positionCount"; it stays 0 when the
     * extra is absent.
     */
    private int positionCount;


    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            // The hint view is routed here by the binding but has no action.
            case R.id.tvTittleHint:
                break;
            case R.id.btn_publish:
                //发布职位
                if (positionCount > 0){
                    Intent intent = new Intent(this, JobPostedActivity.class);
                    intent.putExtra("status",1);

                    startActivity(intent);
                }else {
                    showWarnDialog(this);
                }
                break;

        }
    }

    /**
     * Tells the user the postings are used up and offers two ways out: the left button ("become
     * VIP") opens OpenVipActivity, and the right button ("buy") opens EmptyActivity; each button
     * dismisses the dialog after starting its screen.
     */
    public void showWarnDialog(Activity activity) {
        final ShowWarn2Dialog dialog = new ShowWarn2Dialog(activity);
        dialog.show();
        dialog.setShowMode(new ShowBean("很抱歉，您的职位已经用完",
                "您可以购买职位卡或者成为VIP\n\n获得更多职位。","成为VIP","我要购买"));
        dialog.setCompleteInfoSelect(new OnResultSelectListener() {
            @Override
            public void doLeft(Dialog mDialog) {
                startActivity(new Intent(activity, OpenVipActivity.class));
                //成为vip
                mDialog.dismiss();
            }

            @Override
            public void doRight(Dialog mDialog) {
                //购买职位卡
                startActivity(EmptyActivity.class);
                mDialog.dismiss();
            }
        });

    }

    @Override
    protected void initData() {
        //注册eventbus
        EventBus.getDefault().register(this);
        tvTittle.setText("职位管理");

        aCache = ACache.get(this);

        // Read once at startup, so the quota is not updated while this screen is open.
        positionCount =getIntent().getIntExtra("positionCount",0);

    }

    @Override
    protected void initView() {
        rvJobList.setLayoutManager(new LinearLayoutManager(this));
        jobManageListAdapter = new JobManageListAdapter(data);
        rvJobList.setAdapter(jobManageListAdapter);
        // The placeholder layout is shown by the adapter while the list has no items, for example
        // before the first response or after an empty one.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_list_empty, null);
        jobManageListAdapter.setEmptyView(view);
        jobManageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                Intent intent =new Intent(PositionManageActivity.this,PositionDetails2Activity.class);
                // The detail screen gets the item under the key "position".
                intent.putExtra("position", jobManageListAdapter.getItem(position));
                startActivity(intent);
            }
        });
    }


    /**
     * With no cached company id it shows the "please join a company first" toast and sends no
     * request; Integer.parseInt throws NumberFormatException if the cached id is not numeric.
     */
    @Override
    protected void loadData() {
        FindCompanyInfoExpBean bean = new FindCompanyInfoExpBean();
        bean.setToken(aCache.getAsString("token"));
        String company_id = aCache.getAsString("company_id");
        if (TextUtils.isEmpty(company_id)){
            showToast("请先加入公司");
            return;
        }
        bean.setCom_info_id(Integer.parseInt(company_id));
        companyInfoExp(bean);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_position_manage;
    }


    /**
     * Shows the loading dialog, runs the request on the io scheduler and handles the result on the
     * main thread; success hides the dialog and replaces the whole list, and failure toasts the
     * error message, hides the dialog and logs it.
     */
    public void companyInfoExp(FindCompanyInfoExpBean bean) {
        showLoadingDialog(this);
        disposables.add(RetrofitManager.getInstance().create(Apis.class).getCompanyJobList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<JobMListBean>>() {
                    @Override
                    public void accept(List<JobMListBean> bean) throws Exception {
                        if (PositionManageActivity.this == null) {
                            return;
                        }
                        hideLoadingDialog();
                       //刷新界面
                        jobManageListAdapter.replaceData(bean);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (PositionManageActivity.this == null) {
                            return;
                        }
                        showToast(throwable.getMessage());
                        hideLoadingDialog();
                        Log.e("TestImpl", throwable.toString());
                    }
                }));
    }


    @Subscribe
    public void refreshList(EventModel model){
        if (model.getCode() == 1){
            FindCompanyInfoExpBean bean = new FindCompanyInfoExpBean();
            bean.setToken(aCache.getAsString("token"));
            String company_id = aCache.getAsString("company_id");
            if (TextUtils.isEmpty(company_id)){
                return;
            }
            bean.setCom_info_id(Integer.parseInt(company_id));
            companyInfoExp(bean);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before the rest of teardown stops a late response from touching the adapter or
        // dialog of a destroyed screen.
        disposables.dispose();
        super.onDestroy();
        // Other screens listening for JobEventBusModel receive "refresh_data" each time this
        // screen closes, whether or not anything changed.
        EventBus.getDefault().post(new JobEventBusModel("refresh_data"));
        EventBus.getDefault().unregister(this);
    }
}

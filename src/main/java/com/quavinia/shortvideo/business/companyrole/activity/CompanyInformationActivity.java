/*
 * Loads the signed-in company's profile and displays it, then opens an edit screen with the last
 * loaded data. initData creates the cache and registers with EventBus. initView attaches adapters
 * that hold the field lists. loadData calls refreshData, which sends the cached token and hands
 * the response to showCompanyInfo. showCompanyInfo refills the views and lists in place.
 * refreshData reads aCache and showCompanyInfo writes into the adapters' lists, so initData and
 * initView must both have run before loadData. An EventBus event with code 15 repeats the fetch,
 * and onDestroy unregisters.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.adapter.ImageShowListAdapter;
import com.quavinia.shortvideo.business.companyrole.adapter.WelfareAdapter;
import com.quavinia.shortvideo.business.companyrole.model.CompanyBaseInfoRespnseBean;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.PhotoBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.VideoShowListBean;
import com.quavinia.shortvideo.business.companyrole.model.WelfareModel;
import com.quavinia.shortvideo.business.companyrole.utils.TestSelectUtils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompanyInformationActivity extends BaseActivity {

    @BindView(R.id.llBack)
    LinearLayout llBack;

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_trade)
    TextView tvCompanyTrade;
    @BindView(R.id.tv_company_scale)
    TextView tvCompanyScale;
    @BindView(R.id.img_linkman_header)
    ImageView imgLinkmanHeader;
    @BindView(R.id.tv_linkman_name)
    TextView tvLinkmanName;
    @BindView(R.id.tv_linkman_job)
    TextView tvLinkmanJob;
    @BindView(R.id.tv_company_introduce)
    TextView tvCompanyIntroduce;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.rv_company_photo)
    RecyclerView rvCompanyPhoto;
    @BindView(R.id.rv_welfare)
    RecyclerView rvWelfare;
    @BindView(R.id.fl_lable)
    FlowLayout flLable;

    /**
     * Tag items for the welfare FlowLayout; showCompanyInfo clears and rebuilds it on every load,
     * so reloading does not duplicate tags.
     */
    private List<FlowLayout.FlowItem> list = new ArrayList<>();
    private ImageShowListAdapter imageShowListAdapter;
    /**
     * This same list instance backs imageShowListAdapter, and showCompanyInfo edits it in place
     * and then notifies the adapter, so it must never be reassigned.
     */
    private List<VideoShowListBean> data = new ArrayList<>();
    @BindView(R.id.btn_edit)
    Button btnEdit;

    private ACache aCache;
    /**
     * The most recent successful response, sent as the "CompanyInfo" extra to the edit screen; it
     * stays null until the first fetch succeeds.
     */
    private CompanyBaseInfoRespnseBean infoRespnseBean;
    private WelfareAdapter welfareAdapter;
    private List<WelfareModel> welfareModels = new ArrayList<>();
    private String com_info_logo;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_company_information;
    }

    @Override
    protected void initData() {
        aCache = ACache.get(this);
        // Paired with unregister in onDestroy so the bus stops delivering refresh events to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        tvTittle.setText("企业信息");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The company photos scroll as a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCompanyPhoto.setLayoutManager(linearLayoutManager);
        imageShowListAdapter = new ImageShowListAdapter(data);
        rvCompanyPhoto.setAdapter(imageShowListAdapter);
        // The view is inflated without a parent and handed to the adapter to show when the photo
        // list has no items.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        imageShowListAdapter.setEmptyView(empty);


        // Welfare items are laid out four per row.
        rvWelfare.setLayoutManager(new GridLayoutManager(this, 4));
        welfareAdapter = new WelfareAdapter(welfareModels);
        rvWelfare.setAdapter(welfareAdapter);
    }


    @Override
    protected void loadData() {
        refreshData();
    }

    private void refreshData() {
        // Each callback below hides this dialog, except when the activity has already been
        // destroyed.
        showLoadingDialog(this);
        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // so the callbacks can update views directly.
        RetrofitManager.getInstance().create(Apis.class).getCompanyInfoAll(new TokenRequestBean(aCache.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompanyBaseInfoRespnseBean>() {
                    @Override
                    public void accept(CompanyBaseInfoRespnseBean baseBean) throws Exception {
                        // The response can arrive after the activity has been destroyed; touching
                        // its views then is skipped.
                        if (CompanyInformationActivity.this.isDestroyed()) {
                            return;
                        }
                        // Stored before rendering, so an edit click afterwards passes the data
                        // that is on screen.
                        infoRespnseBean = baseBean;
                        showCompanyInfo(baseBean);
                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (CompanyInformationActivity.this.isDestroyed()) {
                            return;
                        }
                        // The failure message is shown as a toast and the full throwable is
                        // logged.
                        showToast(throwable.getMessage());
                        hideLoadingDialog();
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    /**
     * Copies one response into every section of the screen. comInfo, user, welfare and photo are
     * dereferenced without checks, so if any of them is null a NullPointerException is thrown
     * inside the subscriber.
     */
    private void showCompanyInfo(CompanyBaseInfoRespnseBean baseBean) {
        //公司信息
        CompanyBaseInfoRespnseBean.ComInfoBean comInfo = baseBean.getComInfo();
        com_info_logo = comInfo.getCom_info_logo();
        // An empty logo URL leaves the header image as it was instead of loading nothing.
        if (!TextUtils.isEmpty(com_info_logo)) {
            ImageLoader.loadCircleImage(imgHead, com_info_logo);
        }
        tvCompanyName.setText(comInfo.getCom_company_name());
        // An empty industry name shows a placeholder; otherwise the name is shown with a label
        // prefix.
        tvCompanyTrade.setText(TextUtils.isEmpty(comInfo.getJob_industry_name()) ? "未选行业" : "行业：" + comInfo.getJob_industry_name());
        // The scale is stored as an id and converted to display text by
        // TestSelectUtils.getCompanyScaleById; the lookup only runs when the id is non-empty.
        tvCompanyScale.setText(TextUtils.isEmpty(comInfo.getCom_info_scale()) ? "未选规模" : "规模：" + TestSelectUtils.getCompanyScaleById(comInfo.getCom_info_scale()));
        tvCompanyIntroduce.setText(TextUtils.isEmpty(comInfo.getCom_intro()) ? "暂未填写企业介绍，点击右上角“编辑”完善" : comInfo.getCom_intro());
        tvCompanyAddress.setText(comInfo.getCom_info_address());
        //负责人信息
        CompanyBaseInfoRespnseBean.UserBean user = baseBean.getUser();
        // Unlike the logo, the avatar is loaded without an empty check.
        ImageLoader.loadCircleImage(imgLinkmanHeader,user.getAvatar());
        tvLinkmanName.setText(user.getTruename());
        // The contact's job title is read from comInfo, not from the user object.
        tvLinkmanJob.setText(comInfo.getPosition_name());
        //企业福利
        List<CompanyBaseInfoRespnseBean.WelfareBean> welfare = baseBean.getWelfare();
        list.clear();
        for (int j = 0; j < welfare.size(); j++) {
            // Each welfare name becomes one tag, in the server's order.
            list.add(new FlowLayout.FlowItem(welfare.get(j).getWelfare_name(), 1));
        }
        flLable.setViews(list);
        //企业相册
        List<PhotoBean> photo = baseBean.getPhoto();
        // Clearing first means a reload with 3 photos leaves 3 items rather than appending to the
        // previous ones.
        data.clear();
        for (int i = 0; i < photo.size(); i++) {
            data.add(new VideoShowListBean(photo.get(i).getPath()));
        }
        imageShowListAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.img_head, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.img_head:
                break;
            case R.id.tvTittleHint:
            // The title-bar hint and the edit button both open the same edit screen.
            case R.id.btn_edit:
                //修改信息
                Intent intent = new Intent(this, EditCompanyInforActivity.class);
                intent.putExtra("CompanyInfo", infoRespnseBean);
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void refresh(EventModel eventModel) {
        // Only events whose code is 15 trigger a reload; all other EventModel events are ignored.
        if (eventModel.getCode() == 15) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a company's address, introduction, welfare tags and photos. initView attaches a
 * four-column welfare grid and a three-column photo grid to adapters, and those adapters read the
 * fragment's own lists. setCompanyInfo then fills the lists from a response and tells the adapters
 * to redraw. setCompanyInfo needs initView to have run first, because it uses the bound views and
 * both adapters. Each call appends to the lists instead of replacing them.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.ImageShowListAdapter;
import com.quavinia.shortvideo.business.companyrole.adapter.WelfareAdapter;
import com.quavinia.shortvideo.business.companyrole.model.ComHomeMessageRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.PhotoBean;
import com.quavinia.shortvideo.business.companyrole.model.VideoShowListBean;
import com.quavinia.shortvideo.business.companyrole.model.WelfareModel;
import com.shehuan.easymvp.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CompanyProfileFragment extends BaseFragment {


    @BindView(R.id.layout_intro)
    LinearLayout layoutIntro;
    @BindView(R.id.rv_company_photo)
    RecyclerView rvCompanyPhoto;
    @BindView(R.id.rv_welfare)
    RecyclerView rvWelfare;
    @BindView(R.id.tv_company_introduce)
    TextView tvCompanyIntroduce;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    Unbinder unbinder;
    private WelfareAdapter welfareAdapter;
    /**
     * This list is handed to WelfareAdapter as the same instance, so adding to it and then
     * notifying the adapter updates the grid.
     */
    private List<WelfareModel> welfareModels = new ArrayList<>();
    /**
     * Photos are wrapped as VideoShowListBean because that is the item type ImageShowListAdapter
     * takes. The adapter shares this list instance.
     */
    private List<VideoShowListBean> videoShowListBeans = new ArrayList<>();
    private ImageShowListAdapter imageShowListAdapter;


    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_company_profile;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        rvWelfare.setLayoutManager(new GridLayoutManager(getContext(), 4));
        welfareAdapter = new WelfareAdapter(welfareModels);
        rvWelfare.setAdapter(welfareAdapter);

        rvCompanyPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageShowListAdapter = new ImageShowListAdapter(videoShowListBeans);
        rvCompanyPhoto.setAdapter(imageShowListAdapter);
        // The empty view shows while the photo list has no items. It is inflated with a null
        // parent, so the layout attributes on its root are not applied.
        View emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_empty, null);
        imageShowListAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void loadData() {
    }


    public void setCompanyInfo(ComHomeMessageRespanseBean.ComInfoBean info, List<ComHomeMessageRespanseBean.WelfareBean> welfare, List<PhotoBean> photos) {
        // An empty or null address leaves the current text as it is rather than clearing it. The
        // introduction below works the same way.
        if (!TextUtils.isEmpty(info.getCom_info_address())) {
            tvCompanyAddress.setText(info.getCom_info_address());
        }
        if (!TextUtils.isEmpty(info.getCom_intro())) {
            tvCompanyIntroduce.setText(info.getCom_intro());
        }

        // Entries are appended. Calling twice with three welfare items gives six tags.
        for (int i = 0; i < welfare.size(); i++) {
            welfareModels.add(new WelfareModel(welfare.get(i).getWelfare_name()));
        }
        welfareAdapter.notifyDataSetChanged();

        for (int i = 0; i < photos.size(); i++) {
            // Only the photo path comes from the input. The first argument is always empty and the
            // third is the fixed string "333".
            videoShowListBeans.add(new VideoShowListBean("", photos.get(i).getPath(), "333"));
        }
        imageShowListAdapter.notifyDataSetChanged();
    }
}

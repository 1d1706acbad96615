/*
 * Shows the benefits of one VIP tier. newInstance stores a tier index in the arguments. initData
 * builds a fixed table of four tiers and picks the entry at that index. initView then sets the
 * grade image, period, position quota, service text and their color from that entry. initView
 * reads vipModel, so it depends on initData having run first and on the fragment having arguments.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavinia.shortvideo.R;
import com.shehuan.easymvp.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OpenVipFragment extends BaseFragment {


    /**
     * The Bundle key under which newInstance stores the tier index and initData reads it back.
     */
    private static final String ARG_TIER = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.img_vip_grade)
    ImageView imgVipGrade;
    @BindView(R.id.tv_indate_text)
    TextView tvIndateText;
    @BindView(R.id.tv_indate)
    TextView tvIndate;
    @BindView(R.id.img_position_num)
    ImageView imgPositionNum;
    @BindView(R.id.tv_position_num)
    TextView tvPositionNum;
    @BindView(R.id.img_service)
    ImageView imgService;
    @BindView(R.id.tv_service)
    TextView tvService;
    /**
     * The index into data, valid from 0 to 3.
     */
    private int mTierIndex;

    private VipModel vipModel;
    private List<VipModel> data = new ArrayList<>();

    /**
     * num has to be between 0 and 3. Any other value makes data.get in initData throw
     * IndexOutOfBoundsException.
     */
    public static OpenVipFragment newInstance(int num) {
        OpenVipFragment fragment = new OpenVipFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TIER, num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_open_vip;
    }


    @Override
    protected void initData() {
        // Clearing first keeps the table at exactly four entries if initData runs again.
        data.clear();
        // The order of entries fixes what each index means: 0 is the 30-day tier, 1 is three
        // months, 2 is six months and 3 is one year with unlimited positions. Only index 0 uses
        // COLOR_1A385B; the others share COLOR_513213.
        data.add(new VipModel(R.mipmap.icon_vip_month, R.mipmap.icon_position1
                , R.mipmap.icon_service1, "30天", "10个职位", "专属客服"
                , getContext().getResources().getColor(R.color.COLOR_1A385B)));
        data.add(new VipModel(R.mipmap.icon_vip_gold, R.mipmap.icon_position2
                , R.mipmap.icon_service2, "3个月", "15个职位", "专属客服"
                , getContext().getResources().getColor(R.color.COLOR_513213)));
        data.add(new VipModel(R.mipmap.icon_vip_platinum, R.mipmap.icon_position3
                , R.mipmap.icon_service3, "6个月", "20个职位", "专属客服"
                , getContext().getResources().getColor(R.color.COLOR_513213)));
        data.add(new VipModel(R.mipmap.icon_vip_diamond, R.mipmap.icon_position4
                , R.mipmap.icon_service4, "一年", "不限职位", "专属客服"
                , getContext().getResources().getColor(R.color.COLOR_513213)));
//获取参数
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without the tier select the
            // first entry. Without any arguments vipModel stays null, so the fragment should be
            // created through newInstance.
            mTierIndex = getArguments().getInt(ARG_TIER);
            vipModel = data.get(mTierIndex);
        }
    }

    @Override
    protected void initView() {
        imgVipGrade.setImageResource(vipModel.getHeadImage());

        imgPositionNum.setImageResource(vipModel.getPositionImage());

        imgService.setImageResource(vipModel.getServiceImage());

        // One tier color is applied to three text views: the period label, the service text and
        // the position count.
        tvIndateText.setTextColor(vipModel.getTextColor());

        tvService.setTextColor(vipModel.getTextColor());

        tvPositionNum.setTextColor(vipModel.getTextColor());

        tvIndate.setText(vipModel.getIndate());

        tvService.setText(vipModel.getService());

        tvPositionNum.setText(vipModel.getPosition());

    }

    @Override
    protected void loadData() {

    }
    /**
     * Display data for one tier: three drawable resource ids, three display strings and one
     * resolved color int.
     */
    public class VipModel {
        private int headImage;
        private int positionImage;
        private int serviceImage;
        private String indate;
        private String position;
        private String service;
        private int textColor;

        public VipModel(int headImage, int positionImage, int serviceImage
                , String indate, String position, String service, int textColor) {
            this.headImage = headImage;
            this.positionImage = positionImage;
            this.serviceImage = serviceImage;
            this.indate = indate;
            this.position = position;
            this.service = service;
            this.textColor = textColor;
        }

        public int getHeadImage() {
            return headImage;
        }

        public void setHeadImage(int headImage) {
            this.headImage = headImage;
        }

        public int getPositionImage() {
            return positionImage;
        }

        public void setPositionImage(int positionImage) {
            this.positionImage = positionImage;
        }

        public int getServiceImage() {
            return serviceImage;
        }

        public void setServiceImage(int serviceImage) {
            this.serviceImage = serviceImage;
        }

        public String getIndate() {
            return indate;
        }

        public void setIndate(String indate) {
            this.indate = indate;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }
}

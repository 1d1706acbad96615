/*
 * Lets an employer edit their company profile. initData reads the current profile from the
 * launching intent, fills the form, and keeps the IDs for industry, welfare, region and logo in
 * fields. onViewClicked opens a picker, an input screen or the image dialog for each row. Results
 * come back through onActivityResult, through EventBus subscriptions for the industry list and the
 * cropped bitmap, and through the city picker listener. Images are uploaded by update, and the
 * shared mode field decides whether the returned URL becomes the logo or a new photo. getAllDate
 * checks the form, builds a CompanyInfoEditRequestBean from views and fields, and posts it.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.ImageResponseBean;
import com.quavinia.shortvideo.business.companyrole.adapter.ImageEditListAdapter;
import com.quavinia.shortvideo.business.companyrole.model.BitmapBean;
import com.quavinia.shortvideo.business.companyrole.model.CompanyBaseInfoRespnseBean;
import com.quavinia.shortvideo.business.companyrole.model.CompanyInfoEditRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.InputModel;
import com.quavinia.shortvideo.business.companyrole.model.PhotoBean;
import com.quavinia.shortvideo.business.companyrole.utils.PhotoFromPhotoAlbum;
import com.quavinia.shortvideo.business.companyrole.utils.PickerUtils;
import com.quavinia.shortvideo.business.companyrole.utils.SelectImageUtils;
import com.quavinia.shortvideo.business.companyrole.utils.TestSelectUtils;
import com.quavinia.shortvideo.business.industryselect.IndustrySelectActivity;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.image.FileChooseUtil;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.widget.citypicker.Interface.OnCityItemClickListener;
import com.quavinia.shortvideo.widget.citypicker.bean.CityBean;
import com.quavinia.shortvideo.widget.citypicker.bean.DistrictBean;
import com.quavinia.shortvideo.widget.citypicker.bean.ProvinceBean;
import com.quavinia.shortvideo.widget.citypicker.cityjd.JDCityPicker;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * All form state lives in fields of this screen. showCompanyInfo calls notifyDataSetChanged on
 * imageEditListAdapter, so initView must create the adapter before initData runs, or the profile
 * load fails inside initData's try block.
 */
public class EditCompanyInforActivity extends BaseActivity {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_complete_name)
    TextView tvCompleteName;
    @BindView(R.id.tv_short_name)
    EditText tvShortName;
    @BindView(R.id.tv_company_trade)
    TextView tvCompanyTrade;
    @BindView(R.id.tv_company_scale)
    TextView tvCompanyScale;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.rv_company_photo)
    RecyclerView rvCompanyPhoto;
    @BindView(R.id.tv_company_add_photo)
    TextView tvCompanyAddPhoto;
    @BindView(R.id.tv_company_photo)
    TextView tvCompanyPhoto;
    @BindView(R.id.tv_company_welfare)
    TextView tvCompanyWelfare;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_code)
    EditText tvCompanyCode;
    @BindView(R.id.tv_company_introduce)
    TextView tvCompanyIntroduce;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    /**
     * Supplies the token and the cached "company_id" that the save and upload requests need.
     */
    private ACache aCache;
    private ImageEditListAdapter imageEditListAdapter;
    /**
     * Shared with imageEditListAdapter, so changes must be followed by a notify call. It holds
     * server photos from the profile plus photos uploaded on this screen.
     */
    private List<PhotoBean> photoBeans = new ArrayList<>();
    private JDCityPicker jdCityPicker;
    private String industryName;
    /**
     * Either the single industry value from the profile or a comma-joined ID list built by
     * geIndustrySuccess. It is sent together with industryName at save.
     */
    private String industryId;
    /**
     * Filled only when the address screen returns with content. If the address is never
     * reselected, both stay null in the save request.
     */
    private String lat, lng;
    /**
     * Set to 1 for the logo row and 2 for the photo row before the image dialog opens. It is read
     * again in onActivityResult and in update's success callback, so it decides where the uploaded
     * image ends up.
     */
    private int mode;
    private String photoPath;
    /**
     * Logo URL, taken from the profile or from an upload response, and sent unchanged at save.
     */
    private String com_info_logo;
    /**
     * The three region IDs and areaName are set together, either from the profile or from the city
     * picker listener.
     */
    private String provinceBeanId;
    private String areaName;
    private String cityBeanId;
    private String districtBeanId;
    private String welfareIds; //福利ID
    private CompanyBaseInfoRespnseBean infoRespnseBean;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // Registration is needed for geIndustrySuccess and getBitMapSuccess to receive events.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        aCache = ACache.get(this);
        Intent intent = getIntent();
        // If the extra is absent this is null. showCompanyInfo then throws at its first line, the
        // catch below swallows it, and the form stays empty.
        infoRespnseBean = intent.getParcelableExtra("CompanyInfo");
        // An exception partway through leaves every later field and view at its default. For
        // example, a null welfare list stops the run before the region and photos are loaded.
        try {
            showCompanyInfo(infoRespnseBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        jdCityPicker = new JDCityPicker();
        jdCityPicker.init(this);
        jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Each selection replaces all three IDs. The names are joined with no separator,
                // so "A", "B" and "C" show as "ABC" and are also sent as com_city_name.
                provinceBeanId = province.getId();
                cityBeanId = city.getId();
                districtBeanId = district.getId();
                areaName = province.getName() + city.getName() + district.getName();
                tvCompanyArea.setText(areaName);
            }
        });
    }

    @Override
    protected void initView() {
        tvTittle.setText("编辑企业");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Company photos scroll horizontally in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCompanyPhoto.setLayoutManager(manager);
        imageEditListAdapter = new ImageEditListAdapter(photoBeans);
        rvCompanyPhoto.setAdapter(imageEditListAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        // The adapter shows this layout while photoBeans is empty.
        imageEditListAdapter.setEmptyView(emptyView);
    }

    /**
     * Copies server data into views and fields. The placeholder texts used when a value is empty
     * are the exact strings getAllDate treats as unset, so the two places must use the same
     * literals.
     */
    private void showCompanyInfo(CompanyBaseInfoRespnseBean infoRespnseBean) throws Exception {
        CompanyBaseInfoRespnseBean.ComInfoBean comInfo = infoRespnseBean.getComInfo();
        if (comInfo != null) {
            com_info_logo = comInfo.getCom_info_logo();
            if (!TextUtils.isEmpty(com_info_logo))
                ImageLoader.loadCircleImage(imgHead, com_info_logo);
            tvCompleteName.setText(comInfo.getCom_company_name());
            tvShortName.setText(comInfo.getCom_name_short());
            industryName = comInfo.getJob_industry_name();
            industryId = comInfo.getJob_industry();
            tvCompanyTrade.setText(TextUtils.isEmpty(comInfo.getJob_industry_name()) ? "未选行业" : comInfo.getJob_industry_name());
            // The server stores the scale as an ID, shown here as its display name. getAllDate
            // converts the text back with getCompanyScaleIdByScale, so the picker names must match
            // TestSelectUtils.
            tvCompanyScale.setText(TextUtils.isEmpty(comInfo.getCom_info_scale()) ? "未选规模" : TestSelectUtils.getCompanyScaleById(comInfo.getCom_info_scale()));
            tvCompanyIntroduce.setText(TextUtils.isEmpty(comInfo.getCom_intro()) ? "请填写" : comInfo.getCom_intro());
            tvCompanyAddress.setText(comInfo.getCom_info_address());
            tvCompanyCode.setText(comInfo.getCom_info_house_num());
            List<?> welfareBeans = infoRespnseBean.getWelfare();
            // Only the count of welfare items is shown. welfareIds keeps the raw ID string that is
            // passed to the welfare screen and sent at save.
            tvCompanyWelfare.setText("已选择" + welfareBeans.size() + "项");
            welfareIds = comInfo.getCom_info_welfare();
            areaName = comInfo.getCom_city_name();
            provinceBeanId = comInfo.getProvince_id();
            cityBeanId = comInfo.getCity_id();
            districtBeanId = comInfo.getArea_id();
            // Keeps the view's default text when the profile has no area name.
            if (!TextUtils.isEmpty(areaName))
                tvCompanyArea.setText(areaName);

        }
        // Runs even when comInfo is null, replacing the list with the server photos. A null photo
        // list throws here and is caught in initData.
        photoBeans.clear();
        List<PhotoBean> photo = infoRespnseBean.getPhoto();
        photoBeans.addAll(photo);
        imageEditListAdapter.notifyDataSetChanged();
    }

    /**
     * tv_short_name and tv_company_code are EditTexts edited in place, so their click cases do
     * nothing.
     */
    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.img_head, R.id.tv_complete_name, R.id.tv_short_name, R.id.tv_company_trade, R.id.tv_company_scale, R.id.tv_company_add_photo, R.id.tv_company_welfare, R.id.tv_company_address, R.id.tv_company_code, R.id.tv_company_introduce, R.id.tv_company_area, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvTittleHint:
                // The title-bar hint and btn_next both trigger the same save.
                getAllDate();
                break;
            case R.id.img_head:
                // Set before the dialog so the camera or album result knows to go to cropping and
                // then become the logo.
                mode = 1;
                SelectImageUtils.showImageSelectDialog(this);
                break;
            case R.id.tv_complete_name:
                Intent intent = new Intent(this, InputDateActivity.class);
                // The result comes back to onActivityResult under request code 1 as the "content"
                // extra.
                InputModel inputModel = new InputModel("公司全称", "保存", "请输入您所属公司营业执照上的公司名称", "请输入您所属公司营业执照上的公司名称", 50, 1, 1);
                Bundle bundle = new Bundle();
                bundle.putParcelable("inputModel", inputModel);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_short_name:
                break;
            case R.id.tv_company_trade:
                Intent intent1 = new Intent(this, IndustrySelectActivity.class);
                // Not started for a result. The chosen industries come back through EventBus to
                // geIndustrySuccess.
                startActivity(intent1);
                break;
            case R.id.tv_company_scale:
                // Only the label changes here. The scale ID is derived from this label when
                // saving.
                PickerUtils.showScalePicker(this, new PickerUtils.OnPickerSelectListener() {
                    @Override
                    public void onPickerSelect(int mPosition, String pickerName) {
                        tvCompanyScale.setText(pickerName);
                    }
                });

                break;
            case R.id.tv_company_add_photo:
                mode = 2;
                SelectImageUtils.showImageSelectDialog(this);
                break;
            case R.id.tv_company_welfare:
                Intent intent2 = new Intent(this, CompanyWelfareActivity.class);
                intent2.putExtra("ids", welfareIds);
                // Sends the current welfare IDs. Code 6 returns both a new label and new IDs.
                startActivityForResult(intent2, 6);
                break;
            case R.id.tv_company_address:
                Intent intent3 = new Intent(this, CompanyAddressActivity.class);
                intent3.putExtra("inputType", 3);
                startActivityForResult(intent3, 3);
                break;
            case R.id.tv_company_code:
                break;
            case R.id.tv_company_introduce:
                Intent intent4 = new Intent(this, InputDateActivity.class);
                InputModel inputModel1 = new InputModel("企业介绍", "保存", "", "", 100, 1, 1);
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("inputModel", inputModel1);
                intent4.putExtras(bundle1);
                startActivityForResult(intent4, 18);
                break;
            case R.id.tv_company_area:
                // The selection is handled by the listener set in initData.
                jdCityPicker.showCityPicker();
                break;
            case R.id.btn_next:
                getAllDate();
                break;
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast, so only one
     * message shows at a time. Only when every check passes is the request filled and sent.
     */
    private void getAllDate() {

        CompanyInfoEditRequestBean requestBean = new CompanyInfoEditRequestBean();
        // Token and company ID come from the cache, not from the profile passed in.
        requestBean.setToken(aCache.getToken());
        requestBean.setCom_info_id(aCache.getAsString("company_id"));

        if (TextUtils.isEmpty(tvCompleteName.getText().toString())) {
            showToast("请填写公司全称");
            return;
        }

        if (TextUtils.isEmpty(tvShortName.getText().toString())) {
            showToast("请填写公司简称");
            return;
        }

        // The placeholder "未选行业" counts as unset, like an empty label.
        if (TextUtils.isEmpty(tvCompanyTrade.getText().toString()) || "未选行业".equals(tvCompanyTrade.getText().toString())) {
            showToast("请选择公司行业");
            return;
        }

        if (TextUtils.isEmpty((tvCompanyScale.getText().toString())) || "未选规模".equals(tvCompanyScale.getText().toString())) {
            showToast("请选择公司规模");
            return;
        }
        if (TextUtils.isEmpty((tvCompanyScale.getText().toString()))) {
            showToast("请选择人员规模");
            return;
        }

        // Checks the areaName field rather than the view text, so a region from either the profile
        // or the picker passes.
        if (TextUtils.isEmpty(areaName)) {
            showToast("请选择区域");
            return;
        }

        if (TextUtils.isEmpty(tvCompanyAddress.getText().toString())) {
            showToast("请选择公司地址");
            return;
        }

        if (TextUtils.isEmpty(tvCompanyCode.getText().toString())) {
            showToast("请填写门牌号");
            return;
        }

        if (TextUtils.isEmpty((tvCompanyIntroduce.getText().toString())) || "请填写".equals(tvCompanyIntroduce.getText().toString())) {
            showToast("请填写公司介绍");
            return;
        }


        // Text fields come straight from the views. ID fields come from the class fields that the
        // pickers and results keep in sync.
        requestBean.setCom_company_name(tvCompleteName.getText().toString());
        requestBean.setCom_info_address(tvCompanyAddress.getText().toString());
        requestBean.setCom_info_address_lat(lat);
        requestBean.setCom_info_address_lng(lng);
        requestBean.setCom_info_house_num(tvCompanyCode.getText().toString());
        requestBean.setCom_info_logo(com_info_logo);
        // Appending "" turns the looked-up scale ID into a string.
        requestBean.setCom_info_scale(TestSelectUtils.getCompanyScaleIdByScale(tvCompanyScale.getText().toString()) + "");
        // A null welfare selection is sent as an empty string.
        requestBean.setCom_info_welfare(welfareIds == null ? "" : welfareIds);
        requestBean.setCom_intro(tvCompanyIntroduce.getText().toString());
        requestBean.setCom_name_short(tvShortName.getText().toString());
        requestBean.setJob_industry(industryId);
        requestBean.setJob_industry_name(industryName);
        requestBean.setConfig_name("");
        requestBean.setProvince_id(provinceBeanId);
        requestBean.setCity_id(cityBeanId);
        requestBean.setArea_id(districtBeanId);
        requestBean.setCom_city_name(areaName);

        // Only newly uploaded photos (no id yet) are sent as paths
        String photoIds = "";
        for (int i = 0; i < photoBeans.size(); i++) {
            if (photoBeans.get(i).getCom_photo_id() == 0)
                photoIds += photoBeans.get(i).getPath() + ",";
        }
        // Drops the trailing comma. For example, new photos with paths "a" and "b" build "a,b,"
        // and end up as "a,b".
        if (photoIds.length() > 0)
        {photoIds = photoIds.substring(0, photoIds.length() - 1);}
        // With no new photos the path is sent as an empty string, never null.
        if (!TextUtils.isEmpty(photoIds)) {
            requestBean.setPath(photoIds);
        } else {
            requestBean.setPath("");
        }


        // The request runs on an IO thread, and both callbacks run on the main thread so they can
        // touch views.
        RetrofitManager.getInstance().create(Apis.class).saveComInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // Skips toasts and finish if the screen was destroyed while the request
                        // was running.
                        if (EditCompanyInforActivity.this.isDestroyed()) return;
                        showToast("保存成功");
                        // An EventModel is posted to EventBus subscribers before the screen
                        // closes.
                        EventBus.getDefault().post(new EventModel<>(15));
                        finish();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (EditCompanyInforActivity.this.isDestroyed()) return;
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());
                    }
                });

    }

    @Subscribe
    public void geIndustrySuccess(List<IndustryTwoLevelModel> model) {
        industryName = "";
        industryId = "";
        for (int i = 0; i < model.size(); i++) {
            Log.e(TAG, "geIndustrySuccess: " + model.get(i).getTr_name());
            industryName += model.get(i).getTr_name() + ",";
            industryId += model.get(i).getTr_id() + ",";
        }
        if (industryName.length() > 0)
            industryName = industryName.substring(0, industryName.length() - 1);
        if (industryId.length() > 0)
            industryId = industryId.substring(0, industryId.length() - 1);
        tvCompanyTrade.setText(industryName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match onViewClicked: 1 full name, 6 welfare, 3 address, 18 introduction.
        // The SelectImageUtils codes carry the camera and album results of the image dialog. The
        // text cases return early when no data comes back.
        switch (requestCode) {
            case 1:
                // Backing out of an input screen returns no data, so the current values stay as
                // they are.
                if (data == null) return;
                String content = data.getStringExtra("content");
                if (content != null) {
                    tvCompleteName.setText(content);
                }
                break;
            case 6:
                if (data == null) return;
                content = data.getStringExtra("content");
                // Replaced even when the extra is missing, so welfareIds can become null and is
                // then sent as an empty string.
                welfareIds = data.getStringExtra("welfareIds");
                Log.e(TAG, "onActivityResult: " + welfareIds);
                if (content != null) {
                    tvCompanyWelfare.setText(content);
                }
                break;
            case 3:
                if (data == null) return;
                content = data.getStringExtra("content");
                if (content != null) {
                    tvCompanyAddress.setText(content);
                    // Coordinates are updated only together with a new address text, so the
                    // address and its location stay paired.
                    lat = data.getStringExtra("lat");
                    lng = data.getStringExtra("lng");
                }
                break;
            case 18:
                if (data == null) return;
                content = data.getStringExtra("content");
                if (content != null) {
                    tvCompanyIntroduce.setText(content);
                }
                break;
            case SelectImageUtils.CODE_CAMERA_REQUEST:
                Log.e("TAG", "onActivityResult: " + resultCode);
                if (resultCode == RESULT_OK) {
                    // From API 24 the path comes from SelectImageUtils.cameraSavePath; older
                    // versions use the encoded path of SelectImageUtils.uri.
                    if (Build.VERSION.SDK_INT >= 24) {
                        photoPath = String.valueOf(SelectImageUtils.cameraSavePath);
                    } else {
                        photoPath = SelectImageUtils.uri.getEncodedPath();
                    }
                    Log.d("拍照返回图片路径:", photoPath);
                    // A logo goes to the crop screen, which is started without a result; the
                    // cropped image returns as a BitmapBean to getBitMapSuccess. Company photos
                    // are compressed first and then uploaded.
                    if (mode == 1) {
                        Intent intent = new Intent(this, CropImageActivity.class);
                        intent.putExtra("path", photoPath);
                        startActivity(intent);
                    } else {
                        luban(photoPath);
                    }
                }
                break;
            case SelectImageUtils.CODE_PHOTO_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Converts the album Uri to a file path so both the crop screen and Luban get
                    // a plain path.
                    photoPath = PhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    if (mode == 1) {
                        Intent intent = new Intent(this, CropImageActivity.class);
                        intent.putExtra("path", photoPath);
                        startActivity(intent);
                    } else {
                        luban(photoPath);
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * EventBus事件传递、处理
     *
     * @param bitmap 裁剪回来的照片
     */
    @Subscribe
    public void getBitMapSuccess(BitmapBean bitmap) {
        // The cropped bitmap is uploaded straight away as bytes without Luban compression. mode is
        // still 1, so the response becomes the logo.
        updateImageHeader(bitmap.getBitmap());
    }

    // 更新图像
    private void updateImageHeader(Bitmap data) {
        updateImage(data);
    }

    /**
     * Shared by every luban call. It is reset after a successful compression and counts
     * consecutive failures.
     */
    int retryCount = 0;

    /**
     * Compresses a photo before upload; ignoreBy sets the size below which Luban leaves the file
     * as it is. On error it calls itself with the same path, so with a zero counter the first two
     * failures retry and the third shows a toast.
     */
    private void luban(String photoPath) {
        Luban.with(this)
                .load(photoPath)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Every outcome hides this dialog before going on, so it never stays open
                        // after a callback.
                        showLoadingDialog(EditCompanyInforActivity.this);
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoadingDialog();
                        retryCount = 0;
                        // Only the compressed file is uploaded. With mode 2 its URL becomes a new
                        // company photo.
                        updateImagePath(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        retryCount++;
                        if (retryCount < 3) {
                            luban(photoPath);
                        } else {
                            showToast("图片压缩失败");
                        }
                    }
                }).launch();
    }

    /**
     * 上传图片
     *
     * @param imagePath 上传图片的路径
     */
    public void updateImagePath(String imagePath) {
        // When the file is missing, the toast is shown and update still runs with an empty parts
        // list.
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(imagePath);
        if (file.exists()) {
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field name and file name are the same for logo and photo uploads. The
            // server response alone gives the stored URL.
            MultipartBody.Part formData = MultipartBody.Part.createFormData("imagefile", "myHeader.jpeg", photoRequestBody);
            parts.add(formData);
        } else {
            showToast("文件上传失败");
        }
        update(parts);
    }

    /**
     * 上传图片
     */
    public void updateImage(Bitmap mBitmap) {
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        // The bitmap is turned into bytes in memory, so the cropped logo needs no temporary file.
        byte[] b = FileChooseUtil.Bitmap2Bytes(mBitmap);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), b);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("imagefile", "myHeader.jpeg", photoRequestBody);
        parts.add(formData);
        update(parts);
    }

    /**
     * Shared by the file and bitmap uploads. It shows the loading dialog and sends the fixed
     * parameters with the parts.
     */
    private void update(ArrayList<MultipartBody.Part> parts) {
        showLoadingDialog(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", aCache.getToken());
        params.put("sign", "123123");
        params.put("type", "1");
        RetrofitManager.getInstance()
                .create(Apis.class).uploadImages(params, parts)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageResponseBean>() {
                    @Override
                    public void accept(ImageResponseBean imageResponse) throws Exception {
                        // mode is read when the response arrives, so where the URL goes follows
                        // the most recent image row tapped.
                        if (mode == 1) {
                            com_info_logo = imageResponse.getFile();
                            ImageLoader.loadCircleImage(imgHead, com_info_logo);
                            hideLoadingDialog();
                        } else {
                            // Appending to the shared list and notifying shows the new photo next
                            // to the server ones.
                            photoBeans.add(new PhotoBean(imageResponse.getFile()));
                            imageEditListAdapter.notifyDataSetChanged();
                            hideLoadingDialog();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is hidden on failure as well, and the error message is shown
                        // to the user.
                        hideLoadingDialog();
                        showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_edit_company_infor;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so EventBus no longer delivers industry or
        // bitmap events to this closed screen.
        EventBus.getDefault().unregister(this);
    }
}

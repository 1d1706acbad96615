/*
 * Collects a company's registration details on one screen and submits them, then moves on to job
 * posting. Each field is filled by opening a child screen for a result, by the area picker
 * callback, or by a location callback from the presenter; onActivityResult routes each result by
 * request code into a label and the matching field. Photo picking runs through a dialog, the
 * camera or album, and a crop screen; a resulting bitmap arrives through a presenter callback or
 * an EventBus event and is uploaded, and the returned url replaces imgUri. Submitting checks the
 * required fields in a fixed order and stops at the first missing one. On success the presenter
 * calls back to open the job posting screen with the address data.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.SelectImageDialog;
import com.quavinia.shortvideo.business.companyrole.model.BitmapBean;
import com.quavinia.shortvideo.business.companyrole.model.InputModel;
import com.quavinia.shortvideo.business.companyrole.model.UpdateCompanyInfoRequestBean;
import com.quavinia.shortvideo.business.companyrole.sample.EnterpriseDataContract;
import com.quavinia.shortvideo.business.companyrole.sample.EnterpriseDataPresenterImpl;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.quavinia.shortvideo.business.companyrole.utils.PhotoFromPhotoAlbum;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.widget.citypicker.Interface.OnCityItemClickListener;
import com.quavinia.shortvideo.widget.citypicker.bean.CityBean;
import com.quavinia.shortvideo.widget.citypicker.bean.DistrictBean;
import com.quavinia.shortvideo.widget.citypicker.bean.ProvinceBean;
import com.quavinia.shortvideo.widget.citypicker.cityjd.JDCityPicker;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 显示企业信息
 */
public class EnterpriseDataActivity extends BaseMvpActivity<EnterpriseDataPresenterImpl>implements
        EnterpriseDataContract.View, SelectImageDialog.OnModeSelectListener {

    /**
     * ButterKnife fills these view fields from the layout named by initLayoutResID; none of them
     * is usable before binding.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_input_name)
    TextView tvInputName;
    @BindView(R.id.et_house_code)
    EditText etHouseCode;
    @BindView(R.id.tv_emile)
    TextView tvEmile;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_welfare)
    TextView tvCompanyWelfare;
    @BindView(R.id.tv_my_job)
    TextView tvMyJob;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittleHint)
    TextView tvHint;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.layout_warn)
    RelativeLayout layoutWarn;
    @BindView(R.id.tv_header_warn)
    TextView tvHeaderWarn;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.tv_warn)
    TextView tvWarn;

    /**
     * Last fix handed over by setLocationAddress; kept only so its coordinates and address text
     * can be read there.
     */
    private BDLocation location;
    /**
     * Coordinates kept as strings, as the request bean takes them, e.g. a latitude of 30.5 becomes
     * "30.5"; they come from either the location callback or the address screen, whichever arrives
     * last.
     */
    private String com_info_address_lat, com_info_address_lng;
    private ACache aCache;
    private String userNickName, userHeader;
    /**
     * Avatar sent on submit: a default relative path until updateImageSuccess replaces it with the
     * uploaded url.
     */
    private String imgUri = "static/img/face-m1.png";
    private String positionName = "人事主管";
    /**
     * Defaults to a non-zero id, so the position check in updateAllDataCompany passes even if the
     * user never opens the job screen.
     */
    private int positionId = 11;
    /**
     * Null until the city picker reports a choice; submission is refused while it is empty.
     */
    private String areaName;
    private JDCityPicker jdCityPicker;
    /**
     * The three ids below are set together with areaName and sent only when it is non-empty.
     */
    private String provinceBeanId;
    private String cityBeanId;
    private String districtBeanId;
    @BindView(R.id.tv_company_area)
    TextView tv_company_area;
    /**
     * Stays null until the welfare screen returns; it is passed back to that screen on each
     * reopening and sent as is on submit.
     */
    private String welfareIds;





    /**
     * 拍照请求
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * 相册获取图片请求
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * 相册选择图片请求
     */
    private static final int CODE_PHOTO_REQUEST = 0xa2;
    /**
     * 拍照保存的图片名
     */
    private static final String IMAGE_FILE_NAME = "temp_head_image.jpg";
    /**
     * 拍照保存的路径
     */
    private File cameraSavePath;
    /**
     * 拍照获取的图片Uri
     */
    private Uri uri;
    /**
     * 实际路径，根据Uri得来
     */
    private String photoPath;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_enterprise_data;
    }

    @Override
    protected EnterpriseDataPresenterImpl initPresenter() {
        return new EnterpriseDataPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // Registration here is paired with the unregister in onDestroy; between them
        // getBitMapSuccess receives BitmapBean events.
        EventBus.getDefault().register(this);
        PermissionUtils.verifyStoragePermissions(this);
        // Asks the presenter to start locating; a fix reported through setLocationAddress
        // pre-fills the address and coordinates.
        presenter.initLocatioon(this);
        aCache = ACache.get(this);
        userNickName = aCache.getAsString("user_nickname");
        userHeader = aCache.getAsString("user_header");



        PermissionUtils.verifyStoragePermissionsMap(this);

        jdCityPicker = new JDCityPicker();
        jdCityPicker.init(this);

        // All three levels must be picked together: the callback reads ids and names from
        // province, city and district, and the label shows the names joined, e.g. "A" + "B" + "C"
        // becomes "ABC".
        jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                provinceBeanId = province.getId();
                cityBeanId = city.getId();
                districtBeanId = district.getId();
                areaName = province.getName() + city.getName() + district.getName();
                tv_company_area.setText(areaName);
            }
        });
    }

    @Override
    protected void initView() {
        presenter.setTitleString(tvNum);
        // Starts the welfare label at zero chosen items; the welfare screen's returned text
        // replaces it.
        tvCompanyWelfare.setText("已选0项");
        tvHint.setText("下一步：发布职位");
        // Shows the default avatar before any upload, from the same imgUri that will be submitted.
        ImageLoader.loadImage(imgHead,imgUri);
        tvMyJob.setText(positionName);

    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.llBack, R.id.tvTittle, R.id.btn_next, R.id.tvTittleHint, R.id.tittleBar, R.id.tv_num, R.id.tv_data,
            R.id.tv_header_warn, R.id.tv_input_name, R.id.tv_company, R.id.tv_my_job, R.id.tv_company_address,
            R.id.tv_company_welfare, R.id.tv_emile, R.id.img_head, R.id.layout_warn, R.id.tv_company_area})
    public void onViewClicked(View view) {
        // Ids bound above but not listed below, such as the title bar or warning header, fall to
        // default and do nothing.
        switch (view.getId()) {
            case R.id.img_head:
                //选择图片的对话框
                SelectImageDialog selectImageDialog = new SelectImageDialog(this);
                // The dialog reports the chosen mode back through onModeSelect on this screen.
                selectImageDialog.setOnModeSelectListener(this);
                selectImageDialog.show();
                break;
            case R.id.tv_input_name:
                //输入姓名
                Intent intentName = new Intent(this, InputDateActivity.class);
                InputModel inputModel = new InputModel("输入姓名", "确定",
                        "输入真实的姓名便于联系",
                        "请填写姓名", 10, 0, 0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("inputModel", inputModel);
                intentName.putExtras(bundle);
                // Request code 0x00 is matched in onActivityResult, which puts the returned
                // "content" into the name label.
                startActivityForResult(intentName, 0x00);
                break;
            case R.id.tv_emile:
                //输入邮箱
                Intent intentEmail = new Intent(this, InputDateActivity.class);
                InputModel inputModelEmali = new InputModel("我的简历邮箱", "确定",
                        "用于接收求职者简历",
                        "请输入您的邮箱", 100, 4, 0);

                Bundle bundleEmi = new Bundle();
                bundleEmi.putParcelable("inputModel", inputModelEmali);
                intentEmail.putExtras(bundleEmi);
                // Result arrives under 0x04 and fills the email label.
                startActivityForResult(intentEmail, 0x04);
                break;
            case R.id.tv_company:
                //输入公司信息
                Intent intentCompany = new Intent(this, InputDateActivity.class);
                InputModel inputModelCompany = new InputModel("公司全称", "保存",
                        "请输入您所属公司营业执照上的公司名称",
                        "请输入您所属公司营业执照上的公司名称",
                        50, 1, 1);


                Bundle bundleCompany = new Bundle();
                bundleCompany.putParcelable("inputModel", inputModelCompany);
                intentCompany.putExtras(bundleCompany);
                // Result arrives under 0x01 and fills the company label.
                startActivityForResult(intentCompany, 0x01);
                break;
            case R.id.tv_company_welfare:
                Intent welfare = new Intent(this, CompanyWelfareActivity.class);
                // Hands back the ids chosen last time; null on the first visit.
                welfare.putExtra("ids", welfareIds);
                startActivityForResult(welfare, 0x06);
                break;
            case R.id.tv_my_job:
                // Request code 12 returns both the job text and its "positionId".
                startActivityForResult(new Intent(this, SelectJobActivity.class), 12);
                break;
            case R.id.tv_company_address:
                Intent intentAddress = new Intent(this, CompanyAddressActivity.class);
                intentAddress.putExtra("inputType", 3);
                // Request code 3 is the same value as the 0x03 case that reads the address with
                // its "lat" and "lng".
                startActivityForResult(intentAddress, 3);
                break;
            case R.id.llBack:
                // Leaving is only possible through this button, because dispatchKeyEvent swallows
                // the hardware back key.
                finish();
                break;
            case R.id.tvTittleHint:
            // The title hint and the next button both submit.
            case R.id.btn_next:
                //先填写企业信息
                updateAllDataCompany();
                break;
            case R.id.tv_company_area:
                jdCityPicker.showCityPicker();
                break;
            case R.id.layout_warn:
                layoutWarn.setVisibility(View.GONE);
                break;

            default:
                break;

        }

    }

    /**
     * 上传企业信息
     */
    private void updateAllDataCompany() {
         // Checks run in this order: name, company, position, area, address; the first missing one
         // shows its toast and nothing is sent. Optional fields are only copied when present.
         UpdateCompanyInfoRequestBean upDateCompanyInfo = new UpdateCompanyInfoRequestBean();

         if(TextUtils.isEmpty(tvInputName.getText().toString())){
             showToast("姓名不可为空");
             return;
         }
         upDateCompanyInfo.setTruename(tvInputName.getText().toString());
         // The house number is left unset when empty, while an empty email is sent explicitly as
         // "".
         if(!TextUtils.isEmpty(etHouseCode.getText().toString())){
             upDateCompanyInfo.setCom_info_house_num(etHouseCode.getText().toString());
         }
         if(!TextUtils.isEmpty(tvEmile.getText().toString())){
             upDateCompanyInfo.setCom_mail(tvEmile.getText().toString());
         }else{
             upDateCompanyInfo.setCom_mail("");
         }

        if(TextUtils.isEmpty(tvCompany.getText().toString())){
            showToast("公司名称不可为空");
            return;
        }
        upDateCompanyInfo.setCom_company_name(tvCompany.getText().toString());
         upDateCompanyInfo.setCom_info_welfare(welfareIds);
         // Only true when the job screen returned text without a "positionId" extra, since
         // getIntExtra then yields 0.
         if(positionId==0){
             showToast("请选择职位");
             return;
         }
         upDateCompanyInfo.setPosition_id(positionId+"");
        upDateCompanyInfo.setPosition_name(positionName);
        if(!TextUtils.isEmpty(areaName)){
            upDateCompanyInfo.setCom_city_name(areaName);
            upDateCompanyInfo.setProvince_id(provinceBeanId);
            upDateCompanyInfo.setCity_id(cityBeanId);
            upDateCompanyInfo.setArea_id(districtBeanId);
        } else {
           showToast("请选择区域");
           return;
        }

        if(!TextUtils.isEmpty(tvCompanyAddress.getText().toString())){
            upDateCompanyInfo.setCom_info_address(tvCompanyAddress.getText().toString());
            // The coordinates are taken from whichever source set them last, not re-derived from
            // the address text.
            upDateCompanyInfo.setCom_info_address_lat(com_info_address_lat);
            upDateCompanyInfo.setCom_info_address_lng(com_info_address_lng);
        } else {
            showToast("请选择公司位置");
            return;
        }

         // imgUri is null only if an upload callback delivered null; otherwise the default or
         // uploaded url is sent.
         if(imgUri==null){
             upDateCompanyInfo.setAvatar("");
         }else {
            upDateCompanyInfo.setAvatar(imgUri);
         }
         upDateCompanyInfo.setToken(aCache.getAsString("token"));


        // Any exception thrown while starting the request is printed and swallowed, leaving the
        // screen as it was.
        try {
            presenter.updateCompanyInfo(upDateCompanyInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传头像图片
     */
    private void updateImageHeader(Bitmap bitmap) {
        // Shows a loading dialog before handing the bitmap and token to the presenter for upload;
        // updateImageSuccess later stores the url.
        showLoadingDialog(this);
        presenter.updateImage(aCache.getAsString("token"), "123123", bitmap,this);

    }

    /**
     * The file and the uri the camera writes to outlive a recreation of this screen (or of its
     * process) while the camera is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("cameraSavePath", cameraSavePath);
        outState.putParcelable("uri", uri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores what onSaveInstanceState stored, so the camera branch of onActivityResult still
        // has the file and uri after a recreation; both stay null if no photo was started.
        super.onRestoreInstanceState(savedInstanceState);
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
        uri = savedInstanceState.getParcelable("uri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Text-returning cases bail out on a null intent, and a null "content" leaves the label
        // and fields untouched.
        switch(requestCode){
            case 0x00:
                if (data == null) {
                    return;
                }
                String name = data.getStringExtra("content");
                if(name!=null){
                   tvInputName.setText(name);
                }
                break;
            case 0x01:
                if (data == null) {
                    return;
                }
                String company = data.getStringExtra("content");
                if(company!=null){
                    tvCompany.setText(company);
                }
                break;
            case 0x03:
                if (data == null) {
                    return;
                }
                String address = data.getStringExtra("content");
                if(address!=null){
                    tvCompanyAddress.setText(address);
                    // Coordinates are replaced only together with a non-null address, keeping the
                    // three consistent.
                    com_info_address_lat = data.getStringExtra("lat");
                    com_info_address_lng = data.getStringExtra("lng");
                }
                break;
            case 0x04:
                if (data == null) {
                    return;
                }
                String emile= data.getStringExtra("content");
                if(emile!=null){
                    tvEmile.setText(emile);
                }
                break;

            case 0x06:
                if (data == null) {
                    return;
                }
                String welfare= data.getStringExtra("content");
                 // Read before the null check on the text, so a result without "welfareIds" resets
                 // it to null.
                 welfareIds = data.getStringExtra("welfareIds");
                Log.e(TAG, "onActivityResult: "+welfareIds );
                if(welfare!=null){
                    tvCompanyWelfare.setText(welfare);
                }
                break;
            case 12:
                if (data == null) {
                    return;
                }
                String job= data.getStringExtra("content");
                if(job!=null){
                    tvMyJob.setText(job);
                    // Name and id change together, so the submitted pair always comes from one
                    // result.
                    positionName = job;
                    positionId = data.getIntExtra("positionId",0);
                }
                break;

            case CODE_CAMERA_REQUEST://启动相机拍照后返回

                Log.e("TAG", "onActivityResult: " + resultCode);
                if (resultCode == RESULT_OK) {//resultCode 为-1 即true
                    // From API 24 the path comes from the saved File; below that from the uri,
                    // whose encoded path keeps any percent-escapes. Either way it relies on
                    // cameraSavePath and uri set by goCamera or restored after a recreation.
                    if(Build.VERSION.SDK_INT>=24){
                        photoPath=String.valueOf(cameraSavePath);
                    }else{
                        photoPath=uri.getEncodedPath();
                    }

                    Log.d("拍照返回图片路径:", photoPath);

                    Intent intentCamera = new Intent(EnterpriseDataActivity.this,CropImageActivity.class);
                    intentCamera.putExtra("path",photoPath);
                    // The crop screen is started without a result code, so nothing comes back
                    // through this method from it.
                    startActivity(intentCamera);
                }
                break;
            case CODE_PHOTO_REQUEST:
                if (resultCode == RESULT_OK) {//resultCode 为-1 即true
                    //解析相册图片
                    photoPath = PhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    Intent intentPhoto = new Intent(EnterpriseDataActivity.this,CropImageActivity.class);
                    intentPhoto.putExtra("path",photoPath);
                    startActivity(intentPhoto);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onModeSelect(int mode) {
        //选择图片代码
        switch (mode){
            //拍照
            case 1:
                goCamera();
                break;
            //从相册中选择
            case 2:
                presenter.goPhotoAlbum(EnterpriseDataActivity.this);
                break;
            //选择默认图片
            case 3:
                presenter.selectCharaterImage(this);
                break;
            default:
                break;
        }

    }

    private void goCamera() {
        // Each shot gets a new file named by the current time in milliseconds under external
        // storage, so earlier shots are not overwritten.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");

        // 启动系统相机的代码
        uri = presenter.goCamera(this,cameraSavePath);



    }

    @Override
    public void setLocationAddress(BDLocation getLocation) {
        // Overwrites the address label and coordinates, including any address the user already
        // picked if this arrives later.
        location = getLocation;
        com_info_address_lat = location.getLatitude()+"";
        com_info_address_lng = location.getLongitude()+"";
        tvCompanyAddress.setText(location.getAddrStr());
    }

    @Override
    public void updateImageSuccess(String url) {
        // Only the url is stored; the image itself was already shown when the bitmap was chosen.
        imgUri = url;

    }

    @Override
    public void updateCompanyInforSussess() {
              // Passes the address, coordinates and house number on to the job posting screen;
              // this screen is not finished and stays underneath.
              Intent intentCompany = new Intent(this,JobPostedActivity.class);
        intentCompany.putExtra("lat",com_info_address_lat);
        intentCompany.putExtra("lng",com_info_address_lng);
        intentCompany.putExtra("address",tvCompanyAddress.getText().toString());
        intentCompany.putExtra("houseCode",etHouseCode.getText().toString());
             startActivity(intentCompany);

    }

    @Override
    public void selectImageSuccess(Bitmap bitmap) {
            // Shows the bitmap at once, then uploads it; the same two steps run for bitmaps
            // arriving as events.
            imgHead.setImageBitmap(bitmap);
            updateImageHeader(bitmap);
    }



    /**
     * 重写 事件分发 禁止返回
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //判断返回
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consuming both the down and up events of the back key keeps the system from closing
            // this screen.
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Delivery needs the EventBus registration made in initData.
     */
    @Subscribe
    public void getBitMapSuccess(BitmapBean bitmapBean) {

        imgHead.setImageBitmap(bitmapBean.getBitmap());
        updateImageHeader(bitmapBean.getBitmap());

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering here stops events from reaching this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }



}

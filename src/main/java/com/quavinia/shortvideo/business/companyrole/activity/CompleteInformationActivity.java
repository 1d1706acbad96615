/*
 * Collects a company's profile (logo, full and short name, industry, staff scale), shows what the
 * server already has, and saves it through the presenter. loadData asks the presenter for the
 * stored info, which comes back in getComInfoSuccess, and a save comes back in upDataSuccess. A
 * logo goes from a source dialog to the camera or gallery, then to CropImageActivity, which posts
 * the cropped bitmap over EventBus to getBitMapSuccess for upload; the uploaded URL returns in
 * updateImageSuccess. Industry picks also arrive over EventBus, so the register in initData must
 * stay paired with the unregister in onDestroy.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.SelectImage2Dialog;
import com.quavinia.shortvideo.business.companyrole.model.BitmapBean;
import com.quavinia.shortvideo.business.companyrole.model.ComInfoRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.ComInfoRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.FindCompanyInfoExpBean;
import com.quavinia.shortvideo.business.companyrole.sample.CompleteInformationContract;
import com.quavinia.shortvideo.business.companyrole.sample.CompleteInformationPresenterImpl;
import com.quavinia.shortvideo.business.companyrole.utils.PhotoFromPhotoAlbum;
import com.quavinia.shortvideo.business.companyrole.utils.TestSelectUtils;
import com.quavinia.shortvideo.business.industryselect.IndustrySelectActivity;
import com.quavinia.shortvideo.business.industryselect.model.IndustryTwoLevelModel;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.quavinia.shortvideo.image.ImageLoader;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.displaytools.DisplayUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 完善企业信息页面
 */
public class CompleteInformationActivity extends BaseMvpActivity<CompleteInformationPresenterImpl>
    implements CompleteInformationContract.View,SelectImage2Dialog.OnModeSelectListener {


    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.tv_data)
    TextView tvData;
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
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Screen mode from the "mode" intent extra, default 0. initData treats 0 as the first step of
     * a two-step flow and any other value as plain editing; upDataSuccess closes the screen only
     * for exactly 1.
     */
    private int mode;

    @Override
    protected CompleteInformationPresenterImpl initPresenter() {
        return new CompleteInformationPresenterImpl(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_complete_information;
    }

    /**
     * Holds the "token" and "company_id" strings read by loadData, updateAllDate and
     * getBitMapSuccess, so it must be set before any of them run.
     */
    private ACache aCache;
    @Override
    protected void initData() {
        mode = getIntent().getIntExtra("mode",0);
        // 注册EventBus
        EventBus.getDefault().register(this);
        aCache = ACache.get(this);
        // The spans cover index 0 up to 1, which is only the "1" of "1/2", so the current step is
        // drawn at 40sp in the accent color while "/2" keeps the view's style.
        SpannableString spannableString = new SpannableString("1/2");     //  改变文本的大小
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 40)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //  1：改变文本的颜色

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.COLOR_3072F6)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNum.setText(spannableString);
        // In step mode the title hint also triggers a save, since onViewClicked routes
        // tvTittleHint to updateAllDate.
        if(mode == 0){
            tvTittleHint.setText("下一步：企业认证");
        }else{
            tvNum.setVisibility(View.GONE);
            btnNext.setText("保存");
        }

    }

    /**
     * The stored company id is parsed only when present. A non-numeric value makes parseInt throw,
     * and an absent one leaves the request's id at the bean's default.
     */
    @Override
    protected void loadData() {
        FindCompanyInfoExpBean findCompanyInfoExpBean = new FindCompanyInfoExpBean();
        findCompanyInfoExpBean.setToken(aCache.getAsString("token"));
        if(!TextUtils.isEmpty(aCache.getAsString("company_id"))){
            findCompanyInfoExpBean.setCom_info_id(Integer.parseInt(aCache.getAsString("company_id")));
        }
        showLoadingDialog(this);
        presenter.companyInfoExp(findCompanyInfoExpBean);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The full and short name views are listed here but have no case, so clicks on them do
     * nothing. The next button and the title hint both run the save.
     */
    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.img_head, R.id.tv_complete_name, R.id.tv_short_name, R.id.tv_company_trade, R.id.tv_company_scale,R.id.btn_next})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.img_head:
                SelectImage2Dialog selectImage2Dialog = new SelectImage2Dialog(CompleteInformationActivity.this,0);
                selectImage2Dialog.setOnModeSelectListener(this);
                selectImage2Dialog.show();
                break;
            case R.id.tv_company_scale:
                presenter.showScalePicker(CompleteInformationActivity.this);

                break;
            case R.id.tv_company_trade:
                Intent industryIntent = new Intent(CompleteInformationActivity.this, IndustrySelectActivity.class);
                startActivity(industryIntent);
                break;
            case R.id.btn_next:
            case R.id.tvTittleHint:
                updateAllDate();
                break;
        }
    }

    /**
     * Checks short name, then industry, then scale, and stops at the first empty one with a toast,
     * sending nothing. The full name and logoUrl are sent unchecked, so logoUrl is null if no logo
     * was loaded or uploaded. The industry text comes from the view, but its id comes from the
     * industryId field.
     */
    public void updateAllDate(){

        ComInfoRequestBean comInfoRequestBean = new ComInfoRequestBean();
        comInfoRequestBean.setToken(aCache.getAsString("token"));
        comInfoRequestBean.setCom_info_id(aCache.getAsString("company_id"));
        comInfoRequestBean.setCom_company_name(tvCompleteName.getText().toString());
        comInfoRequestBean.setCom_info_logo(logoUrl);
        String shortName = tvShortName.getText().toString();
        if(TextUtils.isEmpty(shortName)){
            showToast("请填写公司简称");
            return;
        }
        comInfoRequestBean.setCom_name_short(shortName);
        String company_trade = tvCompanyTrade.getText().toString();
        if(TextUtils.isEmpty(company_trade)){
            showToast("请选择公司行业");
            return;
        }
        comInfoRequestBean.setJob_industry(industryId);
        comInfoRequestBean.setJob_industry_name(company_trade);
        String company_scale = tvCompanyScale.getText().toString();
        if(TextUtils.isEmpty(company_scale)){
            showToast("请选择人员规模");
            return;
        }
        // The scale label shown in the view is mapped back to its id and sent as a string.
        comInfoRequestBean.setCom_info_scale(TestSelectUtils.getCompanyScaleIdByScale(company_scale)+"");
        showLoadingDialog(this);
        presenter.saveCompanyInfoExp(comInfoRequestBean);

    }

    /*选择规模点击确认后将规模传过来*/
    @Override
    public void showScaleSelect(WorkYearsBean workYearsBean) {
        tvCompanyScale.setText(workYearsBean.getName());
    }

    /**
     * Set from the server in getComInfoSuccess, which can make it null or empty, and replaced by
     * each successful upload.
     */
    private String logoUrl;
    @Override
    public void updateImageSuccess(String url) {
        logoUrl = url;
        ImageLoader.loadCircleImage(imgHead,url);
    }

    /**
     * The info and job parts are each optional. A present job part overwrites industryId and
     * industryName, so a save without a new pick resends the server's industry.
     */
    @Override
    public void getComInfoSuccess(ComInfoRespanseBean comInfoRespanseBean) {
        ComInfoRespanseBean.ComInfoBean comInfo = comInfoRespanseBean.getComInfo();
        if(comInfo!=null){
            logoUrl = comInfo.getCom_info_logo();
            if(!TextUtils.isEmpty(logoUrl)){
                ImageLoader.loadCircleImage(imgHead,comInfo.getCom_info_logo());
            }
            if(!TextUtils.isEmpty(comInfo.getCom_info_scale())){
                tvCompanyScale.setText(TestSelectUtils.getCompanyScaleById(comInfo.getCom_info_scale()));
            }
            tvCompleteName.setText(comInfo.getCom_company_name());
            tvShortName.setText(comInfo.getCom_name_short());
        }
        ComInfoRespanseBean.ComJobBean comJob = comInfoRespanseBean.getComJob();
        if(comJob != null){
            industryId = comJob.getJob_industry();
            industryName = comJob.getJob_industry_name();
            if(!TextUtils.isEmpty(industryName)){
                tvCompanyTrade.setText(industryName);
            }
        }

    }

    /**
     * Mode 1 confirms and closes; any other mode moves on to company certification.
     */
    @Override
    public void upDataSuccess() {
        if(mode== 1){
            showToast("保存成功");
            finish();
        }else{
            startActivity(CompayCertificationActivity.class);
        }
    }

    // 前往相册
    public void goPhotoAlbum() {
        // The picked image comes back to onActivityResult under CODE_PHOTO_REQUEST.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_PHOTO_REQUEST);
    }

    /**
     * These request codes must differ, because onActivityResult routes results by them alone.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_PHOTO_REQUEST = 0xa2;
    /**
     * Kept as fields and saved in onSaveInstanceState, because the result arrives in a later
     * callback and possibly in a recreated instance.
     */
    private File cameraSavePath;//拍照照片路径
    private Uri uri;
    private String photoPath;

    // 前往相机拍照
    public void goCamera() throws Exception{
        // The file name is the current time in milliseconds, for example 1700000000000.jpg, in the
        // external storage root, so each capture gets a new file.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        //步骤二：Android 7.0需要通过FileProvider封装过的路径，提供给外部调用
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On Android 7.0 and later a content URI with a read grant is handed out; on older
        // versions a plain file URI is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //步骤三：调用FileProvider封装的Path路径
            uri = FileProvider.getUriForFile(this,
                    "com.quavinia.shortvideo.fileprovider",//与清单文件中android:authorities属性保持一致
                    cameraSavePath);
            //步骤四：Intent意图中添加FLAG
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }



    //相机或者相册调取回来的照片URL
    /**
     * The file and the uri the camera writes to outlive a recreation of this screen (or of its
     * process) while the camera is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putSerializable("cameraSavePath", cameraSavePath);
        outState.putParcelable("uri", uri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
        uri = savedInstanceState.getParcelable("uri");
    }

    /**
     * Cancelled results are ignored. Both branches start CropImageActivity rather than waiting for
     * a result, because the crop comes back as an EventBus event.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_CAMERA_REQUEST:
                Log.e("TAG", "onActivityResult: " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    // On Android 7.0 and later uri is a content URI whose path is not a filesystem
                    // path, so the file path is taken from cameraSavePath instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoPath = String.valueOf(cameraSavePath);
                    } else {
                        photoPath = uri.getEncodedPath();
                    }
                    Log.d("拍照返回图片路径:", photoPath);
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("path",photoPath);
                    startActivity(intent);
                }
                break;
            case CODE_PHOTO_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns a content URI, which is turned into a file path because
                    // the crop screen loads from a path.
                    photoPath = PhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("path",photoPath);
                    startActivity(intent);
                }
                break;
        }
    }

    // 剪切好后加载图片
    @Subscribe
    public void getBitMapSuccess(BitmapBean bitmapBean) {
        presenter.updateImage(aCache.getAsString("token"),"123123",bitmapBean.bitmap,this);
    }

    /**
     * Comma-joined names and ids of the picked industries, kept in the same order.
     */
    private  String industryName= "";
    private String industryId = "";
    @Subscribe
    public void geIndustrySuccess(List<IndustryTwoLevelModel> industryTwoLevelModels) {
        industryName= "";
        industryId = "";
        for(int i = 0; i< industryTwoLevelModels.size(); i++){
            Log.e(TAG, "geIndustrySuccess: "+industryTwoLevelModels.get(i).getTr_name() );
            industryName+= industryTwoLevelModels.get(i).getTr_name()+",";
            industryId+= industryTwoLevelModels.get(i).getTr_id()+",";
        }
        if(industryName.length() > 0){
            industryName = industryName.substring(0, industryName.length() - 1);
        }
        if(industryId.length() > 0){
            industryId = industryId.substring(0, industryId.length() - 1);
        }

        tvCompanyTrade.setText(industryName);
    }

    /**
     * Type 1 opens the camera and type 2 the gallery; other types and the first argument are
     * ignored. A failure in goCamera is only printed, so the user sees nothing happen.
     */
    @Override
    public void onModeSelect(int i, int type) {
        if (type == 1) {
            try {
                goCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            goPhotoAlbum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}

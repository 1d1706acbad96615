/*
 * Collects a personal profile (name, sex, birth year, work years, expected position, city and
 * salary) on one screen and submits it through the presenter. Taps on rows open pickers, the name
 * input screen, the position and city screens, or the photo chooser. Their results come back
 * through the View callbacks, onActivityResult and EventBus subscriptions, which store them in
 * fields and show them in the text views. A one-shot location lookup started in initData fills the
 * expected city unless one was already chosen. A cropped avatar arrives as an EventBus bitmap and
 * is uploaded at once. getAllDataNew checks the stored fields in a fixed order and builds the save
 * request only when all of them pass.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.quavinia.shortvideo.GlobeApp;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.BaseUserSaveRequestBean;
import com.quavinia.shortvideo.business.cityselect.CitySelectActivity;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.companyrole.ImageResponseBean;
import com.quavinia.shortvideo.business.companyrole.activity.CropImageActivity;
import com.quavinia.shortvideo.business.companyrole.activity.PositionTypeActivity;
import com.quavinia.shortvideo.business.companyrole.model.BitmapBean;
import com.quavinia.shortvideo.business.companyrole.utils.DateFormatUtils;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.quavinia.shortvideo.business.companyrole.utils.PhotoFromPhotoAlbum;
import com.quavinia.shortvideo.business.companyrole.utils.SelectImageUtils;
import com.quavinia.shortvideo.business.companyrole.utils.TestSelectUtils;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.quavinia.shortvideo.business.personalrole.model.request.NewSaveBaseInfoBean;
import com.quavinia.shortvideo.business.personalrole.sample.PersonInfoInputContract;
import com.quavinia.shortvideo.business.personalrole.sample.PersonInfoInputPresenterImp;
import com.quavinia.shortvideo.commons.activity.CommonInputActivity;
import com.quavinia.shortvideo.image.FileChooseUtil;
import com.quavinia.shortvideo.image.ImageLoader;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoInputActivity extends BaseMvpActivity<PersonInfoInputPresenterImp> implements PersonInfoInputContract.View {


  @BindView(R.id.llBack)
  LinearLayout llBack;
  @BindView(R.id.tvTittleHint)
  TextView tvTittleHint;

  @BindView(R.id.img_header)
  ImageView imgHeader;
  @BindView(R.id.rlNameInput)
  RelativeLayout rlNameInput;

  @BindView(R.id.rb_man)
  RadioButton rbMan;
  @BindView(R.id.rb_woman)
  RadioButton rbWoman;
  @BindView(R.id.tvBirthday)
  TextView tvBirthday;
  @BindView(R.id.tvWorkYears)
  TextView tvWorkYears;
  @BindView(R.id.tvHopeCity)
  TextView tvHopeCity;
  @BindView(R.id.rlHopeCity)
  RelativeLayout rlHopeCity;
  @BindView(R.id.tvPosition)
  TextView tvPosition;
  @BindView(R.id.rlPosition)
  RelativeLayout rlPosition;
  @BindView(R.id.rlSalary)
  RelativeLayout rlSalary;
  @BindView(R.id.switch_open)
  Switch switchOpen;
  @BindView(R.id.btnNext)
  Button btnNext;
  @BindView(R.id.tvTittle)
  TextView tvTittle;
  @BindView(R.id.tvSalary)
  TextView tvSalary;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvEducation)
  TextView tvEducation;
  /**
   * Set by showBirthday; only getAllData reads it, while getAllDataNew checks the displayed text
   * instead.
   */
  private Date birthday;
  private PersonEducationBean personEducationBean;
  private WorkYearsBean workYearsBean;
  private String avatarUrl;
  /**
   * Position id from the position screen; it stays 0 until a result arrives and becomes -1 if the
   * result has no "positionId" extra.
   */
  private int posId;
  /**
   * Set only by the city-select event; while it is empty, the location listener may overwrite the
   * city and getAllDataNew sends the city name without an id.
   */
  private String cityId;
  /**
   * Filled together with the three fields below by showSalary; getAllDataNew checks only
   * pui_pay_start_name before sending all four.
   */
  private String pui_pay_start; //薪资范围-起始薪资
  private String pui_pay_end; //薪资范围-结束薪资
  private String pui_pay_start_name; //薪资范围-起始薪资 名称
  private String pui_pay_end_name; //薪资范围-结束薪资 名称


  /**
   * Obtained in initData and used for the token in the save requests and the avatar upload, so
   * initData must run before any of them.
   */
  private ACache aCache;
 /**
  * Set with posId from the position screen result; whether it is empty decides whether a position
  * was chosen.
  */
 private String  posName;
 /**
  * Filled either by the first location fix or by a city-select event; getAllDataNew requires it to
  * be non-empty.
  */
 private String  cityName;

  @Override
  protected PersonInfoInputPresenterImp initPresenter() {
    return new PersonInfoInputPresenterImp(this);
  }

  @Override
  protected void initData() {

    // Paired with the unregister in onDestroy; without it the city and cropped-bitmap events would
    // never reach this screen.
    EventBus.getDefault().register(this);

    aCache = ACache.get(PersonInfoInputActivity.this);
    // Asks for storage access up front; the avatar tap checks again and refuses to open the
    // chooser when access is not granted.
    PermissionUtils.verifyStoragePermissions(PersonInfoInputActivity.this);
    initLocatioon();
  }

  @Override
  protected void initView() {
    tvTittleHint.setText("完成");
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Adds the screen to the app-wide activity list kept by GlobeApp.
    GlobeApp.getApplication().addActivity(this);
  }


  @Override
  protected int initLayoutResID() {
    return R.layout.activity_person_info_input;
  }

  @Override
  protected void loadData() {

  }

  /**
   * btnNext and the title-bar hint both run the same checks and save, so either one submits the
   * form.
   */
  @OnClick({R.id.btnNext, R.id.rlBirthDay, R.id.rlWorkYears, R.id.rlHopeCity,
      R.id.rlSalary, R.id.llBack, R.id.img_header, R.id.tvTittleHint,
      R.id.rlEducation, R.id.tvPosition, R.id.rlNameInput})
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.btnNext:
        getAllDataNew();
        break;
      case R.id.rlBirthDay:
        presenter.showTimePicker(PersonInfoInputActivity.this);
        break;

      case R.id.rlEducation:
        presenter.showEducationPicker(PersonInfoInputActivity.this);
        break;

      case R.id.rlWorkYears:
        presenter.showWorkYearPicker(PersonInfoInputActivity.this);
        break;

      case R.id.rlHopeCity:
        // Started without a request code; the chosen city comes back as a CitySelectResultBean
        // event handled by getCitySelect.
        Intent intent = new Intent(PersonInfoInputActivity.this, CitySelectActivity.class);
        startActivity(intent);
        break;

      case R.id.rlSalary:
        presenter.showSalaryPicker(PersonInfoInputActivity.this);
        break;

      case R.id.llBack:
        finish();
        break;
      case R.id.img_header:
        if (PermissionUtils.verifyStoragePermissions(PersonInfoInputActivity.this)) {
          SelectImageUtils.showImageSelectDialogMore(PersonInfoInputActivity.this);
        } else {
          showToast("请手动检查软件权限");
        }
        break;
      case R.id.tvTittleHint:
        getAllDataNew();
        break;
      case R.id.tvPosition:
        Intent intentPosition = new Intent(PersonInfoInputActivity.this, PositionTypeActivity.class);
        // Request code 12 is matched in onActivityResult, which reads the position name and id.
        startActivityForResult(intentPosition, 12);
        break;
      case R.id.rlNameInput:
        // The last argument is passed as "input_sum"; the result returns under request code 1.
        startInputForResult("姓名", "请填写姓名", "请填写真实姓名", 20);
        break;

      default:
        break;
    }
  }


  /**
   * Older save path: unlike getAllDataNew, it also requires an avatar and education, sends sex as
   * an int and the switch as a boolean, and turns the birthday into Unix seconds.
   */
  private void getAllData() {
    BaseUserSaveRequestBean baseUserSaveRequestBean = new BaseUserSaveRequestBean();
    baseUserSaveRequestBean.setToken(aCache.getToken());

    boolean isOpen = switchOpen.isChecked();
    baseUserSaveRequestBean.setSwitch1(isOpen);

    //头像
    if (TextUtils.isEmpty(avatarUrl)) {
      showToast("请添加头像");
      return;
    } else {
      baseUserSaveRequestBean.setAvatar(avatarUrl);
    }
    //姓名
    if (TextUtils.isEmpty(tvName.getText().toString())) {
      showToast("请填写姓名");
      return;
    } else {
      baseUserSaveRequestBean.setTruename(tvName.getText().toString());
    }

    //性别

    if (rbMan.isChecked()) {
      baseUserSaveRequestBean.setSex(1);
    } else {
      baseUserSaveRequestBean.setSex(2);
    }

    //生日

    if (birthday == null || TextUtils.isEmpty(tvBirthday.getText().toString())) {
      showToast("请选择出生年月");
      return;
    } else {
      // Milliseconds become whole seconds; for example, 1000000000000 ms becomes "1000000000".
      long l = birthday.getTime() / 1000;
      baseUserSaveRequestBean.setBirthday(String.valueOf(l));
    }

    //学历
    if (personEducationBean == null) {
      showToast("请选择最高学历");
      return;
    } else {
      baseUserSaveRequestBean.setEduID(personEducationBean.getId() + "");
      baseUserSaveRequestBean.setEduValue(personEducationBean.getName());
    }

    //工作经验
    if (workYearsBean == null) {
      showToast("请选择工作经验");
      return;
    } else {
      baseUserSaveRequestBean.setWorkExpID(workYearsBean.getId() + "");
      baseUserSaveRequestBean.setWorkExpValue(workYearsBean.getName());
    }

    presenter.saveUserBaseInfo(baseUserSaveRequestBean);

  }

  /**
   * Checks name, birth year, work years, position, city and salary in that order; the first
   * missing one shows a toast and returns, so no request is sent and the later checks are skipped.
   */
  private void getAllDataNew() {


    NewSaveBaseInfoBean newSaveBaseInfoBean = new NewSaveBaseInfoBean();
    newSaveBaseInfoBean.setToken(aCache.getToken());

    boolean isOpen = switchOpen.isChecked();
    // An unchecked switch sends "1" and a checked switch sends "2".
    String openStatus = "1";
    if (isOpen) {
      openStatus = "2";
    }
    newSaveBaseInfoBean.setSwitch1(openStatus);

    //姓名
    if (TextUtils.isEmpty(tvName.getText().toString())) {
      showToast("请填写姓名");
      return;
    } else {
      newSaveBaseInfoBean.setTruename(tvName.getText().toString());
    }

    //性别

    if (rbMan.isChecked()) {
      newSaveBaseInfoBean.setSex("1");
    } else {
      newSaveBaseInfoBean.setSex("2");
    }

    //生日

    if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
      showToast("请选择出生年份");
      return;
    } else {
      // Sends the displayed text, which showBirthday formats from the picked date.
      newSaveBaseInfoBean.setBirthday(tvBirthday.getText().toString());
    }




    //工作经验
    if (workYearsBean == null) {
      showToast("请选择工作年限");
      return;
    } else {
      newSaveBaseInfoBean.setWorkExpID(workYearsBean.getId() + "");
    }

    //期望职位
    if (TextUtils.isEmpty(posName)) {
      showToast("请选择期望职位");
      return;
    } else {
      // If the position result lacked the id extra, this sends "-1".
      newSaveBaseInfoBean.setPui_position(posId+"");
      newSaveBaseInfoBean.setPui_position_name(posName);
    }
    //期望城市
    if (TextUtils.isEmpty(cityName)) {
      showToast("请选择期望城市");
      return;
    } else {
      // A city known only from the location fix has no id, so only its name is sent.
      if (!TextUtils.isEmpty(cityId)){
        newSaveBaseInfoBean.setPui_city(cityId);
      }
      newSaveBaseInfoBean.setPui_city_name(cityName);
    }
    //期望月收入
    if (TextUtils.isEmpty(pui_pay_start_name)) {
      showToast("请选择期望工资");
      return;
    } else {
      newSaveBaseInfoBean.setPui_pay_start(pui_pay_start);
      newSaveBaseInfoBean.setPui_pay_start_name(pui_pay_start_name);
      newSaveBaseInfoBean.setPui_pay_end(pui_pay_end);
      newSaveBaseInfoBean.setPui_pay_end_name(pui_pay_end_name);
    }

    presenter.saveNewUserBaseInfo(newSaveBaseInfoBean);

  }


  private LocationClient mLocationClient;


  /**
   * Sets up the client for device-sensor positioning with bd09ll coordinates and address lookup,
   * so getCity can return a name.
   */
  private void initLocatioon() {
    /**
     * 1.开启定位功能
     *  * 声明一个定位服务的客户端
     *   * 声明一个定位服务客户端的监听器
     *    * 配置信息
     *     */
    // 声明一个定位服务的客户端
    mLocationClient = new LocationClient(PersonInfoInputActivity.this);
    // 配置信息
    LocationClientOption option = new LocationClientOption();
    option.setOpenGps(true); // 打开gps
    option.setCoorType("bd09ll"); // 设置坐标类型
    // Asks for a fix every 1000 ms; the listener stops the client after the first non-null one.
    option.setScanSpan(1000);
    option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
    option.setIsNeedAddress(true);
    mLocationClient.setLocOption(option);
    // 声明一个定位服务客户端的监听器
    myLocationListener = new MyLocationListener();
    mLocationClient.registerLocationListener(myLocationListener);
    mLocationClient.start();
  }

  void startInputForResult(String editTittle, String contentHint, String etHint, int inputSum ) {
    Intent intent = new Intent(PersonInfoInputActivity.this, CommonInputActivity.class);
    intent.putExtra("input_tittle", editTittle);
    // Passes the current name so the input screen can start from it.
    intent.putExtra("input_content", tvName.getText());
    intent.putExtra("input_hint", contentHint);
    intent.putExtra("input_hint_info", etHint);
    intent.putExtra("input_sum", inputSum);
    startActivityForResult(intent, 1);
  }

  private MyLocationListener myLocationListener;

  /**
   * Runs for each fix; a null location returns early, which leaves the client running until a real
   * fix arrives or onDestroy runs.
   */
  public class MyLocationListener extends BDAbstractLocationListener {
    @Override
    public void onReceiveLocation(BDLocation location) {

      if (location == null) {
        return;
      }
      // A city already chosen on the city screen (non-empty cityId) is not overwritten by the
      // located one.
      if (TextUtils.isEmpty(cityId)) {
        cityName = location.getCity();

        Log.e(TAG, "onReceiveLocation: "+cityName);
        tvHopeCity.setText(cityName);
      }
      // 只定位一次
      mLocationClient.unRegisterLocationListener(myLocationListener);
      mLocationClient.stop();


    }
  }

  /**
   * Delivered on the main thread because it writes to a TextView; setting cityId here keeps later
   * location fixes from replacing the city.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getCitySelect(CitySelectResultBean citySelectResultBean) {
    cityName = citySelectResultBean.getCityName();
    cityId = citySelectResultBean.getCityId();
    tvHopeCity.setText(citySelectResultBean.getCityName());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1:     //姓名input返回的数据
        // Only an OK result updates the name; a cancelled input keeps the old one.
        if (resultCode == Activity.RESULT_OK) {
          String input_result = data.getStringExtra("input_result");
          tvName.setText(input_result);
        }
        break;
      case 12:
        // The result is accepted whenever data is present, whatever the resultCode.
        if (data != null) {
          posName = data.getStringExtra("content");
          posId = data.getIntExtra("positionId",-1);
          tvPosition.setText(posName);
        }
        break;


      case SelectImageUtils.CODE_CAMERA_REQUEST:     //拍照


        Log.e("TAG", "onActivityResult: " + resultCode);
        if (resultCode == Activity.RESULT_OK) {

          // From API 24 the photo path comes from SelectImageUtils.cameraSavePath; below that it
          // comes from the encoded path of SelectImageUtils.uri.
          if (Build.VERSION.SDK_INT >= 24) {
            photoPath = String.valueOf(SelectImageUtils.cameraSavePath);
          } else {
            photoPath = SelectImageUtils.uri.getEncodedPath();
          }
          Log.d("拍照返回图片路径:", photoPath);
          Intent intent = new Intent(PersonInfoInputActivity.this, CropImageActivity.class);
          intent.putExtra("path", photoPath);
          // The crop screen starts without a request code; its bitmap comes back through
          // getBitMapSuccess.
          startActivity(intent);
        }
        break;

      case SelectImageUtils.CODE_PHOTO_REQUEST:     //相册
        if (resultCode == Activity.RESULT_OK) {

          // Turns the gallery content Uri into a file path for the crop screen.
          photoPath = PhotoFromPhotoAlbum.getRealPathFromUri(PersonInfoInputActivity.this, data.getData());

          Intent intent = new Intent(PersonInfoInputActivity.this, CropImageActivity.class);

          intent.putExtra("path", photoPath);
          startActivity(intent);


        }
        break;

      default:
        break;
    }
  }

  private String photoPath;

  /**
   * No threadMode is given, so EventBus calls this on the posting thread; the upload moves its
   * network work to the io scheduler itself.
   */
  @Subscribe
  public void getBitMapSuccess(BitmapBean bitmapBean) {
    updateImage(bitmapBean.getBitmap());
  }

  /**
   * Turns the bitmap into bytes and wraps them as one multipart part named "imagefile" with the
   * file name "myHeader.jpeg".
   */
  public void updateImage(Bitmap bitmap) {
    ArrayList<MultipartBody.Part> parts = new ArrayList<>();
    byte[] bytes = FileChooseUtil.Bitmap2Bytes(bitmap);
    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
    parts.add(MultipartBody.Part.createFormData("imagefile", "myHeader.jpeg", imageBody));
    update(parts);
  }


  /**
   * Uploads the parts with the token and the fixed type "2"; the loading dialog shown here is
   * hidden in both the success and the error callback.
   */
  private void update(ArrayList<MultipartBody.Part> parts) {
    HashMap<String, Object> pramas = new HashMap<>();
    //token,sign,type
    pramas.put("token", aCache.getToken());
    pramas.put("sign", "123123");
    pramas.put("type", "2");

    showLoadingDialog(PersonInfoInputActivity.this);
    RetrofitManager.getInstance().create(Apis.class)
        .uploadImages(pramas, parts)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<ImageResponseBean>() {
          @Override
          public void accept(ImageResponseBean responseBean) throws Exception {
            // Stores the returned URL, which getAllData requires, and shows it in the header as a
            // circle.
            avatarUrl = responseBean.getFile();
            ImageLoader.loadCircleImage(imgHeader, avatarUrl);
            hideLoadingDialog();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            showToast(throwable.getMessage());
            hideLoadingDialog();
            Log.e("TestImpl", throwable.toString());


          }
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the register in initData, and also stops the location client in case no fix ever
    // arrived.
    EventBus.getDefault().unregister(this);
    if (mLocationClient != null) {
      mLocationClient.unRegisterLocationListener(myLocationListener);
      mLocationClient.stop();
    }
  }

  /**
   * Keeps the Date and shows it formatted by DateFormatUtils.getTimeByDateYYYY; getAllDataNew
   * sends that text.
   */
  @Override
  public void showBirthday(Date birthday) {
    this.birthday = birthday;
    tvBirthday.setText(DateFormatUtils.getTimeByDateYYYY(birthday));
  }

  /**
   * Stored for getAllData; getAllDataNew does not send education.
   */
  @Override
  public void showEducation(PersonEducationBean personEducationBean) {
    this.personEducationBean = personEducationBean;
    tvEducation.setText(personEducationBean.getName());
  }

  /**
   * getAllDataNew sends the picked work-years id.
   */
  @Override
  public void shoWorkYearSelect(WorkYearsBean workYearsBean) {
    this.workYearsBean = workYearsBean;
    tvWorkYears.setText(workYearsBean.getName());
  }

  /**
   * A null endSalary means one value was picked, so start and end get the same id and name;
   * picking only "X" shows "X" and sends X as both bounds. Otherwise the text reads "start-end".
   */
  @Override
  public void showSalary(PersonEducationBean startSalaryBean, PersonEducationBean endSalary) {
    if (endSalary == null) {
      tvSalary.setText(startSalaryBean.getName());

      // Ids are looked up from the display name through TestSelectUtils.getCompanyPayIdByPay.
      pui_pay_start = ""+TestSelectUtils.getCompanyPayIdByPay(startSalaryBean.getName());
      pui_pay_end = ""+TestSelectUtils.getCompanyPayIdByPay(startSalaryBean.getName());

      pui_pay_start_name = startSalaryBean.getName();
      pui_pay_end_name = startSalaryBean.getName();


    } else {
      tvSalary.setText(startSalaryBean.getName() + "-" + endSalary.getName());

      pui_pay_start = ""+TestSelectUtils.getCompanyPayIdByPay(startSalaryBean.getName());
      pui_pay_end = ""+TestSelectUtils.getCompanyPayIdByPay(endSalary.getName());
      pui_pay_start_name = startSalaryBean.getName();
      pui_pay_end_name = endSalary.getName();

    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Consumes every back-key event, press and release alike, so the hardware back key does
    // nothing here and llBack is the way to leave.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      return true; //拦截事件
    }
    return super.dispatchKeyEvent(event);
  }
}

/*
 * Lets the user replace the account's phone number. The current number arrives as the "phone"
 * intent extra and is shown masked. A tap on the countdown view requests a verification code for
 * that current number, and the next button checks the new number and the code before sending them
 * with the old number and the cached token. Both network calls run on the io scheduler and deliver
 * on the main thread. Their subscriptions share one CompositeDisposable, which onDestroy clears,
 * and a successful change is posted on the default EventBus before the screen closes.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.ChangePhoneRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.login.model.request.SendCodeRequestBean;
import com.quavinia.shortvideo.widget.ClearEditText;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.uiTools.TimeCountUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time_down)
    TextView tvTimeDown;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_auth_code)
    ClearEditText etAuthCode;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * The current number from the intent extra: it is masked for display, used as the code target,
     * and sent as the old number.
     */
    private String phone;

    /**
     * Holds both request subscriptions so onDestroy can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initData() {
        tvTittle.setText("修改手机号");
        // The substring calls below need this extra to be non-null and at least 11 characters
        // long; for "12345678901" the display is "123****8901".
        phone = getIntent().getStringExtra("phone");
        // 中间四位以 * 遮挡
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.llBack, R.id.tv_time_down, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tv_time_down:
                // The code is requested only for a stored number of exactly 11 characters; any
                // other length makes the tap do nothing.
                if (phone != null && phone.length() == 11)
                    sendAuthCode(phone);
                break;
            case R.id.btn_next:
                changePhone();
                break;
        }
    }

    /**
     * Checks both fields before any network call: the new number must be exactly 11 characters and
     * the code exactly 4, and a failed check shows a toast and returns. The request then carries
     * the new number, the code, the current number and the token read from ACache.
     */
    private void changePhone() {
        ChangePhoneRequestBean changePhoneRequestBean = new ChangePhoneRequestBean();
        if (TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
            showToast("请填写正确的手机号");
            return;
        } else {
            changePhoneRequestBean.setPhonenumnew(etPhone.getText().toString());
        }
        if (TextUtils.isEmpty(etAuthCode.getText().toString()) || etAuthCode.getText().toString().length() != 4) {
            showToast("请填写正确的验证码");
            return;
        } else {
            changePhoneRequestBean.setCode(etAuthCode.getText().toString());
        }
        changePhoneRequestBean.setPhonenum(phone);
        changePhoneRequestBean.setToken(ACache.get(this).getToken());

        // On success it toasts, posts an EventModel built from 20 and the text etPhone holds at
        // that moment, then finishes. On failure it toasts the throwable's message and logs it,
        // and the screen stays open.
        compositeDisposable.add(RetrofitManager.getInstance().create(Apis.class).changePhone(changePhoneRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        showToast("修改成功");
                        EventBus.getDefault().post(new EventModel<>(20,etPhone.getText().toString()));
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                }));
    }

    /**
     * The code goes to the number passed in, which is the current one, not the one typed into
     * etPhone. The countdown on tvTimeDown starts only after the request succeeds, so a failure
     * shows only the error toast.
     */
    private void sendAuthCode(String phone) {
        compositeDisposable.add(RetrofitManager.getInstance().create(Apis.class).sendCodeBean(new SendCodeRequestBean(phone, "1"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        new TimeCountUtils(tvTimeDown).start();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes pending requests, so their callbacks cannot run against
        // the destroyed activity.
        compositeDisposable.clear();
        super.onDestroy();
    }
}

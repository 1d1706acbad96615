/*
 * Edits one text field and saves it by rebuilding a whole profile update. The save label validates
 * the text, then save() fetches the current profile, copies it into an update request along with
 * the new text, and sends that on an IO thread. Only a successful chain posts the result and
 * closes the screen. Any failure leaves the screen open and shows a toast.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.InterviewReadRequestbean;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.OneInfoBean;
import com.raltelix.myutils.acache.ACache;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 编辑我的优势: opens with the text from the "content" extra, stores the edited text with the rest of
 * the stored base info (getoneinfo, then addInterviewRead) and hands it back as an EventModel with
 * code 21.
 */
public class EditPersonalAdvantageActivity extends BaseActivity {

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_edit_personal_advantage;
    }

    @Override
    protected void initData() {
        tvTittle.setText("我的优势");
        tvTittleHint.setText("保存");
    }

    @Override
    protected void initView() {
        // A missing extra leaves the field empty. An empty-string extra is set as it is.
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            etContent.setText(content);
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.llBack, R.id.tvTittleHint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvTittleHint:
                String text = etContent.getText().toString();
                // Empty text stops here with a toast, so save never runs with an empty advantage.
                if (TextUtils.isEmpty(text)) {
                    showToast("请填写我的优势");
                    return;
                }
                save(text);
                break;
        }
    }

    /** Fills the request as PersonalBaseInformationActivity does, from the stored base info. */
    private void save(final String text) {
        final Apis apis = RetrofitManager.getInstance().create(Apis.class);
        final String token = ACache.get(this).getToken();
        // flatMap chains the two calls, so the update is sent only after the profile arrives, and
        // it reuses the profile's values for every field except the advantage. A failure in either
        // call reaches the same error consumer.
        apis.getoneinfo(new TokenRequestBean(token))
                .flatMap(new Function<OneInfoBean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(OneInfoBean info) throws Exception {
                        InterviewReadRequestbean requestbean = new InterviewReadRequestbean();
                        requestbean.setAvatar(info.getAvatar());
                        requestbean.setToken(token);
                        String birthday = info.getBirthday();
                        // A 10-character birthday is cut to its first 7 characters; for example,
                        // "1990-05-12" becomes "1990-05". Any other length is sent unchanged.
                        requestbean.setBirthday(birthday.length() == 10 ? birthday.substring(0, 7) : birthday);
                        requestbean.setEduValue(info.getEdu());
                        // Numeric ids are sent as strings by concatenating with an empty string;
                        // for example, 3 becomes "3".
                        requestbean.setEduID("" + info.getEduID());
                        requestbean.setWorkExpValue(info.getWork_exp());
                        requestbean.setWorkExpID("" + info.getWork_expID());
                        requestbean.setPuj_advantage(text);
                        // Only a sex value of 1 maps to "1". Every other value, including 0, is
                        // sent as "2".
                        requestbean.setSex(info.getSex() == 1 ? "1" : "2");
                        requestbean.setTruename(info.getTruename());
                        requestbean.setUser_weixin(info.getUser_weixin());
                        requestbean.setSwitch1(info.getPuj_status());
                        return apis.addInterviewRead(requestbean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // This runs on the main thread because of observeOn, and the screen closes
                        // only after the update has succeeded.
                        EventBus.getDefault().post(new EventModel<>(21, text));
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The screen stays open with the edited text, so the user can press save
                        // again.
                        showToast(throwable.toString());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }
}

/*
 * Shows the signed-in user's online resume and sends each edit to a separate editor screen. On
 * every resume, and whenever event code 22 arrives, the screen asks the presenter to reload;
 * showUserResume then fills the name, avatar, summary line, advantage text, privacy switch and
 * three lists. It also records whether the resume is complete in ACache. Tapping a list row opens
 * its editor in mode 2 with that row's bean, and the add buttons open the same editors in mode 1
 * with no bean. The activity registers on EventBus in initData and posts a refresh notice as it is
 * destroyed.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;
import com.quavinia.shortvideo.business.personalrole.adapter.EducationAdapter;
import com.quavinia.shortvideo.business.personalrole.adapter.JobIntenAdapter;
import com.quavinia.shortvideo.business.personalrole.adapter.UserJobAdapter;
import com.quavinia.shortvideo.business.personalrole.sample.OnLineResumeContract;
import com.quavinia.shortvideo.business.personalrole.sample.OnlineResumePresenterImpl;
import com.quavinia.shortvideo.image.ImageLoader;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the View side of OnLineResumeContract. showUserResume is the callback that fills the
 * screen, and this class calls the presenter only through getUserMessage and setPujStatus.
 */
public class OnlineResumeActivity extends BaseMvpActivity<OnlineResumePresenterImpl> implements OnLineResumeContract.View {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.switch_open_privacy)
    Switch switchOpenPrivacy;
    @BindView(R.id.iv10)
    ImageView iv10;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_user_message)
    TextView tvUserMessage;
    @BindView(R.id.tv_user_advantage)
    TextView tvUserAdvantage;
    @BindView(R.id.rv_intension)
    RecyclerView rvIntension;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    /**
     * Created empty in initView and refilled by showUserResume; the row click listeners read the
     * tapped bean back out of these adapters.
     */
    private JobIntenAdapter jobIntenAdapter;
    private EducationAdapter educationAdapter;
    private UserJobAdapter userJobAdapter;

    @Override
    protected OnlineResumePresenterImpl initPresenter() {
        return new OnlineResumePresenterImpl(this);
    }

    @Override
    protected void initData() {
        // Registering here is what lets onMessageRecive receive EventModel posts. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        tvTittle.setText("我的在线简历");
    }

    /**
     * Intentionally empty: the fetch happens in onResume instead, so it also repeats each time the
     * user returns from an editor.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        //求职意向
        rvIntension.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; the lists only appear once showUserResume calls replaceData.
        jobIntenAdapter = new JobIntenAdapter(null);
        rvIntension.setAdapter(jobIntenAdapter);
        jobIntenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OnlineResumeActivity.this, JobIntentionActivity.class);
                // Mode 2 opens the editor with the tapped item, while the llEditIntention click
                // uses mode 1 and passes no item.
                intent.putExtra("mode", 2);
                // position indexes the list most recently passed to replaceData, so the bean sent
                // is the row as last loaded.
                intent.putExtra("UserIntenBean", jobIntenAdapter.getItem(position));
                startActivity(intent);
            }
        });

        //教育经历
        rvEducation.setLayoutManager(new LinearLayoutManager(this));
        educationAdapter = new EducationAdapter(null);
        rvEducation.setAdapter(educationAdapter);
        educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OnlineResumeActivity.this, PersonEducationHistoryActivity.class);
                // Education and work rows reuse the intention pattern: mode 2 plus the tapped bean
                // under its own extra key.
                intent.putExtra("mode", 2);
                intent.putExtra("UserEduBean", educationAdapter.getItem(position));
                startActivity(intent);
            }
        });

        //工作经历
        rvExperience.setLayoutManager(new LinearLayoutManager(this));
        userJobAdapter = new UserJobAdapter(null);
        rvExperience.setAdapter(userJobAdapter);
        userJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OnlineResumeActivity.this, PersonWorkHistoryActivity.class);
                intent.putExtra("mode", 2);
                intent.putExtra("UserJobBean", userJobAdapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.layout_edit_name, R.id.img_edit_advantage,
            R.id.llEditIntention, R.id.llEditExp, R.id.llEditEdu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.layout_edit_name:
                startActivity(PersonalBaseInformationActivity.class);
                break;
            case R.id.img_edit_advantage:
                Intent intent = new Intent(this, EditPersonalAdvantageActivity.class);
                // Sends the advantage text currently shown so the editor opens with it. Event code
                // 21 in onMessageRecive later replaces this same TextView.
                intent.putExtra("content", tvUserAdvantage.getText().toString());
                startActivity(intent);
                break;
            case R.id.llEditIntention:
                intent = new Intent(this, JobIntentionActivity.class);
                intent.putExtra("mode", 1);
                startActivity(intent);
                break;
            case R.id.llEditExp:
                intent = new Intent(this, PersonWorkHistoryActivity.class);
                // Work and education add buttons follow the mode 1 pattern with no bean, like
                // llEditIntention.
                intent.putExtra("mode", 1);
                startActivity(intent);
                break;
            case R.id.llEditEdu:
                intent = new Intent(this, PersonEducationHistoryActivity.class);
                intent.putExtra("mode", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_online_resume;
    }

    @Override
    public void showUserResume(UserResumePespanseBean userResumePespanseBean) {
        UserResumePespanseBean.UserMsgBean userMsg = userResumePespanseBean.getUserMsg();
        // The flag is rewritten on every load, so the cache always holds the completeness from the
        // latest response.
        if (userResumePespanseBean.isIs_complate()) {
            ACache.get(context).put("resume_complete", "resume_complete_yes");
        } else {
            ACache.get(context).put("resume_complete", "resume_complete_no");
        }

        // A null userMsg leaves the previous name and avatar in place. An empty avatar URL skips
        // loading and keeps whatever image is already shown.
        if (userMsg != null) {
            tvUserName.setText(userMsg.getTruename());
            if (!TextUtils.isEmpty(userMsg.getAvatar())) {
                ImageLoader.loadCircleImage(imgHeader, userMsg.getAvatar());
            }
        }


        UserResumePespanseBean.PujStatusBean pujStatus = userResumePespanseBean.getPujStatus();
        if (pujStatus != null) {
            String work_exp = pujStatus.getWork_exp();
            String education = pujStatus.getEducation();
            // Builds the summary line: work_exp "5 years" with education "Bachelor" gives "5
            // years/Bachelor"; with empty education it shows just "5 years".
            if (TextUtils.isEmpty(education)) {
                tvUserMessage.setText(work_exp);
            } else {
                tvUserMessage.setText(work_exp + "/" + education);
            }

            tvUserAdvantage.setText(pujStatus.getPuj_advantage());
            // A status of 2 turns the switch on; any other value turns it off.
            if (pujStatus.getPuj_status() == 2) {
                switchOpenPrivacy.setChecked(true);
            } else {
                switchOpenPrivacy.setChecked(false);
            }
        }

        // Each replaceData swaps in the whole list from this response rather than merging it with
        // older rows.
        List<PersonJobIntentModel> userInten = userResumePespanseBean.getUserInten();
        jobIntenAdapter.replaceData(userInten);
        List<UserResumePespanseBean.UserEduBean> userEdu = userResumePespanseBean.getUserEdu();
        educationAdapter.replaceData(userEdu);
        List<UserResumePespanseBean.UserJobBean> userJob = userResumePespanseBean.getUserJob();
        userJobAdapter.replaceData(userJob);

        switchOpenPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.setPujStatus(b ? 2 : 1);
            }
        });

    }

    @Subscribe
    public void onMessageRecive(EventModel eventModel) {
        // Code 21 carries new advantage text, which is shown directly without a reload. Code 22
        // triggers a full reload. Any other code is ignored.
        switch (eventModel.getCode()) {
            case 21:
                tvUserAdvantage.setText(eventModel.getMessage());
                break;
            case 22:
                presenter.getUserMessage();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a plain String, not an EventModel, so only String subscribers receive it. It is
        // sent before unregistering.
        EventBus.getDefault().post("refresh_data");
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here makes changes saved in the child editor screens visible as soon as this
        // screen is shown again.
        presenter.getUserMessage();
    }
}

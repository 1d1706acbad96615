/*
 * Runs an invite screen with two modes, a poster and a link, switched by a radio group that shows
 * one layout and hides the other. Loading asks the presenter for poster data; the presenter
 * answers through initPosterView, which fills the QR code, avatar, name, title and content and
 * keeps the share info. The share button passes the current mode, that share info and the poster
 * layout to the presenter's shareAndSave, so the mode field and the share info are the state those
 * steps share.
 */
package com.quavinia.shortvideo.business.share;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.share.model.ResumePosterResponseBean;
import com.quavinia.shortvideo.business.share.sample.InviteFriendContract;
import com.quavinia.shortvideo.business.share.sample.InviteFriendPresenterImp;
import com.quavinia.shortvideo.image.ImageLoader;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.displaytools.DisplayUtil;

public class InviteFriendActivity extends BaseMvpActivity<InviteFriendPresenterImp> implements InviteFriendContract.InviteFriendView {
    @BindView(R.id.rbPoster)
    RadioButton rbPoster;
    @BindView(R.id.rbLink)
    RadioButton rbLink;
    @BindView(R.id.rgSelect)
    RadioGroup  rgSelect;
    @BindView(R.id.rlPoster)
    RelativeLayout rlPoster;
    @BindView(R.id.rlLink)
    RelativeLayout rlLink;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Stays null until initPosterView runs, so a share tap before the poster data arrives passes
     * null to shareAndSave.
     */
    JobShareInfoModel mInviteShareModel;

    /**
     * Starts at 0 to match rbPoster, which setRadioGroup checks at startup.
     */
    private int mSelect = 0;//0-海报，1-链接，

    @Override
    protected InviteFriendPresenterImp initPresenter() {
        return new InviteFriendPresenterImp(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void initView() {
        // Runs before the listener below is attached, so its setChecked(true) triggers no
        // callback; that is why setRadioGroup sets the layout visibility itself.
        setRadioGroup();

        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case keeps mSelect and the visible layout in step. Any other id leaves both
                // unchanged.
                switch (checkedId){
                    case R.id.rbPoster:
                        mSelect=0;
                        rlPoster.setVisibility(View.VISIBLE);
                        rlLink.setVisibility(View.GONE);
                        break;
                    case R.id.rbLink:
                        mSelect=1;
                        rlPoster.setVisibility(View.GONE);
                        rlLink.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
    }

    @Override
    protected void loadData() {
        // The result comes back through initPosterView, not as a return value.
        presenter.getResumePoster();
    }

    /**
     * Only defers to the base class. The annotation limits this override to API 21 and above.
     */
    @Override
    @RequiresApi(api = 21)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.ivBack, R.id.ivShareFriend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShareFriend:
                // Passes rlPoster itself, the layout shown in poster mode, together with the
                // selected mode.
                presenter.shareAndSave(this,mSelect,mInviteShareModel,rlPoster);
                break;
        }
    }

    void setRadioGroup(){
        // Each button gets its own Drawable loaded from the same selector. setCompoundDrawables
        // draws using the bounds already set, so both are sized to a 19dp square first.
        Drawable drawableLeft = getResources().getDrawable(R.drawable.selector_radio_bg02);
        drawableLeft.setBounds(0, 0, DisplayUtil.dip2px(this, 19), DisplayUtil.dip2px(this, 19));
        Drawable drawableRight = getResources().getDrawable(R.drawable.selector_radio_bg02);
        drawableRight.setBounds(0, 0, DisplayUtil.dip2px(this, 19), DisplayUtil.dip2px(this, 19));

        rbPoster.setCompoundDrawables(drawableLeft, null, null, null);
        // These tags are set here but are not read anywhere in this class.
        rbPoster.setTag("1");// 添加标签
         rbPoster.setChecked(true);
         rlPoster.setVisibility(View.VISIBLE);
         rlLink.setVisibility(View.GONE);

        rbLink.setCompoundDrawables(drawableRight, null, null, null);
        rbLink.setTag("2");// 添加标签
    }

    @Override
    public void initPosterView(ResumePosterResponseBean resumePosterResponseBean) {
        // The response must carry share info, because tvTittle and tvContent read from it
        // directly. A null share_info would throw at getTitle.
        mInviteShareModel = resumePosterResponseBean.getShare_info();
        // The QR code image and the avatar are both loaded from URLs in the response; the avatar
        // is cropped to a circle.
        ImageLoader.loadImage(ivQRCode,resumePosterResponseBean.getPngurl());
        ImageLoader.loadCircleImage(ivHead,resumePosterResponseBean.getAvatar());
        tvName.setText(resumePosterResponseBean.getTruename());
        tvTittle.setText(mInviteShareModel.getTitle());
        tvContent.setText(mInviteShareModel.getContent());
    }

}

/*
 * Centered two-button result dialog: setMessage copies the title, message, prize count, prize
 * image, follow-up text, next-prize text and both button labels from a ShowBean into the bound
 * views, and button taps go to an OnResultSelectListener along with this dialog. The dialog does
 * not dismiss itself; closing is left to the listener.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.ShowBean;

public class ShowMessageInfoDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_prize_num)
    TextView tvPrizeNum;
    @BindView(R.id.img_prize)
    ImageView imgPrize;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;
    /**
     * Set through setCompleteInfoSelect; it must be present before either button is tapped.
     */
    private OnResultSelectListener onResultSelectListener;

    public void setCompleteInfoSelect(OnResultSelectListener onResultSelectListener) {
        this.onResultSelectListener = onResultSelectListener;
    }

    public ShowMessageInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDate() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_show_message;
    }

    /**
     * Writes into bound views, so it works only after show has run onCreate and before onStop
     * unbinds them.
     */
    public void setMessage(ShowBean bean) {
        tvTitle.setText(bean.getTitle());
        tvMessage.setText(bean.getMessage());
        tvPrizeNum.setText(bean.getPrizeNum());
        imgPrize.setImageResource(bean.getPrizeRes());
        tvGoOn.setText(bean.getNextString());
        tvNum.setText(bean.getNextPrize());
        btnLeft.setText(bean.getLeft());
        btnRight.setText(bean.getRight());
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // The dialog is passed along so the handler can dismiss it or keep it open.
                onResultSelectListener.doLeft(this);
                break;
            case R.id.btn_right:
                onResultSelectListener.doRight(this);
                break;
        }
    }
}

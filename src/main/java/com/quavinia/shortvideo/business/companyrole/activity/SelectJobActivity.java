/*
 * Shows the positions fetched with the cached token as tappable tags. A tap copies the tag's title
 * into an editable field. On confirm, the text and an id go back to the caller through setResult
 * with code 12. loadData appends the response to positionBeans and then rebuilds the tag list from
 * it. Tag taps record positionId and positionTitle, and the confirm branch compares these with the
 * final text. The back view finishes without setting any result.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.ComPostRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectJobActivity extends BaseActivity {


    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.fl_position)
    FlowLayout flPosition;

    /**
     * Holds the tag items shown in flPosition, rebuilt from positionBeans by upDateFlPosition.
     */
    private List<FlowLayout.FlowItem> list = new ArrayList<>();
    /**
     * Entries from each response are appended here and never cleared in this class.
     */
    List<ComPostRespanseBean> positionBeans = new ArrayList<>();

    /**
     * Stays 0 until a selectable tag is tapped.
     */
    private int positionId;

    /**
     * Title of the last tapped item, matching positionId.
     */
    private String positionTitle;

    @Override
    protected void initData() {
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_select_job;
    }

    @Override
    protected void initView() {
        // The title bar's hint text view serves as the confirm control; its label and colour are
        // set here, and its click is handled in onViewClicked.
        tvTittleHint.setText("确定");
        tvTittleHint.setTextColor(getResources().getColor(R.color.COLOR_3072F6));

        flPosition.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem tag, int position, TextView v) {
                // items in state 2 cannot be selected
                if (tag.getIsSelected() != 2) {
                    // Both the title and the id are remembered so the confirm branch can check
                    // whether the field still shows this tag's title.
                    flPosition.setOneSelect(position);
                    etJob.setText(tag.getTitle());
                    positionId = tag.getId();
                    positionTitle = tag.getTitle();
                }
            }
        });
        // The list is still empty here; tags appear only after the loadData response calls
        // setViews again.
        flPosition.setViews(list);
    }

    @Override
    protected void loadData() {
        RetrofitManager.getInstance().create(Apis.class)
                .getPositonList(new TokenRequestBean(ACache.get(this).getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ComPostRespanseBean>>() {
                    @Override
                    public void accept(List<ComPostRespanseBean> positions) throws Exception {
                        // Skips work on views that were released if the response arrives after the
                        // activity is destroyed.
                        if (SelectJobActivity.this.isDestroyed()) {
                            return;
                        }
                        // Appending comes before rebuilding so that the tags reflect every stored
                        // position, including the new ones.
                        getAllPosition(positions);
                        upDateFlPosition();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (SelectJobActivity.this.isDestroyed()) {
                            return;
                        }
                        // TAG is inherited from the base class; the full throwable is both shown
                        // and logged.
                        showToast(throwable.toString());
                        Log.e(TAG, "accept: " + throwable);
                    }
                });
    }

    private void upDateFlPosition() {
        // The list is rebuilt in full to match positionBeans one to one. For example, two stored
        // positions give two tags, each in state 0 and carrying its own id.
        list.clear();
        for (int i = 0; i < positionBeans.size(); i++) {
            list.add(new FlowLayout.FlowItem(positionBeans.get(i).getName(), 0, positionBeans.get(i).getId()));
        }
        flPosition.setViews(list);
    }

    /**
     * 存储职业
     */
    private void getAllPosition(List<ComPostRespanseBean> position) {
        positionBeans.addAll(position);
    }

    @OnClick({R.id.llBack, R.id.tvTittleHint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                // No setResult is called, so the caller gets the default canceled result.
                finish();
                break;
            case R.id.tvTittleHint:
                // The result goes back with code 12 and carries the edited text and the last
                // tapped id. The id is 0 if the text was changed by hand after tapping.
                if (!TextUtils.isEmpty(etJob.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("content", etJob.getText().toString());
                    intent.putExtra("positionId",
                            etJob.getText().toString().equals(positionTitle) ? positionId : 0);
                    setResult(12, intent);
                    finish();
                } else {
                    // Empty text blocks confirmation; the screen stays open with a prompt.
                    showToast("请选择职务");
                }
                break;
        }
    }
}

/*
 * Lets the user pick a job position and hands it back to the caller with result code 12 and the
 * extras "content" (the name) and "positionId". A pick can come from the hot-jobs flow layout,
 * from the third level of a three-level tree, or from an EventModel with code 30 received over
 * EventBus. The tree's first level fills the left list; tapping an entry fills a drawer with its
 * second level and the children of one second-level entry. onCreate binds the views and then runs
 * initData, initView and loadData in that order, so the adapters exist before the network
 * callbacks fill them.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.adapter.PositionListAdapter;
import com.quavinia.shortvideo.business.companyrole.adapter.PositionTextAdapter;
import com.quavinia.shortvideo.business.companyrole.adapter.TextAdapter;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.HotJobBean;
import com.quavinia.shortvideo.business.companyrole.model.LimitRequestbean;
import com.quavinia.shortvideo.business.companyrole.model.PositionListRespanseBean;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ Packname com.quavinia.shortvideo.business.companyrole.activity
 * @ Description 选择职位
 */
public class PositionTypeActivity extends AppCompatActivity{


    /**
     * Log tag; it is also used when logging the id received from a code 30 event.
     */
    private static final String TAG = PositionTypeActivity.class.getSimpleName();
    private Unbinder unbinder;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.fl_hotjob)
    FlowLayout flowLayout;
    @BindView(R.id.draw_open)
    DrawerLayout drawOpen;
    @BindView(R.id.nv_layout)
    NavigationView nvLayout;
    @BindView(R.id.layout_close)
    LinearLayout layoutClose;
    @BindView(R.id.rv_position_list)
    RecyclerView rvPositionList;

    @BindView(R.id.rv_position_type)
    RecyclerView rvPositionType;
    @BindView(R.id.rv_position)
    RecyclerView rvPosition;


    private PositionListAdapter positionListAdapter;
    private TextAdapter textTypeAdapter;
    private PositionTextAdapter textAdapter;


    /**
     * Shared with positionListAdapter, which is built on this list, so showAllPosition can append
     * to it and only notify the adapter.
     */
    List<PositionListRespanseBean> allPositionList = new ArrayList<>();
    /**
     * Flow layout items, rebuilt from scratch on each hot-jobs response.
     */
    private List<FlowLayout.FlowItem> list = new ArrayList<>();



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(initLayoutResID());
        // Binding must follow setContentView because ButterKnife looks up the fields in the
        // content that was just set.
        unbinder = ButterKnife.bind(this);
        initData();
        initView();
        loadData();
    }

    protected void initData() {
        //注册eventbus
        EventBus.getDefault().register(this);

    }

    protected void initView() {
        //左侧职位
        rvPositionList.setLayoutManager(new LinearLayoutManager(this));
        positionListAdapter = new PositionListAdapter(allPositionList);
        rvPositionList.setAdapter(positionListAdapter);

        //职位类型
        rvPositionType.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; it gets filled only when a left-list item is tapped.
        textTypeAdapter = new TextAdapter(null);
        rvPositionType.setAdapter(textTypeAdapter);

        //职位
        rvPosition.setLayoutManager(new LinearLayoutManager(this));
        textAdapter = new PositionTextAdapter(null);
        rvPosition.setAdapter(textAdapter);

        //热门工作
        flowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem flowItem, int position, TextView textView) {
                Intent intent = new Intent();
                intent.putExtra("content", flowItem.getTitle());
                intent.putExtra("positionId", flowItem.getId());
                // The hot-jobs path returns the same extras and result code as the tree and event
                // paths, so the caller handles all three the same way.
                setResult(12, intent);
                finish();
            }
        });



        positionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PositionListRespanseBean respanseBean = positionListAdapter.getItem(position);
                    // A null child list is replaced with an empty one, so picking a leaf-level
                    // entry clears the second column instead of leaving stale items.
                    textTypeAdapter.replaceData(respanseBean.getChild() != null ? respanseBean.getChild() : new ArrayList<PositionListRespanseBean>());
                    // When the second level has no entries, the third column is cleared.
                    if (respanseBean.getChild() != null && respanseBean.getChild().size() >0){
                        // The third column shows the first second-level entry's children, to match
                        // setSelect(0) below; for example, if the children are [A, B], A's
                        // children are listed and A is highlighted.
                        textAdapter.replaceData( respanseBean.getChild().get(0).getChild() != null
                                ?  respanseBean.getChild().get(0).getChild() : new ArrayList<PositionListRespanseBean>()  );
                    } else {
                        textAdapter.replaceData(new ArrayList<PositionListRespanseBean>());
                    }
                    textTypeAdapter.setSelect(0);
                    // The drawer that holds the second and third columns slides in from the end
                    // edge; closing it happens through the layout_close click.
                    drawOpen.openDrawer(Gravity.END);
            }
        });

        textTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PositionListRespanseBean respanseBean = textTypeAdapter.getItem(position);
                textAdapter.replaceData(respanseBean.getChild() != null ? respanseBean.getChild() : new ArrayList<PositionListRespanseBean>());
                // Moves the highlight to the tapped second-level entry after the third column has
                // been refilled from its children.
                textTypeAdapter.setSelect(position);
            }
        });


        textAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PositionListRespanseBean respanseBean = textAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("content",respanseBean.getPos_name());
                intent.putExtra("positionId",respanseBean.getPos_id());
                setResult(12,intent);
                finish();
            }
        });
    }
    @Subscribe
    public void getPositionSuccess(EventModel model){
        // Only code 30 carries a chosen position; the event's message becomes "content" and its id
        // becomes "positionId".
        if (model.getCode() == 30){
            Intent intent = new Intent();

            intent.putExtra("content", model.getMessage());
            intent.putExtra("positionId", model.getId());
            Log.e(TAG, "getPositionSuccess: "+model.getId() );
            setResult(12, intent);
            finish();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Sends two independent requests, the full position tree and up to "9" hot jobs; either one
     * can finish first, and a failure of one does not affect the other.
     */
    protected void loadData() {

        //获取全部职位
        RetrofitManager.getInstance().create(Apis.class).getPositonAllList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PositionListRespanseBean>>() {
                    @Override
                    public void accept(List<PositionListRespanseBean> list) throws Exception {
                        // Drops a response that arrives after the screen has been destroyed, so
                        // the adapter is not updated.
                        if (PositionTypeActivity.this.isDestroyed()) {
                            return;
                        }
                        showAllPosition(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The full exception string is shown to the user as a long toast.
                        showToast(throwable.toString());
                        Log.e(TAG, "accept: "+throwable );

                    }
                });

        //获取热门职位
        RetrofitManager.getInstance().create(Apis.class).getHotPosition(new LimitRequestbean(ACache.get(this).getToken(),"9"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HotJobBean>>() {
                    @Override
                    public void accept(List<HotJobBean> bean) throws Exception {
                        // A null response leaves the current hot-job items unchanged.
                        if (bean != null) {
                            list.clear();
                            for (int i = 0; i < bean.size(); i++) {
                                // Integer.valueOf throws NumberFormatException for a non-numeric
                                // job_title; RxJava routes that to the empty error consumer below,
                                // so the flow layout is left unchanged.
                                list.add(new FlowLayout.FlowItem(bean.get(i).getJob_title_name(), 0,Integer.valueOf(bean.get(i).getJob_title())));
                            }
                            flowLayout.setViews(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void showAllPosition(List<PositionListRespanseBean> list) {
            // Appends rather than replaces; the list starts empty and loadData runs once per
            // onCreate, so it holds only one response.
            allPositionList.addAll(list);
            positionListAdapter.notifyDataSetChanged();
    }

    /**
     * A white status bar gets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so its icons switch to dark; any
     * other color resets the decor view to SYSTEM_UI_FLAG_VISIBLE. setStatusBarColor needs
     * Lollipop, as the annotation states.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setCorlor(@ColorInt int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(color);
        if (color == Color.WHITE) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @OnClick({ R.id.nv_layout, R.id.layout_close, R.id.tv_search,R.id.tv_more_hotjob})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Clicks on the navigation view are bound here but do nothing.
            case R.id.nv_layout:
                break;
            case R.id.layout_close:
                drawOpen.closeDrawer(Gravity.END);
                break;

            case R.id.tv_more_hotjob:
                //更多热工
                startActivity(HotJobActivity.class);
                break;
            case R.id.tv_search:
                startActivity(SearchPositionActivity.class);
                break;
        }

    }

    /**
     * Shorthand that opens the given activity class without extras, used by the search and
     * more-hot-jobs clicks.
     */
    public void startActivity(Class v) {
        startActivity(new Intent(this, v));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so a code 30 event posted during teardown can still
        // reach getPositionSuccess.
        EventBus.getDefault().unregister(this);
        // unbinder is null only if onCreate failed before binding; unbinding also clears the click
        // listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**
     * Used once, in onCreate, as the content view.
     */
    protected int initLayoutResID() {
        return R.layout.activity_position_type;
    }

}

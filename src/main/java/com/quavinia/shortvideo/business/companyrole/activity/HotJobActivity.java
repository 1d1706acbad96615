/*
 * Shows a list of hot positions fetched from the server as tappable tags in a flow layout, and
 * hands the chosen one back through EventBus. loadData requests the list with the cached token,
 * converts each entry into a FlowItem and fills the layout. initData installs the tap handler,
 * which posts an event carrying the position's title and id and then closes the screen. Request
 * errors leave the layout unchanged.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.HotJobBean;
import com.quavinia.shortvideo.business.companyrole.model.LimitRequestbean;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotJobActivity extends BaseActivity  {
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.fl_hotjob)
    FlowLayout flHotjob;
    /**
     * Reused across loads and cleared before each refill, so a repeated load replaces the tags
     * instead of appending duplicates.
     */
    private List<FlowLayout.FlowItem> list = new ArrayList<>();
    @Override
    protected int initLayoutResID() {
        return R.layout.activity_hot_job;
    }

    @Override
    protected void initData() {
        tvTittle.setText("热门职位列表");
        flHotjob.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem value, int position, TextView txt) {
                // The event carries the fixed code 30 with the tapped item's title and id; the id
                // is the integer parsed from job_title in loadData. The activity finishes right
                // after posting.
                EventModel eventModel = new EventModel<>(30, value.getTitle(), value.getId());
                EventBus.getDefault().post(eventModel);
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where changing flHotjob is allowed.
        RetrofitManager.getInstance().create(Apis.class).getHotPosition(new LimitRequestbean(ACache.get(this).getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HotJobBean>>() {
                    @Override
                    public void accept(List<HotJobBean> hotJobBeans) throws Exception {
                        // The response can arrive after the screen has closed, and returning here
                        // keeps a destroyed activity's views untouched.
                        if (HotJobActivity.this.isDestroyed()) {
                            return;
                        }
                        // A null list leaves the tags from any earlier load on screen.
                        if (hotJobBeans != null) {
                            list.clear();
                            for (int i = 0; i < hotJobBeans.size(); i++) {
                                // For example, an entry with job_title "12" becomes a FlowItem
                                // with its job_title_name as title and id 12. A non-numeric
                                // job_title makes Integer.valueOf throw, and RxJava passes that
                                // exception to the error consumer below, so setViews is not
                                // reached.
                                list.add(new FlowLayout.FlowItem(hotJobBeans.get(i).getJob_title_name(), 0, Integer.valueOf(hotJobBeans.get(i).getJob_title())));
                            }
                            flHotjob.setViews(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network and parse failures end here and do nothing, so the screen keeps
                    // whatever tags it already shows.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }
}

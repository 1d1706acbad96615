/*
 * Shows a panel of hot search keywords, runs keyword searches for videos, and pages through the
 * results in a three-column grid. loadData asks the presenter for the keywords, and
 * getHotSearchSucc fills the flow layout with them. Tapping a keyword or the search button resets
 * mPage to 1 and starts a search. searchVideoSucc replaces the hot panel with the results panel,
 * and load-more asks for mPage of the last successful search text. Clearing the text shows the hot
 * panel again. Tapping a result posts the whole list as a sticky EventBus event, then opens a
 * player screen at that position.
 */
package com.quavinia.shortvideo.business.video;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.video.adapter.SearchVideoListAdapter;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.response.SearchHotResponseBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.quavinia.shortvideo.business.video.sample.SearchVideoContract;
import com.quavinia.shortvideo.business.video.sample.SearchVideoPresenterImp;
import com.quavinia.shortvideo.business.visitor.VisitorVideoForOtherActivity;
import com.quavinia.shortvideo.videoplay.VodPlayerActivity;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchVideoActivity extends BaseMvpActivity<SearchVideoPresenterImp> implements SearchVideoContract.SearchVideoView {

    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.rvVideoSearch)
    RecyclerView rvVideoSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rlHotSearch)
    RelativeLayout rlHotSearch;
    @BindView(R.id.rlVideoSearch)
    RelativeLayout rlVideoSearch;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.flHotSearch)
    FlowLayout flHotSearch;

    /**
     * Holds the flow items built from the hot keywords; it is cleared and refilled on each keyword
     * response.
     */
    private List<FlowLayout.FlowItem> list = new ArrayList<>();
    private TextWatcher textWatcher;
    private SearchVideoListAdapter mSearchAdapter;
    /**
     * The adapter is created with this same list, and replaceData is later called with it, so this
     * list is what the grid shows.
     */
    private List<VideoModel> mSearchData;
    /**
     * Text of the last successful search, taken from the presenter's callback; load-more uses it,
     * and it is null until the first search succeeds.
     */
    private String mSearchContent;
    /**
     * Next page to request. A new search resets it to 1, and each successful page adds one: the
     * first search makes it 2, a non-empty load-more makes it 3, and an empty page leaves it
     * unchanged.
     */
    private int mPage = 1;
    private boolean isVisitor = false;

    @Override
    protected SearchVideoPresenterImp initPresenter() {
        return new SearchVideoPresenterImp(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_search_video;
    }

    @Override
    protected void initData() {
        mSearchData = new ArrayList<>();
        // The "is_visitor" extra chooses which screen a tapped result opens; it is false when the
        // extra is absent.
        isVisitor = getIntent().getBooleanExtra("is_visitor" ,false);
    }

    @Override
    protected void initView() {
        // The empty layout is shown by the adapter whenever mSearchData has no items.
        View emptyView = View.inflate(context,R.layout.layout_list_empty,null);
        mSearchAdapter = new SearchVideoListAdapter(mSearchData);
        mSearchAdapter.setEmptyView(emptyView);
        rvVideoSearch.setLayoutManager(new GridLayoutManager(context,3));
        rvVideoSearch.setAdapter(mSearchAdapter);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully emptied field switches back to the hot panel; other edits leave the
                // results panel as it is until the next search.
                if(s.toString().length() == 0){
                    rlHotSearch.setVisibility(View.VISIBLE);
                    rlVideoSearch.setVisibility(View.GONE);
                }
            }
        };
        etSearch.addTextChangedListener(textWatcher);
        // Pull-to-refresh is turned off, so the only gesture is load-more at the bottom of the
        // list.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the text of the last successful search, not the text in the field right
                // now, so editing the field does not change later pages.
                presenter.getMortSearchResult(mPage ,mSearchContent);
            }
        });
        flHotSearch.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout.FlowItem item, int position, TextView textView) {
                mPage = 1;
                // Setting non-empty text fires the TextWatcher, but it does not change the panels,
                // because the length is not zero.
                etSearch.setText(textView.getText());
                presenter.searchVideo(textView.getText().toString() ,mPage);
                // Moves the cursor to the end of the keyword that was just filled in.
                etSearch.setSelection(etSearch.getText().length());
            }
        });
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole result list is posted as a sticky event before the screen starts, so
                // the opened screen can read it and index it with the passed position.
                EventBus.getDefault().postSticky(mSearchData);
                Intent intent = new Intent();
                // Visitors open VisitorVideoForOtherActivity with an is_search flag; others open
                // VodPlayerActivity with the cached user role. Both get the tapped position.
                if(isVisitor){
                    intent.setClass(context , VisitorVideoForOtherActivity.class);
                    intent.putExtra("txlive_info_position" , position);
                    intent.putExtra("is_search" ,true);
                }else{
                    intent.setClass(context , VodPlayerActivity.class);
                    intent.putExtra("txlive_info_position" , position);
                    intent.putExtra("user_role" ,ACache.get(context).getAsString("user_role"));
                }
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tvSearch, R.id.ivClose, R.id.ivClear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                mPage = 1;
                // Sends the field text as it is, even when it is empty, and starts again from page
                // 1.
                presenter.searchVideo(etSearch.getText().toString() ,mPage);
                break;
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivClear:
                // Clearing the field fires the TextWatcher with an empty text, which shows the hot
                // panel again.
                etSearch.setText(null);
                break;
        }
    }

    @Override
    protected void loadData() {
        // The loading dialog is hidden in getHotSearchSucc when the keywords arrive.
        showLoadingDialog(context);
        presenter.getHotSearch();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void searchVideoSucc(VideoListResponseBean bean ,String searchTxt) {
        // After page 1 succeeds, mPage becomes 2, so the first load-more asks for the second page.
        mPage ++;
        this.mSearchContent = searchTxt;
        tvSearchContent.setText(searchTxt);
        rlVideoSearch.setVisibility(View.VISIBLE);
        rlHotSearch.setVisibility(View.GONE);
        // Clearing before addAll makes a new search replace the old results instead of adding to
        // them.
        mSearchData.clear();
        mSearchData.addAll(bean.getData());
        mSearchAdapter.replaceData(mSearchData);
    }

    @Override
    public void getMortSearchResultSucc(VideoListResponseBean bean) {
        // The load-more spinner is stopped before the empty check. An empty page returns without
        // changing mPage, so the next pull asks for the same page again.
        mRefreshLayout.finishLoadMore();
        if(bean.getData().size()==0){
            return;
        }
        mPage ++;
        mSearchData.addAll(bean.getData());
        mSearchAdapter.replaceData(mSearchData);
    }

    @Override
    public void getHotSearchSucc(List<SearchHotResponseBean> searchHotResponseBeans) {
        hideLoadingDialog();
        // A null response leaves the keywords shown earlier in place.
        if (searchHotResponseBeans != null) {
            list.clear();
            for (int i = 0; i < searchHotResponseBeans.size(); i++) {
                // Each item gets its keyword and its index i in the response list.
                list.add(new FlowLayout.FlowItem(searchHotResponseBeans.get(i).getKeywords(), 0, i));
            }
            flHotSearch.setViews(list);
        }
    }
}

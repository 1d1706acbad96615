/*
 * Lists saved drafts in a vertical RecyclerView. The back key first closes a loading popup, if one
 * is set, before leaving the page.
 */
package com.quavinia.shortvideo.me.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.view.PopupView;
import com.quavinia.shortvideo.media.model.MusicManager;

import java.util.ArrayList;

public class DraftListActivity extends BaseActivity {

    RecyclerView mRecyclerView;

    ArrayList<MusicManager> drafts;

    PopupView loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draft_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drafts are loaded before the adapter and the item decoration are created; both are
        // handed this activity.
        drafts = MusicManager.loadDrafts();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new DraftListAdapter(this));

        mRecyclerView.addItemDecoration(new DraftItemDecoration(this));
    }

    @Override
    public void onBackPressed() {
        // While loadingDialog is set, back only dismisses it and stays on the page. The next back
        // press finishes as usual.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            return;
        }

        super.onBackPressed();
    }
}

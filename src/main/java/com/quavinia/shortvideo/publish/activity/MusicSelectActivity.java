/*
 * Lets the user pick music from a discover tab, a tab of saved collections, or a search. The
 * discover and collections fragments share fragment_container. A tab click shows one of them,
 * hides the other, toggles the button selection and sets the container height from discoverHeight
 * or collectHeight. Search results live in a separate fragment that cancel clears and hides. Any
 * OK result from a child activity is passed back to the caller, and this activity then closes.
 */
package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.KeyboardHelper;
import com.quavinia.shortvideo.publish.fragment.MusicDiscoverFragment;
import com.quavinia.shortvideo.publish.fragment.MusicListFragment;
import com.quavinia.shortvideo.publish.fragment.SearchResultFragment;

public class MusicSelectActivity extends BaseActivity {

    ViewGroup mTopBar;

    ImageButton mTopBarBackBtn;

    TextView mTopBarTitle;

    EditText mInput;

    Button mCancelSearchBtn;

    NestedScrollView mScrollView;

    Button mDiscoverBtn;

    Button mCollectBtn;

    FrameLayout mFragmentContainer;

    SearchResultFragment searchResultFragment;
    MusicDiscoverFragment discoverFragment;
    private MusicListFragment myCollectFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_music;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopBarBackBtn.setImageDrawable(getResources().getDrawable(R.drawable.top_bar_back_gray));
        mTopBar.setBackgroundColor(Color.WHITE);
        mTopBarTitle.setTextColor(getResources().getColor(R.color.color_primary_dark));

        // Discover is the initial tab, matching the fragment added below.
        mDiscoverBtn.setSelected(true);
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        if (savedInstanceState == null) {
            discoverFragment = new MusicDiscoverFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, discoverFragment, "music_discover_fragment");
            transaction.commit();
        } else {
            // Fragments are found by the same tags used when adding them; the collections one is
            // null if its tab was never opened before recreation.
            discoverFragment = (MusicDiscoverFragment) getSupportFragmentManager().findFragmentByTag("music_discover_fragment");
            myCollectFragment = (MusicListFragment) getSupportFragmentManager().findFragmentByTag("my_collect_music_fragment");
            if (myCollectFragment != null)
                myCollectFragment.setUrl("/music/getMyCollections");
            searchResultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.search_result_fragment_container);
        }

        // This runs on every onCreate, so a restored discover fragment also gets the listener.
        discoverFragment.setLayoutListener(new MusicDiscoverListener(this));
        new KeyboardHelper(this).setListener(new KeyboardHeightListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK)
            return;
        // Results are forwarded unchanged, so a pick made in a child activity reaches this
        // activity's caller.
        setResult(RESULT_OK, data);
        finish();
    }

    public boolean onInputEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action is consumed; other actions return false and are left to the
        // default editor handling. searchResultFragment must be set by this point.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchResultFragment.search(view.getText().toString());
            AppUtils.hideKeyboard();
            return true;
        }
        return false;
    }

    public void onClickCancelSearchBtn(View view) {
        searchResultFragment.clearResults();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is hidden rather than removed, so the next search reuses it.
        transaction.hide(searchResultFragment);
        transaction.commit();
        mCancelSearchBtn.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mInput.getLayoutParams();
        // Restores the 13 dp right margin on the input now that the cancel button is gone.
        layoutParams.rightMargin = AppUtils.dpToPx(13.0F);
        mInput.setLayoutParams(layoutParams);
        mScrollView.setVisibility(View.VISIBLE);
        mInput.setText("");
        AppUtils.hideKeyboard();
    }

    /**
     * Container heights for the two tabs; both start at 0 as Java field defaults, and the tab
     * handlers apply them as they are.
     */
    int collectHeight, discoverHeight;

    public void onClickDiscoverBtn(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(discoverFragment);
        // The collections fragment exists only after its tab was first opened, so it is hidden
        // only when present.
        if (myCollectFragment != null)
            transaction.hide(myCollectFragment);

        transaction.commit();
        mDiscoverBtn.setSelected(true);
        mCollectBtn.setSelected(false);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) mFragmentContainer.getLayoutParams();
        // The container is resized because each tab applies its own height.
        layoutParams.height = discoverHeight;
        mFragmentContainer.setLayoutParams(layoutParams);
    }

    public void onClickMyCollectBtn(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The collections fragment is created lazily on first use
        if (myCollectFragment == null) {
            myCollectFragment = new MusicListFragment();
            myCollectFragment.setUrl("/music/getMyCollections");
            // This tag must match the one onCreate looks up; otherwise the fragment would not be
            // found after recreation, and the next click would add a second copy.
            transaction.add(R.id.fragment_container, myCollectFragment, "my_collect_music_fragment");
        }
        transaction.show(myCollectFragment);
        transaction.hide(discoverFragment);
        transaction.commit();
        mDiscoverBtn.setSelected(false);
        mCollectBtn.setSelected(true);
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) mFragmentContainer.getLayoutParams();
        layoutParams.height = collectHeight;
        mFragmentContainer.setLayoutParams(layoutParams);
    }
}

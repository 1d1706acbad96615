/*
 * Shows a searchable list of nearby places: the activity hosts a PlaceListFragment in
 * fragment_container and feeds it query parameters. On first launch onCreate creates and adds the
 * fragment; after recreation it finds the existing one. It then sets the fragment's item-created
 * listener and the user's location. A search tap puts the typed text into the fragment's params as
 * the keyword and reloads the list. When its view is created, the fragment points itself at the
 * around-places URL with PlaceItem as the response type.
 */
package com.quavinia.shortvideo.publish.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.place.model.PlaceItem;

public class PlacePickActivity extends BaseActivity {
    /**
     * Package-private so that PlacePickActivity_ViewBinding, in the same package, can assign these
     * fields.
     */
    EditText mInput;
    View mTopBarLine;

    PlaceListFragment listFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_pick;
    }

    public void onClickSearchBtn(View view) {
        // The keyboard is hidden and the keyword is stored before reload is called, so the new
        // keyword is already in params when reload starts.
        AppUtils.hideKeyboard();
        listFragment.setKeyword(mInput.getText().toString());
        listFragment.reload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses a bound view, so binding must already have run inside super.onCreate; until
        // then these fields are null.
        mTopBarLine.setVisibility(View.GONE);
        if(savedInstanceState == null) {
            listFragment = new PlaceListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, listFragment);
            transaction.commit();
        } else {
            // After recreation the fragment manager already holds the fragment, so adding a new
            // one would put a second list into the container.
            listFragment = (PlaceListFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        // This runs in both branches, so a found fragment gets the same listener and location as a
        // newly created one.
        listFragment.setItemCreatedListener(new PlaceSelectListener(this));
        listFragment.setLocation(UserManager.getLocation());
    }

    public static class PlaceListFragment extends ListFragment {

        public void setKeyword(String keyword) {
            getParams().put("keyword", keyword);
        }
        public void setLocation(String location) {
            getParams().put("location", location);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // URL, response class, listener and view-type resolver are all set before
            // super.onCreateView is called.
            setUrl("/place/getAroundPlaces");
            setResponseClass(PlaceItem.class);
            setItemCreatedListener(new PlaceItemCreatedListener(this));
            setViewTypeResolver(new PlaceViewTypeResolver());
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            getRecyclerView().addOnScrollListener(new PlaceListRecyclerListener(this));
        }
    }
}

/*
 * Lists the users the signed-in user follows and returns the tapped one to the caller. The
 * ListFragment gets its path, UserInfo as the reply model and FriendViewHolder for every row, but
 * loading stays off until UserManager reports the current user. That user's uid then becomes the
 * "uid" param and starts the load. A tap on a row closes the screen with RESULT_OK.
 */
package com.quavinia.shortvideo.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.publish.view.FriendViewHolder;

/**
 * Picks a friend to mention with "@": the users I follow. The picked one goes back to the caller
 * as "model" (a UserInfo).
 */
public class FriendPickActivity extends BaseActivity implements UserManager.Callback {

    private ListFragment listFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_pick;
    }

    @Override
    protected String getTitleText() {
        return "选择好友";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored after recreation is reused rather than added twice. The settings
        // below are applied again on every create, whether the fragment is new or found.
        if (savedInstanceState == null) {
            listFragment = new ListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, listFragment).commit();
        } else {
            listFragment = (ListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        listFragment.setUrl("/follow/getFollows");
        listFragment.setResponseClass(UserInfo.class);
        // Off at first because the follows request needs a uid, and the uid is only known once
        // onUserInfo runs.
        listFragment.setAutoLoad(false);
        listFragment.setViewTypeResolver(new ListFragment.ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                return FriendViewHolder.class;
            }
        });
        listFragment.setItemCreatedListener(new ListFragment.ItemCreatedListener() {
            @Override
            public void onItemCreated(final BaseViewHolder viewHolder) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent data = new Intent();
                        // The holder's model is the UserInfo parsed for that row, since UserInfo
                        // is the response class set above.
                        data.putExtra("model", (UserInfo) viewHolder.get());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }
        });
        UserManager.requestUserInfo(this);
    }

    /**
     * The signed-in user is known: their follows are listed.
     */
    @Override
    public void onUserInfo(UserInfo userInfo) {
        if (userInfo == null || isFinishing()) {
            return;
        }
        listFragment.putParam("uid", userInfo.getUid());
        // With its view made, the fragment reloads now with the new uid. Otherwise the load is
        // left to auto-load for when the fragment comes up.
        if (listFragment.getView() != null) {
            listFragment.reload();
        } else {
            listFragment.setAutoLoad(true);
        }
    }
}

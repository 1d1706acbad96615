/*
 * Lists followers through the shared list screen and adds a follow toggle to each row. A tap on
 * the button sends follow or unfollow, chosen by the message's followed flag, and a successful
 * reply reloads the list so the button shows the server's state. A failed or erroring reply only
 * shows its message as a toast. A row tap opens the follower's page.
 */
package com.quavinia.shortvideo.message.fragment;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.message.view.FollowMessageListViewHolder;
import com.quavinia.shortvideo.model.message.FollowMessage;

/**
 * 粉丝: who followed me, newest first (/message/getFollowMessages). The button follows one back
 * or stops following (/follow/follow|unfollow {uid}), then the list reloads; a row opens the
 * follower's page.
 */
public class FollowMessageFragment extends ListFragment {

    public FollowMessageFragment() {
        setUrl("/message/getFollowMessages");
        setResponseClass(FollowMessage.class);
        setViewTypeResolver((viewType, model) -> FollowMessageListViewHolder.class);
        setItemCreatedListener(new ItemCreatedListener() {
            @Override
            public void onItemCreated(BaseViewHolder viewHolder) {
                ((FollowMessageListViewHolder) viewHolder).setOnClickListener(new FollowMessageListViewHolder.FollowMessageClickListener() {
                    @Override
                    public void onFollowClick(FollowMessage model) {
                        // The network call runs in follow; this listener does no more than forward
                        // the model.
                        follow(model);
                    }

                    @Override
                    public void onItemClick(FollowMessage model) {
                        MessageLists.openUser(getContext(), model.getUid());
                    }
                });
            }
        });
    }

    /**
     * FollowMessage has no setters, so the new state is read back by reloading the list instead of
     * being changed on the model.
     */
    private void follow(FollowMessage model) {
        ApiRequest request = new ApiRequest(getContext());
        // If followed is true this sends /follow/unfollow, and if it is false it sends
        // /follow/follow.
        request.setUrl(model.isFollowed() ? "/follow/unfollow" : "/follow/follow");
        request.addParam("uid", model.getUid());
        request.setCallback(new ApiRequest.Callback() {
            @Override
            public void onResponse(ApiResponse response) {
                // A reply that arrives but reports failure leaves the list as it is and shows the
                // server's message.
                if (!response.isSuccess()) {
                    ToastUtils.showShort(getContext(), response.getMessage());
                    return;
                }
                // The whole list is fetched again, so every row's followed flag is refreshed.
                reload();
            }

            @Override
            public void onErrorResponse(ApiResponse response) {
                ToastUtils.showShort(getContext(), response.getMessage());
            }
        });
        RequestManager.send(request);
    }
}

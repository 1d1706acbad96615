package com.quavinia.shortvideo.message.fragment;

import android.content.Context;
import android.content.Intent;

import com.quavinia.shortvideo.user.UserProfileActivity;

/**
 * What the message lists share: a tap on a message's sender opens the sender's page.
 */
final class MessageLists {

    private MessageLists() {
    }

    static void openUser(Context context, int uid) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }
}

/*
 * Once the server accepts a nickname change, writes the nickname captured at request time into the
 * activity's name view.
 */
package com.quavinia.shortvideo.user;

/**
 * The nickname is saved and shows.
 */
class UpdateNicknameCallback extends UpdateCallback {

    /**
     * Captured when the request is made, so what shows is the name sent, not anything read back
     * from the reply.
     */
    private final String nickname;

    UpdateNicknameCallback(CompleteUserProfileActivity activity, String nickname) {
        super(activity);
        this.nickname = nickname;
    }

    @Override
    void show() {
        activity.tvName.setText(nickname);
    }
}

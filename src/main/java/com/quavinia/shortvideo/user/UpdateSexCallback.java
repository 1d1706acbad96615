package com.quavinia.shortvideo.user;

/**
 * The sex is saved: 男 or 女 shows.
 */
class UpdateSexCallback extends UpdateCallback {

    private final int sex;

    UpdateSexCallback(CompleteUserProfileActivity activity, int sex) {
        super(activity);
        this.sex = sex;
    }

    @Override
    void show() {
        activity.tvSex.setText(sex == 1 ? "男" : "女");
    }
}

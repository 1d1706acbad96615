package com.quavinia.shortvideo.me.fragment;

/**
 * How sharing my page's link to QQ ended, told as ShareQQCallback tells the picture's.
 */
class ShareLinkQQCallback extends ShareQQCallback {

    ShareLinkQQCallback(PersonalShareFragment fragment) {
        super(fragment);
    }
}

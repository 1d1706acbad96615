/*
 * Adds nothing of its own and only inherits the WeChat callback handling of WXCallbackActivity.
 */
package com.quavinia.shortvideo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    //该类不可删除
}

/*
 * Shows the activity_we_chat_bind_phone layout and nothing else; this class binds no views and
 * handles no input.
 */
package com.quavinia.shortvideo.business.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quavinia.shortvideo.R;

/**
 * 微信绑定手机号
 */
public class WeChatBindPhoneActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_chat_bind_phone);
    }
}

package com.lantalin.beato.ui;

import android.os.Bundle;

import com.lantalin.beato.R;

/**
 * Troubleshooting FAQ page of a glucometer (this one: the audio-jack meter), shown in
 * WebViewActivity's web screen; BaseActivity sets the title.
 */
public class TroubleShootingFAQActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("bannerURL", getString(R.string.beato_ui_url) + "/faq/" + device());
        super.onCreate(savedInstanceState);
    }

    String device() {
        return "smart";
    }
}

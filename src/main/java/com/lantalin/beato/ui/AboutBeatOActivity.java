package com.lantalin.beato.ui;

import android.os.Bundle;

import com.lantalin.beato.R;

/**
 * The about page under beato_ui_url, shown in WebViewActivity's web screen.
 */
public class AboutBeatOActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("bannerURL", getString(R.string.beato_ui_url) + "/about");
        super.onCreate(savedInstanceState);
    }
}

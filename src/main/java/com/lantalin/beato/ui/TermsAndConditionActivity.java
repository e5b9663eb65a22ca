package com.lantalin.beato.ui;

import android.webkit.WebView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

/**
 * The terms page in PrivacyPolicyActivity's web screen (no sign-in needed): the "url" extra when
 * given, otherwise the page under beato_ui_url.
 */
public class TermsAndConditionActivity extends PrivacyPolicyActivity {

    @Override
    public void open() {
        if (App.isNetworkConnected()) {
            WebView webView = findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url != null ? url : getString(R.string.beato_ui_url) + page());
        }
    }

    String page() {
        return "/terms";
    }
}

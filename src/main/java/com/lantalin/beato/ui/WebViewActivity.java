/*
 * Shows a web page inside a WebView, taking the URL from the "bannerURL" extra or falling back to
 * the product page under a base URL resource. open() loads the page only when the network is
 * connected and shows a progress dialog, which onPageFinished hides. MyBrowser keeps http and
 * https links inside the same view, and the back key steps through the WebView's history before
 * leaving the screen.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebViewActivity extends BaseActivity {
    Runnable r;
    private WebView webView;
    private String url, title;
    /**
     * 5 × 60 × 1000 = 300000 ms, that is, five minutes.
     */
    long timeOut = 5 * 60 * 1000;

    private final List blockedKeys = new ArrayList(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close after starting login in a fresh task. The remaining
        // setup in onCreate still runs.
        if (App.checkLogin()) {
            Intent i = new Intent(WebViewActivity.this, LoginActivityRevamp.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }
        setContentView(R.layout.activity_shop_web);
        // Keeps the display awake and asks the system to dismiss the keyguard while this page is
        // in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                url = bundle.getString("bannerURL");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Covers both a missing extras bundle and a bundle without "bannerURL".
        if (url == null) {
            url = getString(R.string.beato_ui_url) + "beato-products";
        }

        // The extra's text is never shown. Any non-null "title" selects "BeatO", and its absence
        // selects "BeatO Products".
        title = bundle != null ? bundle.getString("title") : null;
        if (title != null) {
            ((TextView) findViewById(R.id.tv_title)).setText("BeatO");
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("BeatO Products");
        }
        initFragment();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFragment() {
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new MyBrowser());
        webView.setWebChromeClient(new MyChromeBrowser());
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // Returning true marks each page console message as handled after it is logged under the
        // "WebViewConsole" tag.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                Log.d("WebViewConsole", cmsg.message());
                return true;
            }
        });
        open();
    }

    private void pogressDialog() {
        App.mProgressDialog(WebViewActivity.this, getString(R.string.str_loading), true);
    }

    /**
     * When offline, nothing loads and no message is shown. JavaScript is enabled before loadUrl so
     * that scripts run on the first load.
     */
    public void open() {
        if (App.isNetworkConnected()) {
            pogressDialog();
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // webView is set in onCreate via initFragment, so it exists here. Without history to go
        // back to, default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyChromeBrowser extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress 100 means the load is complete, so the loading dialog is dismissed.
            if (newProgress == 100) {
                App.mProgressDialog(WebViewActivity.this, getString(R.string.str_loading), false);

            }
        }
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL means only http and https links are loaded, here in
            // this view. Any other scheme is consumed and nothing happens.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                App.mProgressDialog(WebViewActivity.this, getString(R.string.str_loading), true);
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on onPageFinished");
            // Each finished page starts scrolled to the top, and the dialog opened by open() or by
            // a link click is dismissed.
            webView.scrollTo(0, 0);
            App.mProgressDialog(WebViewActivity.this, getString(R.string.str_loading), false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");
            // clearCache(true) also removes disk-cached files. The view is then blanked and
            // hidden, so the error page never becomes visible.
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header text was already set in onCreate, so clearing the field here does not change
        // what is displayed.
        title = "";
    }
}

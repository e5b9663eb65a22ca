/*
 * Shows an order-tracking web page whose address comes from the "trackUrl" intent extra. onCreate
 * reads the extra, installs MyBrowser as the WebView client and calls open, which shows a spinner
 * dialog and loads the page only when the network is connected. MyBrowser keeps http and https
 * links inside the WebView, passes tel links to a call helper and ignores other schemes; a
 * finished page dismisses the dialog and a load error blanks and hides the WebView. Back steps
 * through the WebView history before closing the screen.
 */
package com.lantalin.beato.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.util.UtilsNew;

public class OrderTrackActivity extends BaseActivity {

    private WebView webView;
    /**
     * Created only in pogressDialog, which open calls when online; the MyBrowser callbacks read
     * it, so they rely on open having created it.
     */
    private ProgressDialog pd;
    private String trackUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_order);

        if (getIntent().getStringExtra("trackUrl") != null) {
            trackUrl = getIntent().getStringExtra("trackUrl");
        }
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new MyBrowser());
        open();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void open() {
        if (App.isNetworkConnected()) {
            pogressDialog();
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.loadUrl(trackUrl);
        }

    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true for every scheme means the WebView never follows a link by itself:
            // http and https are loaded here explicitly with the spinner shown again, and other
            // schemes go nowhere.
            if (url.startsWith("tel:")) {
                UtilsNew.Companion.callPermissionDexter(OrderTrackActivity.this, url);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                if (!pd.isShowing()) {
                    pd.show();
                }
            } else if (url.startsWith("mailto:")) {

            } else if (url.startsWith("mailto")) {
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on onPageFinished");
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Handle the error
            System.out.println("on onReceivedError");

            // The cache is cleared and a blank page loaded before hiding, so the failed page's
            // content does not stay on screen.
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }
    }

    private void pogressDialog() {
        // A new dialog is made on each call; setCancelable(false) keeps it up until onPageFinished
        // dismisses it.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.str_loading));
        pd.setCancelable(false);
        pd.setIndeterminate(true);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.show();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

}

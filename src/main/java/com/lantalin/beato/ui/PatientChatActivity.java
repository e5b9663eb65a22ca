/*
 * Opens a patient chat page for an appointment in a WebView. onCreate reads the "APPOINTID" extra,
 * keeps the screen on, dismisses the keyguard and builds the chat URL from that id with the
 * PATIENT role; open then shows a spinner and loads it when the network is connected. MyBrowser
 * keeps http and https navigation inside the WebView and shows the spinner again, hands tel links
 * to a call helper and ignores other schemes. A finished page hides the spinner, an error blanks
 * and hides the WebView, and back steps through the WebView history before closing.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.util.UtilsNew;

public class PatientChatActivity extends Activity {

    /**
     * Shared between open and MyBrowser; it exists only after pogressDialog has run.
     */
    ProgressDialog pd;
    String mAppointID;
    private WebView webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this extra mAppointID stays null, and string concatenation puts the text "null"
        // into the URL below.
        if (getIntent().getStringExtra("APPOINTID") != null) {
            mAppointID = getIntent().getStringExtra("APPOINTID");
        }

        setContentView(R.layout.activity_patient_chat);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_DISMISS_KEYGUARD lets the chat appear over a non-secure lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close event is logged only for the back icon, not for the system back key.
                App.logFireBaseEvent("ConnectDoctorProfile_Close");
                finish();
            }
        });
        // url is still null here, since nothing has set it yet, so this branch always builds the
        // URL.
        if (url == null || url.equals("")) {
            url = "https://doctor-chat.example/chat/index.php?a=" + mAppointID + "&r=PATIENT";
            Log.e("url", url);
        }
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new MyBrowser());
        open();
    }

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

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("tel:")) {
                UtilsNew.Companion.callPermissionDexter(PatientChatActivity.this, url);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // A BadTokenException from showing the spinner is caught so a link tap with no
                // attached window does not crash; the page load has already started by then.
                try {
                    view.loadUrl(url);
                    if (!pd.isShowing()) {
                        pd.show();
                    }
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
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
            // content does not remain.
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }
    }

    private void pogressDialog() {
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

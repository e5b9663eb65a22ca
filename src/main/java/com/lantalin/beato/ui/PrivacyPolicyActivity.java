/*
 * Loads the privacy page, the beato_ui_url string with "/privacy" appended, in a WebView when the
 * network is up. MyBrowser keeps http and https links inside the WebView and passes tel: links to
 * a call-permission helper. Back steps through WebView history before closing the screen, and a
 * load error blanks and hides the WebView.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.UtilsNew;

public class PrivacyPolicyActivity extends Activity implements AppConstants {
	ProgressDialog pd;
	
	private WebView webView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);

		webView = findViewById(R.id.webView);
	    webView.setWebViewClient(new MyBrowser());
		open();

	}
	
	public void open() {
		// Without a network nothing is loaded.
		if (App.isNetworkConnected()) {
			webView.getSettings().setLoadsImagesAutomatically(true);
			webView.setVisibility(View.VISIBLE);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			String url = getString(R.string.beato_ui_url)+"/privacy";
			webView.loadUrl(url);
		}
		
	}
	
	/**
	 * Builds a non-cancelable spinner dialog and keeps it in pd.
	 */
	private void pogressDialog(){
		pd = new ProgressDialog(this);
		pd.setMessage(getString(R.string.str_loading));
		pd.setCancelable(false);
		pd.setIndeterminate(true);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.show();
	}
	
	@Override
    public void onBackPressed() {
        // Goes back a page while history exists, and only then closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


	private class MyBrowser extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {


			// The whole tel: URL is handed to the helper; an ActivityNotFoundException is only
			// logged.
			if (url.startsWith("tel:")) {
				try {
					UtilsNew.Companion.callPermissionDexter(PrivacyPolicyActivity.this, url);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			} else {
				if (url.startsWith("http:") || url.startsWith("https:")) {
					view.loadUrl(url);
					if (!isFinishing()) {

					}
				} else {
					// mailto and other schemes are not handled
					if (url.startsWith("mailto:")) {

					} else if (url.startsWith("mailto")) {


					}
				}
			}
			// Returning true for every URL means the WebView never navigates by itself, so schemes
			// other than tel, http and https do nothing.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			System.out.println("on onPageFinished");
				
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			System.out.println("on onReceivedError");
			// Clears the cache, loads a blank page and hides the WebView after any load error.
			webView.clearCache(true);
			webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);


		}
	}

}

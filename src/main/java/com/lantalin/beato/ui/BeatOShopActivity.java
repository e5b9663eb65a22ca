/*
 * Opens a web page in a WebView: the beato_ui_url string resource followed by a path, which is
 * "beato-products" unless a "PRODUCTS" extra overrides it. A blocking spinner shows while pages
 * load and is dismissed when a page finishes. MyBrowser handles every link itself, and on a load
 * error it blanks and hides the WebView.
 */
package com.lantalin.beato.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

public class BeatOShopActivity extends BaseActivity {

	private WebView webView;
	private ProgressDialog pd;
	private String webViewString = "beato-products";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_beatocare_products);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			webViewString = extras.getString("PRODUCTS");
		}
		webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new MyBrowser());
		open();

		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void open() {
		// When offline, nothing is loaded and no spinner is shown.
		if(App.isNetworkConnected())
		{
			pogressDialog();

			webView.getSettings().setLoadsImagesAutomatically(true);
			webView.setVisibility(View.VISIBLE);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			webView.loadUrl(getString(R.string.beato_ui_url)+webViewString);
		}
	}

	private void pogressDialog() {

		pd = new ProgressDialog(this);
		pd.setMessage("Loading..");
		// Not cancelable, so it stays up until onPageFinished dismisses it.
		pd.setCancelable(false);
		pd.setIndeterminate(true);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.show();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}



	private class MyBrowser extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// tel: links open the dialer without placing a call. http and https links load in this
			// same WebView and show the spinner again. mailto links are ignored. Returning true
			// means the WebView never follows a link on its own.
			if(url.startsWith("tel:"))
			{
				Intent dailer = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				startActivity(dailer);
			}
			else if (url.startsWith("http:") || url.startsWith("https:")) {
				try {
					view.loadUrl(url);
					if (!pd.isShowing())
						pd.show();
				} catch (Exception e) {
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
			try {
				if (pd.isShowing())
					pd.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			try {
				System.out.println("on onReceivedError");
				// Clears the cache, blanks the page and hides the WebView so a partly loaded page
				// is not shown.
				webView.clearCache(true);
				webView.loadUrl("about:blank");
				webView.setVisibility(View.GONE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}

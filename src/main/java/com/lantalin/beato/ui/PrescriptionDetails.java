/*
 * Shows a prescription, whose link arrives as the "pre_link" extra, in a WebView and lets the user
 * download it, share it or ask for a medicine-order callback. On creation ShareAsync enqueues a
 * hidden DownloadManager copy into the app's own Downloads folder and records its expected path in
 * the file field. The share button later hands that path to a chooser through FileProvider. The
 * download button enqueues a second, visible download. open() sets up the WebView and sends PDFs
 * through the Google Docs viewer, and MyBrowser closes the loading dialog once a page with a title
 * finishes. The order button hides the bottom bar and calls orderMed, which reports back through
 * callListener.
 */
package com.lantalin.beato.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrescriptionDetails extends BaseActivity {
	private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
	ImageView ivBackButton,download,share;
	LinearLayout ll_order_med;
	private WebView webView;
	/**
	 * fileName and date are overwritten by whichever download task ran last, on its background
	 * thread; both tasks name their target as date followed by fileName.
	 */
	String phone,pathLink,fileName,isFrom;
	String date="";
	/**
	 * Expected path of the hidden copy made by ShareAsync; while it is still null, shareFile does
	 * nothing.
	 */
	File file =null;
	private String lastFourDigits;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prescription_details);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		Bundle extras = getIntent().getExtras();
		if (extras != null){
			 pathLink = extras.getString("pre_link");

			isFrom= extras.getString("isFrom");
		}
		Log.e("path_link ",pathLink);
		// DownloadManager.enqueue returns before any bytes are written, so the path stored in file
		// may not exist yet when share is tapped.
		new PrescriptionDetails.ShareAsync().execute(pathLink);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.my_prescription);
		ivBackButton = (ImageView) findViewById(R.id.iv_back);
		ivBackButton.setVisibility(View.VISIBLE);
		ivBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		initFragment();
		download  = (ImageView)findViewById(R.id.btn_tap_click);
		download.setImageResource(R.drawable.img_download);
		download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
										// Each tap enqueues a new visible download under a new
										// timestamped name.
										new PrescriptionDetails.DownloadAsync().execute(pathLink);
									}
									catch (Exception e){
										e.printStackTrace();
										App.showToast(PrescriptionDetails.this, "Some Error Occured!");
									}
			}
		});
		share  = (ImageView)findViewById(R.id.share);
		share.setVisibility(View.VISIBLE);
		share.setImageResource(R.drawable.share_reading);
		download.setVisibility(View.VISIBLE);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					shareFile(file);
				}
				catch (Exception e){
					e.printStackTrace();
					App.showToast(PrescriptionDetails.this, "Some Error Occured!");
				}
			}
		});
	}
	/**
	 * MyBrowser is attached before open() so the first load's link and finish events already go
	 * through it. The order button shows only when isFrom is null, which includes the case of no
	 * extras at all.
	 */
	private void initFragment() {

		webView = findViewById(R.id.webView);
	    webView.setWebViewClient(new MyBrowser());
		open();
	    if (isFrom==null){
			findViewById(R.id.ll_order_med).setVisibility(View.VISIBLE);
			findViewById(R.id.ll_order_med).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
						App.logFireBaseEvent("OrderMedicine_RequestCallback");
						findViewById(R.id.ll_bottom_bar).setVisibility(View.GONE);
						// The dialog opened here is closed by callListener on either outcome.
						pogressDialog();
						orderMed();

				}
			});
		}else
			findViewById(R.id.ll_order_med).setVisibility(View.GONE);
	}

	public void open() {
		// Without a network nothing is set up or loaded and no dialog appears.
		if (App.isNetworkConnected()) {
			// Closed by MyBrowser.onPageFinished once a page with a non-empty title finishes.
			App.mProgressDialog(this, getString(R.string.str_loading), true);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true);
			}
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			if (Build.VERSION.SDK_INT >= 19) {
				// chromium, enable hardware acceleration
				webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			} else {
				// older android version, disable hardware acceleration
				webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			webView.getSettings().setLoadsImagesAutomatically(true);
			webView.setVisibility(View.VISIBLE);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setSupportZoom (true);
			webView.getSettings().setDisplayZoomControls(false);

			if (pathLink.length() > 0) {
				lastFourDigits = pathLink.substring(pathLink.length() - 4);
			}
			// WebView does not render PDFs itself, so the link is URL-encoded and passed as the
			// url parameter of the Google Docs embedded viewer.
			if (lastFourDigits != null && lastFourDigits.equalsIgnoreCase(".pdf")) {
				String url = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(pathLink);
				webView.loadUrl(url);

			} else {
				webView.loadUrl(pathLink);
			}
		}

	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	/**
	 * On success the progress dialog closes and the confirmation screen opens. On failure the
	 * progress dialog closes and the bottom bar hidden at the start of the request is shown again.
	 */
	protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {

		@Override
		public void versionSuccessful(String currentVersion) {
			pogressHideDialog();
			findViewById(R.id.ll_bottom_bar).setVisibility(View.GONE);
			App.logFireBaseEvent("Sales_order_medicine");
			Intent intent = new Intent(PrescriptionDetails.this, ActivityConfirmDoctor.class);
			startActivity(intent);
		}

		@Override
		public void onLoadFail() {
			pogressHideDialog();
			findViewById(R.id.ll_bottom_bar).setVisibility(View.VISIBLE);
		}
	};
	/**
	 * The phone number comes from the stored user model unless Utils reports it empty; otherwise
	 * it comes from the current user.
	 */
	public void orderMed(){
		String phone_no;
		if (!Utils.isEmptyUserModel(App.getUserModel()))
			phone_no = App.getUserModel().getPhone();

		else
			phone_no= App.getCurrentUser().getPhone();
		// Only a number with exactly one dash is split: "91-9876543210" gives "9876543210", while
		// "9876543210" and "1-2-3" are kept whole.
		String[] parnt = phone_no.split("-");
		if (parnt.length ==2)
			this.phone = parnt[1];
		else
			this.phone = phone_no;
		// An empty number sends no callback request and is handled as a failed one.
		if (!this.phone.equals("")) {
			UserModel userModel = App.getUserModel();
			// The stripped number is written back into the main user model, even when it was read
			// from getCurrentUser.
			userModel.setPhone(this.phone);
			App.setUserModel(userModel);
			// Sends a "medicine" callback request; the result comes back through callListener.
			new SaveOrderCallbackApi(callListener).getCallBack(this, "medicine");
		} else {
			callListener.onLoadFail();
		}
	}
	private void pogressDialog(){
		App.mProgressDialog(this,getString(R.string.str_loading),true);
	}

	private void pogressHideDialog(){
		App.mProgressDialog(this,getString(R.string.str_loading),false);
	}


	private class MyChromeBrowser extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// Closes the loading dialog when the page reports 100 percent progress.
			if (newProgress == 100) {

				App.mProgressDialog(PrescriptionDetails.this, getString(R.string.str_loading), false);

			}
		}
	}
	private class MyBrowser extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link is kept inside this WebView. Non-http(s) schemes are dropped because true
			// is returned without loading them, and show no loading dialog.
			if (url.startsWith("http:") || url.startsWith("https:")) {
				App.mProgressDialog(PrescriptionDetails.this, getString(R.string.str_loading), true);
				view.loadUrl(url);
			}
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			System.out.println("on onPageFinished");

			// A page that finishes with an empty title is reloaded and the dialog stays up; only a
			// titled page is scrolled to the top and closes it.
			if (view.getTitle().equals("")) {
				view.reload();
			} else {
				webView.scrollTo(0, 0);
				App.mProgressDialog(PrescriptionDetails.this, getString(R.string.str_loading), false);

			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description,
				String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			System.out.println("on onReceivedError");
			// On an error the cache is cleared, a blank page is loaded and the WebView is hidden.
			webView.clearCache(true);
			webView.loadUrl("about:blank");
			webView.setVisibility(View.GONE);
		}
	}

	public class DownloadAsync extends AsyncTask<String, Integer, String> {
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			App.showToast(PrescriptionDetails.this, "Downloading...");
		}
		@Override
		protected String doInBackground(String... params) {
			File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			try {
				DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
				Uri uri = Uri.parse(params[0]);
				DownloadManager.Request request = new DownloadManager.Request(uri);
				// The extension is taken from the URL, e.g. ".../rx.pdf" gives "pdf", so fileName
				// becomes ".pdf".
				String fileExtension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri));
				fileName = "." + fileExtension;
				Log.e("File Extension",""+fileName);
				// This timestamp uses colons, unlike ShareAsync's dashes; it serves as both the
				// notification title and the file name in the shared Downloads directory.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				date = sdf.format(new Date());
				request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
						.setAllowedOverRoaming(false).setTitle(date + fileName)
						.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
						.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS ,date+fileName);

				downloadManager.enqueue(request);
			} catch (RuntimeException e) {
				Log.d("DoctorPresc", e.getMessage());
				return null;
			}

			// A non-null result only means the request was enqueued, not that the file finished
			// downloading.
			return  folder.getPath()+File.separator + date+fileName;
		}
		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result == null)
				App.showToast(PrescriptionDetails.this, "Some Error Occured!");
			else
				App.showToast(PrescriptionDetails.this, "Prescription downloaded!");
		}
	}
	public class ShareAsync extends AsyncTask<String, Integer, String> {
		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String... params) {
			// The path built from this folder matches where the request below saves, since both
			// use the app-specific Downloads directory.
			File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS );
			if (!folder.exists()) {
				folder.mkdirs();
			}
			try {
				DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
				Uri uri = Uri.parse(params[0]);
				DownloadManager.Request request = new DownloadManager.Request(uri);
				String fileExtension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri));
				fileName = "." + fileExtension;
				Log.e("File Extension",""+fileName);
				// Dashes instead of colons in the time part of the file name.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.ENGLISH);
				date = sdf.format(new Date());
				request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
						.setAllowedOverRoaming(false).setTitle(date + fileName)
						.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
						.setDestinationInExternalFilesDir(PrescriptionDetails.this,Environment.DIRECTORY_DOWNLOADS , date+fileName);
				downloadManager.enqueue(request);
			} catch (RuntimeException e) {
				// Unlike DownloadAsync, a failure still falls through and sets file.
				Log.d("DoctorPresc", e.getMessage());
			}
			// Assigned on the background thread and read later by the share click.
			file  = new File(folder.getPath()+File.separator + date+fileName);
			return  folder.getPath()+File.separator + date+fileName;
		}
		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}
	private void shareFile(File newFile){
		try{
			 if ( newFile !=null) {
				 String url = pathLink;
				 // The MIME type is chosen from the link's last four characters: ".pdf" gives
				 // application/pdf, and anything else is sent as image/jpg.
				 String url_type = url.substring(url.length() - 4);
				 Intent shareIntent = new Intent(Intent.ACTION_SEND);
				 if (url_type.equalsIgnoreCase(".pdf"))
					 shareIntent.setType("application/pdf");
				 else
					 shareIntent.setType("image/jpg");
				 // The authority string must match a FileProvider declared for the app, or
				 // getUriForFile throws and the catch shows the error toast.
				 Uri contentUri = FileProvider.getUriForFile(this, "com.lantalin.beato.provider", newFile);
				 // temp permission for receiving app to read this file
				 shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				 shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

				 startActivity(Intent.createChooser(shareIntent, "Share Prescription"));
			}
		}
		catch (Exception e){
			e.printStackTrace();
			App.showToast(PrescriptionDetails.this, "Some Error Occured!");
		}
	}
}

/*
 * Shows a web page in a WebView and turns some of the links the page follows into native actions.
 * onCreate wires the views, installs MyBrowser as the WebView client, shows a loading dialog, and
 * then loads either the "assesment_url" extra or the "url" extra. MyBrowser hides the dialog when
 * a page finishes. Each link the page follows passes through MyBrowser.shouldOverrideUrlLoading,
 * which closes the screen, hands the link to a share target or the dialler, or loads it in the
 * same view. assessmentUrl is shared state: openWebView may replace it from the intent, and the
 * download button reads it when tapped.
 */
package com.lantalin.beato.ui;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.lantalin.beato.App;
import com.lantalin.beato.R;

import java.util.ArrayList;
import java.util.List;

public class LaunchTwaActivity extends BaseActivity {
    private static final String TAG = "LaunchTwaActivity";

    private WebView webView;
    private ConstraintLayout headerView;
    private ImageView backButton, downloadButton;
    ProgressDialog progressDialog;

    private List<TwaLauncher> launchers = new ArrayList<>();

    /**
     * Holds the "page" extra; openWebView shows the header only when this is non-null.
     */
    public String page=null;
    /**
     * Default target for the download button; openWebView replaces it when the intent carries
     * "assesment_url", so the button then downloads the page that was opened.
     */
    public String assessmentUrl = "https://www.beatoapp.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_twa);

        // Views must be found before the WebView is set up, and MyBrowser must be installed before
        // openWebView starts the load, so that its onPageFinished hides the dialog shown next.
        initializeViews();
        initializeWebView();
        pogressDialog(true);
        openWebView();
    }

    private void initializeViews() {
        android.util.Log.d(TAG, "initializeViews: "+getIntent().getStringExtra("assesment_url"));
        webView = findViewById(R.id.webview);
        headerView = findViewById(R.id.header_view);
        backButton = findViewById(R.id.wb_back_button);
        downloadButton = findViewById(R.id.dn_download_button);

        // Back closes only this activity; the page's own go-back link does the same through
        // MyBrowser.
        backButton.setOnClickListener(v -> finish());
        downloadButton.setOnClickListener(v -> {
            // The field is read at click time, not when the listener is wired, so the click uses
            // the value openWebView set from the intent.
            downloadPdf(assessmentUrl);
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initializeWebView() {
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true); // Enable JavaScript

        // This replaces the plain client set two lines above, so MyBrowser is the client that
        // handles every navigation.
        webView.setWebViewClient(new MyBrowser());
    }

    /**
     * Queues the file with the system DownloadManager, which fetches it in the background into the
     * public Downloads folder under a fixed name and shows a notification while it runs and after
     * it completes; this activity gets no callback about the result.
     */
    private void downloadPdf(String url) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle("Downloading")
                .setDescription("Downloading file...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Beato");

        // The id that enqueue returns is not kept, so this code never queries or cancels the
        // download.
        downloadManager.enqueue(request);
    }

    private void openWebView() {

        // Zoom controls, scroll bars and the overscroll effect are all turned off below, and DOM
        // storage is enabled so the page can use localStorage and sessionStorage.
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        // Page console output goes to logcat under "WebViewConsole"; returning true marks each
        // message as handled.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                android.util.Log.d("WebViewConsole", message.message());
                return true;
            }
        });

        // Wide viewport together with overview mode lays the page out at its declared viewport
        // width and zooms out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // The safe browsing setter exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            webView.getSettings().setSafeBrowsingEnabled(true);  // api 26
        }

        // A non-null "assesment_url" extra both replaces the download target and picks the loading
        // branch below.
        String assessmentExtra = getIntent().getStringExtra("assesment_url");
        if (assessmentExtra != null) assessmentUrl = assessmentExtra;
        page = getIntent().getStringExtra("page");
        // The header with the back and download buttons appears only when a "page" extra was
        // passed.
        if (page==null){
            headerView.setVisibility(View.GONE);
        }else{
            headerView.setVisibility(View.VISIBLE);
        }
        // When "assesment_url" is present the "url" extra is ignored; otherwise the "url" extra is
        // the page that loads.
        if (assessmentExtra!=null){
            webView.loadUrl(assessmentUrl);
        }else {
            String url = getIntent().getStringExtra("url");
            // When the link contains "?userId", the current user's id is appended to its end; for
            // example "page?userId=" with user id 42 becomes "page?userId=42".
            if (url.contains("?userId")){
                url = url+ App.getCurrentUserId();
            }
            android.util.Log.d("URL before loading",url);
            webView.loadUrl(url);
        }



    }


    /**
     * Delegates to App.mProgressDialog with the loading text: true shows the dialog and false
     * hides it.
     */
    private void pogressDialog(Boolean show){
        App.mProgressDialog(LaunchTwaActivity.this,getString(R.string.str_loading),show);

    }


    /**
     * Branches are tested in order, so a link containing "go-back" closes the screen whatever its
     * scheme, and only a link that matches no branch loads in the view.
     */
    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            android.util.Log.e("lifestyle", url);
            Uri uri = Uri.parse(url);

            // Opaque URIs such as "tel:123" have no query, so the query parameters are read only
            // from hierarchical ones; msg and imgUrl feed the share text and the dialled number.
            String msg = uri.isHierarchical() ? uri.getQueryParameter("msg") : null;
            String imgUrl = uri.isHierarchical() ? uri.getQueryParameter("imgUrl") : null;

            // After finish the method still returns true, so the WebView does not load the link
            // itself.
            if (url.contains("go-back")){
                finish();
            }else if (url.startsWith("whatsapp://send")) {
                PackageManager packageManager = getPackageManager();
                try {
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // This branch and the next join message and image link with a space, while the
                    // later share branches join them with no space.
                    String shareBody = msg +" "+ imgUrl;
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en&gl=US"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                return true;
            } else if (url.startsWith("instagram://share")) {
                PackageManager packageManager = getPackageManager();
                try {
                    packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = msg +" "+ imgUrl;
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android&hl=en_IN&gl=US"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                return true;
            } else if (url.startsWith("https://twitter.com/intent/tweet")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("tg://share")) {
                PackageManager packageManager = getPackageManager();
                try {
                    packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = msg + imgUrl;
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.setPackage("org.telegram.messenger");
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger&hl=en_IN&gl=US"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                return true;
            } else if (url.startsWith("share://facebook")) {
                PackageManager packageManager = getPackageManager();
                try {
                    packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = msg + imgUrl;
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana&hl=en&gl=US"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                return true;
            } else if (url.contains("share_all")) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg + imgUrl);
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                startActivity(shareIntent);
            } else if (url.contains("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, uri.isHierarchical() ? Uri.parse("tel:" + msg) : uri);
                startActivity(intent);
            } else {
                // Loading the link here keeps ordinary navigation inside this WebView, and the
                // true returned below stops the WebView from loading it a second time.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on onPageFinished");
            // Hides the loading dialog shown in onCreate; this runs after every page load,
            // including later navigations inside the view.
            pogressDialog(false);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");
            // On a load error the cache is cleared, the page is replaced with about:blank and the
            // WebView is hidden, leaving only the activity's other views on screen.
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }
    }


}

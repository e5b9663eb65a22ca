/*
 * Shows a care web page in a WebView and links it to native screens. onCreate shows a loading
 * dialog, and onPageFinished hides it. openWebView builds the page URL from intent extras and the
 * signed-in user's id and phone. MyBrowser checks every navigation against a fixed list of URL
 * substrings. It may route to a native activity, start a PDF download, open the dialer or a
 * browser helper, ask for camera permission, or load the URL itself. WebEngageMobileBridge is
 * exposed to page scripts under a fixed name.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.cgm.activity.CGMActivity;
import com.lantalin.beato.util.Utils;
import com.webengage.sdk.android.bridge.WebEngageMobileBridge;

import java.util.ArrayList;
import java.util.List;

public class CareWebActivity extends BaseActivity {
    /**
     * This request code goes with the camera permission request made in MyBrowser.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    ProgressDialog progressDialog;
    private WebView webView;
    private List<TwaLauncher> launchers = new ArrayList<>();
    /**
     * The clickid query parameter starts with this prefix and can be extended by the intent's
     * clickid extra.
     */
    private String clickId = "beato-app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_twa);
        pogressDialog(true);
        openWebView();
    }

    /**
     * The flag is passed to App.mProgressDialog along with the loading text; onCreate passes true
     * and onPageFinished passes false.
     */
    private void pogressDialog(Boolean show) {
        App.mProgressDialog(this, getString(R.string.str_loading), show);
    }

    /**
     * Configures the WebView, then appends query parameters to the care_url extra and loads the
     * result only when App reports a network connection.
     */
    private void openWebView() {
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new MyBrowser());
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the analytics bridge through this exact global name, so renaming it
        // would break the page's calls.
        webView.addJavascriptInterface(new WebEngageMobileBridge(CareWebActivity.this),
                "__WEBENGAGE_MOBILE_BRIDGE__");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(true); // Only for API level 26 and above
        }
        // getExtras() must return a bundle here, or this line throws. For example, a clickid extra
        // of "abc" makes clickId "beato-app abc".
        if (getIntent().getExtras().getString("clickid") != null && !getIntent().getExtras().getString("clickid").isEmpty())
            clickId = clickId + " " + getIntent().getExtras().getString("clickid") ;
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        String url;
        url = getIntent().getStringExtra("care_url");
        Log.d("Before opening url", url);
        // buildUpon keeps the existing query of care_url and appends userId, display=tab and
        // clickid after it.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("userId", String.valueOf(App.getCurrentUserId()));
        builder.appendQueryParameter("display", "tab");
        builder.appendQueryParameter("clickid", clickId);
        // Identity comes from the user model when it is not empty, and otherwise from the current
        // user. When both are empty, no createdBy or phone parameters are added.
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            builder.appendQueryParameter("createdBy", App.getUserModel().getUserid());
            // All whitespace is removed from the phone number, so "12 34 56" is sent as "123456".
            builder.appendQueryParameter("phone", App.getUserModel().getPhone().replaceAll("\\s", ""));
        } else if (!Utils.isEmpty(App.getCurrentUser())) {
            builder.appendQueryParameter("createdBy", App.getCurrentUser().getId() + "");
            builder.appendQueryParameter("phone", App.getCurrentUser().getPhone().replaceAll("\\s", ""));
        }
        url = builder.build().toString();
        Log.d("Before after url", url);

        if (App.isNetworkConnected()) {
            // Pages whose URL contains care-program hide the native header view.
            if (url.contains("care-program"))
                findViewById(R.id.header_view).setVisibility(View.GONE);
            Log.d("TAGGEd", url);
            webView.loadUrl(url);
        }
        // The download button in the layout is always hidden on this screen, and the back button
        // closes the activity.
        findViewById(R.id.dn_download_button).setVisibility(View.GONE);
        findViewById(R.id.wb_back_button).setOnClickListener(view -> finish());

    }

    /**
     * Child views are removed and the WebView is destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Back moves through the web page's history first and closes the activity only when no earlier
     * page is left.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * CGMActivity gets tabid "3" here; the logs route below sends "0" with from=3.
     */
    private void openPrescriptionActivity() {
        Intent intent = new Intent(this, CGMActivity.class);
        intent.putExtra("tabid", "3");
        startActivity(intent);

    }

    private void openHealthTrackerActivity() {
        Intent intent = new Intent(this, SyncTrackerActivity.class);
        startActivity(intent);

    }

    /**
     * The HomeActivity routes below pass the clear-top and clear-task flags. Four of them also
     * pass a bundle whose className string names the screen for HomeActivity to open.
     */
    private void home() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void shop() {
        Bundle bundle = new Bundle();
        bundle.putString("className", "com.lantalin.beato.ui.ShoppingActivity");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void monitor() {
        Bundle bundle = new Bundle();
        bundle.putString("className", "com.lantalin.beato.ui.ReadingFragment");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void learn() {
        Bundle bundle = new Bundle();
        bundle.putString("className", "com.lantalin.beato.ui.BlogFragment");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void settings() {
        Bundle bundle = new Bundle();
        bundle.putString("className", "com.lantalin.beato.ui.SettingFragment");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("bundle", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openLogsActivity() {
        Intent intent = new Intent(this, CGMActivity.class);
        intent.putExtra("from", 3);
        intent.putExtra("tabid", "0");
        startActivity(intent);
    }

    private void weight() {
        Intent intent = new Intent(this, WeightActivity.class);
        startActivity(intent);
    }

    /**
     * This client intercepts every navigation. Because each branch of shouldOverrideUrlLoading
     * returns true, the WebView never loads a URL by itself, and only the fallback and camera
     * branches call loadUrl.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("care web log:", url);
            Uri uri = Uri.parse(url);
            // msg is read only from hierarchical URIs. An opaque URI such as tel:123 has no query,
            // so msg is null for it.
            String msg = uri.isHierarchical() ? uri.getQueryParameter("msg") : null;
            // Branches are tested in order with plain substring checks, and the first match wins.
            // For example, a URL that contains both "screen" and "pdf" takes the screen branch.
            if (url.contains("go-back")) {
                finish();
            } else if (url.contains("bwellhealth")) {

                // Below API 23 the camera permission needs no runtime request, so the else branch
                // sets up the page permission handler directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(CareWebActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {

                        // When the permission is missing, the URL is not loaded in this call. The
                        // system dialog is shown, and only a later navigation to such a URL
                        // reaches the loading path.
                        ActivityCompat.requestPermissions(CareWebActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
                        return true;
                    } else {
                        webView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public void onPermissionRequest(PermissionRequest request) {

                                // The page receives every resource it asked for only when the
                                // origin host contains the same marker string as the branch test;
                                // any other origin is denied.
                                String host = request.getOrigin().getHost();
                                if (host != null && host.contains("bwellhealth"))
                                    request.grant(request.getResources());
                                else
                                    request.deny();

                            }
                        });
                        view.loadUrl(url);
                    }
                } else {
                    webView.setWebChromeClient(new WebChromeClient() {

                        @Override
                        public void onPermissionRequest(PermissionRequest request) {

                            String host = request.getOrigin().getHost();
                            if (host != null && host.contains("bwellhealth"))
                                request.grant(request.getResources());
                            else
                                request.deny();

                        }
                    });
                    view.loadUrl(url);

                }
            } else if (url.contains("screen")) {
                String page = uri.getQueryParameter("screen");
                // A missing screen parameter becomes "", which matches no case, so the navigation
                // is consumed and nothing happens. Unknown values act the same way.
                switch (page == null ? "" : page) {
                    case "home":
                        home();
                        break;
                    case "shop":
                        shop();
                        break;
                    case "medicine":
                        // The medicine name and id are passed as strings. Either one is null when
                        // the page leaves it out.
                        String medicineData = uri.getQueryParameter("name");
                        String id = uri.getQueryParameter("id");
                        Intent intent = new Intent(CareWebActivity.this, SettingMedicineReminderActivity.class);
                        intent.putExtra("CareMedicineRemainder", true);
                        intent.putExtra("medicine_data", medicineData);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        break;
                    case "monitor":
                        monitor();
                        break;
                    case "learn":
                        learn();
                        break;
                    case "settings":
                        settings();
                        break;
                    case "closewebview":
                        finish();
                        break;
                    case "logs":
                        // The logs, health records and prescription routes run only on API 26 and
                        // above; on older devices they are ignored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            openLogsActivity();
                        }
                        break;
                    case "healthRecords":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // tabid is passed as it comes from the URL and may be null.
                            String tabid = uri.getQueryParameter("tabid");

                            Intent intent1 = new Intent(CareWebActivity.this, CGMActivity.class);
                            intent1.putExtra("tabid", tabid);
                            startActivity(intent1);
                        }
                        break;
                    case "prescription":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            openPrescriptionActivity();
                        }
                        break;
                    case "fitnesstracker":
                        openHealthTrackerActivity();
                        break;
                    case "logweight":
                        weight();
                        break;
                    case "checkout":
                        startActivity(new Intent(CareWebActivity.this, CheckoutActivity.class));
                        break;

                }
            } else if (url.contains("pdf")) {
                // The pdf branch returns here without reaching the shared return below. A URL
                // without pdfUrl is consumed silently.
                String pdfUrl = uri.getQueryParameter("pdfUrl");
                if (pdfUrl != null)
                    downloadPdf(pdfUrl);
                return true;
            } else if (url.contains("tel:")) {
                // For a hierarchical URL the number comes from msg. For example,
                // ...?x=tel:&msg=12345 dials tel:12345, while an opaque tel:12345 URI is dialed as
                // it is.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri.isHierarchical() ? Uri.parse("tel:" + msg) : uri);
                startActivity(intent);
            } else if (url.contains("client")) {
                String client = uri.getQueryParameter("client");
                // Only the client value webchromeclient acts; it passes the url parameter to
                // Utils.setWebChromeClient with an empty third argument.
                if ("webchromeclient".equals(client)) {
                    String webUrl = uri.getQueryParameter("url");
                    Utils.setWebChromeClient(CareWebActivity.this, webUrl, "");
                }
            } else {
                // Any URL that matches no marker is loaded into this same WebView.
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * The file is queued with the system DownloadManager, which shows a notification while it
         * downloads and after it completes.
         */
        private void downloadPdf(String pdfUrl) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));
            request.setTitle("PDF Download");
            request.setDescription("Downloading PDF");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Every download targets the same file name in the public Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "beato.pdf");
            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on onPageFinished");
            pogressDialog(false);
        }

        /**
         * On a load error the cache is cleared, about:blank is loaded and the WebView is hidden,
         * which leaves only the native layout visible.
         */
        @Override
        public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }
    }

}

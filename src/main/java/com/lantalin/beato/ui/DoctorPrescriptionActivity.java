/*
 * Shows a prescription or report link in a WebView and lets the user download the linked file
 * through the system DownloadManager or share the link as plain text. onCreate reads the link and
 * two flags from the intent extras and wires the toolbar buttons. It then calls initFragment,
 * which attaches MyBrowser and calls open to load the link, sending PDF links through an embedded
 * viewer. The loading dialog kept by App is shown when a load starts and hidden by MyBrowser once
 * a page with a title has finished. The download button checks storage permission and then runs
 * DownloadAsync, which enqueues the file and reports the outcome by toast.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DoctorPrescriptionActivity extends BaseActivity {
    private WebView webView;
    private final String TAG=DoctorPrescriptionActivity.class.getSimpleName();
    ImageView ivBackButton,btn_tap_click,share;
    /**
     * path_link comes from the "pre_link" extra and is used by open, the share button and
     * DownloadAsync; fileName and date are filled in by DownloadAsync when it builds the saved
     * file name.
     */
    String path_link,isFrom,phone,fileName,date="";
    /**
     * Stays "failed" unless the caller passes an "UploadCaseReport" extra; only the exact value
     * "success" hides the share and download buttons.
     */
    String UploadCaseReport="failed";
    /**
     * Overwritten whenever the intent has extras, and Bundle.getString gives null when the
     * "subscription" key is absent.
     */
    String subscription="failed";
    File mFile;
    LinearLayout ll_order_med;
    ProgressDialog progressDialog;
    /**
     * Request code passed with the WRITE_EXTERNAL_STORAGE permission request from the download
     * button.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
Bitmap bitmap;
    /**
     * Set by open to the last four characters of path_link, so a link ending in "report.PDF" gives
     * ".PDF", which matches ".pdf" when case is ignored.
     */
    private String lastFourDigits;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_prescription);
        // Keeps the screen on and dismisses the keyguard while the document is on screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        App.logFireBaseEvent("pv_DoctorPrescription");
        // Read separately from the bundle so the default "failed" is kept when the extra is
        // missing, which keeps the equals call in onCreate on a non-null value.
        if(getIntent().getStringExtra("UploadCaseReport")!=null)
            UploadCaseReport=getIntent().getStringExtra("UploadCaseReport");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            path_link = bundle.getString("pre_link");
            isFrom = bundle.getString("isFrom");
            subscription = bundle.getString("subscription");
        }
        Log.e("path_link ", path_link);
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(R.string.my_prescription);

        ivBackButton = findViewById(R.id.btn_back);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        ivBackButton.setVisibility(View.VISIBLE);
        // Runs before the buttons are wired, so the page load and its loading dialog start as soon
        // as the view is set.
        initFragment();

        btn_tap_click =  findViewById(R.id.btn_tap_click);
        btn_tap_click.setImageResource(R.drawable.img_download);

        btn_tap_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // requestPermissions returns before the user answers, so on a first tap the check
                // below usually still fails and shows "No Permission"; the user taps again after
                // granting.
                if (ActivityCompat.checkSelfPermission(DoctorPrescriptionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DoctorPrescriptionActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
                }
                if (ActivityCompat.checkSelfPermission(DoctorPrescriptionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DoctorPrescriptionActivity.this,"No Permission",Toast.LENGTH_SHORT).show();
                } else {

                   try {
                        // The link is passed as the task's single argument and read as f_url[0] in
                        // doInBackground.
                        new DownloadAsync().execute(path_link);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        share=findViewById(R.id.share);
        // An uploaded case report is view-only: both the share and the download buttons are
        // hidden.
        if(UploadCaseReport.equals("success")){
            share.setVisibility(View.GONE);
            btn_tap_click.setVisibility(View.GONE);
        }else{
            share.setVisibility(View.VISIBLE);
            share.setImageResource(R.drawable.share_reading);
            btn_tap_click.setVisibility(View.VISIBLE);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the link itself as text, not the file; the toast shows when no installed
                // app accepts ACTION_SEND for text.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                Log.e("uri=",""+path_link);
                sharingIntent.putExtra(Intent.EXTRA_TEXT,path_link);
                try {
                    startActivity(sharingIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(DoctorPrescriptionActivity.this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initFragment() {

        webView = findViewById(R.id.webView);

        webView.setWebViewClient(new MyBrowser());

        open();

    }

    public void open() {
        // Without a network connection nothing is loaded and no loading dialog is shown.
        if (App.isNetworkConnected()) {
            // The dialog shown here stays up until MyBrowser.onPageFinished sees a page with a
            // non-empty title.
            App.mProgressDialog(DoctorPrescriptionActivity.this, getString(R.string.str_loading), true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);

            //to check the pdf or not
            if(path_link.length() > 0) lastFourDigits =     path_link.substring(path_link.length() - 4);

            if(".pdf".equalsIgnoreCase(lastFourDigits)) {
                // WebView does not render PDFs itself, so PDF links go through the Google Docs
                // viewer with the link, encoded, as its url parameter.
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(path_link));
            }
            else {
                webView.loadUrl(path_link);
            }

        }
    }

    @Override
    public void onBackPressed() {

        // Back walks the WebView's own history first and closes the activity only when there is no
        // earlier page.
        if(webView.canGoBack()){ webView.goBack();
        }
        else { super.onBackPressed();}

    }
    private void pogressDialog(){
        App.mProgressDialog(DoctorPrescriptionActivity.this, getString(R.string.str_loading), true);
    }
    private  void pogressHideDialog(){
        App.mProgressDialog(DoctorPrescriptionActivity.this, getString(R.string.str_loading), false);
    }

    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urls) {
            // Returning true keeps every navigation in this handler. http and https links load in
            // the same WebView, and any other scheme is not loaded and shows no loading dialog.
            if(urls.startsWith("http:") || urls.startsWith("https:")) {App.mProgressDialog(DoctorPrescriptionActivity.this, getString(R.string.str_loading), true); System.out.println("on shouldOverrideUrlLoading"); view.loadUrl(urls);}
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on onPageFinished");
            // A page with an empty title is reloaded instead of accepted, so the loading dialog
            // stays visible until a titled page finishes.
            if(view.getTitle().equals(""))
            {view.reload();}
            else
            {
                // Resets the view to the top of the document before the dialog is hidden.
                webView.scrollTo(0, 0);
                App.mProgressDialog(DoctorPrescriptionActivity.this, getString(R.string.str_loading), false);
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");
            // Drops cached content for the failed load and replaces the error page with a blank
            // page.
            webView.clearCache(true);
            webView.loadUrl("about:blank");

        }
    }

    private class MyChromeBrowser extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                App.mProgressDialog(DoctorPrescriptionActivity.this, getString(R.string.str_loading), false);
            }
        }
    }


    /**
     * Success here means the request was handed to DownloadManager; the transfer runs in the
     * system service, which shows its own notification when the file is done.
     */
    public class DownloadAsync extends AsyncTask<String, Integer, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            App.showToast(DoctorPrescriptionActivity.this,"Start download prescription ");
        }
        @Override
        protected String doInBackground(String... f_url) {
            // App-specific downloads directory, created when it does not exist yet.
            File dir = DoctorPrescriptionActivity.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if(!dir.exists())
                dir.mkdirs();

            try {
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(f_url[0]);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // The extension is taken from the link, so a link ending in "/rx.pdf" gives "pdf"
                // and fileName ".pdf"; the saved name is today's date in yyyy-MM-dd form followed
                // by that extension, and two downloads of the same type on one day get the same
                // name.
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri));
                fileName="."+extension;
                Log.e("File Extension",""+fileName);
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                date=simpleDateFormat.format(new Date());
                // Roaming is excluded. The file goes to "Beato_Prescription" in the public Downloads
                // directory, not to the app-specific directory created above.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false).setTitle("Downloading")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"Beato_Prescription/"+date+fileName);
                downloadManager.enqueue(request);
            } catch (RuntimeException e) {
                Log.d("DoctorPresc",""+e.getMessage());
                return null;
            }
            // The returned path is used only by onPostExecute, which reads only whether it is null.
            return dir.getPath() + File.separator + date+fileName;

        }

        @Override
        public void onPostExecute(String path) {
            super.onPostExecute(path);
            if (path == null) {
                App.showToast(DoctorPrescriptionActivity.this,"Download prescription failed. ");
                return;
            }
            App.showToast(DoctorPrescriptionActivity.this,"Successfully completed download prescription. ");

        }
    }
    private void getSnapshot() {
        Picture picture = webView.capturePicture();
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (width > 0 && height > 0) {
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            picture.draw(c);
            try {
                String path = Environment.getExternalStorageDirectory().getPath() + "/webview_capture1.jpg";
                FileOutputStream fos = new FileOutputStream(path);
                b.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                fos.close();
                b.recycle();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            webView.setDrawingCacheEnabled(true);
            Bitmap bitmap=Bitmap.createBitmap(webView.getDrawingCache());
            webView.setDrawingCacheEnabled(false);
            Intent sendIntent = new Intent();
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.setAction(Intent.ACTION_SEND);
            Log.e("uri=",""+bitmap);
            sendIntent.setType("image/*");
            sendIntent.putExtra(Intent.EXTRA_STREAM, bitmap);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(sendIntent);
        }
    }


}

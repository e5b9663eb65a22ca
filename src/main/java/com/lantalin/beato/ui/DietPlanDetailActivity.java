/*
 * Shows one diet plan page in a WebView and lets the user ask for a callback about it. The
 * "pre_link" extra supplies the URL. open loads it only when App reports a network connection, and
 * it shows a loading dialog that MyBrowser hides once the page finishes. Tapping the order bar
 * hides the bottom bar and calls orderMed, which trims the stored phone, saves it back and sends a
 * "dietplan" callback request. A failure shows the bar again, and a success shows the returned
 * text in a dialog.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;

public class DietPlanDetailActivity extends Activity {
    String path_link, isFrom, phone;
    private TextView tv_title_callback;
    LinearLayout ll_order_med;
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_details);
        // Keeps the screen on and dismisses the keyguard while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        Bundle bundle = getIntent().getExtras();
        // Without extras, path_link stays null.
        if (bundle != null) {
            path_link = bundle.getString("pre_link");
        }

        Log.e("path_link ", path_link);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initFragment();
    }

    private void initFragment() {
        tv_title_callback = (TextView) findViewById(R.id.tv_title_callback);
        tv_title_callback.setText("request callback");

        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new MyBrowser());
        open();

        findViewById(R.id.ll_order_med).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("OrderMedicine_RequestCallback");
                // The bar is hidden at once, and only callListener.onLoadFail makes it visible
                // again.
                findViewById(R.id.ll_bottom_bar).setVisibility(View.GONE);
                orderMed();
            }
        });
    }

    public void open() {
        // Offline, nothing is loaded and no dialog is shown.
        if (App.isNetworkConnected()) {
            App.mProgressDialog(this, getString(R.string.str_loading), true);
            webView.getSettings().setLoadsImagesAutomatically(true);

            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDisplayZoomControls(false);
            // Wide viewport, overview mode and a 1% initial scale start the page zoomed out to the
            // screen width. Pinch zoom stays available while the on-screen zoom buttons are
            // hidden.
            webView.setInitialScale(1);

            webView.loadUrl(path_link);
        }

    }

    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The dialog is shown on every link navigation, and onPageFinished hides it.
            App.mProgressDialog(DietPlanDetailActivity.this, getString(R.string.str_loading), true);

            // http and https links load in this same WebView. Every branch returns true, so the
            // WebView's own loading of the original request is cancelled, and other schemes are
            // not opened at all.
            if (
                    url.startsWith("http:")
                            || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            }
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on onPageFinished");
            // Each finished page is scrolled back to the top.
            webView.scrollTo(0, 0);
            App.mProgressDialog(DietPlanDetailActivity.this, getString(R.string.str_loading), false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");
            webView.clearCache(true);

            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }

    }

    private class MyChromeBrowser extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Hides the loading dialog once page progress reaches 100.
            if (newProgress == 100) {
                App.mProgressDialog(DietPlanDetailActivity.this, getString(R.string.str_loading), false);



            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    public void orderMed() {
        String storedPhone = App.getUserModel().getPhone();
        // A stored value like "91-12345" splits into two parts and keeps "12345". Values with no
        // dash, or with more than one, are used whole.
        String[] phoneParts = storedPhone.split("-");
        if(phoneParts.length==2){
            phone = phoneParts[1];
        }else{
            phone = storedPhone;
        }

        // With an empty phone no request is sent and the bottom bar comes back as on a failure.
        if (!phone.equals("")) {
            UserModel userModel =  App.getUserModel();
            // The stored user model is overwritten with the trimmed number before the request is
            // sent.
            userModel.setPhone(phone);
            App.setUserModel(userModel);
            SaveOrderCallbackApi saveOrderCallbackApi = new SaveOrderCallbackApi(callListener);
            saveOrderCallbackApi.getCallBack(this, "dietplan");
        } else {
            callListener.onLoadFail();
        }

    }
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void onLoadFail() {
            findViewById(R.id.ll_bottom_bar).setVisibility(View.VISIBLE);

        }
        @Override
        public void versionSuccessful(String text) {

            // The dialog is skipped when the activity is finishing, since it needs a live window
            // to attach to.
            if (!isFinishing()) {
                callbackDialog(DietPlanDetailActivity.this, text);
            }


        }

    };

    /**
     * Builds a borderless dialog with a transparent background from cancel_deactivate that shows
     * the server text. The close icon and the save button both only dismiss it, and a tap outside
     * cancels it.
     */
    public void callbackDialog(Context context, String text) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cancel_deactivate);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        wmlp.windowAnimations = R.style.Dialog_No_Border;
        dialog.show();

        ImageView closeTextView = (ImageView) dialog.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView subTitleTextView = (TextView) dialog.findViewById(R.id.update_text);
        subTitleTextView.setText(text);


        TextView btnSave = (TextView) dialog.findViewById(R.id.btnSave);


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
    }
}

/*
 * Collects the order details passed in the launching intent, shows the required wallet top-up
 * amount, and on proceed loads a wallet top-up page in the WebView with the access token, amount,
 * order id, phone and email as query parameters. MyBrowser watches the navigation; when the
 * gateway's response page finishes loading it waits 1.5 seconds, asks PaytmAddApi about the order,
 * and on success charges the order through autoDebitPayment. The total field is overwritten by
 * open, and purchaseOrderIdWC, userCartModels, addressModel and totalAmount are carried through
 * the whole asynchronous chain into the next screen.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.persistence.AddMoneyApi;
import com.lantalin.beato.persistence.PaytmAddApi;
import com.lantalin.beato.persistence.ProcessWCOrderApi;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.TouchWebView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PaytmAddMoneyActivity extends BaseActivity {
    private TouchWebView webView;
    private TextView mimiTextView, addMoneyTextView;
    /**
     * total is the minimum top-up and is replaced by the entered amount once open accepts it.
     * totalAmount is only forwarded to the success screen. Any extra absent from the intent leaves
     * its field null.
     */
    private String purchaseOrderIdWC, total, totalAmount, page;
    private AddressModel addressModel;
    private ArrayList<UserCartModel> userCartModels;
    private RelativeLayout parent_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_tm_add_money);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Each extra is read only when present. total must be a numeric string, because open
        // passes it to Double.parseDouble.
        if (getIntent().getStringExtra("total") != null) {
            total = getIntent().getStringExtra("total");
        }
        if (getIntent().getStringExtra("totalAmount") != null) {
            totalAmount = getIntent().getStringExtra("totalAmount");
        }
        if (getIntent().getStringExtra("purchaseOrderIdWC") != null) {
            purchaseOrderIdWC = getIntent().getStringExtra("purchaseOrderIdWC");
        }
        if (getIntent().getParcelableExtra("addressModel") != null) {
            addressModel = getIntent().getParcelableExtra("addressModel");
        }
        if (getIntent().getStringExtra("page") != null) {
            page = getIntent().getStringExtra("page");
        }
        if (getIntent().getParcelableArrayListExtra("products") != null) {
            userCartModels = getIntent().getParcelableArrayListExtra("products");
        }
        parent_view = (RelativeLayout) findViewById(R.id.parent_view);
        addMoneyTextView = (TextView) findViewById(R.id.addMoneyTextView);
        webView = (TouchWebView) findViewById(R.id.webView);
        mimiTextView = (TextView) findViewById(R.id.mimiTextView);
        mimiTextView.setText("You do not have sufficient balance in your PayTM wallet."+" Please recharge your PayTM wallet to be able to process this order.");
        // The field starts at the required amount, and open reads its text back as the amount to
        // add.
        addMoneyTextView.setText(total);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Shop_VC_Coupon_Remove");
                App.hideSoftKeyboard(PaytmAddMoneyActivity.this, parent_view);
                finish();
            }
        });
        findViewById(R.id.proceedTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.hideSoftKeyboard(PaytmAddMoneyActivity.this, parent_view);
                // Empty text skips open, so Double.parseDouble is never handed an empty string
                // from this button.
                if(!addMoneyTextView.getText().toString().isEmpty()) {
                    open(page);
                }
            }
        });
    }

    /**
     * Does nothing while offline. The entered amount must be at least total: with total "120", an
     * entry of "150.5" passes and total becomes "150.5", while "100" only shows the toast and
     * loads nothing.
     */
    public void open(String page) {
        if (App.isNetworkConnected()) {
            if (Double.parseDouble(addMoneyTextView.getText().toString()) >= Double.parseDouble(total)) {
                total = addMoneyTextView.getText().toString();
                // Email falls back from the user model to the stored "email" preference, then to
                // the user id plus a fixed domain, so user id 42 with no stored email gives
                // "42@shop-users.example".
                String email = App.getUserModel().getEmail().isEmpty() ? PreferenceManager.getStringForKey(PaytmAddMoneyActivity.this, "email", "") : App.getUserModel().getEmail();
                if (email.equals("")) {
                    email = App.getUserModel().getUserid() + "@shop-users.example";
                }
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                // MyBrowser takes over all navigation and triggers the order check when the
                // response page finishes.
                webView.setWebViewClient(new MyBrowser());
                // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so
                // 150.50 becomes "150.5" and 99.999 rounds to "100". Only the email is
                // URI-encoded; the token, order id and phone are appended as they are.
                String PAYTM = "https://app-service.example/scripts/paytm/addMoney.php?token=" + PreferenceManager.getStringForKey(PaytmAddMoneyActivity.this, "paytm_access_token", "") + "&total=" + (new DecimalFormat("#.##").format(Double.parseDouble(total))) + "&order_id=" + purchaseOrderIdWC + "&user_id=" + App.getUserModel().getPhone() + "&phone=" + App.getUserModel().getPhone() + "&email=" + Uri.encode(email);
                webView.loadUrl(PAYTM);
            } else {
                Toast.makeText(PaytmAddMoneyActivity.this, "deficit should not be less then ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the same email fallback as open and requests an add-money response for the current
     * total, which addMoneyApiListener hands to open.
     */
    private void callAddMoney() {
        String email = App.getUserModel().getEmail().isEmpty() ? PreferenceManager.getStringForKey(PaytmAddMoneyActivity.this, "email", "") : App.getUserModel().getEmail();
        if (email.equals("")) {
            email = App.getUserModel().getUserid() + "@shop-users.example";
        }
        new AddMoneyApi(addMoneyApiListener).getAddMoney(PaytmAddMoneyActivity.this, total, email);
    }

    /**
     * The response string becomes the page argument of open; a failed load leaves the screen
     * unchanged.
     */
    protected AddMoneyApi.AddMoneyApiListener addMoneyApiListener = new AddMoneyApi.AddMoneyApiListener() {
        @Override
        public void onSuccessful(String response) {
            open(response);
        }

        @Override
        public void onLoadFail() {
        }
    };

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.equals("https://app-service.example/scripts/paytm/response.php")||url.equals("about:blank")) {
                return true;
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, final String url) {

            System.out.println("on onPageFinished");

            // Each finished page is shown from its top.
            webView.scrollTo(0, 0);
            // The payment gateway redirects here once the wallet top-up is done
            if (url.equals("https://app-service.example/scripts/paytm/response.php")) {
                // The progress dialog stays up from here until one of the API callbacks below
                // hides it. The no-argument Handler posts to the looper of the current thread,
                // which is the UI thread for WebViewClient callbacks, so the delayed check also
                // runs there.
                App.mProgressDialog(PaytmAddMoneyActivity.this, getString(R.string.str_loading), true);
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                new PaytmAddApi(new PaytmAddApi.PaytmAddApiListener() {
                                    @Override
                                    public void onSuccessful() {
                                        // The dialog stays visible while autoDebitPayment charges
                                        // the order.
                                        autoDebitPayment();
                                    }

                                    @Override
                                    public void onLoadFail() {
                                        // On failure the user is sent to ActivityOderPlaced with
                                        // the cart and "cash", and finish removes this screen from
                                        // the back stack.
                                        App.mProgressDialog(PaytmAddMoneyActivity.this, getString(R.string.str_loading), false);
                                        Intent intent = new Intent(PaytmAddMoneyActivity.this, ActivityOderPlaced.class);
                                        intent.putExtra("products", userCartModels);
                                        intent.putExtra("isFrom", "cash");
                                        startActivity(intent);
                                        finish();
                                    }
                                }).getPaytm(PaytmAddMoneyActivity.this, purchaseOrderIdWC);
                            }
                        },
                        1500);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");

            // A load error clears the cache, blanks the page and hides the WebView, so the proceed
            // button can start the top-up again.
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading dialog once a page reports full progress.
     */
    private class MyChromeBrowser extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                App.mProgressDialog(PaytmAddMoneyActivity.this, getString(R.string.str_loading), false);
            }

        }
    }
    /**
     * Charges the stored order id with the "PAYTM_WALLET" method. On success it clears the cart
     * count and passes totalAmount, not the top-up total, to OrderPlacedActivity together with the
     * order id, cart and address.
     */
    public void autoDebitPayment() {
        new ProcessWCOrderApi(new ProcessWCOrderApi.ProcessWCOrderApiListener() {
            @Override
            public void onSuccessful(String transactionOrderId) {
                App.mProgressDialog(PaytmAddMoneyActivity.this, getString(R.string.str_loading), false);
                App.logFireBaseEvent("pv_Shop_OrderSuccess");
                App.setCartCount(0);
                Intent intent = new Intent(PaytmAddMoneyActivity.this, OrderPlacedActivity.class);
                intent.putExtra("isFrom", "cash");
                intent.putExtra("orderid", purchaseOrderIdWC);
                intent.putExtra("success", "success");
                intent.putExtra("products", userCartModels);
                intent.putExtra("addressModel", addressModel);
                intent.putExtra("total", totalAmount);
                startActivity(intent);
                finish();
            }

            @Override
            public void onLoadFail() {
                // Failure mirrors the PaytmAddApi failure path: the dialog is hidden and the cart
                // is sent to ActivityOderPlaced with "cash".
                App.mProgressDialog(PaytmAddMoneyActivity.this, getString(R.string.str_loading), false);
                Intent intent = new Intent(PaytmAddMoneyActivity.this, ActivityOderPlaced.class);
                intent.putExtra("products", userCartModels);
                intent.putExtra("isFrom", "cash");
                startActivity(intent);
                finish();
            }

            @Override
            public void onUnauthorizedAccess() {
            }
        }).getPayment(PaytmAddMoneyActivity.this, purchaseOrderIdWC, "PAYTM_WALLET");
    }

}

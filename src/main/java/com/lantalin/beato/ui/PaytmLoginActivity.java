/*
 * Verifies a one-time code for a wallet login. The user types the code, callApi sends it with the
 * user's e-mail, and a success opens the wallet screen with the returned state before this screen
 * closes. The window stays awake and asks to dismiss the keyguard while the code is entered.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.PayTMSendOtpApi;
import com.lantalin.beato.util.PreferenceManager;

public class PaytmLoginActivity extends BaseActivity {

    private EditText edt_otp;
    private TextView addMoneyTextView;
    private TextView mimiTextView;
    private static final int PAYTM_REQUEST_CODE = 222;
    private WebView webView;
    private String page;
    private String total;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_login);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        edt_otp = (EditText) findViewById(R.id.edt_otp);
        findViewById(R.id.verifyTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApi();
            }
        });

        // Back logs an event and closes without sending anything.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Shop_VC_Coupon_Remove");
                finish();
            }
        });

    }

    private void callApi() {
        String email;
        if(App.getCurrentUser().getEmail().isEmpty()){
            email = PreferenceManager.getStringForKey(PaytmLoginActivity.this, "email", "");
        }else {
            email = App.getCurrentUser().getEmail();
        }
        // Fall back to a generated address when the user has no e-mail
        if (email.equals("")) {
            email = App.getCurrentUser().getId() + "@users.example";
        }

       // Nothing is sent while the code field is empty.
       if(!edt_otp.getText().toString().isEmpty()){
           new PayTMSendOtpApi(payTMlistener).getSendOTP(PaytmLoginActivity.this, email, edt_otp.getText().toString());

       }

    }

    protected PayTMSendOtpApi.PayTMSendOtpApiListener payTMlistener = new PayTMSendOtpApi.PayTMSendOtpApiListener() {


        // Shows the server message, then launches the wallet screen with the returned "state"
        // extra under the request code and finishes this screen.
        @Override
        public void onSuccessful(String state, String message) {
            Toast.makeText(PaytmLoginActivity.this, message, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(PaytmLoginActivity.this, PayTMWalletActivity.class);
            intent.putExtra("state", state);
            startActivityForResult(intent, PAYTM_REQUEST_CODE);

            finish();

        }

        // Failures are ignored, and the user can press verify again.
        @Override
        public void onLoadFail() {

        }
    };
}

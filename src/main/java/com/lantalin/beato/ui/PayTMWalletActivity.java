package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.lantalin.beato.R;

/**
 * Second step of linking the Paytm wallet: takes the OTP for the "state" of the first step and
 * returns both as the result.
 */
public class PayTMWalletActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_login);
        EditText otp = findViewById(R.id.edt_otp);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.verifyTextView).setOnClickListener(v -> {
            if (!otp.getText().toString().isEmpty()) {
                setResult(RESULT_OK, new Intent().putExtra("state", getIntent().getStringExtra("state"))
                        .putExtra("otp", otp.getText().toString()));
                finish();
            }
        });
    }
}

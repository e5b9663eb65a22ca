/*
 * Menu for ordering medicines: logs a page view, then routes to the prescription upload screen or
 * the no-prescription screen, each opened on top of this one.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

/**
 * Order medicines: with a prescription (upload it) or without one (ask for a callback).
 */
public class NewOrderMedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_med);
        // Logged once per creation, so a recreated screen counts again.
        App.logFireBaseEvent("pv_Home_OrderMedicine");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Neither choice finishes this screen, so back returns to the menu.
        findViewById(R.id.ll_upload_prescription).setOnClickListener(v ->
                startActivity(new Intent(this, NewUploadPrescriptionActivity.class)));
        findViewById(R.id.ll_no_prescription).setOnClickListener(v ->
                startActivity(new Intent(this, NoPrescriptionActivity.class)));
    }
}

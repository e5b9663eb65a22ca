package com.lantalin.beato.ui;

import android.os.Bundle;

import com.lantalin.beato.R;

/**
 * Confirms that the medicine request was received and the team will call back.
 */
public class ActivityConfirmDoctor extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_doctor);
        findViewById(R.id.btn_ok).setOnClickListener(v -> finish());
    }
}

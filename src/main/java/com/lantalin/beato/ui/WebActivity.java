package com.lantalin.beato.ui;

import android.os.Bundle;

/**
 * Opens the "url" extra (a care assessment page) in the care program's web screen.
 */
public class WebActivity extends CareWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("care_url", getIntent().getStringExtra("url"));
        super.onCreate(savedInstanceState);
    }
}

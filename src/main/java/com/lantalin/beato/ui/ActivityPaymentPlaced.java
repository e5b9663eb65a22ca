package com.lantalin.beato.ui;

import android.os.Bundle;

import com.lantalin.beato.R;

/**
 * Result screen of a consultation payment that failed. Retry returns to the fee screen, which
 * its callers keep on the back stack.
 */
public class ActivityPaymentPlaced extends ActivityOderPlaced {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.closeTextView).setOnClickListener(v -> finish());
    }
}

package com.lantalin.beato.ui;

import android.os.Bundle;

/**
 * Result screen of a shop order that could not be placed. It is the lab order result screen with
 * "isFrom" defaulting to "online" (the payment options screen sends none); without a "success"
 * extra it shows the failure, and retry opens the checkout again.
 */
public class ActivityOderPlaced extends LabActivityOderPlaced {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("isFrom") == null) {
            getIntent().putExtra("isFrom", "online");
        }
        super.onCreate(savedInstanceState);
    }
}

package com.lantalin.beato.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Entry of the USB meter reading: opens CurvActivity with the same extras ("isManual").
 */
public class BGCurveGlucometerActivityNew extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(getIntent()).setClass(this, CurvActivity.class));
        finish();
    }
}

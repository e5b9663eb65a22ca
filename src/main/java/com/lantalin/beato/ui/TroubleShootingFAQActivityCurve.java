package com.lantalin.beato.ui;

/**
 * Troubleshooting FAQ of the USB meter.
 */
public class TroubleShootingFAQActivityCurve extends TroubleShootingFAQActivity {

    @Override
    String device() {
        return "curv";
    }
}

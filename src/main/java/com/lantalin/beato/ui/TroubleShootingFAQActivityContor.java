package com.lantalin.beato.ui;

/**
 * Troubleshooting FAQ of the Bluetooth meter.
 */
public class TroubleShootingFAQActivityContor extends TroubleShootingFAQActivity {

    @Override
    String device() {
        return "contour";
    }
}

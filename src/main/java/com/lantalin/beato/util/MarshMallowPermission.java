/*
 * Checks and requests fine location permission for the activity given at construction. The
 * request's result arrives in the activity's onRequestPermissionsResult with request code 1.
 */
package com.lantalin.beato.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission checks and requests for one activity. */
public class MarshMallowPermission {
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private final Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    public boolean checkPermissionForLocation() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForLocation() {
        // Shows the system dialog only when the permission is not already granted or permanently
        // denied.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
    }
}

package com.lantalin.beato.ui;

import android.os.Bundle;

import com.lantalin.beato.App;

import java.util.Calendar;

/**
 * The audio-jack glucometer screen that App.bgMonitorMgr reports to. It registers itself as the
 * manager's display screen and hands each status to BGGlucometerActivity, which clears the
 * registration when it closes.
 */
public class NewBGGlucometerActivity extends BGGlucometerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.bgMonitorMgr.displayactivity = this;
    }

    public void handleMirelorMessage(int what, int arg1, float obj, Calendar timestamp, String serialNumber, byte accuracy) {
        handleMirelorMessage(what, arg1, obj, timestamp, serialNumber);
    }
}

package com.lantalin.beato.util;

import android.os.Environment;

public class CheckForSDCard {

    //Check if SD Card is present or not method
    public boolean isSDCardPresent() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            return true;
        }
        return false;
    }
}

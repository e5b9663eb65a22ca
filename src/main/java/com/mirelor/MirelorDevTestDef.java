package com.mirelor;

import android.util.SparseArray;

/**
 * Definitions shared by the audio-jack meter test and its host: the status codes reported through
 * onMeasuring, and the result callback.
 */
public interface MirelorDevTestDef {

    int NOT_INSERTED = 0;
    int COMMUNICATING = 1;
    int DEVICE_RECOGNIZING = 2;
    int DEVICE_RECOGNIZED = 3;
    int START_TEST = 7;
    int TEST_FINISH = 8;
    int ERR_PLAY_AUDIO = 14;
    int ERR_RECORD_AUDIO = 15;
    int ERR_RECOGNIZE = 16;
    int ERR_TIME_OUT = 17;

    interface IMeasureDataResultCallback {

        /**
         * A finished test: key 1 the result in mmol/L (Float), 2 the time in epoch millis (Long),
         * 3 the meter's serial number (String), 4 the decimal places of the result (Byte).
         */
        void onSuccess(SparseArray<Object> results);

        /**
         * A status code (0 to 17); value is the countdown in seconds for START_TEST, else 0.
         */
        void onMeasuring(int state, int value);
    }
}

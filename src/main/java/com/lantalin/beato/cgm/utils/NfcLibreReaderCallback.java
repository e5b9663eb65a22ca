package com.lantalin.beato.cgm.utils;

import com.lantalin.beato.cgm.cgmUtils.ReadingData;

/**
 * Outcome of one sensor scan by NfcLibreReader, on the main thread.
 */
public interface NfcLibreReaderCallback {

    /**
     * The scan was stored; data is the sensor memory as read.
     */
    void onSuccess(ReadingData readingData, byte[] data, boolean success);

    /**
     * The sensor is ready but held no glucose values yet.
     */
    void onPostExecute();

    /**
     * The sensor is still starting up.
     */
    void onActivating();

    void onFail();
}

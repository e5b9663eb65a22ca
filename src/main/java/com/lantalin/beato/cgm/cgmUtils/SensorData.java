package com.lantalin.beato.cgm.cgmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored CGM sensor, keyed by its NFC tag id, with the time it started.
 */
public class SensorData extends RealmObject {

    @PrimaryKey
    public String id;

    /**
     * Epoch millis of the sensor's start: the scan time less the sensor's age.
     */
    public long startDate;

    public SensorData() {
    }

    public SensorData(String id, long startDate) {
        this.id = id;
        this.startDate = startDate;
    }
}

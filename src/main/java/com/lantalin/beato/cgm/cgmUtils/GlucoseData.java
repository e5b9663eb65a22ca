package com.lantalin.beato.cgm.cgmUtils;

import com.lantalin.beato.App;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored glucose value of a sensor at one minute of its life: a trend value (one a minute,
 * last 16 minutes) or a history value (every 15 minutes).
 */
public class GlucoseData extends RealmObject {

    /**
     * Sensor id and age, so a value read again by a later scan replaces the stored one.
     */
    @PrimaryKey
    public String id;

    public SensorData sensor;
    public boolean isTrendData;
    public int ageInSensorMinutes;
    public int glucoseLevelRaw;
    /**
     * Epoch millis of the value.
     */
    public long date;
    /**
     * False until the value has been uploaded.
     */
    public boolean synced;

    public GlucoseData() {
    }

    public GlucoseData(SensorData sensor, int ageInSensorMinutes, int glucoseLevelRaw, boolean isTrendData) {
        this.sensor = sensor;
        this.ageInSensorMinutes = ageInSensorMinutes;
        this.glucoseLevelRaw = glucoseLevelRaw;
        this.isTrendData = isTrendData;
        date = sensor.startDate + ageInSensorMinutes * 60000L;
        id = sensor.id + "_" + ageInSensorMinutes + (isTrendData ? "_trend" : "");
    }

    /**
     * The value in mg/dL; the sensor counts tenths of mg/dL.
     */
    public float glucose() {
        return glucoseLevelRaw / 10f;
    }

    /**
     * mg/dL as shown: unchanged, or in mmol/L when the user picked that unit.
     */
    public static float convertGlucoseMGDLToDisplayUnit(float mgdl) {
        return App.GLUCOSE_UNIT_IS_MMOL ? (float) (mgdl / 18.018018) : mgdl;
    }
}

/*
 * Realm-persisted snapshot of one reading, keyed by its numeric app time. Values can only be set
 * through the full constructor or by Realm when loading a row, since the class has getters only.
 * Each row therefore stays as it was built, and any change means constructing a replacement
 * object.
 */
package com.lantalin.beato.cgm.cgmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ApiFetchModel extends RealmObject {


    /**
     * The boxed Long key means two readings with the same timestamp map to the same row, and the
     * key may be null.
     */
    @PrimaryKey
    private Long apptime_ts;

    private String created;
    private String devicenumber;
    private String entrydate;
    private String reading;
    private String readingdevice;
    private String readingTime;
    private String readingtype;
    private String unit;
    /**
     * This is stored as a String rather than a boolean, so callers compare text.
     */
    private String synced;
    /**
     * This is a boxed Long, so the getter can return null when none was given.
     */
    private Long userid;

    public ApiFetchModel() {
    }

    public ApiFetchModel(Long apptime_ts, String created, String devicenumber, String entrydate, String reading, String readingdevice, String readingTime, String readingtype, String unit, String synced, Long userid) {
        this.apptime_ts = apptime_ts;
        this.created = created;
        this.devicenumber = devicenumber;
        this.entrydate = entrydate;
        this.reading = reading;
        this.readingdevice = readingdevice;
        this.readingTime = readingTime;
        this.readingtype = readingtype;
        this.unit = unit;
        this.synced = synced;
        this.userid = userid;
    }

    public Long getApptime_ts() {
        return apptime_ts;
    }



    public String getCreated() {
        return created;
    }



    public String getDevicenumber() {
        return devicenumber;
    }



    public String getEntrydate() {
        return entrydate;
    }

    public String getReading() {
        return reading;
    }


    public String getReadingdevice() {
        return readingdevice;
    }



    public String getReadingTime() {
        return readingTime;
    }



    public String getReadingtype() {
        return readingtype;
    }


    public String getUnit() {
        return unit;
    }



    public String getSynced() {
        return synced;
    }



    public Long getUserid() {
        return userid;
    }

}

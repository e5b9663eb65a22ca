package com.lantalin.beato.cgm.cgmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored memory of one sensor scan, as read from the tag. The processed readings are rebuilt
 * from these (App.parseRawData).
 */
public class RawTagData extends RealmObject {

    /**
     * tagId and scan time, so every scan is its own row.
     */
    @PrimaryKey
    public String id;

    /**
     * Epoch millis of the scan.
     */
    public long date;
    public String tagId;
    public byte[] data;

    public RawTagData() {
    }

    public RawTagData(String tagId, byte[] data) {
        date = System.currentTimeMillis();
        this.tagId = tagId;
        this.data = data;
        id = tagId + "_" + date;
    }
}

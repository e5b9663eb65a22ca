package com.lantalin.beato.cgm.cgmUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored result of one sensor scan: the sensor and its trend and history glucose values,
 * decoded from the scan's tag memory.
 */
public class ReadingData extends RealmObject {

    @PrimaryKey
    public String id;

    public SensorData sensor;
    /**
     * Epoch millis of the scan.
     */
    public long date;
    public RealmList<GlucoseData> trend = new RealmList<>();
    public RealmList<GlucoseData> history = new RealmList<>();

    public ReadingData() {
    }

    /**
     * Tag memory layout: byte 26 is the next trend slot and byte 27 the next history slot; 16 trend
     * records start at 28 and 32 history records at 124, 6 bytes each, the raw value in the low 13
     * bits of their first two bytes; bytes 316-317 hold the sensor's age in minutes. All words are
     * little-endian. Empty (zero) records are skipped.
     */
    public ReadingData(RawTagData rawTagData) {
        id = rawTagData.id;
        date = rawTagData.date;
        byte[] data = rawTagData.data;
        int age = word(data, 316);
        sensor = new SensorData(rawTagData.tagId, date - age * 60000L);
        int trendSlot = data[26] & 0xFF;
        int historySlot = data[27] & 0xFF;
        for (int i = 1; i <= 16; i++) {
            add(trend, word(data, 28 + (trendSlot - i + 16) % 16 * 6), age - (i - 1), true);
        }
        // History values are kept every 15 minutes of sensor age; the newest is the last such minute.
        for (int i = 1; i <= 32; i++) {
            add(history, word(data, 124 + (historySlot - i + 32) % 32 * 6), age - age % 15 - (i - 1) * 15, false);
        }
    }

    private void add(RealmList<GlucoseData> list, int record, int ageInSensorMinutes, boolean isTrendData) {
        int raw = record & 0x1FFF;
        if (raw > 0 && ageInSensorMinutes >= 0) {
            list.add(new GlucoseData(sensor, ageInSensorMinutes, raw, isTrendData));
        }
    }

    private static int word(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }
}

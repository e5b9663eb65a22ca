/*
 * Holds one cached glucose reading; toString joins date and time text with no separator.
 */
package com.lantalin.beato.model;

public class BGCacheReadingDto {
    public int reading;
    public String unit;
    public String entrydate;
    public String bgReadingTime;

    @Override
    public String toString() {
        return entrydate + bgReadingTime;
    }
}

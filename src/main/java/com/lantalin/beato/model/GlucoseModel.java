/*
 * Glucose reading record whose fourteen strings default to empty, except id, which defaults to
 * "0", and which can cross a Parcel. Equality and hashing use only reading and apptime, so two
 * entries with the same value and time count as duplicates in sets and maps.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class GlucoseModel implements Parcelable {
    public String id = "0";
    public String userid = "";
    public String entrydate = "";
    public String reading = "";
    public String units = "";
    public String readingdevice = "";
    public String apptime = "";
    public String status = "";
    public String educatorid = "";
    public String glucoseTime = "";
    public String readingType = "";
    public String range = "";
    public String displayDate = "";
    public String readingTime = "";

    public static final Creator<GlucoseModel> CREATOR = new Creator<GlucoseModel>() {
        @Override
        public GlucoseModel createFromParcel(Parcel in) {
            return new GlucoseModel(in);
        }

        @Override
        public GlucoseModel[] newArray(int size) {
            return new GlucoseModel[size];
        }
    };

    public GlucoseModel() {
    }

    /**
     * Reads the fourteen strings back in the order writeToParcel writes them, and because these
     * values replace the defaults, a null written out comes back as null.
     */
    protected GlucoseModel(Parcel in) {
        id = in.readString();
        userid = in.readString();
        entrydate = in.readString();
        reading = in.readString();
        units = in.readString();
        readingdevice = in.readString();
        apptime = in.readString();
        status = in.readString();
        educatorid = in.readString();
        glucoseTime = in.readString();
        readingType = in.readString();
        range = in.readString();
        displayDate = in.readString();
        readingTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userid);
        dest.writeString(entrydate);
        dest.writeString(reading);
        dest.writeString(units);
        dest.writeString(readingdevice);
        dest.writeString(apptime);
        dest.writeString(status);
        dest.writeString(educatorid);
        dest.writeString(glucoseTime);
        dest.writeString(readingType);
        dest.writeString(range);
        dest.writeString(displayDate);
        dest.writeString(readingTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a GlucoseModel.
        if (o == null || getClass() != o.getClass()) return false;
        GlucoseModel that = (GlucoseModel) o;
        // For example, reading "110" with apptime "42" equals another entry with those same two
        // values even if its id, units or dates differ, and two null readings with equal apptime
        // also compare equal.
        return Objects.equals(reading, that.reading) && Objects.equals(apptime, that.apptime);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always produce the
        // same hash code.
        return Objects.hash(reading, apptime);
    }
}

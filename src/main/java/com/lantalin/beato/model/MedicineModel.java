/*
 * Holds a medicine's id, name and date, plus string arrays of times and days, and passes them
 * through a Parcel. The arrays go out through writeStringArray and come back through
 * createStringArray, in the same order they were written.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineModel implements Parcelable {

    public MedicineModel() {
    }

    public int id;
    public String medname;
    public String[] medtime;
    public String date;
    public String[] days;


    /**
     * Reads in the order they were written: the int id, then the name, the medtime array, the date
     * and finally the days array. createStringArray builds new arrays rather than filling existing
     * ones.
     */
    protected MedicineModel(Parcel in) {
        id = in.readInt();
        medname = in.readString();
        medtime = in.createStringArray();
        date = in.readString();
        days = in.createStringArray();
    }

    public static final Creator<MedicineModel> CREATOR = new Creator<MedicineModel>() {
        @Override
        public MedicineModel createFromParcel(Parcel in) {
            return new MedicineModel(in);
        }

        @Override
        public MedicineModel[] newArray(int size) {
            return new MedicineModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(medname);
        parcel.writeStringArray(medtime);
        parcel.writeString(date);
        parcel.writeStringArray(days);
    }
}

/*
 * Holds name, mobile, email, yob and gender strings and moves them between Android components as a
 * Parcel. writeToParcel writes the five strings in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LTUserModel implements Parcelable {
    public String name;
    public String mobile;
    public String email;
    public String yob;
    public String gender;

    public LTUserModel() {
    }


    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would put one field's
     * value into another.
     */
    protected LTUserModel(Parcel in) {
        name = in.readString();
        mobile = in.readString();
        email = in.readString();
        yob = in.readString();
        gender = in.readString();
    }

    public static final Creator<LTUserModel> CREATOR = new Creator<LTUserModel>() {
        @Override
        public LTUserModel createFromParcel(Parcel in) {
            return new LTUserModel(in);
        }

        @Override
        public LTUserModel[] newArray(int size) {
            return new LTUserModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(mobile);
        parcel.writeString(email);
        parcel.writeString(yob);
        parcel.writeString(gender);
    }
}

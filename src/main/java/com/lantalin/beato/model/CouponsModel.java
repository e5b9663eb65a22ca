/*
 * Coupon record of three strings that can be sent through a Parcel, with the constructor reading
 * name, desc and discount in the order writeToParcel writes them.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponsModel implements Parcelable {
    public String name;
    public String desc;
    /**
     * The discount is kept as a String rather than a number, so any arithmetic on it needs parsing
     * first.
     */
    public String discount;

    protected CouponsModel(Parcel in) {
        name = in.readString();
        desc = in.readString();
        discount = in.readString();
    }

    public static final Creator<CouponsModel> CREATOR = new Creator<CouponsModel>() {
        @Override
        public CouponsModel createFromParcel(Parcel in) {
            return new CouponsModel(in);
        }

        @Override
        public CouponsModel[] newArray(int size) {
            return new CouponsModel[size];
        }
    };

    public CouponsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(discount);
    }
}

/*
 * Plan record with an integer id, mrp and asp, string service, fees and validity fields, and a
 * selection flag, which can pass through a Parcel in one fixed field order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorPlanModel implements Parcelable {
    public int id;
    public int mrp;
    public int asp;
    public String service;

    public String fees;
    public boolean isSelected;
    public String validity;

    /**
     * This constructor is public, and it must read the ints, the strings, the flag byte and
     * validity in exactly the order writeToParcel writes them.
     */
    public DoctorPlanModel(Parcel in) {
        id = in.readInt();
        mrp = in.readInt();
        asp = in.readInt();
        service = in.readString();
        fees = in.readString();
        // The flag is stored as one byte, and any nonzero value means selected.
        isSelected = in.readByte() != 0;
        validity = in.readString();
    }

    public DoctorPlanModel() {
    }

    public static final Creator<DoctorPlanModel> CREATOR = new Creator<DoctorPlanModel>() {
        @Override
        public DoctorPlanModel createFromParcel(Parcel in) {
            return new DoctorPlanModel(in);
        }

        @Override
        public DoctorPlanModel[] newArray(int size) {
            return new DoctorPlanModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(mrp);
        dest.writeInt(asp);
        dest.writeString(service);
        dest.writeString(fees);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(validity);
    }
}

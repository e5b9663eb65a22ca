/*
 * Describes a lab test with names, prices kept as text, a selected flag, and a thyrocare code and
 * name, and flattens it to a Parcel. writeToParcel and the Parcel constructor use the same field
 * sequence. That sequence differs from the declaration order, because thyrocarename travels before
 * thyrocarecode.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LabTestModel implements Parcelable {
    public String name;
    public String shortDescription;
    public String oldPrice;
    public String newPrice;
    public boolean selected;
    public String id;
    public String description;
    public String thyrocarecode;
    public String thyrocarename;


    public LabTestModel() {
    }


    protected LabTestModel(Parcel in) {
        name = in.readString();
        shortDescription = in.readString();
        oldPrice = in.readString();
        newPrice = in.readString();
        // selected travels as one byte: writeToParcel sends 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        selected = in.readByte() != 0;
        id = in.readString();
        description = in.readString();
        // Name is read before code to mirror writeToParcel; reading them in declaration order
        // would swap the two values.
        thyrocarename = in.readString();
        thyrocarecode = in.readString();

    }

    public static final Creator<LabTestModel> CREATOR = new Creator<LabTestModel>() {
        @Override
        public LabTestModel createFromParcel(Parcel in) {
            return new LabTestModel(in);
        }

        @Override
        public LabTestModel[] newArray(int size) {
            return new LabTestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(shortDescription);
        parcel.writeString(oldPrice);
        parcel.writeString(newPrice);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(id);
        parcel.writeString(description);
        parcel.writeString(thyrocarename);
        parcel.writeString(thyrocarecode);


    }
}

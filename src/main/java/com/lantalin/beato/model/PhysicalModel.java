/*
 * Describes a physical exam entry with names, prices and a discount kept as text, a selected flag,
 * and a physicalexam code and name, and flattens it to a Parcel. writeToParcel and the Parcel
 * constructor share one field sequence. In that sequence discount follows description, and
 * physicalexamname travels before physicalexamcode, the reverse of their declaration order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhysicalModel implements Parcelable {
    public String name;
    public String shortDescription;
    public String oldPrice;
    public String newPrice;
    public boolean selected;
    public String id;
    public String description;
    public String discount;
    public String physicalexamcode;
    public String physicalexamname;


    protected PhysicalModel(Parcel in) {
        name = in.readString();
        shortDescription = in.readString();
        oldPrice = in.readString();
        newPrice = in.readString();
        // selected travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
        id = in.readString();
        description = in.readString();
        discount = in.readString();
        // Name is read before code to mirror writeToParcel; reading them in declaration order
        // would swap the two values.
        physicalexamname = in.readString();
        physicalexamcode = in.readString();

    }

    public static final Creator<PhysicalModel> CREATOR = new Creator<PhysicalModel>() {
        @Override
        public PhysicalModel createFromParcel(Parcel in) {
            return new PhysicalModel(in);
        }

        @Override
        public PhysicalModel[] newArray(int size) {
            return new PhysicalModel[size];
        }
    };

    public PhysicalModel() {

    }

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
       parcel.writeString(discount);
        parcel.writeString(physicalexamname);
        parcel.writeString(physicalexamcode);

    }
}

/*
 * Holds a selectable product entry and moves it through a Parcel: an int id and prices, and name,
 * image and url strings. Writing and reading follow the same sequence, in which mrp comes before
 * netprice even though netprice is declared first.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductModels implements Parcelable {
    public int id;
    public String name;
    public boolean isSelected;
    public String img;
    public String url;
    public int netprice;
    public int mrp;
    public int discount;


    public ProductModels(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // isSelected travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isSelected = in.readByte() != 0;
        img = in.readString();
        url = in.readString();
        mrp = in.readInt();
        netprice = in.readInt();
        discount = in.readInt();
    }

    public static final Creator<ProductModels> CREATOR = new Creator<ProductModels>() {
        @Override
        public ProductModels createFromParcel(Parcel in) {
            return new ProductModels(in);
        }

        @Override
        public ProductModels[] newArray(int size) {
            return new ProductModels[size];
        }
    };

    public ProductModels() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(img);
        parcel.writeString(url);
        parcel.writeInt(mrp);
        parcel.writeInt(netprice);
        parcel.writeInt(discount);
    }
}

/*
 * Holds category id, name, image and slug strings and moves them through a Parcel, writing and
 * reading the four in the same order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductCategoryModel implements Parcelable {

    /**
     * categoryid starts as "0" while the other three start null; reading from a Parcel replaces it
     * with whatever was written, even null.
     */
    public String categoryid = "0";
    public String categoryname;
    public String categoryimage;
    public String categoryslug;

    public ProductCategoryModel() {
    }

    protected ProductCategoryModel(Parcel in) {
        categoryid = in.readString();
        categoryname = in.readString();
        categoryimage = in.readString();
        categoryslug = in.readString();
    }

    public static final Creator<ProductCategoryModel> CREATOR = new Creator<ProductCategoryModel>() {
        @Override
        public ProductCategoryModel createFromParcel(Parcel in) {
            return new ProductCategoryModel(in);
        }

        @Override
        public ProductCategoryModel[] newArray(int size) {
            return new ProductCategoryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(categoryid);
        parcel.writeString(categoryname);
        parcel.writeString(categoryimage);
        parcel.writeString(categoryslug);

    }
}

/*
 * Holds one cashback or discount offer and moves it between Android components as a Parcelable.
 * All the amounts and limits are kept as strings exactly as received, with no parsing or
 * arithmetic here. The product ids travel as an int array. The constructor and writeToParcel must
 * keep the same field order, because the parcel has no field names.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyCashbackModel implements Parcelable {

    public String name;

    public String desc;

    public String discount;

    public String min_cart_value;

    public String max_cart_value;

    public String discount_amount;

    public String discount_percentage;

    public String discount_cap;

    public String amount;

    public String couponcode;

    public String coupon_title;

    public String coupon_description;

    public String response;

    /**
     * Written with writeIntArray and read back with createIntArray, so a null array stays null
     * after the round trip.
     */
    public int[] productIds;

    public  String info;

    /**
     * Leaves every field null, including productIds.
     */
    public ApplyCashbackModel() {
    }


    /**
     * Reads the fields in the same fifteen-field order that writeToParcel writes them; adding a
     * field means inserting it at the same position in both places.
     */
    protected ApplyCashbackModel(Parcel in) {
        name = in.readString();
        desc = in.readString();
        discount = in.readString();
        min_cart_value = in.readString();
        max_cart_value = in.readString();
        discount_amount = in.readString();
        discount_percentage = in.readString();
        discount_cap = in.readString();
        amount = in.readString();
        couponcode = in.readString();
        coupon_title = in.readString();
        coupon_description = in.readString();
        response = in.readString();
        // The array is read back in between the two strings, matching the write order.
        productIds = in.createIntArray();
        info = in.readString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(discount);
        dest.writeString(min_cart_value);
        dest.writeString(max_cart_value);
        dest.writeString(discount_amount);
        dest.writeString(discount_percentage);
        dest.writeString(discount_cap);
        dest.writeString(amount);
        dest.writeString(couponcode);
        dest.writeString(coupon_title);
        dest.writeString(coupon_description);
        dest.writeString(response);
        dest.writeIntArray(productIds);
        dest.writeString(info);
    }
    /**
     * Android uses this factory to rebuild instances and typed arrays from a parcel.
     */
    public static final Parcelable.Creator<ApplyCashbackModel> CREATOR = new Parcelable.Creator<ApplyCashbackModel>() {
        @Override
        public ApplyCashbackModel createFromParcel(Parcel in) {
            return new ApplyCashbackModel(in);
        }

        @Override
        public ApplyCashbackModel[] newArray(int size) {
            return new ApplyCashbackModel[size];
        }
    };
}

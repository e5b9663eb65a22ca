/*
 * Holds one coupon with its discount limits, an error message and a selection flag, and passes it
 * between Android components as a Parcelable. It shares the cashback model's layout, plus err_msg
 * before productIds and isSelected stored as a trailing byte. Amounts stay as strings. Reading and
 * writing must keep the same field order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyCouponModel implements Parcelable {

    public String name;
    public String desc;
    public String discount;
    public String min_cart_value;
    public String max_cart_value;
    public String discount_amount;
    public String discount_percentage;
    public String discount_cap;
    public String amount;
    /**
     * Starts as "" so an unfilled coupon code is empty text rather than null. Unparcelling
     * overwrites it, though, and can bring back null.
     */
    public String couponcode="";
    public String coupon_title;
    public String coupon_description;
    public String response;
    public String err_msg;
    public int[] productIds;
    public  String info;
    /**
     * Selection state that survives parcelling as a 1 or 0 byte.
     */
    public boolean isSelected;

    public ApplyCouponModel() {
    }


    /**
     * Reads fields in writeToParcel's order; here err_msg sits between response and productIds.
     */
    protected ApplyCouponModel(Parcel in) {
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
        err_msg = in.readString();
        productIds = in.createIntArray();
        info = in.readString();
        // Any nonzero byte reads as true.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(err_msg);
        dest.writeIntArray(productIds);
        dest.writeString(info);
        // Writes the boolean as a byte, 1 for true and 0 for false, as the last entry in the
        // layout.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this factory to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<ApplyCouponModel> CREATOR = new Creator<ApplyCouponModel>() {
        @Override
        public ApplyCouponModel createFromParcel(Parcel in) {
            return new ApplyCouponModel(in);
        }

        @Override
        public ApplyCouponModel[] newArray(int size) {
            return new ApplyCouponModel[size];
        }
    };
}

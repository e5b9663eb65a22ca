/*
 * Checkout summary that can be sent through a Parcel. It holds message text, integer amounts,
 * coupon strings, three payment-method flags and a nested DiscountsEnable set of four flags.
 * writeToParcel and the protected Parcel constructor must list the fields in exactly the same
 * order and with the same types, because a Parcel stores values by position and keeps no names.
 * Each boolean is stored as one byte, 1 for true and 0 for false, and the nested object is written
 * last through writeParcelable.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckoutModel implements Parcelable {
    public String message;
    public int carttotal;
    public int cartmrp;
    public int cartdiscount;
    public int cartcoupon;
    public String couponcode;
    public int ordertotal;
    public int cartreward;
    public int cartcashback;
    public int cartshipping;
    public int cartonline;
    public int payableonline;
    public int payablecash;
    public int balancewallet;
    public int balancecashback;
    public boolean methodcod;
    public boolean methodrazorpay;
    public boolean methodpaytm;
    public String messagereward;
    public String messagecashback;
    public String messagecoupon;
    public String messageshipping;
    public String messageonline;
    public int balanceonline;
    public String couponcodes;
    public String couponapplied;
    public int payableamount;
    public String requestordertype;
    public String requestsource;
    public String discountapplied;
    public DiscountsEnable discount_enable;
    /**
     * This field is not part of the parcel format below, so an instance built from a Parcel keeps
     * this default of false.
     */
    public boolean showpopup = false;

    /**
     * Four discount switches with their own Parcel format of one byte per flag, in the order
     * rewards, cashback, prepaid, coupon. Its only constructor takes a Parcel.
     */
    public static class DiscountsEnable implements Parcelable{
        public boolean rewards;
        public boolean cashback;
        public boolean prepaid;
        public boolean coupon;

        public static final Creator<DiscountsEnable> CREATOR = new Creator<DiscountsEnable>() {
            @Override
            public DiscountsEnable createFromParcel(Parcel in) {
                return new DiscountsEnable(in);
            }

            @Override
            public DiscountsEnable[] newArray(int size) {
                return new DiscountsEnable[size];
            }
        };

        protected DiscountsEnable(Parcel in) {
            // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
            rewards = in.readByte() != 0;
            cashback = in.readByte() != 0;
            prepaid = in.readByte() != 0;
            coupon = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // True becomes byte 1 and false becomes byte 0.
            dest.writeByte((byte) (rewards ? 1 : 0));
            dest.writeByte((byte) (cashback ? 1 : 0));
            dest.writeByte((byte) (prepaid ? 1 : 0));
            dest.writeByte((byte) (coupon ? 1 : 0));
        }
    }

    /**
     * Reads values in the same sequence that writeToParcel writes them. For example, ordertotal is
     * the seventh value, after the string couponcode, so inserting a field anywhere in only one of
     * the two methods shifts every later value.
     */
    protected CheckoutModel(Parcel in) {
        message = in.readString();
        carttotal = in.readInt();
        cartmrp = in.readInt();
        cartdiscount = in.readInt();
        cartcoupon = in.readInt();
        couponcode = in.readString();
        ordertotal = in.readInt();
        cartreward = in.readInt();
        cartcashback = in.readInt();
        cartshipping = in.readInt();
        cartonline = in.readInt();
        payableonline = in.readInt();
        payablecash = in.readInt();
        balancewallet = in.readInt();
        balancecashback = in.readInt();
        // Each payment flag comes back from a single byte: byte 1 gives true and byte 0 gives
        // false.
        methodcod = in.readByte() != 0;
        methodrazorpay = in.readByte() != 0;
        methodpaytm = in.readByte() != 0;
        messagereward = in.readString();
        messagecashback = in.readString();
        messagecoupon = in.readString();
        messageshipping = in.readString();
        messageonline = in.readString();
        balanceonline = in.readInt();
        couponcodes = in.readString();
        couponapplied = in.readString();
        payableamount = in.readInt();
        requestordertype = in.readString();
        requestsource = in.readString();
        discountapplied = in.readString();
        // Passes CheckoutModel's class loader so readParcelable can find the CREATOR of the nested
        // DiscountsEnable, and a null written at the end comes back as null.
        discount_enable = in.readParcelable(getClass().getClassLoader());
    }

    public static final Creator<CheckoutModel> CREATOR = new Creator<CheckoutModel>() {
        @Override
        public CheckoutModel createFromParcel(Parcel in) {
            return new CheckoutModel(in);
        }

        @Override
        public CheckoutModel[] newArray(int size) {
            return new CheckoutModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(carttotal);
        dest.writeInt(cartmrp);
        dest.writeInt(cartdiscount);
        dest.writeInt(cartcoupon);
        dest.writeString(couponcode);
        dest.writeInt(ordertotal);
        dest.writeInt(cartreward);
        dest.writeInt(cartcashback);
        dest.writeInt(cartshipping);
        dest.writeInt(cartonline);
        dest.writeInt(payableonline);
        dest.writeInt(payablecash);
        dest.writeInt(balancewallet);
        dest.writeInt(balancecashback);
        dest.writeByte((byte) (methodcod ? 1 : 0));
        dest.writeByte((byte) (methodrazorpay ? 1 : 0));
        dest.writeByte((byte) (methodpaytm ? 1 : 0));
        dest.writeString(messagereward);
        dest.writeString(messagecashback);
        dest.writeString(messagecoupon);
        dest.writeString(messageshipping);
        dest.writeString(messageonline);
        dest.writeInt(balanceonline);
        dest.writeString(couponcodes);
        dest.writeString(couponapplied);
        dest.writeInt(payableamount);
        dest.writeString(requestordertype);
        dest.writeString(requestsource);
        dest.writeString(discountapplied);
        // The nested discount flags are written last, so the reader must also read them last.
        dest.writeParcelable(discount_enable,flags);
    }
}

/*
 * Describes one cart line with ids, quantity, prices, sort order, image, name and order limit, and
 * makes it Parcelable. writeToParcel writes the fields in declaration order, and the protected
 * Parcel constructor, used by CREATOR, reads them back in that same order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UserCartModel.
 *
 */

public class UserCartModel implements Parcelable {

    /*
        User Cart Model- display item detail of newly added item in cart table
     */
    public int id;
    public int userid;
    /**
     * The string fields start as empty strings, so a fresh instance has no null text fields until
     * one is set to null.
     */
    public String created="";
    public int productid;
    public int quantity;
    public int mrp;
    public int asp;
    public int discount;
    public String sortorder="";
    public String image="";
    public String name="";
    public int max_order_qty;

    /**
     * Leaves int fields at 0 and keeps the empty-string defaults.
     */
    public UserCartModel() {

    }

    /**
     * Must match writeToParcel exactly, two ints, a string, five ints, three strings and an int; a
     * parcel written in another order would misassign fields.
     */
    protected UserCartModel(Parcel in) {
        id = in.readInt();
        userid = in.readInt();
        created = in.readString();
        productid = in.readInt();
        quantity = in.readInt();
        mrp = in.readInt();
        asp = in.readInt();
        discount = in.readInt();
        sortorder = in.readString();
        image = in.readString();
        name = in.readString();
        max_order_qty = in.readInt();
    }

    public static final Creator<UserCartModel> CREATOR = new Creator<UserCartModel>() {
        @Override
        public UserCartModel createFromParcel(Parcel in) {
            return new UserCartModel(in);
        }

        @Override
        public UserCartModel[] newArray(int size) {
            return new UserCartModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userid);
        dest.writeString(created);
        dest.writeInt(productid);
        dest.writeInt(quantity);
        dest.writeInt(mrp);
        dest.writeInt(asp);
        dest.writeInt(discount);
        dest.writeString(sortorder);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeInt(max_order_qty);
    }
}

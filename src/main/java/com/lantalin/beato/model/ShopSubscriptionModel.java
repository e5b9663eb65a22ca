/*
 * Describes one subscription plan with ids, prices, image, name, description and quantity limits,
 * and makes it Parcelable for Android. The full constructor sets every field, writeToParcel writes
 * them as ints and strings, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, whose reads must follow the write order field by field.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopSubscriptionModel implements Parcelable {
    public int plan_id;
    public int plan_category_id;
    public int plan_mrp;
    public int plan_asp;
    public int plan_discount;
    public String plan_image;
    public String plan_name;
    public String plan_description;
    public int plan_quantity;
    public int plan_max_order_qty;



    /**
     * Assigns all ten fields from arguments in declaration order; it is the only public
     * constructor, so callers must supply every value.
     */
    public ShopSubscriptionModel(int plan_id, int plan_category_id, int plan_mrp, int plan_asp, int plan_discount, String plan_image, String plan_name, String plan_description, int plan_quantity, int plan_max_order_qty) {
        this.plan_id = plan_id;
        this.plan_category_id = plan_category_id;
        this.plan_mrp = plan_mrp;
        this.plan_asp = plan_asp;
        this.plan_discount = plan_discount;
        this.plan_image = plan_image;
        this.plan_name = plan_name;
        this.plan_description = plan_description;
        this.plan_quantity = plan_quantity;
        this.plan_max_order_qty = plan_max_order_qty;
    }


    /**
     * Reads the ten values in the same order writeToParcel writes them: five ints, three strings,
     * then two ints; a mismatch would shift every later field.
     */
    protected ShopSubscriptionModel(Parcel in) {
        plan_id = in.readInt();
        plan_category_id = in.readInt();
        plan_mrp = in.readInt();
        plan_asp = in.readInt();
        plan_discount = in.readInt();
        plan_image = in.readString();
        plan_name = in.readString();
        plan_description = in.readString();
        plan_quantity = in.readInt();
        plan_max_order_qty = in.readInt();
    }

    public static final Creator<ShopSubscriptionModel> CREATOR = new Creator<ShopSubscriptionModel>() {
        @Override
        public ShopSubscriptionModel createFromParcel(Parcel in) {
            return new ShopSubscriptionModel(in);
        }

        @Override
        public ShopSubscriptionModel[] newArray(int size) {
            return new ShopSubscriptionModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(plan_id);
        dest.writeInt(plan_category_id);
        dest.writeInt(plan_mrp);
        dest.writeInt(plan_asp);
        dest.writeInt(plan_discount);
        dest.writeString(plan_image);
        dest.writeString(plan_name);
        dest.writeString(plan_description);
        dest.writeInt(plan_quantity);
        dest.writeInt(plan_max_order_qty);
    }
}

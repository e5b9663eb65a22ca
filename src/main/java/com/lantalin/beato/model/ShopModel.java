/*
 * Describes one shop product with prices, quantity limits, rating, campaign and saving-tag fields,
 * and makes it Parcelable so Android can pass it between components. writeToParcel flattens the
 * fields into a Parcel, and CREATOR rebuilds an object through the protected Parcel constructor,
 * which must read the same fields in the same order and types. Booleans travel as single bytes.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shop Model.
 *
 */

public class ShopModel implements Parcelable {
    /*
        It is shop item model which display shop screen.
     */

    public int productid;
    public int categoryid;
    public int mrp;
    public int asp;
    public int discount;
    public String productimage;
    public String productname;
    public int quantity;
    public int specialprice;
    public double rating;
    public int rating_count;
    public boolean isSubscription;
    public int max_order_qty;
    public String duration;
    public CampaignModel campaigns;
    public String saveicon;
    public String status;
    public String save;
    public boolean show_saving_tag;

    /**
     * Leaves ints at 0, strings and campaigns null and booleans false, for code that fills the
     * public fields directly.
     */
    public ShopModel() {


    }

    /**
     * Reads fields in writeToParcel's exact order, not declaration order: max_order_qty comes
     * before specialprice and rating follows save; reordering one side alone shifts every later
     * value.
     */
    protected ShopModel(Parcel in) {
        productid = in.readInt();
        categoryid = in.readInt();
        mrp = in.readInt();
        asp = in.readInt();
        discount = in.readInt();
        productimage = in.readString();
        productname = in.readString();
        quantity = in.readInt();
        max_order_qty = in.readInt();
        specialprice = in.readInt();
        // The boolean is stored as a byte; any nonzero byte reads back as true.
        isSubscription = in.readByte() != 0;
        duration = in.readString();
        // CampaignModel's class loader lets the nested parcelable class be found when it is
        // rebuilt.
        campaigns = in.readParcelable(CampaignModel.class.getClassLoader());
        this.status = in.readString();
        save = in.readString();
        rating = in.readDouble();
        rating_count = in.readInt();
        saveicon = in.readString();
        show_saving_tag = in.readByte() != 0;

    }

    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel in) {
            return new ShopModel(in);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productid);
        dest.writeInt(categoryid);
        dest.writeInt(mrp);
        dest.writeInt(asp);
        dest.writeInt(discount);
        dest.writeString(productimage);
        dest.writeString(productname);
        dest.writeInt(quantity);
        dest.writeInt(max_order_qty);
        dest.writeInt(specialprice);
        dest.writeByte((byte) (isSubscription ? 1 : 0));
        dest.writeString(duration);
        dest.writeParcelable(campaigns, flags);
        dest.writeString(status);
        dest.writeString(save);
        dest.writeDouble(rating);
        dest.writeInt(rating_count);
        dest.writeString(saveicon);
        dest.writeByte((byte) (show_saving_tag ? 1 : 0));
    }
}

/*
 * Holds one product's catalog, price, cart and order-state fields and passes them between
 * components as a Parcel. writeToParcel writes twenty-six values in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. That
 * sequence, not the declaration order, is what must stay aligned: sharemessage and partnerFlag are
 * declared early but travel near the end. Prices and the discount are strings, while the
 * quantities and the cart total are ints.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductModel implements Parcelable {

    public String id = "";

    /**
     * Boxed so it can be null; it starts as false, and the Parcel form keeps all three states.
     */
    public Boolean ordered_before = false;

    public Boolean order_shipped = false;

    public String image = "";
    public String product = "";
    public String regular_price = "";
    public String sales_price = "";
    public String discount = "";
    public String price = "";
    public String permalink = "";
    public String catalog_visibility = "";
    public String sharemessage = "";
    public String description = "";
    public ArrayList<String> bannerUrl;
    public String short_description = "";
    public String customer_feedback = "";
    public String additional_product_details = "";
    public String partnerFlag;
    public String additional_product_features = "";

    public int quantity = 0;
    /**
     * These three ints have no initializer, so they start at 0.
     */
    public int max_order_qty ;
    public int cartquantity ;
    public int carttotal ;

    public String category_id = "";

    public String actualprice = "";
    public String cateogryname = "";


    public ProductModel() {
    }


    protected ProductModel(Parcel in) {
        id = in.readString();
        image = in.readString();
        product = in.readString();
        regular_price = in.readString();
        sales_price = in.readString();
        discount = in.readString();
        price = in.readString();
        permalink = in.readString();
        catalog_visibility = in.readString();
        // bannerUrl is read right after catalog_visibility to match its write position, though it
        // is declared later.
        bannerUrl = in.createStringArrayList();
        description = in.readString();
        short_description = in.readString();
        customer_feedback = in.readString();
        additional_product_details = in.readString();
        additional_product_features = in.readString();
        quantity = in.readInt();
        category_id = in.readString();
        actualprice = in.readString();
        cateogryname = in.readString();
        partnerFlag = in.readString();
        max_order_qty = in.readInt();
        cartquantity = in.readInt();
        carttotal = in.readInt();
        sharemessage = in.readString();
        // Decodes the three-state byte: 2 gives null, 0 gives false and any other value gives
        // true.
        byte tmpOrdered_before = in.readByte();
        ordered_before = tmpOrdered_before == 2 ? null : tmpOrdered_before != 0;
        byte tmpOrder_shipped = in.readByte();
        order_shipped = tmpOrder_shipped == 2 ? null : tmpOrder_shipped != 0;
    }

    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(image);
        parcel.writeString(product);
        parcel.writeString(regular_price);
        parcel.writeString(sales_price);
        parcel.writeString(discount);
        parcel.writeString(price);
        parcel.writeString(permalink);
        parcel.writeString(catalog_visibility);
        parcel.writeStringList(bannerUrl);
        parcel.writeString(description);
        parcel.writeString(short_description);
        parcel.writeString(customer_feedback);
        parcel.writeString(additional_product_details);
        parcel.writeString(additional_product_features);
        parcel.writeInt(quantity);
        parcel.writeString(category_id);
        parcel.writeString(actualprice);
        parcel.writeString(cateogryname);
        parcel.writeString(partnerFlag);
        parcel.writeInt(max_order_qty);
        parcel.writeInt(cartquantity);
        parcel.writeInt(carttotal);
        parcel.writeString(sharemessage);
        // Writes 2 for null and otherwise 1 or 0, so null is kept; unboxing a null flag without
        // this check would throw. The null code here is 2, unlike the 0 used in
        // MoreInfoHistoryModel, so the two encodings are not interchangeable.
        if (ordered_before == null) {
            parcel.writeByte((byte) (2));
        } else {
            parcel.writeByte((byte) (ordered_before ? 1 : 0));
        }
        if (order_shipped == null) {
            parcel.writeByte((byte) (2));
        } else {
            parcel.writeByte((byte) (order_shipped ? 1 : 0));
        }
    }
}

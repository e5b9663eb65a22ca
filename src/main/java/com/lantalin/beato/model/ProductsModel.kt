/*
 * Holds one product's prices, order limits, rating and cart quantity, and flattens it into an
 * Android Parcel so it can pass between components. writeToParcel writes the fields in declaration
 * order, and createFromParcel reads them back in that same order, so the two must change together.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class ProductsModel(
    val asp: Int,
    val categoryid: Int,
    val discount: Int,
    val max_order_qty: Int,
    val min_order_qty: Int,
    val mrp: Int,
    val productid: Int,
    val productimage: String? = "",
    val productname: String,
    var quantity: Int,
    val rating: Double,
    val rating_count: Int,
    val status: String,
    val show_add_btn: Boolean,

):Parcelable{

    companion object CREATOR : Parcelable.Creator<ProductsModel> {
        /**
         * Reads by position: adding, removing or reordering a field in writeToParcel without
         * matching it here shifts every later value. A null productname or status read back makes
         * the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ProductsModel {
            return ProductsModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(asp)
        parcel.writeInt(categoryid)
        parcel.writeInt(discount)
        parcel.writeInt(max_order_qty)
        parcel.writeInt(min_order_qty)
        parcel.writeInt(mrp)
        parcel.writeInt(productid)
        parcel.writeString(productimage)
        parcel.writeString(productname)
        parcel.writeInt(quantity)
        parcel.writeDouble(rating)
        parcel.writeInt(rating_count)
        parcel.writeString(status)
        // The boolean goes into the parcel as an int, 1 for true and 0 for false, and the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (show_add_btn) 1 else 0)
    }

    override fun describeContents(): Int = 0
}

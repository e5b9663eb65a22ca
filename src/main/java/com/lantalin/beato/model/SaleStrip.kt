/*
 * Holds one sale-strip product's price, discount, stock and display fields and implements
 * Parcelable by hand. writeToParcel writes the fields in declaration order, and CREATOR rebuilds
 * an instance through the Parcel constructor, which must read them back in that same order.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class SaleStrip(val asp: Int, val description: String, val discount: Int, val glucometer_type: String, val image: String, val mrp: Int, val productid: Int, val quantity: Int, val title: String): Parcelable {
    /**
     * The reads must match writeToParcel's order and types exactly, and each !! throws if that
     * string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(asp)
        parcel.writeString(description)
        parcel.writeInt(discount)
        parcel.writeString(glucometer_type)
        parcel.writeString(image)
        parcel.writeInt(mrp)
        parcel.writeInt(productid)
        parcel.writeInt(quantity)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleStrip> {
        override fun createFromParcel(parcel: Parcel): SaleStrip {
            return SaleStrip(parcel)
        }

        /**
         * The array comes back filled with nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<SaleStrip?> {
            return arrayOfNulls(size)
        }
    }
}

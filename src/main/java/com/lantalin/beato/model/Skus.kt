/*
 * Stores a SKU string with its quantity and price, written to and rebuilt from a Parcel.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class Skus(
    val sku: String,
    val quantity: Long,
    val price: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Write order must match the reads in createFromParcel, or quantity and price would swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sku)
        out.writeLong(quantity)
        out.writeLong(price)
    }

    companion object CREATOR : Parcelable.Creator<Skus> {
        override fun createFromParcel(parcel: Parcel): Skus {
            return Skus(parcel.readString()!!, parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<Skus?> {
            return arrayOfNulls(size)
        }
    }
}

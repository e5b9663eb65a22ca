/*
 * Makes a bill of SKUs and a total Parcelable so it can pass between Android components, and
 * writing and reading must keep the same field order.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class BillDetails(val skus:List<Skus>,val total:Long): Parcelable {
    companion object CREATOR : Parcelable.Creator<BillDetails> {
        override fun createFromParcel(parcel: Parcel): BillDetails {
            val skus = arrayListOf<Skus>()
            // The count written first tells how many Skus to read back, and a count of zero gives
            // an empty list because 1..0 is empty.
            val skusSize = parcel.readInt()
            for (i in 1..skusSize)
                skus.add(Skus.CREATOR.createFromParcel(parcel))

            return BillDetails(skus, parcel.readLong())
        }

        override fun newArray(size: Int): Array<BillDetails?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(skus.size)
        for (sku in skus)
            sku.writeToParcel(parcel,flags)
        parcel.writeLong(total)
    }

    override fun describeContents(): Int =0

}

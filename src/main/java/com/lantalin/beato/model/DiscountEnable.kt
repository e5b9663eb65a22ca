/*
 * Four boolean switches that Android can pass through a Parcel: writeToParcel stores each one as
 * an int, 1 or 0, and CREATOR reads them back into a new instance in the same order.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class DiscountEnable(
        val rewards: Boolean,
        val cashback: Boolean,
        val prepaid: Boolean,
        val coupon: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes in the order rewards, cashback, prepaid, coupon, which must match
        // createFromParcel, or the flags come back swapped.
        parcel.writeInt(if (rewards) 1 else 0)
        parcel.writeInt(if (cashback) 1 else 0)
        parcel.writeInt(if (prepaid) 1 else 0)
        parcel.writeInt(if (coupon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountEnable> {
        override fun createFromParcel(parcel: Parcel): DiscountEnable {
            // Any nonzero int reads back as true, so a stored 1 gives true and 0 gives false.
            return DiscountEnable(
                    rewards = parcel.readInt()!= 0,
                    cashback = parcel.readInt()!= 0,
                    prepaid = parcel.readInt()!= 0,
                    coupon = parcel.readInt()!= 0
            )
        }

        override fun newArray(size: Int): Array<DiscountEnable?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a plan footer's title and two price strings and copies them to and from an Android Parcel
 * as three strings.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class PromotePlanFooter(
    val title: String? = null,
    val mrp: String? = null,
    val asp: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PromotePlanFooter> {
        override fun createFromParcel(parcel: Parcel): PromotePlanFooter {
            // Reads title, mrp and asp in the order writeToParcel writes them. All three are
            // strings, so swapping the order on one side would silently swap values instead of
            // failing.
            return PromotePlanFooter(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotePlanFooter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(mrp)
        parcel.writeString(asp)
    }
}

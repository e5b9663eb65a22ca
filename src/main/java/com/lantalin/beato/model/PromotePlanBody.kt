/*
 * Holds a promotion plan's title, discount text, optional free flag and description, and copies
 * them to and from an Android Parcel in one fixed field order.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class PromotePlanBody(
    val title: String? = null,
    val discount: String? = null,
    val free: Boolean? = null,
    val description: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PromotePlanBody> {
        override fun createFromParcel(parcel: Parcel): PromotePlanBody {
            // Reads in the same order writeToParcel writes. For free, a first int of 0 gives null;
            // otherwise a second int is read, so the written pair 1,0 comes back as false.
            return PromotePlanBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotePlanBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(discount)
        // presence flag first, then the value when present
        if (free == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (free) 1 else 0)
        }
        // Description goes last, matching the last read in createFromParcel.
        parcel.writeString(description)

    }
}

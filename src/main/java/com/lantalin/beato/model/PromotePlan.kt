/*
 * Carries a plan with a title, an optional list of body entries and an optional footer, and
 * serializes it to an Android Parcel. writeToParcel writes the title, then each nullable part
 * behind a 0/1 presence flag, and the Parcel constructor reads them back in the same order.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class PromotePlan(
    val title: String? = null,
    val data: List<PromotePlanBody>? = null,
    val footer: PromotePlanFooter? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PromotePlanBody.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) PromotePlanFooter.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the bodies so the reader knows how many to build. An empty
            // list writes flag 1 and size 0, which reads back as an empty list rather than null.
            parcel.writeInt(data.size)
            for (body in data) {
                body.writeToParcel(parcel, flags)
            }
        }
        if (footer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotePlan> {
        override fun createFromParcel(parcel: Parcel): PromotePlan {
            return PromotePlan(parcel)
        }

        override fun newArray(size: Int): Array<PromotePlan?> {
            return arrayOfNulls(size)
        }
    }
}

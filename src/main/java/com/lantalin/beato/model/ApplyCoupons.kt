/*
 * Carries a coupon section's title, description and view_all text, plus an optional applied
 * coupon, through an Android Parcel. The nested Creator reads the four strings back in the same
 * order writeToParcel writes them.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyCoupons(val title: String, val description: String, val view_all: String,
                        val applied_coupon: String? = null)
    : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(view_all)
        // applied_coupon is the one nullable slot; writeString accepts null here, and
        // createFromParcel reads it without !!.
        parcel.writeString(applied_coupon)
    }

    class Creator : Parcelable.Creator<ApplyCoupons> {
        override fun createFromParcel(parcel: Parcel): ApplyCoupons {
            // The first three reads use !!, so a null in any of those slots throws
            // NullPointerException.
            return ApplyCoupons(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApplyCoupons?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyCoupons> = Creator()
    }
}

/*
 * Holds one payment option and lets it travel between Android components as a Parcelable, while
 * Gson maps the availability flag from the is_available key. writeToParcel writes the six fields
 * in a fixed order, with the boolean stored as an int. CREATOR rebuilds the object through the
 * private constructor, which reads the fields back in that same order.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailablePaymentMethod(
    val paymenttype: String ,
    @SerializedName("is_available")
    val isAvailable: Boolean ,
    val title: String ,
    val description: String ,
    val footer: String ,
    val available_payment_partner: String,
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<AvailablePaymentMethod> {
        override fun createFromParcel(parcel: Parcel): AvailablePaymentMethod {
            return AvailablePaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<AvailablePaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    // The reads must mirror writeToParcel's order exactly. A null string read makes !! throw a
    // NullPointerException.
    private constructor(parcel: Parcel) : this(
        parcel.readString() !!,
        parcel.readInt() != 0,
        parcel.readString() !!,
        parcel.readString() !!,
        parcel.readString() !!,
        parcel.readString() !!,
    )

    override

    fun describeContents(): Int {
        return 0
    }

    override

    fun writeToParcel(
        parcel: Parcel ,
        flags: Int
    ) {
        parcel.writeString(paymenttype)
        // True is written as 1 and false as 0; the reading side treats any nonzero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(footer)
        parcel.writeString(available_payment_partner)
    }
}

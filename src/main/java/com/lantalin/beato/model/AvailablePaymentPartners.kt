/*
 * Carries three availability flags and passes them between Android components as a Parcelable,
 * with each flag written as an int. CREATOR rebuilds an instance through the private constructor,
 * which must read the ints in the order writeToParcel writes them: paymt, razorpay, cod.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class AvailablePaymentPartners(
    val paymt: Boolean ,
    val razorpay: Boolean ,
    val cod: Boolean
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<AvailablePaymentPartners> {
        override fun createFromParcel(parcel: Parcel): AvailablePaymentPartners {
            return AvailablePaymentPartners(parcel)
        }

        override fun newArray(size: Int): Array<AvailablePaymentPartners?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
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
        // Each true is written as 1 and each false as 0, for example razorpay = true gives 1.
        parcel.writeInt(if (paymt) 1 else 0)
        parcel.writeInt(if (razorpay) 1 else 0)
        parcel.writeInt(if (cod) 1 else 0)
    }
}

/*
 * Carries a prepaid offer's title and description through an Android Parcel, writing the two
 * strings in the order the nested Creator reads them.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyPrepaid(val title : String,  val description : String): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    class Creator : Parcelable.Creator<ApplyPrepaid> {
        override fun createFromParcel(parcel: Parcel): ApplyPrepaid {
            // Both reads use !!, so a null string in either slot throws NullPointerException.
            return ApplyPrepaid(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApplyPrepaid?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyPrepaid> = Creator()
    }
}

/*
 * Carries a reward's title and description through an Android Parcel, writing the two strings in
 * the order the nested Creator reads them.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyRewards(val title : String,  val description : String):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    class Creator : Parcelable.Creator<ApplyRewards> {
        override fun createFromParcel(parcel: Parcel): ApplyRewards {
            // Both reads use !!, so a null string in either slot throws NullPointerException.
            return ApplyRewards(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApplyRewards?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyRewards> = Creator()
    }
}

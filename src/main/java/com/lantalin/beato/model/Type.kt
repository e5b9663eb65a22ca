/*
 * Carries a title and an icon string that Android can pass through a Parcel.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable

data class Type(
    val title : String,
    val icon : String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads both strings in the order writeToParcel wrote them; !! throws on a null.
     */
    class Creator : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return Type(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Type> = Creator()
    }
}

/*
 * Carries a checkout response and lets it pass through an Android Parcel, writing and reading the
 * flag, the message and the nested data in the same order.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewCheckoutModel(
    @SerializedName("is_success")
    val isSuccess: Boolean = false,
    val message: String,
    val data: DataCheckout
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // The Boolean is stored as an Int of 1 or 0, and reading treats any non-zero value as
        // true.
        dest.writeInt(if (isSuccess) 1 else 0)
        dest.writeString(message)
        // The nested data is written inline, so createFromParcel must read it last, after the
        // message.
        data.writeToParcel(dest, flag)
    }

    class Creator : Parcelable.Creator<NewCheckoutModel> {
        override fun createFromParcel(pc: Parcel): NewCheckoutModel {
            return NewCheckoutModel(
                pc.readInt() != 0, pc.readString()!!,
                DataCheckout.CREATOR.createFromParcel(pc)
            )
        }

        override fun newArray(size: Int): Array<NewCheckoutModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCheckoutModel> = Creator()
    }
}

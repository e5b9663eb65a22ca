/*
 * Describes a promoted subscription offer, with prices, counts, display texts, a button action and
 * a sale strip, and moves it through an Android Parcel. writeToParcel flattens all sixteen
 * properties in declaration order and writes the nested ButtonAction and SaleStrip in place
 * through their own writeToParcel. CREATOR.createFromParcel reads them back in exactly that order,
 * so a change to one method needs the same change in the other.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Promotesubscription(
    val asp: Int,
    val button: String,
    val button_action: ButtonAction,
    val description_url: String,
    val discount: Int,
    val duration: String,
    val footer: String,
    val footer_title: String,
    val header: String,
    val header_title: String,
    val mrp: Int,
    val plan: String,
    val productid: Int,
    val quantity: Int,
    val sale_strip: SaleStrip,
    val strippitch: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Promotesubscription> {
        override fun createFromParcel(parcel: Parcel): Promotesubscription {
            // Every string read is asserted with !!, so a parcel holding a null string where a
            // field is expected throws NullPointerException instead of building the object.
            return Promotesubscription(
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<ButtonAction>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                SaleStrip.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Promotesubscription?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(asp)
        parcel.writeString(button)
        // Nested values are written inline with no null marker or class name, which is why
        // createFromParcel calls their creators directly rather than readParcelable.
        button_action.writeToParcel(parcel, flags)
        parcel.writeString(description_url)
        parcel.writeInt(discount)
        parcel.writeString(duration)
        parcel.writeString(footer)
        parcel.writeString(footer_title)
        parcel.writeString(header)
        parcel.writeString(header_title)
        parcel.writeInt(mrp)
        parcel.writeString(plan)
        parcel.writeInt(productid)
        parcel.writeInt(quantity)
        sale_strip.writeToParcel(parcel, flags)
        parcel.writeString(strippitch)
    }
}

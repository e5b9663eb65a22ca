/*
 * Describes one feed item, with its video, thumbnail, tags, bookmark and playing flags, and lets
 * it travel in a Parcel. writeToParcel and createFromParcel move the fields in the same fixed
 * order, so adding or reordering a field means changing both.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Feed(
    var id: Int ? = null,
    var key: String?= null,
    var title: String?= null,
    var tags: ArrayList<String> = arrayListOf(),
    var bookmarked: Boolean? = null,
    var cta_url: String? = null,
    var description: String? = null,
    var thumbnail_image_url: String? = null,
    var video_url: String? = null,
    var is_playing:  Boolean? = false
):Parcelable{
    /**
     * Named CREATOR so Android can find the factory that rebuilds a Feed from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Feed> {
        /**
         * Reads values in writeToParcel's order: id 7 arrives as 1 then 7, and a null id arrives
         * as a single 0.
         */
        override fun createFromParcel(parcel: Parcel): Feed {
            // Nullable values are preceded by a 0/1 presence flag
            return Feed(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Feed?> {
            // Slots start null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null is marked by a lone 0; otherwise 1 comes before the value.
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(key)
        parcel.writeString(title)
        // Read back with createStringArrayList on the other side.
        parcel.writeStringList(tags)
        if(bookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean follows its flag as 1 or 0, so false is written as 1, 0.
            parcel.writeInt(if(bookmarked!!) 1 else 0)
        }
        parcel.writeString(cta_url)
        parcel.writeString(description)
        parcel.writeString(thumbnail_image_url)
        parcel.writeString(video_url)
        if(is_playing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(is_playing!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0
    }
}

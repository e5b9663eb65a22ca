/*
 * Holds one content item that Gson fills from JSON through the snake_case keys, and passes it
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order, because a parcel carries no field names.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentData (
    val id: Long,
    val key: String,
    val title: String,
    val tags: List<String>,
    var bookmarked: Boolean,
    @SerializedName("cta_url") val ctaURL: String? = null,
    @SerializedName("thumbnail_image_url") val thumbnailImageURL : String,
    val description: String? = null,
    @SerializedName("video_url") val videoURL: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(key)
            writeString(title)
            writeStringList(tags)
            // The boolean goes into the parcel as an int: true is written as 1 and false as 0, and
            // the reader treats any non-zero value as true.
            writeInt(if (bookmarked) 1 else 0)
            writeString(ctaURL)
            writeString(thumbnailImageURL)
            writeString(description)
            writeString(videoURL)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ContentData> {
        override fun createFromParcel(parcel: Parcel): ContentData {
            // Fields are read back in exactly the order they were written. The !! on key, title,
            // tags and thumbnailImageURL throws if a null was written for any of them.
            return ContentData(
                id = parcel.readLong(),
                key = parcel.readString()!!,
                title = parcel.readString()!!,
                tags = parcel.createStringArrayList()!!,
                bookmarked = (parcel.readInt() != 0),
                ctaURL = parcel.readString(),
                thumbnailImageURL = parcel.readString()!!,
                description = parcel.readString(),
                videoURL = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentData?> {
            return arrayOfNulls(size)
        }

    }
}

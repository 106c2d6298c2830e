/*
 * Lets a suggestion be written to a Parcel and rebuilt from it. writeToParcel puts the four fields
 * in order, and CREATOR reads them back in that same order.
 */
package com.jalnorex.slideshow.data.model

import android.os.Parcel
import android.os.Parcelable

/** A "created for you" collection of the user's photos: its id, title, cover and photo paths. */
data class CreateForYouItem(
    val id: String,
    val title: String,
    val thumbnailPath: String?,
    val imagePaths: List<String>,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order here must match the reads in createFromParcel; reordering one side swaps fields on
     * the way back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(thumbnailPath)
        dest.writeStringList(imagePaths)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateForYouItem> {
            // A null id or title read back becomes "", and a null list becomes an empty one. Only
            // thumbnailPath keeps its null.
            override fun createFromParcel(source: Parcel) = CreateForYouItem(
                source.readString() ?: "", source.readString() ?: "", source.readString(),
                source.createStringArrayList() ?: emptyList()
            )

            override fun newArray(size: Int) = arrayOfNulls<CreateForYouItem>(size)
        }
    }
}

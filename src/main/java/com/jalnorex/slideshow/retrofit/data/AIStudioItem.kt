/*
 * Carries one studio template in a Parcel, written and read by hand. writeToParcel and
 * createFromParcel must keep the same order: id, then eight strings, two string lists and the text
 * map. After those come the thumbnail, preview, order, status and variation id, then the
 * variations as a count followed by id and name pairs, then the thumbnail resource and the offline
 * flag.
 */
package com.jalnorex.slideshow.retrofit.data

import android.os.Parcel
import android.os.Parcelable

/** One AI template of the studio catalogue, as the screens show it. */
data class AIStudioItem(
    val id: Int,
    val aiTemplate: String,
    val title: String,
    val type: String,
    val numberOfPhotos: String,
    val tags: String,
    val description: String,
    val tutorialsPhoto1: String,
    val tutorialsPhoto2: String,
    val tutorialsText1: List<String>,
    val tutorialsText2: List<String>,
    val selectionTexts: Map<String, String>,
    val thumbUrl: String,
    val preview: String,
    val order: Int,
    val status: String,
    val variationId: Int,
    val variations: List<AIVariation>,
    val thumbResId: Int,
    val isOffline: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The eight strings go in this fixed order, and createFromParcel reads them back by
        // position into texts[0] through texts[7].
        for (text in listOf(aiTemplate, title, type, numberOfPhotos, tags, description, tutorialsPhoto1, tutorialsPhoto2)) {
            dest.writeString(text)
        }
        dest.writeStringList(tutorialsText1)
        dest.writeStringList(tutorialsText2)
        // The map is copied into a HashMap so that it can be written as Serializable. Reading it
        // back yields that HashMap.
        dest.writeSerializable(HashMap(selectionTexts))
        dest.writeString(thumbUrl)
        dest.writeString(preview)
        dest.writeInt(order)
        dest.writeString(status)
        dest.writeInt(variationId)
        // Only each variation's id and name are written. After a round trip, variation, order,
        // status and numberOfOutputImages come back null.
        dest.writeInt(variations.size)
        for (v in variations) {
            dest.writeInt(v.id)
            dest.writeString(v.name)
        }
        dest.writeInt(thumbResId)
        // The flag is stored as 1 or 0, and createFromParcel reads it as true only for 1.
        dest.writeInt(if (isOffline) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AIStudioItem> {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(source: Parcel): AIStudioItem {
                val id = source.readInt()
                // Reads the eight strings in their written order; a null read falls back to the
                // empty string.
                val texts = List(8) { source.readString() ?: "" }
                return AIStudioItem(
                    id, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7],
                    source.createStringArrayList() ?: emptyList(),
                    source.createStringArrayList() ?: emptyList(),
                    source.readSerializable() as Map<String, String>,
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readInt(),
                    source.readString() ?: "",
                    source.readInt(),
                    List(source.readInt()) { AIVariation(source.readInt(), name = source.readString()) },
                    source.readInt(),
                    source.readInt() == 1,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AIStudioItem>(size)
        }
    }
}

/*
 * Immutable value object describing one online music track: ten fields annotated with JsonKey
 * names for track data, plus nine unannotated fields holding progress, a path and UI state flags.
 * writeToParcel and ItemMusicOnlineCreator.createFromParcel must handle the nineteen fields in
 * exactly the same order and types, or a parceled item comes back with values shifted into the
 * wrong fields. equals, hashCode and toString cover the same nineteen fields, so a field added in
 * one place must be added to all of them and to the constructor. Because every field is final,
 * changing any state means building a new instance.
 */
package com.jalnorex.slideshow.template.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Checks;
import unnamed.JsonKey;

public final class ItemMusicOnline implements Parcelable {
    @JsonKey("id")
    public final String musicId;

    @JsonKey("title")
    public final String title;

    @JsonKey("size")
    public final String fileSize;

    @JsonKey("thumbnail_file")
    public final String thumbnailFile;

    @JsonKey("content_file")
    public final String contentFile;

    @JsonKey("tag")
    public final String tag;

    /**
     * The JSON key "infor" differs from the field name information; toString prints that key
     * rather than the field name.
     */
    @JsonKey("infor")
    public final String information;

    @JsonKey("duration")
    public final long duration;

    @JsonKey("tag_id")
    public final int tagId;

    @JsonKey("priority")
    public final int priority;

    /**
     * From here on the fields carry no JsonKey annotation; note that percentProgressBar is a
     * String while currentDurationProgressBar is an int.
     */
    public final String percentProgressBar;

    public final int currentDurationProgressBar;

    public final String path;

    public final boolean isDownloaded;

    public final boolean isPlaying;

    public final boolean isDownloading;

    public final boolean isLoadingMusicOnline;

    public final boolean isSelected;

    public final boolean isStartAnimRotate;

    /**
     * Android's Parcelable contract looks up this public static field named CREATOR to rebuild
     * instances, so its name and modifiers must stay as they are.
     */
    public static final ItemMusicOnline.ItemMusicOnlineCreator CREATOR = new ItemMusicOnline.ItemMusicOnlineCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameterNotNull(parcel, "parcel");
        // Writes go in declaration order; createFromParcel reads them back positionally, for
        // example the eighth value is the long duration followed by two ints.
        parcel.writeString(this.musicId);
        parcel.writeString(this.title);
        parcel.writeString(this.fileSize);
        parcel.writeString(this.thumbnailFile);
        parcel.writeString(this.contentFile);
        parcel.writeString(this.tag);
        parcel.writeString(this.information);
        parcel.writeLong(this.duration);
        parcel.writeInt(this.tagId);
        parcel.writeInt(this.priority);
        parcel.writeString(this.percentProgressBar);
        parcel.writeInt(this.currentDurationProgressBar);
        parcel.writeString(this.path);
        // Each boolean takes one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte((byte)(this.isDownloaded ? 1 : 0));
        parcel.writeByte((byte)(this.isPlaying ? 1 : 0));
        parcel.writeByte((byte)(this.isDownloading ? 1 : 0));
        parcel.writeByte((byte)(this.isLoadingMusicOnline ? 1 : 0));
        parcel.writeByte((byte)(this.isSelected ? 1 : 0));
        parcel.writeByte((byte)(this.isStartAnimRotate ? 1 : 0));
    }

    /**
     * Stores every argument as given with no validation, so any String field may be null.
     */
    public ItemMusicOnline(String musicId, String title, String fileSize, String thumbnailFile, String contentFile, String tag, String information, long duration, int tagId, int priority, String percentProgressBar, int currentDurationProgressBar, String path, boolean isDownloaded, boolean isPlaying, boolean isDownloading, boolean isLoadingMusicOnline, boolean isSelected, boolean isStartAnimRotate) {
        this.musicId = musicId;
        this.title = title;
        this.fileSize = fileSize;
        this.thumbnailFile = thumbnailFile;
        this.contentFile = contentFile;
        this.tag = tag;
        this.information = information;
        this.duration = duration;
        this.tagId = tagId;
        this.priority = priority;
        this.percentProgressBar = percentProgressBar;
        this.currentDurationProgressBar = currentDurationProgressBar;
        this.path = path;
        this.isDownloaded = isDownloaded;
        this.isPlaying = isPlaying;
        this.isDownloading = isDownloading;
        this.isLoadingMusicOnline = isLoadingMusicOnline;
        this.isSelected = isSelected;
        this.isStartAnimRotate = isStartAnimRotate;
    }

    public ItemMusicOnline() {
        // Default item: all strings null, all numbers zero and all six flags false.
        this(null, null, null, null, null, null, null, 0L, 0, 0, (String)null, 0, (String)null, false, false, false, false, false, false);
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    public final static class ItemMusicOnlineCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so these reads happen in the
            // same order as the writes in writeToParcel; reordering the constructor parameters
            // would break that match.
            return new ItemMusicOnline(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readByte() != (byte)0, parcel.readByte() != (byte)0, parcel.readByte() != (byte)0, parcel.readByte() != (byte)0, parcel.readByte() != (byte)0, parcel.readByte() != (byte)0);
        }

        @Override
        public Object[] newArray(int paramInt) {
            // Returns an array of the requested length whose slots are all null.
            return new ItemMusicOnline[paramInt];
        }
    }

    @Override
    public String toString() {
        // Fields with a JsonKey are labelled by their key (id, size, infor), the rest by their
        // field name.
        return "ItemMusicOnline(id=" + this.musicId + ", title=" + this.title + ", size=" + this.fileSize + ", thumbnailFile=" + this.thumbnailFile + ", contentFile=" + this.contentFile + ", tag=" + this.tag + ", infor=" + this.information + ", duration=" + this.duration + ", tagId=" + this.tagId + ", priority=" + this.priority + ", percentProgressBar=" + this.percentProgressBar + ", currentDurationProgressBar=" + this.currentDurationProgressBar + ", path=" + this.path + ", isDownloaded=" + this.isDownloaded + ", isPlaying=" + this.isPlaying + ", isDownloading=" + this.isDownloading + ", isLoadingMusicOnline=" + this.isLoadingMusicOnline + ", isSelected=" + this.isSelected + ", isStartAnimRotate=" + this.isStartAnimRotate + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null strings adding 0
        // and booleans adding 1 or 0; int overflow simply wraps. Example: two items differing only
        // in isStartAnimRotate get hashes that differ by exactly 1, since that last term is not
        // multiplied further.
        int result = this.musicId == null ? 0 : this.musicId.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.fileSize == null ? 0 : this.fileSize.hashCode());
        result = result * 31 + (this.thumbnailFile == null ? 0 : this.thumbnailFile.hashCode());
        result = result * 31 + (this.contentFile == null ? 0 : this.contentFile.hashCode());
        result = result * 31 + (this.tag == null ? 0 : this.tag.hashCode());
        result = result * 31 + (this.information == null ? 0 : this.information.hashCode());
        // Long.hashCode folds the high and low 32 bits of duration together with XOR.
        result = result * 31 + Long.hashCode(this.duration);
        result = result * 31 + Integer.hashCode(this.tagId);
        result = result * 31 + Integer.hashCode(this.priority);
        result = result * 31 + (this.percentProgressBar == null ? 0 : this.percentProgressBar.hashCode());
        result = result * 31 + Integer.hashCode(this.currentDurationProgressBar);
        result = result * 31 + (this.path == null ? 0 : this.path.hashCode());
        result = result * 31 + (this.isDownloaded ? 1 : 0);
        result = result * 31 + (this.isPlaying ? 1 : 0);
        result = result * 31 + (this.isDownloading ? 1 : 0);
        result = result * 31 + (this.isLoadingMusicOnline ? 1 : 0);
        result = result * 31 + (this.isSelected ? 1 : 0);
        result = result * 31 + (this.isStartAnimRotate ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: the same reference is always equal without comparing fields.
        if (this == other)
            return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ItemMusicOnline))
            return false;
        ItemMusicOnline itemMusicOnline = (ItemMusicOnline)other;
        // Fields are compared in the same order and set as hashCode uses, which keeps equal items
        // hashing equal; the first mismatch returns false at once.
        if (!Checks.areEqual(this.musicId, itemMusicOnline.musicId))
            return false;
        if (!Checks.areEqual(this.title, itemMusicOnline.title))
            return false;
        if (!Checks.areEqual(this.fileSize, itemMusicOnline.fileSize))
            return false;
        if (!Checks.areEqual(this.thumbnailFile, itemMusicOnline.thumbnailFile))
            return false;
        if (!Checks.areEqual(this.contentFile, itemMusicOnline.contentFile))
            return false;
        if (!Checks.areEqual(this.tag, itemMusicOnline.tag))
            return false;
        if (!Checks.areEqual(this.information, itemMusicOnline.information))
            return false;
        // Primitive fields are compared with != directly instead of through Checks.areEqual.
        if (this.duration != itemMusicOnline.duration)
            return false;
        if (this.tagId != itemMusicOnline.tagId)
            return false;
        if (this.priority != itemMusicOnline.priority)
            return false;
        if (!Checks.areEqual(this.percentProgressBar, itemMusicOnline.percentProgressBar))
            return false;
        if (this.currentDurationProgressBar != itemMusicOnline.currentDurationProgressBar)
            return false;
        if (!Checks.areEqual(this.path, itemMusicOnline.path))
            return false;
        if (this.isDownloaded != itemMusicOnline.isDownloaded)
            return false;
        if (this.isPlaying != itemMusicOnline.isPlaying)
            return false;
        if (this.isDownloading != itemMusicOnline.isDownloading)
            return false;
        if (this.isLoadingMusicOnline != itemMusicOnline.isLoadingMusicOnline)
            return false;
        if (this.isSelected != itemMusicOnline.isSelected)
            return false;
        if (this.isStartAnimRotate != itemMusicOnline.isStartAnimRotate)
            return false;
        return true;
    }
}

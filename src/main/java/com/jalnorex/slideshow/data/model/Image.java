/*
 * Holds one picked library item in public fields that screens write directly, and carries it
 * across a Parcel. Each constructor fills only what its caller knows, leaving the other fields
 * null or 0, and both selection indices start at -1.
 */
package com.jalnorex.slideshow.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video picked from the library. position (and the older screens' number) is the
 * 1-based selection order, -1 when not selected; a video has a positive duration in ms or is
 * marked as one.
 */
public class Image implements Parcelable {
    public String name;
    public String path;
    public long dateAdded;
    public int number = -1;
    public int orderNumber;
    public int position = -1;
    public long duration;
    /** Set for a video whose duration is not known (MediaStore gave none). */
    public boolean isVideo;

    public Image() {
    }

    public Image(String path) {
        this.path = path;
    }

    /**
     * Overloads with the next constructor: Image(p, 5) with an int picks this one and sets
     * position, while Image(p, 5L) sets duration instead.
     */
    public Image(String path, int position) {
        this.path = path;
        this.position = position;
    }

    public Image(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public Image(String name, String path, long dateAdded) {
        this.name = name;
        this.path = path;
        this.dateAdded = dateAdded;
    }

    /**
     * These reads must follow the write order in writeToParcel exactly; isVideo travels as an int.
     */
    protected Image(Parcel in) {
        name = in.readString();
        path = in.readString();
        dateAdded = in.readLong();
        number = in.readInt();
        orderNumber = in.readInt();
        position = in.readInt();
        duration = in.readLong();
        isVideo = in.readInt() != 0;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Either test is enough. Example: duration 3000 gives true even with the flag unset, while
     * duration 0 with the flag unset gives false, so the item counts as a photo.
     */
    public boolean isVideo() {
        return isVideo || duration > 0L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(dateAdded);
        dest.writeInt(number);
        dest.writeInt(orderNumber);
        dest.writeInt(position);
        dest.writeLong(duration);
        // Written as 1 or 0 to match the readInt() != 0 test in the Parcel constructor.
        dest.writeInt(isVideo ? 1 : 0);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}

/*
 * Holds the details of one video file in public mutable fields and lets it travel between
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order and with the same types, and CREATOR turns a parcel back into a Video through
 * that constructor. width and height are filled only from a parcel or by direct field access.
 */
package com.jalnorex.slideshow.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video file of My Slides: size in KiB, duration in ms, dateCreated as the scan formatted it,
 * id the MediaStore row id when it has one.
 */
public class Video implements Parcelable {
    public long id;
    public String name;
    public String path;
    public Uri uri;
    public int size;
    public long duration;
    public int width;
    public int height;
    public String dateCreated;

    /**
     * Empty constructor for callers that fill the fields through the setters or directly.
     */
    public Video() {
    }

    /**
     * Reads long, string, string, parcelable, int, long, int, int, string, matching writeToParcel
     * step for step; if a field is added or moved on one side only, every later read is shifted.
     */
    protected Video(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        // Uri's own class loader lets the Parcelable Uri be rebuilt, and a null uri written by
        // writeParcelable comes back as null.
        uri = in.readParcelable(Uri.class.getClassLoader());
        size = in.readInt();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
        dateCreated = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWith() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getDate() {
        return dateCreated;
    }

    public void setDate(String date) {
        this.dateCreated = date;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeInt(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(dateCreated);
    }

    /**
     * Android finds the rebuilder through a public static field that must be named CREATOR;
     * newArray only sizes an empty array.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}

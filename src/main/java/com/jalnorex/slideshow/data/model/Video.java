package com.jalnorex.slideshow.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A made video or photo in the app's folder: size in KB, duration in ms, date as
 * "yyyy-MM-dd HH:mm:ss", id and uri of its media store row.
 */
public class Video implements Parcelable {
    public long id;
    public String name;
    public String path;
    public int size;
    public long duration;
    public long width;
    public long height;
    public String dateCreated;
    public Uri uri;

    public Video() {
    }

    protected Video(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        size = in.readInt();
        duration = in.readLong();
        width = in.readLong();
        height = in.readLong();
        dateCreated = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getWith() { return width; }
    public void setWith(long width) { this.width = width; }
    public long getHeight() { return height; }
    public void setHeight(long height) { this.height = height; }
    public String getDate() { return dateCreated; }
    public void setDate(String date) { this.dateCreated = date; }
    public Uri getUri() { return uri; }
    public void setUri(Uri uri) { this.uri = uri; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(size);
        dest.writeLong(duration);
        dest.writeLong(width);
        dest.writeLong(height);
        dest.writeString(dateCreated);
        dest.writeParcelable(uri, flags);
    }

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

package com.jalnorex.slideshow.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video picked for a slideshow. number is the library grid's pick number (-1 when not
 * picked); position is the 1-based place in the slideshow.
 */
public class Image implements Parcelable {
    public String name;
    public String path;
    public long dateAdded;
    public int number = -1;
    public int position;
    public boolean isVideo;
    public long duration;

    public Image(String name, String path, long dateAdded) {
        this.name = name;
        this.path = path;
        this.dateAdded = dateAdded;
    }

    public Image(String path, int position) {
        this.path = path;
        this.position = position;
    }

    protected Image(Parcel in) {
        name = in.readString();
        path = in.readString();
        dateAdded = in.readLong();
        number = in.readInt();
        position = in.readInt();
        isVideo = in.readInt() != 0;
        duration = in.readLong();
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public long getDuration() {
        return duration;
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
        dest.writeInt(position);
        dest.writeInt(isVideo ? 1 : 0);
        dest.writeLong(duration);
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

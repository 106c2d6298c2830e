/*
 * Describes one music track. Gson fills its remote fields from JSON, and Android can pass it
 * between components as a Parcelable. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them: eleven strings, then four bytes. Adding a field to one side without
 * the other shifts every later value. The remaining flags and the path are local playback and
 * download state, which the setters change.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemMusic implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("google_id")
    private String google_id;

    @SerializedName("title")
    private String title;

    @SerializedName("tag")
    private String tag;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("infor")
    private String infor;

    @SerializedName("size")
    private String size;

    @SerializedName("duration")
    private String duration;

    @SerializedName("url")
    private String url;

    /**
     * Neither field has a JSON key. Both are set by the app and still travel through the Parcel.
     */
    private String percentProgressBar;
    private String path;

    /**
     * Of the six flags, only isDownloaded, isPlay, isDownloading and isLoadingMusicOnline are
     * written to the Parcel. isLoadingRotate and isPause come back as false after unparcelling.
     */
    private boolean isDownloaded = false;
    private boolean isPlay = false;
    private boolean isDownloading;
    private boolean isLoadingRotate;
    private boolean isPause = false;
    private boolean isLoadingMusicOnline;

    /**
     * Gson can use this constructor, leaving any field without a matching key null or false.
     */
    public ItemMusic() {
    }

    /**
     * The reads mirror writeToParcel one for one. For example, the fifth string read is avatar
     * because avatar is the fifth string written.
     */
    public ItemMusic(Parcel in) {
        id = in.readString();
        google_id = in.readString();
        title = in.readString();
        tag = in.readString();
        avatar = in.readString();
        infor = in.readString();
        size = in.readString();
        duration = in.readString();
        url = in.readString();
        percentProgressBar = in.readString();
        path = in.readString();
        // Each flag is one byte. Any nonzero byte reads as true, so the bytes 1, 0, 0, 1 give
        // downloaded, not playing, not downloading and loading online.
        isDownloaded = in.readByte() != 0;
        isPlay = in.readByte() != 0;
        isDownloading = in.readByte() != 0;
        isLoadingMusicOnline = in.readByte() != 0;
    }

    /**
     * Android calls this creator to rebuild items from a Parcel and to size typed arrays of them.
     */
    public static final Creator<ItemMusic> CREATOR = new Creator<ItemMusic>() {
        @Override
        public ItemMusic createFromParcel(Parcel in) {
            return new ItemMusic(in);
        }

        @Override
        public ItemMusic[] newArray(int size) {
            return new ItemMusic[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getDuration() {
        return duration;
    }

    public String getGoogle_id() {
        return google_id;
    }

    public String getId() {
        return id;
    }

    public String getInfor() {
        return infor;
    }

    public String getPath() {
        return path;
    }

    public String getPercentProgressBar() {
        return percentProgressBar;
    }

    public String getSize() {
        return size;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public boolean isLoadingRotate() {
        return isLoadingRotate;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGoogle_id(String google_id) {
        this.google_id = google_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfor(String infor) {
        this.infor = infor;
    }

    public void setLoadingRotate(boolean loadingRotate) {
        isLoadingRotate = loadingRotate;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setPercentProgressBar(String percentProgressBar) {
        this.percentProgressBar = percentProgressBar;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(google_id);
        dest.writeString(title);
        dest.writeString(tag);
        dest.writeString(avatar);
        dest.writeString(infor);
        dest.writeString(size);
        dest.writeString(duration);
        dest.writeString(url);
        dest.writeString(percentProgressBar);
        dest.writeString(path);
        // A flag is written as 1 when true and 0 when false, which the constructor reads back with
        // a nonzero test.
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        dest.writeByte((byte) (isPlay ? 1 : 0));
        dest.writeByte((byte) (isDownloading ? 1 : 0));
        dest.writeByte((byte) (isLoadingMusicOnline ? 1 : 0));
    }

    public boolean isLoadingMusicOnline() {
        return isLoadingMusicOnline;
    }

    public void setLoadingMusicOnline(boolean loadingMusicOnline) {
        isLoadingMusicOnline = loadingMusicOnline;
    }
}

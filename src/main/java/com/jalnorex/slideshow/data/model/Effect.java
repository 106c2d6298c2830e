package com.jalnorex.slideshow.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An effect laid over the slideshow: an animation (a Lottie json, isAnimated) or an image with its
 * preview drawable. Online effects also carry their preview and download links; isPro items need
 * the pro version or an unlock, and locked tells that one is still closed.
 */
public class Effect implements Parcelable {
    public static final Creator<Effect> CREATOR = new Creator<Effect>() {
        @Override
        public Effect createFromParcel(Parcel in) {
            return new Effect(in);
        }

        @Override
        public Effect[] newArray(int size) {
            return new Effect[size];
        }
    };

    private int id;
    private String name;
    private String path;
    private int idResPreview;
    private boolean isAnimated;
    private boolean isPro;
    private boolean selected;
    private boolean locked;
    private String linkPreview;
    private String linkDownload;
    /** The download's size as the catalogue gives it (online effects). */
    private String size;

    public Effect(String name, String path, boolean isAnimated, boolean isPro) {
        this.name = name;
        this.path = path;
        this.isAnimated = isAnimated;
        this.isPro = isPro;
        this.locked = isPro;
    }

    public Effect(String name, String path, int idResPreview, boolean isPro) {
        this(name, path, false, isPro);
        this.idResPreview = idResPreview;
    }

    /** An online effect: where it is saved, its preview and download links and its size. */
    public Effect(String name, String path, String linkPreview, String linkDownload, String size, boolean isPro, boolean isAnimated) {
        this(name, path, isAnimated, isPro);
        this.linkPreview = linkPreview;
        this.linkDownload = linkDownload;
        this.size = size;
    }

    /** The load-more entry: only a name and the icon it shows. */
    public Effect(String name, int idResPreview, String path) {
        this(name, path, idResPreview, false);
    }

    protected Effect(Parcel in) {
        id = in.readInt();
        name = in.readString();
        path = in.readString();
        idResPreview = in.readInt();
        isAnimated = in.readByte() != 0;
        isPro = in.readByte() != 0;
        selected = in.readByte() != 0;
        locked = in.readByte() != 0;
        linkPreview = in.readString();
        linkDownload = in.readString();
        size = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getIdResPreview() {
        return idResPreview;
    }

    public boolean isAnimated() {
        return isAnimated;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setPro(boolean pro) {
        isPro = pro;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getLinkPreview() {
        return linkPreview;
    }

    public void setLinkPreview(String linkPreview) {
        this.linkPreview = linkPreview;
    }

    public String getLinkDownload() {
        return linkDownload;
    }

    public void setLinkDownload(String linkDownload) {
        this.linkDownload = linkDownload;
    }

    public String getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(idResPreview);
        dest.writeByte((byte) (isAnimated ? 1 : 0));
        dest.writeByte((byte) (isPro ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeString(linkPreview);
        dest.writeString(linkDownload);
        dest.writeString(size);
    }
}

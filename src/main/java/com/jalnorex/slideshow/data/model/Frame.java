/*
 * Carries one frame choice between screens through a Parcel and holds its selection and lock state
 * while a list shows it. A frame is built with only its name, square-ratio path and new and pro
 * flags. The other ratio paths and the links are filled in afterwards through setters. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order.
 */
package com.jalnorex.slideshow.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A frame drawn around the slideshow: its image for the square ratio (path) and for 9:16, 4:3 and
 * 3:4. Online frames also carry their preview and download links; isPro items need the pro
 * version or an unlock, and locked tells that one is still closed.
 */
public class Frame implements Parcelable {
    /**
     * Parcel finds a Parcelable's creator through this public static field named CREATOR, so the
     * field cannot be renamed.
     */
    public static final Creator<Frame> CREATOR = new Creator<Frame>() {
        @Override
        public Frame createFromParcel(Parcel in) {
            return new Frame(in);
        }

        @Override
        public Frame[] newArray(int size) {
            return new Frame[size];
        }
    };

    /**
     * Only the Parcel constructor sets id; the public constructors leave it at 0.
     */
    private int id;
    private String name;
    private String path;
    private String path916;
    private String path43;
    private String path34;
    private String path169;
    private boolean isNew;
    private boolean isPro;
    private boolean selected;
    private boolean locked;
    private String linkPreview;
    private String linkDownload;

    /** An entry that opens the ad frame instead of being a frame. */
    public boolean isAds;

    /**
     * locked starts equal to isPro, so a pro frame stays closed until setLocked(false) is called,
     * while a free one is open from the start.
     */
    public Frame(String name, String path, boolean isNew, boolean isPro) {
        this.name = name;
        this.path = path;
        this.isNew = isNew;
        this.isPro = isPro;
        this.locked = isPro;
    }

    /** The load-more entry: only a name. */
    public Frame(String name) {
        // The load-more entry has an empty path and is neither new nor pro, so it is never locked.
        this(name, "", false, false);
    }

    /**
     * These reads follow writeToParcel field by field, so the read order has to change whenever
     * the write order does. Each boolean travels as one byte.
     */
    protected Frame(Parcel in) {
        id = in.readInt();
        name = in.readString();
        path = in.readString();
        path916 = in.readString();
        path43 = in.readString();
        path34 = in.readString();
        path169 = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        isNew = in.readByte() != 0;
        isPro = in.readByte() != 0;
        selected = in.readByte() != 0;
        locked = in.readByte() != 0;
        linkPreview = in.readString();
        linkDownload = in.readString();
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

    public String getPath916() {
        return path916;
    }

    public void setPath916(String path916) {
        this.path916 = path916;
    }

    public String getPath43() {
        return path43;
    }

    public void setPath43(String path43) {
        this.path43 = path43;
    }

    public String getPath169() {
        return path169;
    }

    public void setPath169(String path169) {
        this.path169 = path169;
    }

    public String getPath34() {
        return path34;
    }

    public void setPath34(String path34) {
        this.path34 = path34;
    }

    public boolean isNew() {
        return isNew;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field has to be added here and in the Parcel constructor at the same position.
     * Otherwise every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(path916);
        dest.writeString(path43);
        dest.writeString(path34);
        dest.writeString(path169);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeByte((byte) (isPro ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeString(linkPreview);
        dest.writeString(linkDownload);
    }
}

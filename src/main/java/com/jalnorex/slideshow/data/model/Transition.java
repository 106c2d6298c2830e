/*
 * Transition is a Parcelable model for one slideshow transition: its icon resource, type, display
 * name, tab, new/pro/selected flags, frame-image folder and online preview and download links. The
 * constructors fill different subsets of fields for each kind of entry, and the shorter ones
 * delegate to the fuller ones. writeToParcel and the Parcel constructor must keep exactly the same
 * field order so that an instance survives being passed between Android components.
 */
package com.jalnorex.slideshow.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class Transition implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and it simply delegates to the
     * Parcel constructor.
     */
    public static final Creator<Transition> CREATOR = new Creator<Transition>() {
        @Override
        public Transition createFromParcel(Parcel in) {
            return new Transition(in);
        }

        @Override
        public Transition[] newArray(int size) {
            return new Transition[size];
        }
    };
    /**
     * No constructor sets the two links, so they stay null until their setters are called.
     */
    protected String linkPreview;
    protected String linkDownload;
    private int resId;
    /** NONE, SHUFFLE_1, FADE, … for drawn transitions; IMAGE_TRANSIT for frame-image ones. */
    private String type;
    private boolean isNew;
    private boolean isPro;
    private String name;
    private int tabId;
    private int id;
    private boolean isSelected;
    /**
     * Only the folderTrans constructor and the setter fill this folder, so for every other entry
     * it is null.
     */
    private String folderBitmapTransit;
    private boolean isLoadingOnline;

    public Transition() {
    }

    /**
     * A Parcel carries no field names, so reads must follow writeToParcel's order exactly;
     * swapping or adding a field on one side only would shift every later read. Booleans come back
     * as bytes, and any nonzero byte means true.
     */
    public Transition(Parcel in) {
        resId = in.readInt();
        type = in.readString();
        isNew = in.readByte() != 0;
        isPro = in.readByte() != 0;
        name = in.readString();
        tabId = in.readInt();
        id = in.readInt();
        isSelected = in.readByte() != 0;
        folderBitmapTransit = in.readString();
        linkPreview = in.readString();
        linkDownload = in.readString();
        isLoadingOnline = in.readByte() != 0;
    }

    /**
     * This constructor leaves id at 0, isSelected and isLoadingOnline false, and both links null.
     */
    public Transition(String name, int resId, String type, boolean isNew, int tabId, String folderTrans, boolean isPro) {
        this.resId = resId;
        this.type = type;
        this.isNew = isNew;
        this.name = name;
        this.isPro = isPro;
        this.tabId = tabId;
        this.folderBitmapTransit = folderTrans;
    }

    public Transition(String name, int resId, String type, boolean isNew, int tabId, boolean isPro) {
        this.resId = resId;
        this.type = type;
        this.isNew = isNew;
        this.name = name;
        this.isPro = isPro;
        this.tabId = tabId;
    }

    /** The load-more entry: a tag icon, tab 0, not pro. */
    public Transition(String name, int resId, String type, boolean isNew) {
        this(name, resId, type, isNew, 0, false);
    }

    /** A built-in transition: its icon, tab, name, type and pro flag. */
    public Transition(int resId, int tabId, String name, String type, boolean isPro) {
        this(name, resId, type, false, tabId, isPro);
    }

    /** An image transition whose frames are in the folder. */
    public Transition(int resId, int tabId, String name, String type, String folderTrans, boolean isPro) {
        this(name, resId, type, false, tabId, folderTrans, isPro);
    }

    /** A transition the engine draws, by name and type only. */
    public Transition(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * This constructor leaves resId and tabId at 0 and the folder null.
     */
    public Transition(String name, String type, boolean isNew, boolean isPro) {
        this.type = type;
        this.isNew = isNew;
        this.name = name;
        this.isPro = isPro;
    }

    public String getFolderBitmapTransit() {
        return folderBitmapTransit;
    }

    public void setFolderBitmapTransit(String folderBitmapTransit) {
        this.folderBitmapTransit = folderBitmapTransit;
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

    /**
     * The stored name is returned lowercased with Locale.ROOT, so the result does not change with
     * the device language. For example, "FADE" gives "fade". A null name falls back to the id, so
     * id 7 gives "Transition_7". setName stores the raw value, and the lowercasing happens only
     * here.
     */
    public String getName() {
        if (name != null) {
            return name.toLowerCase(Locale.ROOT);
        } else {
            return "Transition_" + id;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setPro(boolean trans) {
        isPro = trans;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isLoadingOnline() {
        return isLoadingOnline;
    }

    public void setLoadingOnline(boolean loadingOnline) {
        isLoadingOnline = loadingOnline;
    }

    @Override
    public int describeContents() {
        // It returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(type);
        // Booleans are written as a single byte, 1 or 0, which the reader turns back with a
        // nonzero check.
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeByte((byte) (isPro ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(tabId);
        dest.writeInt(id);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(folderBitmapTransit);
        dest.writeString(linkPreview);
        dest.writeString(linkDownload);
        dest.writeByte((byte) (isLoadingOnline ? 1 : 0));
    }
}

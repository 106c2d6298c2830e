package com.jalnorex.slideshow.features.edit.item_unlock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The pro items a user has unlocked (by a rewarded ad) during one edit: their names, and whether
 * the high quality export is unlocked. It travels with the intents between the editor and the
 * screens it opens.
 */
public class ItemUnlock implements Parcelable {
    public static final Creator<ItemUnlock> CREATOR = new Creator<ItemUnlock>() {
        @Override
        public ItemUnlock createFromParcel(Parcel in) {
            return new ItemUnlock(in);
        }

        @Override
        public ItemUnlock[] newArray(int size) {
            return new ItemUnlock[size];
        }
    };

    public ArrayList<String> unlockedItems = new ArrayList<>();
    public boolean qualityUnlock;
    public boolean animationUnlock;

    public ItemUnlock() {
    }

    public ItemUnlock(Parcel in) {
        in.readStringList(unlockedItems);
        qualityUnlock = in.readByte() != 0;
        animationUnlock = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(unlockedItems);
        dest.writeByte((byte) (qualityUnlock ? 1 : 0));
        dest.writeByte((byte) (animationUnlock ? 1 : 0));
    }
}

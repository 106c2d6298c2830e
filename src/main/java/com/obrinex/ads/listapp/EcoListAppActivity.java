package com.obrinex.ads.listapp;

import android.app.Activity;

import kotlin.Unit;

/** The screen that shows the house list of apps. */
public class EcoListAppActivity extends Activity {
    /** The app of the list now shown, and how many the list holds. */
    public int currentItem;
    public int itemCount;

    /** The list moved: the screen keeps which app is shown of how many. */
    public static Unit handleItemEvent(EcoListAppActivity activity, Integer position, Integer count) {
        activity.currentItem = position;
        activity.itemCount = count;
        return Unit.INSTANCE;
    }
}

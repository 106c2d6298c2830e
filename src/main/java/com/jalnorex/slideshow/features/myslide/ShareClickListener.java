/*
 * Turns a tap on a row's share button into a share of that row's item. The item is read from the
 * activity's list at the row's current adapter position.
 */
package com.jalnorex.slideshow.features.myslide;

import android.view.View;

import unnamed.Analytics;

/** Shares a saved video from its row. */
public final class ShareClickListener implements View.OnClickListener {
    public final MySlideAdapter.ViewHolder holder;

    public ShareClickListener(MySlideAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // -1 means the row has no current position, and indexing videos with it would throw, so
        // the tap is dropped.
        if (position != -1) {
            Analytics.logEvent("MySlideScr_Share_Clicked");
            MySlideActivity activity = (MySlideActivity) v.getContext();
            activity.share(activity.videos.get(position));
        }
    }
}

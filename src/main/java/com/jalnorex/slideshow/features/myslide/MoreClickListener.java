/*
 * Turns a tap on a row's more button into the screen's options menu for that row, using the
 * holder's adapter position at the moment of the tap.
 */
package com.jalnorex.slideshow.features.myslide;

import android.view.View;

import unnamed.Analytics;

/** Opens a saved video's rename/delete menu from its row. */
public final class MoreClickListener implements View.OnClickListener {
    public final MySlideAdapter.ViewHolder holder;

    public MoreClickListener(MySlideAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, meaning the row is being removed or not yet laid out,
        // so the tap is ignored.
        if (position != -1) {
            Analytics.logEvent("MySlideScr_More_Clicked");
            ((MySlideActivity) v.getContext()).showOptions(v, position);
        }
    }
}

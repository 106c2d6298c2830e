/*
 * Set on img_close_view by MySlideActivity_ViewBinding and removed again when that binding's
 * unbind clears the view's listener.
 */
package com.jalnorex.slideshow.features.myslide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the close view to onClickCreateVideo, debounced by DebouncingOnClickListener.
 */
public final class MySlideActivity_ViewBinding$CloseViewClickListener extends DebouncingOnClickListener {
    /**
     * Held until unbind replaces this listener with null, which lets go of the activity reference
     * along with it.
     */
    public final MySlideActivity activity;

    public MySlideActivity_ViewBinding$CloseViewClickListener(MySlideActivity mySlideActivity) {
        super();
        this.activity = mySlideActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickCreateVideo(view);
    }
}

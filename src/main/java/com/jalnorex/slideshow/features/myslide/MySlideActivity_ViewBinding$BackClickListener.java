/*
 * Set on img_back by MySlideActivity_ViewBinding and cleared in its unbind; it shares the activity
 * handler with eight sibling listeners.
 */
package com.jalnorex.slideshow.features.myslide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button taps to onClickCreateVideo, debounced by DebouncingOnClickListener.
 */
public final class MySlideActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final MySlideActivity activity;

    public MySlideActivity_ViewBinding$BackClickListener(MySlideActivity mySlideActivity) {
        super();
        this.activity = mySlideActivity;
    }

    @Override
    public final void doClick(View view) {
        // The tapped view is passed through unchanged; it is what tells this tap apart from those
        // of the sibling listeners.
        this.activity.onClickCreateVideo(view);
    }
}

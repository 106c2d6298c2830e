/*
 * Set on img_create_new_video by MySlideActivity_ViewBinding; if that view is missing from the
 * layout, the binding throws instead of attaching it.
 */
package com.jalnorex.slideshow.features.myslide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the create-new-video view to onClickCreateVideo, debounced by
 * DebouncingOnClickListener.
 */
public final class MySlideActivity_ViewBinding$CreateNewVideoClickListener extends DebouncingOnClickListener {
    public final MySlideActivity activity;

    public MySlideActivity_ViewBinding$CreateNewVideoClickListener(MySlideActivity mySlideActivity) {
        super();
        this.activity = mySlideActivity;
    }

    @Override
    public final void doClick(View view) {
        // Runs only for taps the DebouncingOnClickListener base lets through; the view passed on
        // is img_create_new_video itself.
        this.activity.onClickCreateVideo(view);
    }
}

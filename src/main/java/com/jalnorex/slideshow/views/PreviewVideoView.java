package com.jalnorex.slideshow.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that holds a slideshow's preview on the editor and preview screens. */
public class PreviewVideoView extends FrameLayout {
    public PreviewVideoView(Context context) {
        super(context);
    }

    public PreviewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

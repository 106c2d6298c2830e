package com.jalnorex.slideshow.views.music_seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A track with a handle at each end; once laid out, the track is centred vertically by
 * centerOffset (LayoutChangeListener, type 4).
 */
public class IconBarView extends FrameLayout {
    public View trackView;
    public View startHandle;
    public View endHandle;
    public float centerOffset;

    public IconBarView(Context context) {
        super(context);
        trackView = new View(context);
        addView(trackView);
    }

    public IconBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackView = new View(context);
        addView(trackView);
    }
}

package com.obrinex.ads.slidebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the maker's in-house slide banner (an ad service, not rebuilt): an empty slot. */
public class EcoSlideBannerView extends FrameLayout {
    public EcoSlideBannerView(Context context) {
        super(context);
    }

    public EcoSlideBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void clearView() {
        removeAllViews();
    }
}
